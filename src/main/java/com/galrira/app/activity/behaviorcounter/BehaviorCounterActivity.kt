/*
 * Screen with three tappable cards, each opening its own add/update activity, plus a toolbar back
 * icon. The layout and exit animation come from getLayoutSettings. afterOnCreate fetches the
 * binding and wires listeners so that every click lands in onClick.
 */
package com.galrira.app.activity.behaviorcounter

import android.content.Intent
import android.view.View
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.databinding.ActivityBehaviorCounterBinding
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.Utility

class BehaviorCounterActivity : GeneralActivity(), View.OnClickListener {

    lateinit var binding: ActivityBehaviorCounterBinding

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(
            R.layout.activity_behavior_counter,
            LayoutSettings.ExitAnimation.LeftToRight
        )
    }

    override fun afterOnCreate() {
        // binding must be set before initToolbar and initView, since both dereference it; the cast
        // throws if the layout yields another binding class.
        binding = getDatabinding() as ActivityBehaviorCounterBinding
        initToolbar()
        initView()
    }

    private fun initToolbar() {
        binding.toolLayout.tvHeader.text = getString(R.string.behavior_counter)
        // The icon's clicks reach onClick, where R.id.ivClose maps to back navigation.
        binding.toolLayout.ivClose.setOnClickListener(this)
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
    }

    private fun initView() {
        binding.clAchieve.setOnClickListener(this)
        binding.clCountDown.setOnClickListener(this)
        binding.clRefrain.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view throws here, and an id not listed falls through with no action.
        when (v!!.id) {
            R.id.clAchieve -> {
                startActivity(
                    Intent(
                        getActivity(),
                        AddUpdateAchieveActivity::class.java
                    )
                )
                // Each launching branch follows startActivity with this same call.
                Utility.goNext(getActivity())
            }
            R.id.clCountDown -> {
                startActivity(
                    Intent(
                        getActivity(),
                        AddUpdateCounterActivity::class.java
                    )
                )
                Utility.goNext(getActivity())
            }
            R.id.clRefrain -> {
                startActivity(
                    Intent(
                        getActivity(),
                        AddUpdateRefrainActivity::class.java
                    )
                )
                Utility.goNext(getActivity())
            }

            R.id.ivClose -> {
                onBackPressed()
            }
        }
    }

}
