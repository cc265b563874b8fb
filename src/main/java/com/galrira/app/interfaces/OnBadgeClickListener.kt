/*
 * Click callbacks that identify a badge either by its position on the screen or by a category
 * position plus a badge position inside a dialog.
 */
package com.galrira.app.interfaces

interface OnBadgeClickListener {

    fun onBadgeScreenClicked(position: Int)
    fun onBadgeDialogClicked(catPosition: Int,badgePosition : Int)

}
