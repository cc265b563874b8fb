/*
 * Runs the sign-in screen: email/password or Facebook/Google login, sends the matching request to
 * the backend, stores the returned user and token in shared preferences, then routes the user
 * onward. afterOnCreate binds the layout, reads the intent extras in init, builds the guest or
 * regular layout, and forwards a user who is already signed in. The three login buttons each need
 * the terms checkbox to be ticked. Email login goes through loginApi; the social logins arrive
 * through the onSuccess overloads. Every backend reply comes back to onRequestComplete, which
 * saves the session and calls gotoNextActivity(true); Firebase auth callbacks then open the
 * dashboard, or create the Firebase user if sign-in fails.
 */
package com.galrira.app.activity.user

import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.gson.Gson
import com.galrira.app.R
import com.galrira.app.activity.DashboardActivity
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.apps.App
import com.galrira.app.databinding.ActivitySigninBinding
import com.galrira.app.model.ModelResponse
import com.galrira.app.model.ModelUser
import com.galrira.app.model.request.ModelRequestSignIn
import com.galrira.app.model.request.ModelRequestSocialConnect
import com.galrira.app.modules.FacebookLoginModule
import com.galrira.app.modules.FirebaseAuthUtil
import com.galrira.app.modules.GoogleLoginModule
import com.galrira.app.modules.model.FacebookModel
import com.galrira.app.modules.model.GoogleModel
import com.galrira.app.storage.RealmController
import com.galrira.app.storage.SharedPreferenceUtil
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.Utility
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import retrofit2.Response

/**
 * The activity passes itself as the listener to the login modules, to FirebaseAuthUtil and to
 * every API call, so all of their callbacks land in the overrides below.
 */
class SigninActivity : GeneralActivity(), View.OnClickListener,
    FacebookLoginModule.FacebookLoginListener, GoogleLoginModule.GoogleLoginListener,
    APICallbackListener, FirebaseAuthUtil.FirebaseAuthLoginListener {


    /**
     * Assigned first in afterOnCreate; init and setViewsIfGuestUser both use it, so it must be set
     * before they run.
     */
    lateinit var binding: ActivitySigninBinding
    /**
     * Created in init; onStart, onStop and onActivityResult use it with !!, so they depend on init
     * having already run.
     */
    var googleLoginModule: GoogleLoginModule? = null
    lateinit var firebaseAuthUtil: FirebaseAuthUtil;
    lateinit var facebookLoginModule: FacebookLoginModule;
    /**
     * These three flags keep their defaults only until init overwrites them from the launching
     * intent's extras.
     */
    private var isGuestUser: Boolean = false
    private var isFirstTime: Boolean = true
    private var isSkipOnbarding: Boolean = false

    override fun getLayoutSettings(): LayoutSettings {
        return LayoutSettings(R.layout.activity_signin, LayoutSettings.ExitAnimation.LeftToRight)
    }

    /**
     * The order matters: init reads the extras that setViewsIfGuestUser depends on.
     * gotoNextActivity(false) sends a user who is already signed in straight on without clearing
     * Realm data.
     */
    override fun afterOnCreate() {
        binding = getDatabinding() as ActivitySigninBinding
        init()
        setViewsIfGuestUser()
        gotoNextActivity(false)
    }

    /**
     * Builds one of three layouts: guest with onboarding skipped, guest shown a goal banner, or a
     * regular user.
     */
    private fun setViewsIfGuestUser() {
        setStatusbarColor()
        if (isGuestUser) {

            binding.etPassword.setHint("Set password")
            binding.ivEye.visibility = View.VISIBLE
            // A guest who skipped onboarding gets the regular-looking white layout but keeps the
            // "Set password" hint and the eye toggle.
            if (isSkipOnbarding) {
                if (isFirstTime)
                    binding.ivBack.visibility = View.VISIBLE
                else
                    binding.ivBack.visibility = View.INVISIBLE
                binding.ivLogo.visibility = View.VISIBLE
                binding.llIfGuest.visibility = View.GONE
                binding.llCornerGreen.setBackgroundResource(R.color.white)
            } else {
                // The goal end date is stored as a UTC string, so the formatter's time zone is set
                // to UTC and the parse yields the correct instant.
                var sdfUTCToLocalFormatter = SimpleDateFormat(
                    K.dateFormater_yyyy_mm_dd_hh_mm,
                    Locale.ENGLISH
                )
                sdfUTCToLocalFormatter.timeZone = TimeZone.getTimeZone("UTC")
                var millisecondsdateTime: Date =
                    sdfUTCToLocalFormatter.parse(K.guestGoalModel?.utcEndDate)
                // This is the time left in milliseconds. It goes negative once the end date has
                // passed.
                var diff = millisecondsdateTime?.time!! - System.currentTimeMillis()
                // toDays truncates toward zero and the code then adds 1 to count the current day.
                // An end date 36 hours away gives 129,600,000 ms, which is 1 whole day, so the
                // text reads "2 days". Anything under 24 hours away, or up to 24 hours past, gives
                // 0, so the text reads "1 day".
                var diffInDays: Long =
                    TimeUnit.MILLISECONDS.toDays(diff)
                // The singular "day" is used only when the displayed count is exactly 1.
                if ((diffInDays + 1).toInt() == 1)
                    binding.tvGoalDate.text =
                        "Fantastic! You have a goal\nto achieve in ${diffInDays + 1} day!"
                else
                    binding.tvGoalDate.text =
                        "Fantastic! You have a goal\nto achieve in ${diffInDays + 1} days!"

                binding.tvGoalTitle.text = K.guestGoalModel?.title

                binding.ivBack.visibility = View.GONE
                binding.ivLogo.visibility = View.GONE
                binding.llIfGuest.visibility = View.VISIBLE
                binding.llCornerGreen.setBackgroundResource(R.color.colorPrimary)
            }

        } else {
            // Regular users get no eye toggle, so the password stays masked.
            binding.ivEye.visibility = View.GONE
            binding.etPassword.setHint("Password")
            // isFirstTime defaults to true, so the back arrow is shown unless the caller passes
            // false.
            if (isFirstTime)
                binding.ivBack.visibility = View.VISIBLE
            else
                binding.ivBack.visibility = View.INVISIBLE
            binding.ivLogo.visibility = View.VISIBLE
            binding.llIfGuest.visibility = View.GONE
            binding.llCornerGreen.setBackgroundResource(R.color.white)
        }

    }

    /**
     * FLAG_TRANSLUCENT_STATUS is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added, because
     * statusBarColor has no effect without both. Guests get colorPrimary and everyone else gets
     * white.
     */
    private fun setStatusbarColor() {
        var window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (isGuestUser)
            window!!.statusBarColor = ContextCompat.getColor(activity, R.color.colorPrimary);
        else
            window!!.statusBarColor = ContextCompat.getColor(activity, R.color.white);
    }

    private fun init() {
        // A missing extra means a regular user. A missing isSkip extra counts as skipped, so a
        // guest launched without it gets the skip layout.
        isGuestUser = intent.getBooleanExtra(K.isGuestUser, false)
        isFirstTime = intent.getBooleanExtra(K.isFirstTime, true)
        isSkipOnbarding = intent.getBooleanExtra(K.isSkip, true)
        facebookLoginModule = FacebookLoginModule(activity, this)
        firebaseAuthUtil = FirebaseAuthUtil(activity, this)
        googleLoginModule = GoogleLoginModule(activity, this, this)
        // LinkMovementMethod makes the link spans in the terms text clickable.
        binding.tvTermCondition.text = AppSpecific.getTermAndConditionSpannable(activity)
        binding.tvTermCondition.movementMethod = LinkMovementMethod.getInstance()
        binding.ivEye.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.btnEmail.setOnClickListener(this)
        binding.btnFb.setOnClickListener(this)
        binding.btnGoogle.setOnClickListener(this)
        binding.tvForgot.setOnClickListener(this)
    }

    /**
     * Only the six views registered in init reach this method, so v is never null here. Forgot
     * password, back and the eye toggle work without the terms checkbox.
     */
    override fun onClick(v: View?) {
        if (v!!.id == R.id.btnEmail) {
            if (binding.cbTermCondition.isChecked)
                loginApi()
            else
                Utility.showTost(getString(R.string.please_agree_with_term_condition))
        } else if (v.id == R.id.btnFb) {
            if (binding.cbTermCondition.isChecked)
                facebookLoginModule.signInWithFacebook(FacebookLoginModule.loginScope)
            else
                Utility.showTost(getString(R.string.please_agree_with_term_condition))
        } else if (v.id == R.id.btnGoogle) {
            if (binding.cbTermCondition.isChecked)
                googleLoginModule!!.signInWithGoogle()
            else
                Utility.showTost(getString(R.string.please_agree_with_term_condition))
        } else if (v.id == R.id.tvForgot) {
            startActivity(Intent(activity, ForgotPasswordActivity::class.java))
        } else if (v.id == R.id.ivBack) {
            onBackPressed()
        } else if (v.id == R.id.ivEye) {
            setPasswordVisibility()
        }

    }

    /**
     * Compares against the shared PasswordTransformationMethod instance. While the text is masked,
     * one tap shows it; any other state masks it again.
     */
    private fun setPasswordVisibility() {
        if (binding.etPassword.transformationMethod.equals(PasswordTransformationMethod.getInstance())) {
            binding.ivEye.setImageResource(R.drawable.ic_password_hidden)
            binding.etPassword.transformationMethod =
                HideReturnsTransformationMethod.getInstance();
        } else {
            binding.ivEye.setImageResource(R.drawable.ic_password_visible)
            binding.etPassword.transformationMethod =
                PasswordTransformationMethod.getInstance();
        }

    }

    /**
     * loginApi validates the fields first and sends the request only if every check passes.
     */
    private fun loginApi() {
        // field value -> message shown when that field is empty
        val listRequire: MutableMap<String, String> = HashMap()
        // The map uses the field text as the key and the error message as the value. If both
        // fields hold identical text, they share one entry and the email message replaces the
        // password one. The lowercasing on this line affects only the key, not the password that
        // is sent.
        listRequire[binding.etPassword.text.toString().toLowerCase(Locale.ENGLISH).trim()] =
            getString(R.string.valid_insert_password)
        listRequire[binding.etEmail.text.toString().trim()] =
            getString(R.string.valid_insert_email)
        // The email format is checked only after both fields are non-empty.
        if (Utility.hasNotEmptyField(listRequire)) {
            if (Utility.isValidEmail(activity, binding.etEmail.text.toString().trim())) {
                // The email is lowercased and trimmed; the password is only trimmed. The reply
                // returns to this activity tagged ApiConfig.UserSignin.
                val modelRequestSignIn = ModelRequestSignIn(
                    binding.etEmail.text.toString().toLowerCase(Locale.ENGLISH).trim(),
                    binding.etPassword.text.toString().trim(),
                    K.deviceToken,
                    AppSpecific.deviceManufacturer,
                    AppSpecific.deviceModel
                )
                API.callAPI(
                    ConnectionData(this, this),
                    API.Companion.UserSignin(modelRequestSignIn),
                    ApiConfig.UserSignin
                )

            }
        }
    }

    /**
     * onStart and onStop forward the lifecycle events to the Google module.
     */
    override fun onStart() {
        super.onStart()
        googleLoginModule!!.onStart()
    }

    override fun onStop() {
        super.onStop()
        googleLoginModule!!.onStop()
    }

    /**
     * Both modules receive every result, whatever the requestCode. The Google handler is given
     * only the data intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        facebookLoginModule.onFacebookActivityResult(requestCode, resultCode, data)
        googleLoginModule!!.onGoogleActivityResult(data)
    }

    /**
     * Facebook success becomes a SocialConnect request. The connect type is sent as an enum
     * ordinal, so reordering K.ExternalConnectTypes changes the number the backend receives.
     */
    override fun onSuccess(facebookModel: FacebookModel) {
        var modelRequestSocialConnect = ModelRequestSocialConnect(
            K.ExternalConnectTypes.Facebook.ordinal,
            facebookModel.id,
            facebookModel.email,
            K.deviceToken,
            AppSpecific.deviceManufacturer,
            AppSpecific.deviceModel
        )
        API.callAPI(
            ConnectionData(this, this),
            API.Companion.SocialConnect(modelRequestSocialConnect),
            ApiConfig.SocialConnect
        )
    }

    /**
     * Same request as the Facebook case, with the Google ordinal and account fields.
     */
    override fun onSuccess(googleModel: GoogleModel) {
        var modelRequestSocialConnect = ModelRequestSocialConnect(
            K.ExternalConnectTypes.Google.ordinal,
            googleModel.id,
            googleModel.email,
            K.deviceToken,
            AppSpecific.deviceManufacturer,
            AppSpecific.deviceModel
        )
        API.callAPI(
            ConnectionData(this, this),
            API.Companion.SocialConnect(modelRequestSocialConnect),
            ApiConfig.SocialConnect
        )
    }

    /**
     * A Google failure is only logged; the user sees no message.
     */
    override fun onFailure(result: GoogleSignInResult) {
        Log.e("~~GoogleConnect", result.status.toString())
    }

    /**
     * Both login requests show the same timeout toast; other request types are ignored.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.UserSignin -> {
                Utility.showTost(K.requestTimeOut)
            }
            ApiConfig.SocialConnect -> {
                Utility.showTost(K.requestTimeOut)
            }
            else -> {
            }
        }
    }

    /**
     * Both branches store the same session values. The body must be a ModelResponse holding a
     * ModelUser, and accessToken must be present, or the cast or !! throws. gotoNextActivity reads
     * the signed-in and complete-profile state, so these writes must come before it.
     */
    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig, response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.UserSignin -> {
                var modelUser: ModelUser =
                    (response.body() as ModelResponse<*>).getResult() as ModelUser
                // The token type and the token are stored under separate keys.
                SharedPreferenceUtil.putValue(
                    K.authorizationType,
                    modelUser.accessToken!!.token_type
                )
                SharedPreferenceUtil.putValue(
                    K.authorizationToken,
                    modelUser.accessToken!!.access_token
                )
                SharedPreferenceUtil.putValue(
                    K.IsCompleteProfile,
                    modelUser.isIsCompleteProfile
                )
                SharedPreferenceUtil.putValue(K.IsEmailVerified, modelUser.isIsEmailVerified)
                SharedPreferenceUtil.putValue(K.IsPremiumUser, modelUser.isIsPremiumUser)
                SharedPreferenceUtil.putValue(K.IsPremiumEmployee, modelUser.isPremiumEmployee)
                SharedPreferenceUtil.putValue(K.IsReferPremium, modelUser.isReferPremium)
                SharedPreferenceUtil.putValue(
                    K.notificationSettings,
                    Gson().toJson(modelUser.notificationSettingList)
                )

                SharedPreferenceUtil.putValue(K.IsSignIn, true)
                // The whole user is saved as JSON next to the separate flags.
                SharedPreferenceUtil.putValue(K.modelUser, Gson().toJson(modelUser))
                gotoNextActivity(true)
            }
            // The only difference from the email branch is the extra "social_login" event.
            // gotoNextActivity also logs "normal_login" when the profile is complete.
            ApiConfig.SocialConnect -> {
                var modelUser: ModelUser =
                    (response.body() as ModelResponse<*>).getResult() as ModelUser
                App.setFirebaseEvent("social_login")
                SharedPreferenceUtil.putValue(
                    K.authorizationType,
                    modelUser.accessToken!!.token_type
                )
                SharedPreferenceUtil.putValue(
                    K.authorizationToken,
                    modelUser.accessToken!!.access_token
                )
                SharedPreferenceUtil.putValue(
                    K.IsCompleteProfile,
                    modelUser.isIsCompleteProfile
                )
                SharedPreferenceUtil.putValue(K.IsEmailVerified, modelUser.isIsEmailVerified)
                SharedPreferenceUtil.putValue(K.IsPremiumUser, modelUser.isIsPremiumUser)
                SharedPreferenceUtil.putValue(K.IsPremiumEmployee, modelUser.isPremiumEmployee)
                SharedPreferenceUtil.putValue(K.IsReferPremium, modelUser.isReferPremium)
                SharedPreferenceUtil.putValue(
                    K.notificationSettings,
                    Gson().toJson(modelUser.notificationSettingList)
                )
                SharedPreferenceUtil.putValue(K.IsSignIn, true)
                SharedPreferenceUtil.putValue(K.modelUser, Gson().toJson(modelUser))

                gotoNextActivity(true)
            }
            else -> {
            }
        }
    }

    /**
     * For each allowed notification setting except Medicine and Goals, the time is stored through
     * setAlarams.
     */
    private fun checkNotificationSettings() {
        for (item in K.notificationSettingsList)
            if (item.isAllowed) {
                if (!(K.NotificationTypes.Medicine.ordinal == item.notificationType || K.NotificationTypes.Goals.ordinal == item.notificationType))
                    setAlarams(item.notificationType, item.time)

            }
    }

    /**
     * Shows the server's message for a rejected login. A null body shows nothing.
     */
    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig, response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.UserSignin -> {
                var baseModel = response.body() as ModelResponse<*>?
                baseModel?.let { Utility.showTost(it.getMessage()) }
            }
            ApiConfig.SocialConnect -> {
                var baseModel = response.body() as ModelResponse<*>?
                baseModel?.let { Utility.showTost(it.getMessage()) }
            }
            else -> {
            }
        }
    }

    /**
     * isClearRealmData is true only after a fresh backend login. In that case all local Realm data
     * is cleared before moving on.
     */
    private fun gotoNextActivity(isClearRealmData: Boolean) {
        if (isClearRealmData) {
            RealmController.with(this).refresh()
            RealmController.with(this).clearAll()
        }

        // If the user is not signed in, nothing happens and the screen stays open.
        if (K.isUserSignIn) {
            if (K.isCompleteProfile) {
                App.setFirebaseEvent("normal_login")
                // After a fresh login, the user must sign in to Firebase auth before the dashboard
                // opens; the callbacks below continue the flow. If the email or userId is null,
                // nothing further happens.
                if (isClearRealmData) {
                    if (K.userModel.email != null && K.userModel.userId != null) {
                        firebaseAuthUtil.signInUserWithFirebaseAuth(
                            K.userModel.email,
                            K.userModel.userId
                        )
                        // The progress indicator is hidden only in onAuthCreateUserSuccess.
                        Utility.showProgess(activity)
                    }

                } else
                    startActivity(
                        Intent(activity, DashboardActivity::class.java)
                            .putExtra(
                                K.IsNotification,
                                intent.getBooleanExtra(K.IsNotification, false)
                            )
                            .putExtra(
                                K.notificationType,
                                intent.getIntExtra(K.notificationType, 0)
                            )
                            .addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        or Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                    )

            } else {
                // No task flags are set here, so this screen stays in the back stack below
                // CompleteRegisterActivity.
                startActivity(Intent(activity, CompleteRegisterActivity::class.java))
            }
        }
    }

    /**
     * position indexes NotificationTypes.values() by ordinal; a value outside the enum's range
     * throws ArrayIndexOutOfBoundsException. Only Vitals, Gratitude and Journals have a time
     * stored; other types are ignored.
     */
    fun setAlarams(position: Int, time: String) {

        var notificationTypes: K.NotificationTypes =
            K.NotificationTypes.values().get(position) as K.NotificationTypes
        when (notificationTypes) {
            K.NotificationTypes.Vitals -> {
                SharedPreferenceUtil.putValue(K.ALARAM_VITAL_TIME, time)
            }
            K.NotificationTypes.Gratitude -> {
                SharedPreferenceUtil.putValue(K.ALARAM_GRATITUDE_TIME, time)
            }
            K.NotificationTypes.Journals -> {
                SharedPreferenceUtil.putValue(K.ALARAM_JOURNAL_TIME, time)
            }
            else -> {
            }
        }
    }

    /**
     * Firebase sign-in succeeded. The dashboard starts in a fresh task and receives the
     * notification extras from this screen's launching intent.
     */
    override fun onAuthSigninSuccess() {
        startActivity(
            Intent(activity, DashboardActivity::class.java)
                .putExtra(
                    K.IsNotification,
                    intent.getBooleanExtra(K.IsNotification, false)
                )
                .putExtra(
                    K.notificationType,
                    intent.getIntExtra(K.notificationType, 0)
                )
                .addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                            or Intent.FLAG_ACTIVITY_NEW_TASK
                )
        )
    }

    /**
     * If Firebase sign-in fails, the code tries to create the Firebase user with the same email
     * and userId. The result arrives in onAuthCreateUserSuccess or onAuthCreateUserFail.
     */
    override fun onAuthSigninFail() {
        if (K.userModel.email != null && K.userModel.userId != null) {
            firebaseAuthUtil.createUserWithFirebaseAuth(K.userModel.email, K.userModel.userId)
        }
    }

    /**
     * The interface requires these three callbacks; this screen takes no action on them.
     */
    override fun onAuthReAuthFail() {

    }

    override fun onAuthEmailUpdateFail() {

    }

    override fun onAuthEmailUpdateSuccess() {

    }

    /**
     * Hides the progress shown in gotoNextActivity, then opens the dashboard in a fresh task.
     */
    override fun onAuthCreateUserSuccess() {
        Utility.hideProgess()
        startActivity(
            Intent(activity, DashboardActivity::class.java)
                .putExtra(
                    K.IsNotification,
                    intent.getBooleanExtra(K.IsNotification, false)
                )
                .putExtra(
                    K.notificationType,
                    intent.getIntExtra(K.notificationType, 0)
                )
                .addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                            or Intent.FLAG_ACTIVITY_NEW_TASK
                )
        )
    }

    /**
     * Restarts this screen in a fresh task. Only the notification extras are passed, so init falls
     * back to its defaults: regular user and first time.
     */
    override fun onAuthCreateUserFail() {
        startActivity(
            Intent(activity, SigninActivity::class.java)
                .putExtra(
                    K.IsNotification,
                    intent.getBooleanExtra(K.IsNotification, false)
                )
                .putExtra(
                    K.notificationType,
                    intent.getIntExtra(K.notificationType, 0)
                )
                .addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                            or Intent.FLAG_ACTIVITY_NEW_TASK
                )
        )
    }


}
