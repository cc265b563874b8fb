/*
 * Callbacks that report the position where a reminder time is to be added or removed.
 */
package com.galrira.app.interfaces

interface OnTimeReminderClickListener {

    fun onNewTimeClick(position : Int)

    fun onRemoveTimeClicked(position: Int)

}
