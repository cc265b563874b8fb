/*
 * Collects a guest's first goal before sign-in: a required title and a required date from a picker
 * that blocks past days. Continue saves the goal as JSON under GuestGoalData and opens guest
 * sign-in. Skip opens the same screen with isSkip set and saves nothing. Either way onboarding is
 * marked seen first, and this page stays on the back stack.
 */
package com.galrira.app.activity.onboarding

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View

import com.google.gson.Gson
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.activity.user.SigninActivity
import com.galrira.app.databinding.ActivityFourthOnboardingBinding
import com.galrira.app.model.request.ModelRequestUserGoal
import com.galrira.app.storage.SharedPreferenceUtil
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.Utility

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Last onboarding page: the guest names a first goal and its date. The goal is kept as
 * GuestGoalData for the guest sign-in screen, which shows it in its banner.
 */
class FourthOnboardingActivity : GeneralActivity(), View.OnClickListener {

    lateinit var binding: ActivityFourthOnboardingBinding

    override fun getLayoutSettings() =
        LayoutSettings(R.layout.activity_fourth_onboarding, LayoutSettings.ExitAnimation.LeftToRight)

    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityFourthOnboardingBinding
        binding.tvHeader.text = AppSpecific.onboardingGoalText(activity)
        binding.etGoalDate.setOnClickListener(this)
        binding.tvContinue.setOnClickListener(this)
        binding.tvSkip.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.etGoalDate -> showDatePicker()
            R.id.tvContinue -> saveGoal()
            // Skipping opens the guest sign-in without the goal banner.
            R.id.tvSkip -> gotoSignin(true)
        }
    }

    private fun saveGoal() {
        // Same checks and date conversion as NewGoalActivity: the picked local day at the current
        // time, stored as UTC "yyyy-MM-dd HH:mm", the form SigninActivity parses.
        val map = HashMap<String, String>()
        // Each field's text is the map key and its message the value, so hasNotEmptyField checks
        // both fields in one call.
        map[binding.etGoalDate.text.toString().trim()] = getString(R.string.valid_select_goal_date)
        map[binding.etTitle.text.toString().trim()] = getString(R.string.valid_insert_title)
        if (Utility.hasNotEmptyField(map)) {
            // The goal holds only the title and the UTC end date. The shown date text, in
            // K.dateFormater_d_MMMM_yyyy, gets the current time appended before conversion.
            val goal = ModelRequestUserGoal()
            goal.title = binding.etTitle.text.toString().trim()
            goal.utcEndDate = Utility.localDatetoUTCDateConvert(
                binding.etGoalDate.text.toString().trim() + " " + Utility.getCurrentTime()
            )
            SharedPreferenceUtil.putValue(K.GuestGoalData, Gson().toJson(goal))
            gotoSignin(false)
        }
    }

    /**
     * isSkip tells the two callers apart: saveGoal passes false after storing the goal, and Skip
     * passes true.
     */
    private fun gotoSignin(isSkip: Boolean) {
        // Onboarding ends here: as IntroActivity did, mark it seen so the splash opens sign-in.
        SharedPreferenceUtil.putValue(K.IsIntro, true)
        // Not finished, so Back returns here from the sign-in screen.
        startActivity(
            Intent(activity, SigninActivity::class.java)
                .putExtra(K.isGuestUser, true)
                .putExtra(K.isSkip, isSkip)
                .putExtra(K.isFirstTime, true)
        )
    }

    /**
     * The calendar starts at now and only its year, month and day change on a pick; the formatted
     * text holds just the day.
     */
    private fun showDatePicker() {
        val myCalendar = Calendar.getInstance()
        val date = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = month
            myCalendar[Calendar.DAY_OF_MONTH] = day
            binding.etGoalDate.setText(SimpleDateFormat(K.dateFormater_d_MMMM_yyyy, Locale.ENGLISH).format(myCalendar.time))
        }
        val datePickerDialog = DatePickerDialog(
            activity, date, myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH], myCalendar[Calendar.DAY_OF_MONTH]
        )
        // No past days, as for a new goal.
        datePickerDialog.datePicker.minDate = myCalendar.timeInMillis
        datePickerDialog.show()
    }
}
