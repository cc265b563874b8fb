/*
 * Click callbacks that report a position, one for the cycle-days list and one for a single day.
 */
package com.galrira.app.interfaces

interface OnPeriodDaysClickListner {
    fun onPeriodCycleDaysClicked(position: Int)
    fun onPeriodDayClick(position: Int)
}
