/*
 * Click callbacks that tell a position in the user's own goal list apart from a position in the
 * suggested goal list.
 */
package com.galrira.app.interfaces

interface OnGoalClickListener {

    fun onMyGoalClicked(position : Int)
    fun onSuggestedGoalClicked(position : Int)

}
