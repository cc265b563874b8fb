/*
 * Screen bound to the demo layout that, after the base activity's creation steps, builds a new
 * ModelUnityMain and stores the layout's data binding.
 */
package com.galrira.app.activity.hremployee

import com.google.firebase.firestore.FirebaseFirestore
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.databinding.ActivityDemoBinding
import com.galrira.app.model.ModelUnityMain
import com.galrira.app.utility.BottomDialog
import com.galrira.app.utility.LayoutSettings

class DemoActivity : GeneralActivity() {

    lateinit var binding: ActivityDemoBinding
    lateinit var modelUnityMain: ModelUnityMain
    lateinit var bottomDialog: BottomDialog
    lateinit var db: FirebaseFirestore
    /**
     * Holds six action names in a fixed order; as a MutableList, its entries can be changed at
     * runtime.
     */
    var actionList: MutableList<String> = mutableListOf("sleep","feed","rollover","dance","catchBall","tailWag")

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_demo, LayoutSettings.ExitAnimation.LeftToRight)
    }

    override fun afterOnCreate() {
        modelUnityMain = ModelUnityMain()
        // The cast matches because getLayoutSettings supplies activity_demo as the layout.
        binding = getDatabinding() as ActivityDemoBinding
    }
}
