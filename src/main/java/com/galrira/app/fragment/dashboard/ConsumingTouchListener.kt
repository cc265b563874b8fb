/*
 * A stateless singleton; since onTouch returns true, the attached view's own onTouchEvent,
 * including its click handling, never runs.
 */
package com.galrira.app.fragment.dashboard

import android.view.MotionEvent
import android.view.View

object ConsumingTouchListener : View.OnTouchListener {

    /**
     * Consumes every touch event.
     */

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        return true
    }
}
