/*
 * Starts onboarding with two exits. Continue moves to the second page of the guest flow. The
 * sign-in link marks onboarding as seen and then opens sign-in for a non-guest user. Neither path
 * finishes this screen.
 */
package com.galrira.app.activity.onboarding

import android.content.Intent
import android.view.View

import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.activity.user.SigninActivity
import com.galrira.app.databinding.ActivityFirstOnboardingBinding
import com.galrira.app.storage.SharedPreferenceUtil
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings

/**
 * First onboarding page: Continue starts the guest flow (Second → Third → Fourth), the sign-in link
 * opens the plain sign-in screen for a user who already has an account.
 */
class FirstOnboardingActivity : GeneralActivity(), View.OnClickListener {

    lateinit var binding: ActivityFirstOnboardingBinding

    override fun getLayoutSettings() =
        LayoutSettings(R.layout.activity_first_onboarding, LayoutSettings.ExitAnimation.LeftToRight)

    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityFirstOnboardingBinding
        binding.tvContinue.setOnClickListener(this)
        binding.tvSignIn.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Not finished here, so Back from either screen returns to this page.
        when (view?.id) {
            R.id.tvContinue -> startActivity(Intent(activity, SecondOnboardingActivity::class.java))
            R.id.tvSignIn -> {
                // Onboarding ends at sign-in: as IntroActivity did, mark it seen for the splash.
                SharedPreferenceUtil.putValue(K.IsIntro, true)
                // Same isFirstTime flag as the guest route in FourthOnboardingActivity, but with
                // isGuestUser false.
                startActivity(
                    Intent(activity, SigninActivity::class.java)
                        .putExtra(K.isGuestUser, false)
                        .putExtra(K.isFirstTime, true)
                )
            }
        }
    }
}
