package com.galrira.app.widgets.wheel_picker

/**
 * The interface scroll state listener that will be called when change about scroll state occurs.
 *
 */
interface OnScrollListener {

    /**
     * Receives one of the three state values below.
     */
    fun onScrollStateChange(view: WheelPicker, scrollState: Int)

    /**
     * These states are plain vals, not const, so they cannot be used as annotation arguments.
     */
    companion object {
        /**
         * The view is not currently scrolling.
         */
        val SCROLL_STATE_IDLE = 0

        /**
         * The user is scrolling using touch, and their finger is still on the screen
         */
        val SCROLL_STATE_TOUCH_SCROLL = 1

        /**
         * The user had previously been scrolling using touch and had performed a fling. The animation
         * is now coasting back to a result.
         */
        val SCROLL_STATE_FLING = 2
    }

}
