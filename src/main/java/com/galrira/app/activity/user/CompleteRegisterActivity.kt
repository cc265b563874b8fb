/*
 * Finishes a new account's profile and then routes the user onward. The form is prefilled from the
 * cached user and validated in completeProfile. A typed referral code is checked by ValidateCode
 * before UserCompleteProfile is sent. The profile reply is saved as preference flags and user
 * JSON, and then the Firebase account is signed in, or created when sign-in fails. After that,
 * gotoNextActivity clears the task and opens the next screen, and referralCode carries the code
 * from the request to that routing step.
 */
package com.galrira.app.activity.user

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.galrira.app.R
import com.galrira.app.activity.DashboardActivity
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.activity.hremployee.SuccessJoinOrgActivity
import com.galrira.app.activity.inapp.PurchasePremiumActivity
import com.galrira.app.adapter.AdapterGender
import com.galrira.app.adapter.AdapterKeepie
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.databinding.ActivityCompleteRegisterBinding
import com.galrira.app.model.ModelCodeValidation
import com.galrira.app.model.ModelGender
import com.galrira.app.model.ModelKeepie
import com.galrira.app.model.ModelResponse
import com.galrira.app.model.ModelUser
import com.galrira.app.model.request.ModelRequestRegister
import com.galrira.app.modules.FirebaseAuthUtil
import com.galrira.app.storage.SharedPreferenceUtil
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.StringUtils
import com.galrira.app.utility.Utility

import java.util.Locale

import retrofit2.Response

/**
 * Profile completion after the first sign-in: username, email, gender, birth date, Keepie and an
 * optional referral code. Then the referral success screen, the premium offer or the dashboard.
 */
class CompleteRegisterActivity : GeneralActivity(), View.OnClickListener,
    APICallbackListener, FirebaseAuthUtil.FirebaseAuthLoginListener {

    lateinit var binding: ActivityCompleteRegisterBinding
    /**
     * Built in initView with ids 0 to 4.
     */
    val genderList: MutableList<ModelGender> = java.util.ArrayList()
    /**
     * Filled from the cached user's Keepies; stays empty when the user has none.
     */
    val keepieList: MutableList<ModelKeepie> = java.util.ArrayList()
    lateinit var adapterGender: AdapterGender
    lateinit var adapterKeepie: AdapterKeepie
    lateinit var firebaseAuthUtil: FirebaseAuthUtil
    /**
     * Assigned only from the UserCompleteProfile reply; the auth callbacks and gotoNextActivity
     * read it, so none of them may run before that reply.
     */
    lateinit var modelUser: ModelUser
    // The referral code sent with the profile, "" when none was applied.
    private var referralCode = ""

    override fun getLayoutSettings() =
        LayoutSettings(R.layout.activity_complete_register, LayoutSettings.ExitAnimation.LeftToRight)

    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityCompleteRegisterBinding
        firebaseAuthUtil = FirebaseAuthUtil(activity, this)
        initView()
    }

    private fun initView() {
        binding.ivBack.setOnClickListener(this)
        binding.tvContinue.setOnClickListener(this)
        binding.etEmail.setText(K.userModel.email)
        binding.etUsername.setText(K.userModel.profileUserName)

        genderList.add(ModelGender(0, getString(R.string.male)))
        genderList.add(ModelGender(1, getString(R.string.female)))
        genderList.add(ModelGender(2, getString(R.string.non_binary)))
        genderList.add(ModelGender(3, getString(R.string.other)))
        genderList.add(ModelGender(4, getString(R.string.prefer_not_to_say)))
        adapterGender = AdapterGender(activity, genderList)
        val layoutManagerGender = FlexboxLayoutManager(activity)
        layoutManagerGender.flexDirection = FlexDirection.ROW
        layoutManagerGender.justifyContent = JustifyContent.FLEX_START
        binding.rvGender.layoutManager = layoutManagerGender
        binding.rvGender.adapter = adapterGender

        // The Keepies offered come with the user; the one the server marks selected starts chosen.
        K.userModel.keepieList?.let { keepieList.addAll(it) }
        adapterKeepie = AdapterKeepie(activity, keepieList)
        // indexOfFirst gives -1 when no Keepie is marked selected, and callCompleteProfileApi
        // later sends -1 as 0.
        adapterKeepie.setSelectedId(keepieList.indexOfFirst { it.isSelected })
        binding.rvKeepie.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.rvKeepie.adapter = adapterKeepie

        // Masks the typed digits as DD/MM/YYYY
        binding.etBirthDate.addTextChangedListener(object : TextWatcher {
            // Last masked text written. setText below fires onTextChanged again, and the
            // comparison with this value stops that second pass from masking again.
            var current = ""
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString() != current) {
                    // The helper returns the masked text in title and the cursor position in id;
                    // title must be non-null.
                    val masked = AppSpecific.getEdittextDateInFormat(s.toString())
                    current = masked.title!!
                    binding.etBirthDate.setText(current)
                    binding.etBirthDate.setSelection(masked.id)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> onBackPressed()
            R.id.tvContinue -> completeProfile()
        }
    }

    // The same checks as EditProfileActivity
    private fun completeProfile() {
        // Keyed by field text, with its message as value.
        val hashMap: MutableMap<String, String> = HashMap()
        hashMap[binding.etEmail.text.toString().lowercase(Locale.ENGLISH).trim()] =
            getString(R.string.valid_insert_email)
        hashMap[binding.etUsername.text.toString().trim()] =
            getString(R.string.valid_insert_username)
        if (Utility.hasNotEmptyField(hashMap)) {
            if (Utility.isValidEmail(activity, binding.etEmail.text.toString().lowercase(Locale.ENGLISH).trim())) {
                // After the email passes, gender, birth-date presence and birth-date validity are
                // checked in turn, each failing with its own toast; -1 from the gender adapter
                // means no gender is chosen.
                if (adapterGender.getSelectedId() == -1) {
                    Utility.showTost(getString(R.string.valid_select_gender))
                } else if (!StringUtils.isNotNullOrEmpty(binding.etBirthDate.text.toString())) {
                    Utility.showTost(getString(R.string.valid_select_birthdate))
                } else if (!StringUtils.isValidBirthDate(binding.etBirthDate.text.toString())) {
                    Utility.showTost(getString(R.string.valid_birthdate))
                } else {
                    val code = binding.etReferralCode.text.toString().trim()
                    // A code is checked first; an unknown one stops here with the server's message.
                    if (code.isNotEmpty()) {
                        API.callAPI(ConnectionData(activity, this), API.Companion.ValidateCode(code), ApiConfig.ValidateCode)
                    } else {
                        callCompleteProfileApi("")
                    }
                }
            }
        }
    }

    /**
     * The code is stored first because gotoNextActivity reads referralCode to choose the referral
     * success screen.
     */
    private fun callCompleteProfileApi(code: String) {
        referralCode = code
        val modelRequestRegister = ModelRequestRegister()
        modelRequestRegister.profileUserName = binding.etUsername.text.toString().trim()
        modelRequestRegister.email = binding.etEmail.text.toString().trim()
        // The masked birth-date text is converted by AppSpecific.getLocalDatesToBirthDate before
        // sending.
        modelRequestRegister.birthDate = AppSpecific.getLocalDatesToBirthDate(binding.etBirthDate.text.toString())
        modelRequestRegister.gender = adapterGender.getSelectedId()
        // 0 keeps the Keepie the server already holds.
        modelRequestRegister.keepieId = if (adapterKeepie.selectedId == -1) 0 else adapterKeepie.selectedId
        modelRequestRegister.countryName = AppSpecific.getcountryCode(activity)
        if (code.isNotEmpty()) {
            modelRequestRegister.referralCode = code
        }
        API.callAPI(
            ConnectionData(activity, this),
            API.Companion.UserCompleteProfile(modelRequestRegister),
            ApiConfig.UserCompleteProfile
        )
    }

    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.ValidateCode -> {
                // When validation is null or isReferralCode is false, the profile goes without a
                // code, and gotoNextActivity then skips the referral screen.
                val validation = (response.body() as ModelResponse<ModelCodeValidation>).result
                // Only a referral code goes with the profile; the request has no place for a coupon.
                callCompleteProfileApi(
                    if (validation?.isReferralCode == true) binding.etReferralCode.text.toString().trim() else ""
                )
            }
            ApiConfig.UserCompleteProfile -> {
                // result!! throws if the reply carries no user.
                modelUser = (response.body() as ModelResponse<ModelUser>).result!!
                // Each flag from the reply is saved under its own preference key, and the whole
                // user is saved as JSON under K.modelUser.
                SharedPreferenceUtil.putValue(K.IsCompleteProfile, modelUser.isIsCompleteProfile)
                SharedPreferenceUtil.putValue(K.IsEmailVerified, modelUser.isIsEmailVerified)
                SharedPreferenceUtil.putValue(K.IsPremiumUser, modelUser.isIsPremiumUser)
                SharedPreferenceUtil.putValue(K.IsPremiumEmployee, modelUser.isPremiumEmployee)
                SharedPreferenceUtil.putValue(K.IsReferPremium, modelUser.isReferPremium)
                SharedPreferenceUtil.putValue(K.notificationSettings, Gson().toJson(modelUser.notificationSettingList))
                SharedPreferenceUtil.putValue(K.IsSignIn, true)
                SharedPreferenceUtil.putValue(K.modelUser, Gson().toJson(modelUser))
                // As at sign-in, the Firebase account (email, user id) is signed in or created
                // before the app opens.
                if (modelUser.email != null && modelUser.userId != null) {
                    // This progress is hidden by whichever auth callback ends the flow: sign-in
                    // success, create success or create failure.
                    Utility.showProgess(activity)
                    firebaseAuthUtil.signInUserWithFirebaseAuth(modelUser.email!!, modelUser.userId!!)
                } else {
                    gotoNextActivity()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Any timed-out request, whether the code check or the profile, shows the same toast and
     * leaves the form as it was.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        Utility.showTost(K.requestTimeOut)
    }

    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        // The request layer has already shown the server's message.
    }

    private fun gotoNextActivity() {
        // A referral code wins first, then the premium offer when K.isPremiumCheckForBoth is
        // false, and otherwise the dashboard. For example, with no code and isPremiumCheckForBoth
        // false, PurchasePremiumActivity opens with IsCompleteProfile true.
        val intent = if (referralCode.isNotEmpty()) {
            Intent(activity, SuccessJoinOrgActivity::class.java)
                .putExtra(K.ReferralCode, referralCode)
                .putExtra(K.IsLifeTime, modelUser.isLifeTime)
        } else if (!K.isPremiumCheckForBoth) {
            Intent(activity, PurchasePremiumActivity::class.java)
                .putExtra(K.IsCompleteProfile, true)
        } else {
            Intent(activity, DashboardActivity::class.java)
        }
        // CLEAR_TASK with NEW_TASK empties the back stack, so Back cannot return to this form or
        // any screen before it.
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun onAuthSigninSuccess() {
        Utility.hideProgess()
        gotoNextActivity()
    }

    /**
     * A failed sign-in falls through to creating the account with the same email and user id; the
     * progress stays visible until a create callback hides it.
     */
    override fun onAuthSigninFail() {
        firebaseAuthUtil.createUserWithFirebaseAuth(modelUser.email!!, modelUser.userId!!)
    }

    override fun onAuthCreateUserSuccess() {
        Utility.hideProgess()
        gotoNextActivity()
    }

    // The profile is saved either way, so the app opens without the Firebase account.
    override fun onAuthCreateUserFail() {
        Utility.hideProgess()
        gotoNextActivity()
    }

    override fun onAuthReAuthFail() {
    }

    override fun onAuthEmailUpdateSuccess() {
    }

    override fun onAuthEmailUpdateFail() {
    }
}
