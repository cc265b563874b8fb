/*
 * Immutable value holding a layout resource id and an exit animation, both fixed at construction;
 * LeftToRight is the only exit animation defined.
 */
package com.galrira.app.utility

import androidx.annotation.LayoutRes

/**
 * Tells GeneralActivity which layout to inflate through data binding, and carries the screen's
 * exit-transition style.
 */
class LayoutSettings(@LayoutRes layout: Int, ExitAnimation: LayoutSettings.ExitAnimation) {

    val layoutResourceId: Int = layout
    val exitAnimation: LayoutSettings.ExitAnimation = ExitAnimation

    enum class ExitAnimation {
        LeftToRight
    }
}
