/*
 * Shows the usage agreement and lets the user continue only once the terms checkbox is ticked.
 * Accepting logs a Firebase event, stores K.isUserAgreeUsage as true and moves on to onboarding.
 * The privacy link opens the terms screen on top of this one.
 */
package com.galrira.app.activity

import android.content.Intent
import android.view.View
import com.galrira.app.R
import com.galrira.app.activity.onboarding.FirstOnboardingActivity
import com.galrira.app.activity.settings.TermsAndConditionActivity
import com.galrira.app.apps.App
import com.galrira.app.databinding.ActivityUserAgreementBinding
import com.galrira.app.storage.SharedPreferenceUtil
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.Utility

class UserAgreementActivity : GeneralActivity(), View.OnClickListener {
    lateinit var binding: ActivityUserAgreementBinding

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_user_agreement, LayoutSettings.ExitAnimation.LeftToRight)
    }

    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityUserAgreementBinding
        initView()
    }

    private fun initView() {
        binding.tvSubmit.setOnClickListener(this)
        binding.tvPrivacyPolicy.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v != null) {
            if (v.id == R.id.tvSubmit) {
                if (binding.cbTermCondition.isChecked) {
                    App.setFirebaseEvent("accept_terms_and_policy");

                    SharedPreferenceUtil.putValue(K.isUserAgreeUsage, true)
                    startActivity(Intent(activity, FirstOnboardingActivity::class.java))
                    // Finishing removes this screen from the back stack, so pressing back from
                    // onboarding does not return here.
                    finish()
                } else {
                    // Without the tick nothing is saved; a toast asks for agreement and the screen
                    // stays open.
                    val suc = getString(R.string.please_agree_with_above_usage)
                    Utility.showTost(suc)
                }
            } else if (v.id == R.id.tvPrivacyPolicy) {
                // This activity is not finished here, so pressing back from the terms screen
                // returns to the agreement.
                startActivity(Intent(activity, TermsAndConditionActivity::class.java));
            }
        }
    }
}
