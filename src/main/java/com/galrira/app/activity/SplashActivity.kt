/*
 * Launch screen that waits briefly, may ask for the device lock credential, then routes to one of
 * three screens. afterOnCreate finishes at once when the launching intent carries the K.exist
 * extra; otherwise it posts mRunnable to run after SPLASH_DELAY. The runnable sends signed-in
 * users with authentication enabled through userAuthentication. Every other path, and a
 * confirmation that returns RESULT_OK, ends in gotoNextActivity. That method checks the usage
 * agreement first, then the intro flag, and finishes the splash after starting the next activity.
 */
package com.galrira.app.activity

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.util.Log
import com.galrira.app.R
import com.galrira.app.activity.onboarding.FirstOnboardingActivity
import com.galrira.app.activity.user.SigninActivity
import com.galrira.app.databinding.ActivitySplashBinding
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings

class SplashActivity : GeneralActivity() {
    lateinit var binding: ActivitySplashBinding
    private var mDelayHandler: Handler? = null
    private val SPLASH_DELAY = 100L

    internal val mRunnable: Runnable = Runnable {
        if (K.isUserSignIn()) {
            if (K.IsAuthenticationEnable()) {
                userAuthentication()
            } else {
                gotoNextActivity()
            }
        } else {
            gotoNextActivity()
        }
    }

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_splash, LayoutSettings.ExitAnimation.LeftToRight)
    }

    override fun afterOnCreate() {
        binding = getDatabinding() as ActivitySplashBinding
        Log.e("~~Token", K.getDeviceToken())

        if (intent.hasExtra(K.exist)) {
            finish()
        } else {
            goToNext()
        }
    }

    private fun goToNext() {
        // A Handler built with no argument uses the calling thread's Looper, so mRunnable runs on
        // that thread after 100 ms.
        mDelayHandler = Handler()
        mDelayHandler!!.postDelayed(mRunnable, SPLASH_DELAY)
    }

    fun userAuthentication() {
        // The credential prompt is shown only on Lollipop and later, and only when the device has
        // a secure lock set; otherwise the user passes straight through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val km = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            if (km.isKeyguardSecure) {
                val authIntent = km.createConfirmDeviceCredentialIntent("Privacy Lock", "Authentication based access to prevent unauthorised access to your GalriRa app")
                startActivityForResult(authIntent, K.FLAG_ADD_AUTHENTICATION)
            } else {
                gotoNextActivity()
            }
        } else {
            gotoNextActivity()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == K.FLAG_ADD_AUTHENTICATION) {
            if (resultCode == RESULT_OK) {
                gotoNextActivity()
            } else {
                // A cancelled or failed confirmation backs out instead of opening the app.
                onBackPressed()
            }
        }
    }

    fun gotoNextActivity() {
        if (K.isUserAgreeUsagePolicy()) {
            if (K.isIntro()) {
                // Forwards the notification flag and type from the launching intent (defaults
                // false and 0) and marks the user as neither guest nor first time.
                startActivity(Intent(activity, SigninActivity::class.java).putExtra(K.isNotification, intent.getBooleanExtra(K.isNotification, false)).putExtra(K.notificationType, intent.getIntExtra(K.notificationType, 0)).putExtra(K.isGuestUser(), false).putExtra(K.isFirstTime(), false))
                finish()
            } else {
                startActivity(Intent(activity, FirstOnboardingActivity::class.java))
                finish()
            }
        } else {
            startActivity(Intent(activity, UserAgreementActivity::class.java))
            finish()
        }
    }

    override fun onStart() {
        AppSpecific.clearAllNotification(getActivity())
        super.onStart()
    }
}
