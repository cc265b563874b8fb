/*
 * Supplies the touch and face ID layout and a left-to-right exit animation to the base activity,
 * then runs view setup from its afterOnCreate hook.
 */
package com.galrira.app.activity.security

import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.utility.LayoutSettings

class TouchAndFaceIdActivity : GeneralActivity() {
    override fun getLayoutSettings(): LayoutSettings

        = LayoutSettings(
            R.layout.activity_touch_and_faceid,
            LayoutSettings.ExitAnimation.LeftToRight
        )


    override fun afterOnCreate() {
        initView()
    }


    private fun initView() {


    }

}
