/*
 * Whether taps flip the switch depends on isPremiumUser, which starts false and changes only
 * through setPremiumUser; changing it leaves the current checked state as it is.
 */
package com.galrira.app.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.SwitchCompat

/**
 * Switch for premium-only settings. For a non-premium user a tap only reaches the click listener
 * (which offers the purchase sheet) and the switch does not flip; code can still set isChecked.
 */
class CustomSwitchButton(context: Context, attrs: AttributeSet?) : SwitchCompat(context, attrs) {

    private var isPremiumUser = false

    fun setPremiumUser(premiumUser: Boolean) {
        isPremiumUser = premiumUser
    }

    override fun toggle() {
        // performClick calls toggle, so blocking toggle here is what stops a click from flipping
        // the switch for a non-premium user.
        if (isPremiumUser) super.toggle()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isPremiumUser) return super.onTouchEvent(event)
        // No thumb dragging: the whole gesture counts as one click.
        if (event.action == MotionEvent.ACTION_UP) performClick()
        return true
    }
}
