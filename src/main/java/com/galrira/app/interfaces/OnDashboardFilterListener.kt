/*
 * Dashboard filter callbacks that report the chosen position in the view list and in the days
 * list.
 */
package com.galrira.app.interfaces

interface OnDashboardFilterListener {
    fun onViewSelectionListener(position: Int)
    fun onDaysSelectionListener(position: Int)
}
