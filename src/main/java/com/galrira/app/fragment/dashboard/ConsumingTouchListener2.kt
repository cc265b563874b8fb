/*
 * Behaves like ConsumingTouchListener: the true return keeps the attached view's own onTouchEvent
 * and click handling from running.
 */
package com.galrira.app.fragment.dashboard

import android.view.MotionEvent
import android.view.View

object ConsumingTouchListener2 : View.OnTouchListener {

    /**
     * Consumes every touch event.
     */

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        return true
    }


}
