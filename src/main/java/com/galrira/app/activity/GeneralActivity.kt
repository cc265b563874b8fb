/*
 * Base activity that binds each subclass's layout and hides the keyboard when a tap ends outside
 * the focused text field. onCreate asks the subclass for its LayoutSettings, inflates that layout
 * with data binding and stores the binding. Only then does it call afterOnCreate, so subclasses
 * can read databinding there but not before.
 */
package com.galrira.app.activity

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.Utility

abstract class GeneralActivity : AppCompatActivity() {

    private lateinit var binding: ViewDataBinding
    var curentLayoutSetting: LayoutSettings? = null
    @JvmField
    var activity: Activity = this
    /**
     * Reading this before onCreate has run throws, because the lateinit binding is still unset.
     */
    val databinding: ViewDataBinding
        @JvmName("databinding") get() = binding

    abstract fun afterOnCreate()
    abstract fun getLayoutSettings(): LayoutSettings

    fun getDatabinding(): ViewDataBinding {
        return binding
    }

    fun getActivity(): Activity = activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        curentLayoutSetting = getLayoutSettings()
        binding = DataBindingUtil.setContentView(activity, curentLayoutSetting!!.layoutResourceId)
        afterOnCreate()
    }

    // Hides the keyboard when a touch ends outside the focused EditText
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val view = currentFocus
        var ret = false
        try {
            // Children handle the event first; focus is then read again, since the tap may have
            // moved it.
            ret = super.dispatchTouchEvent(event)
            if (view is EditText) {
                val w = currentFocus
                val scrcoords = IntArray(2)
                if (w != null) {
                    w.getLocationOnScreen(scrcoords)
                    // Converts the screen position into parent coordinates: for rawX 500, w.left
                    // 20 and on-screen left 40, x = 500 + 20 - 40 = 480, then compared with w.left
                    // and w.right.
                    val x = event.rawX + w.left - scrcoords[0]
                    val y = event.rawY + w.top - scrcoords[1]
                    if (event.action == MotionEvent.ACTION_UP && (x < w.left || x >= w.right || y < w.top || y > w.bottom)) {
                        Utility.hideSoftKeyboard(activity)
                        view.clearFocus()
                    }
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
        return ret
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
