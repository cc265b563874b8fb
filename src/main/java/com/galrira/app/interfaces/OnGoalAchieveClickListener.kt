/*
 * Callback that reports the position whose achieve action was clicked.
 */
package com.galrira.app.interfaces

interface OnGoalAchieveClickListener {

    fun onAchieveClicked(position : Int)

}
