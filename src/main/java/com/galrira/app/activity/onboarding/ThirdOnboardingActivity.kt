/*
 * Shows a read-only preview of the guest's vital readings during onboarding, then moves to the
 * next onboarding screen. afterOnCreate turns the base class's databinding into the typed binding
 * and then calls initView. initView blocks touches on the food seek bar and productivity rating
 * bar, wires the continue button, sizes each vital card from a screen height ratio, and fills the
 * cards from K.guestVitalList. Each entry is matched to its card by comparing its vital number
 * with the ordinal of a K.Vital value, so an entry whose number matches none of the checked
 * ordinals is skipped.
 */
package com.galrira.app.activity.onboarding

import android.content.Intent
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.databinding.ActivityThirdOnboardingBinding
import com.galrira.app.model.ModelVitalLog
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.widgets.WaveDrawable

class ThirdOnboardingActivity : GeneralActivity(), View.OnClickListener {

    /**
     * Set only in afterOnCreate, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityThirdOnboardingBinding

    override fun getLayoutSettings(): LayoutSettings
        {
            // Pairs this screen's layout resource with the LeftToRight exit animation for
            // GeneralActivity.
            return LayoutSettings(R.layout.activity_third_onboarding, LayoutSettings.ExitAnimation.LeftToRight)
        }

    override fun afterOnCreate() {
        // The cast throws ClassCastException if databinding is not an
        // ActivityThirdOnboardingBinding, and it must run before initView, which reads binding
        // throughout.
        binding = databinding as ActivityThirdOnboardingBinding

        initView()
    }

    private fun initView() {
        // Display only: swallow touches so the user cannot change these values
        binding.sbFood.setOnTouchListener { v, event -> true }
        binding.rbProductive.setOnTouchListener { v, event -> true }

        binding.tvContinue.setOnClickListener(this)

        val vitalList = K.guestVitalList

        setViewHeight()
        setDashboardData(vitalList)
    }

    /**
     * Mood, exercise, food and social cards get the ratio 25, while sleep, water, relaxed and
     * productive cards get 20. Each params object is assigned back to its view, because
     * View.setLayoutParams requests a new layout and a changed height alone may not be redrawn.
     */
    private fun setViewHeight() {
        var layoutParams = binding.llMood.layoutParams
        layoutParams.height = AppSpecific.getHeightRatio(activity, 25)
        binding.llMood.layoutParams = layoutParams

        layoutParams = binding.llSleep.layoutParams
        layoutParams.height = AppSpecific.getHeightRatio(activity, 20)
        binding.llSleep.layoutParams = layoutParams

        layoutParams = binding.llWater.layoutParams
        layoutParams.height = AppSpecific.getHeightRatio(activity, 20)
        binding.llWater.layoutParams = layoutParams

        layoutParams = binding.llExercise.layoutParams
        layoutParams.height = AppSpecific.getHeightRatio(activity, 25)
        binding.llExercise.layoutParams = layoutParams

        layoutParams = binding.llFood.layoutParams
        layoutParams.height = AppSpecific.getHeightRatio(activity, 25)
        binding.llFood.layoutParams = layoutParams

        layoutParams = binding.llRelaxed.layoutParams
        layoutParams.height = AppSpecific.getHeightRatio(activity, 20)
        binding.llRelaxed.layoutParams = layoutParams

        layoutParams = binding.llProductive.layoutParams
        layoutParams.height = AppSpecific.getHeightRatio(activity, 20)
        binding.llProductive.layoutParams = layoutParams

        layoutParams = binding.llSocial.layoutParams
        layoutParams.height = AppSpecific.getHeightRatio(activity, 25)
        binding.llSocial.layoutParams = layoutParams
    }

    /**
     * With an empty list nothing is set, and the cards keep their layout defaults. Each vital
     * check is a separate if, so when two entries share a vital, the later one overwrites the
     * earlier. The !! reads throw NullPointerException when percentage is null.
     */
    private fun setDashboardData(vitalList: List<ModelVitalLog>) {
        if (vitalList.isNotEmpty()) {
            for (vital in vitalList) {
                val vitalType = vital.vital
                if (vitalType == K.Vital.Mood.ordinal) {
                    binding.pbMood.progressColor = ContextCompat.getColor(activity, R.color.colorMood)
                    binding.pbMood.shouldDrawDot = false
                    binding.pbMood.currentProgress = vital.percentage!!
                    var str = vital.percentage!!.toString() + "%"
                    val spannable = SpannableString(str)
                    val pt = RelativeSizeSpan(0.6f)
                    // The span runs from the end of the digits to the end of the string, so only
                    // the percent sign is shrunk: for 75 the text is "75%", the span covers index
                    // 2 to 3, and "%" is drawn at 0.6 size.
                    spannable.setSpan(pt, vital.percentage!!.toString().length, spannable.length, 0)
                    binding.tvMood.text = spannable
                }

                if (vitalType == K.Vital.Sleep.ordinal) {
                    var str = vital.percentage!!.toString() + "%"
                    val spannable = SpannableString(str)
                    val pt = RelativeSizeSpan(0.4f)
                    spannable.setSpan(pt, vital.percentage!!.toString().length, spannable.length, 0)
                    binding.tvSleep.text = spannable
                }

                if (vitalType == K.Vital.Water.ordinal) {
                    var drawable = WaveDrawable(activity, R.drawable.ic_glass_water_fill)
                    binding.ivWater.setImageDrawable(drawable)
                    drawable.setIndeterminate(false)
                    // Drawable levels run from 0 to 10000, so the percentage is scaled by 100: 60
                    // becomes level 6000.
                    drawable.setLevel(vital.percentage!! * 100)
                    drawable.setWaveAmplitude(4)
                    drawable.setWaveLength(120)
                    drawable.setWaveSpeed(1)
                    var str = vital.percentage!!.toString() + "%"
                    val spannable = SpannableString(str)
                    val pt = RelativeSizeSpan(0.5f)
                    spannable.setSpan(pt, vital.percentage!!.toString().length, spannable.length, 0)
                    binding.tvWater.text = spannable
                }

                if (vitalType == K.Vital.Exercise.ordinal) {
                    // Unlike the other cards, exercise shows the bare number with no percent sign
                    // and no size span.
                    binding.tvExercise.text = vital.percentage.toString()
                }

                if (vitalType == K.Vital.Food.ordinal) {
                    binding.tvFood.text = vital.percentage.toString() + "%"
                    // The raw percentage is passed as progress, so how full the bar looks depends
                    // on the seek bar's maximum.
                    binding.sbFood.setProgress(vital.percentage!!)
                }

                if (vitalType == K.Vital.Relaxation.ordinal) {
                    var str = vital.percentage!!.toString() + "%"
                    val spannable = SpannableString(str)
                    val pt = RelativeSizeSpan(0.5f)
                    spannable.setSpan(pt, vital.percentage!!.toString().length, spannable.length, 0)
                    binding.tvRelaxed.text = spannable
                }

                if (vitalType == K.Vital.Productivity.ordinal) {
                    // The percentage is divided by 20 to give the rating: 80 becomes 4.0 and 100
                    // becomes 5.0.
                    binding.rbProductive.rating = vital.percentage!!.toFloat() / 20
                    binding.tvProductive.text = vital.percentage!!.toString() + "%"
                }

                if (vitalType == K.Vital.Social.ordinal) {
                    binding.pbSocial.progressColor = ContextCompat.getColor(activity, R.color.colorSocial)
                    binding.pbSocial.shouldDrawDot = false
                    binding.pbSocial.currentProgress = vital.percentage!!
                    var str = vital.percentage!!.toString() + "%"
                    val spannable = SpannableString(str)
                    val pt = RelativeSizeSpan(0.6f)
                    spannable.setSpan(pt, vital.percentage!!.toString().length, spannable.length, 0)
                    binding.tvSocial.text = spannable
                }
            }
        }
    }

    /**
     * Null views and ids other than tvContinue are ignored.
     */
    override fun onClick(view: View?) {
        if (view != null) {
            when(view.id) {
                R.id.tvContinue -> {
                    startActivity(Intent(activity, FourthOnboardingActivity::class.java))
                }
            }
        }
    }
}
