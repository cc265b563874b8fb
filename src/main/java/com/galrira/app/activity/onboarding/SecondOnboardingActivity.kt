/*
 * Shows an onboarding screen with eight fixed questions about the user's day in a vertical list,
 * each starting at 50. afterOnCreate binds the layout, sets the toolbar, builds the adapter and
 * then fills the shared list. Pressing Continue logs an analytics event. It then turns the
 * adapter's current rows into vital logs, stores them as JSON in shared preferences and opens
 * ThirdOnboardingActivity.
 */
package com.galrira.app.activity.onboarding

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.adapter.AdapterVitalInformation
import com.galrira.app.apps.App
import com.galrira.app.databinding.ActivitySecondOnboardingBinding
import com.galrira.app.model.ModelVitalInfo
import com.galrira.app.model.ModelVitalLog
import com.galrira.app.storage.SharedPreferenceUtil
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings

class SecondOnboardingActivity : GeneralActivity(), View.OnClickListener {

    lateinit var binding: ActivitySecondOnboardingBinding
    /**
     * Backing rows for the list; filled by addDummyList only after the adapter has been created
     * with it.
     */
    private val vitalInfoList: MutableList<ModelVitalInfo> = mutableListOf()
    lateinit var adapterVitalInfo: AdapterVitalInformation

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(
            R.layout.activity_second_onboarding,
            LayoutSettings.ExitAnimation.LeftToRight
        )
    }

    override fun afterOnCreate() {
        // The cast holds because getLayoutSettings supplies the activity_second_onboarding layout.
        binding = databinding as ActivitySecondOnboardingBinding
        initToolbar()
        initView()
        // Must follow initView: addDummyList calls notifyDataSetChanged on the lateinit adapter,
        // which would throw if the adapter were not yet assigned.
        addDummyList()
    }

    private fun initToolbar() {
        binding.toolLayout.tvHeader.text = getString(R.string.how_have_you_been_feeling)
        // INVISIBLE hides the close icon but keeps its space in the toolbar layout, unlike GONE.
        binding.toolLayout.ivClose.visibility = View.INVISIBLE
    }

    private fun initView() {
        binding.tvContinue.setOnClickListener(this)
        binding.rvVitalInformation.layoutManager = LinearLayoutManager(activity)
        adapterVitalInfo = AdapterVitalInformation(activity, vitalInfoList, false)
        binding.rvVitalInformation.adapter = adapterVitalInfo
    }

    override fun onClick(view: View?) {
        // With a null view the id is null and no branch runs.
        when (view?.id) {
            R.id.tvContinue -> {
                App.setFirebaseEvent("continue_on_how_you_feeling")
                saveData()
            }
        }
    }

    private fun saveData() {
        val finalVitalList = mutableListOf<ModelVitalLog>()
        // Each row becomes one log, its id as vital and its progress as percentage. For example,
        // an unchanged Mood row gives vital = K.Vital.Mood.ordinal and percentage = 50.
        for (vitalInfo in adapterVitalInfo.getUpdatedVitalList()) {
            val vitalLog = ModelVitalLog()
            vitalLog.vital = vitalInfo.id
            vitalLog.percentage = vitalInfo.progress

            finalVitalList.add(vitalLog)
        }

        // The whole list is saved as one JSON array string under K.guestVitalData before the next
        // screen is started.
        SharedPreferenceUtil.putValue(K.guestVitalData, Gson().toJson(finalVitalList))
        startActivity(Intent(activity, ThirdOnboardingActivity::class.java))
    }

    /**
     * Each row is keyed by the ordinal of a K.Vital constant, so the stored vital ids depend on
     * that enum's declaration order.
     */
    private fun addDummyList() {
        vitalInfoList.add(
            ModelVitalInfo(
                K.Vital.Mood.ordinal,
                R.drawable.ic_menu_mood,
                "How was your mood today?",
                50
            )
        )
        vitalInfoList.add(
            ModelVitalInfo(
                K.Vital.Sleep.ordinal,
                R.drawable.ic_menu_sleep,
                "Did you get a good night\u2019s sleep?",
                50
            )
        )
        vitalInfoList.add(
            ModelVitalInfo(
                K.Vital.Water.ordinal,
                R.drawable.ic_menu_water,
                "Did you feel hydrated today?",
                50
            )
        )
        vitalInfoList.add(
            ModelVitalInfo(
                K.Vital.Exercise.ordinal,
                R.drawable.ic_menu_exercise,
                "Were you active today?",
                50
            )
        )
        vitalInfoList.add(
            ModelVitalInfo(
                K.Vital.Food.ordinal,
                R.drawable.ic_menu_food,
                "Did you eat well today?",
                50
            )
        )
        vitalInfoList.add(
            ModelVitalInfo(
                K.Vital.Relaxation.ordinal,
                R.drawable.ic_menu_relaxed,
                "Did you feel relaxed today?",
                50
            )
        )
        vitalInfoList.add(
            ModelVitalInfo(
                K.Vital.Productivity.ordinal,
                R.drawable.ic_menu_productive,
                "Were you productivity today?",
                50
            )
        )
        vitalInfoList.add(
            ModelVitalInfo(
                K.Vital.Social.ordinal,
                R.drawable.ic_menu_social,
                "Spent time with friends/family?",
                50
            )
        )
        // Needed because the rows were added after the adapter was attached to the RecyclerView.
        adapterVitalInfo.notifyDataSetChanged()
    }
}
