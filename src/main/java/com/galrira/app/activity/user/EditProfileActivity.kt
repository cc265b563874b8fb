/*
 * Lets the signed-in user edit their email, username, birth date and gender, with the fields first
 * filled from K.userModel. afterOnCreate sets up the toolbar, the gender chips and the birth-date
 * input mask before setData fills the fields. Continue checks the input and sends an
 * UserCompleteProfile request. Its response is handled by onRequestComplete: if the email is
 * unchanged, goToNextScreen saves the returned user and closes the screen; otherwise the Firebase
 * Auth email is updated first, and onAuthEmailUpdateSuccess then calls goToNextScreen. The
 * modelUser field carries the server result between these callbacks.
 */
package com.galrira.app.activity.user

import android.app.DatePickerDialog
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.DatePicker

import androidx.core.content.ContextCompat

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.adapter.AdapterGender
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.apps.App
import com.galrira.app.databinding.ActivityEditProfileBinding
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

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import retrofit2.Response

/**
 * Acts as its own listener for clicks, API results and Firebase Auth results, so every response
 * for this screen comes back through the override methods below.
 */
class EditProfileActivity : GeneralActivity(), View.OnClickListener,
    APICallbackListener, FirebaseAuthUtil.FirebaseAuthLoginListener {

    lateinit var binding: ActivityEditProfileBinding
    val keepieList: MutableList<ModelKeepie> = java.util.ArrayList()
    val genderList: MutableList<ModelGender> = java.util.ArrayList()
    lateinit var adapterGender: AdapterGender
    /**
     * Assigned only in onRequestComplete, so goToNextScreen must not run before a successful
     * UserCompleteProfile response.
     */
    lateinit var modelUser: ModelUser
    override fun getLayoutSettings(): LayoutSettings =
        LayoutSettings(R.layout.activity_edit_profile, LayoutSettings.ExitAnimation.LeftToRight)


    lateinit var firebaseAuthUtil: FirebaseAuthUtil

    /**
     * The order matters: initView creates adapterGender, which setData then uses, so swapping them
     * would throw on the uninitialized lateinit.
     */
    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityEditProfileBinding
        firebaseAuthUtil= FirebaseAuthUtil(activity,this)
        initToolbar()
        initView()
        setData()
    }


    private fun setData() {
        keepieList.clear()
        binding.etEmail.setText(K.userModel!!.email)
        binding.etUsername.setText(K.userModel!!.profileUserName)
        // Moves the cursor to the end of the prefilled username.
        binding.etUsername.text?.let { binding.etUsername.setSelection(it.length) }
        // Converts the stored server date into the display form that the birth-date mask and the
        // validation in completeProfile work with.
        binding.etBirthDate.setText(AppSpecific.getServerDatesToBirthDate(K.userModel!!.dateofBirth.toString()))
        adapterGender.setSelectedId(K.userModel!!.gender)
        adapterGender.notifyDataSetChanged()
    }


    private fun initToolbar() {
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
        binding.toolLayout.t.visibility= View.VISIBLE
        binding.toolLayout.tvHeader.text = getString(R.string.edit_profile)
        binding.completeRegisterToolbar.visibility= View.GONE
        // Draws the status bar in the primary color instead of leaving it translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor =ContextCompat.getColor(activity, R.color.colorPrimary)
        }
    }

    private fun initView() {
        binding.toolLayout.ivClose.setOnClickListener(this)
          binding.tvContinue.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)

        /*************** set Gender ****************/

        genderList.add(ModelGender(0, getString(R.string.male)))
        genderList.add(ModelGender(1, getString(R.string.female)))
        genderList.add(ModelGender(2, getString(R.string.non_binary)))
        genderList.add(ModelGender(3, getString(R.string.other)))
        genderList.add(ModelGender(4, getString(R.string.prefer_not_to_say)))


        adapterGender = AdapterGender(this, genderList)
        // Lays the gender chips out in rows starting from the left.
        val layoutManagerTopics = FlexboxLayoutManager(activity)
        layoutManagerTopics.flexDirection = FlexDirection.ROW
        layoutManagerTopics.justifyContent = JustifyContent.FLEX_START
        binding.rvGender.layoutManager = layoutManagerTopics
        binding.rvGender.adapter = adapterGender
        adapterGender.notifyDataSetChanged()
        bdayEdittextValidation()
    }


    /**
     * Masks the birth-date field as DD/MM/YYYY while the user types, and corrects the date once
     * all eight digits are entered.
     */
    private fun bdayEdittextValidation() {
        val cal = Calendar.getInstance()
        val tw: TextWatcher = object : TextWatcher {
            // Holds the last text this watcher wrote. setText calls onTextChanged again, and this
            // check stops that call from reformatting in an endless loop.
            var current = ""
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString() != current) {
                    // Keeps only the digits. Slashes, other characters and dots are all removed.
                    val clean = s.toString().replace("[^\\d.]|\\.".toRegex(), "")
                    val cleanC = current.replace("[^\\d.]|\\.".toRegex(), "")
                    val cl = clean.length
                    // Places the cursor after the digits plus one slash for each finished pair.
                    // For example, "1203" gives sel 6, which is just after "12/03/".
                    var sel = cl
                    var i = 2
                    while (i <= cl && i < 6) {
                        sel++
                        i += 2
                    }
                    //Fix for pressing delete next to a forward slash
                    if (clean == cleanC) sel--
                    var day: Int
                    var mon: Int
                    var year: Int
                    var clean2: String
                    if (clean.length < 8) {
                        // Fills the missing positions with template letters. For example, "120"
                        // becomes "120MYYYY" and is shown as "12/0M/YYYY".
                        clean2 = clean + "DDMMYYYY".substring(clean.length)
                    } else {
                        //This part makes sure that when we finish entering numbers
                        //the date is correct, fixing it otherwise
                        day = clean.substring(0, 2).toInt()
                        mon = clean.substring(2, 4).toInt()
                        year = clean.substring(4, 8).toInt()
                        // Limits the month to 1–12 and the year to the range from 1900 to the
                        // current year.
                        if (mon < 1) mon = 1 else if (mon > 12) mon = 12
                        cal[Calendar.MONTH] = mon - 1
                        if (year < 1900) year = 1900 else if (year > Calendar.getInstance().get(Calendar.YEAR)) year = Calendar.getInstance()[Calendar.YEAR]
                        cal[Calendar.YEAR] = year
                        // ^ first set year for the line below to work correctly
                        //with leap years - otherwise, date e.g. 29/02/2012
                        //would be automatically corrected to 28/02/2012
                        day = if (day > cal.getActualMaximum(Calendar.DATE)) cal.getActualMaximum(Calendar.DATE) else {
                            day
                        }
                        // The year is always four digits after clamping, so this gives exactly
                        // eight characters for the substrings below.
                        clean2 = String.format("%02d%02d%02d", day, mon, year)
                    }
                    clean2 = String.format(
                        "%s/%s/%s", clean2.substring(0, 2), clean2.substring(2, 4),
                        clean2.substring(4, 8)
                    )
                    sel = if (sel < 0) 0 else sel
                    current = clean2
                    binding.etBirthDate.setText(current)
                    // Keeps the cursor inside the new text, because sel can be past its end.
                    binding.etBirthDate.setSelection(if (sel < current.length) sel else current.length)
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        }
        binding.etBirthDate.addTextChangedListener(tw)
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.ivClose -> {
                onBackPressed()
            }
            R.id.tvContinue -> {
                completeProfile()
            }

            R.id.etBirthDate -> {
                showDatePicker()
            }
            R.id.ivBack -> {
                onBackPressed()
            }
        }
    }


    /**
     * Only the profile request is handled, with a timeout toast.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.UserCompleteProfile -> {
                Utility.showTost(K.requestTimeOut)
            }
        }
    }

    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig, response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.UserCompleteProfile -> {
                // A null result throws here. If the returned email is null, neither branch below
                // runs.
                val modelResponse = response.body() as ModelResponse<ModelUser>
                modelUser=modelResponse.result!!
                App.setFirebaseEvent("update_profile")
                modelUser.email?.let {
                    // The same email means Firebase Auth needs no change. Otherwise the Auth email
                    // is changed from the stored one to the new one, and the screen waits for
                    // onAuthEmailUpdateSuccess.
                    if(K.userModel!!.email.equals(it)){
                        goToNextScreen()
                    }else{
                        Utility.showProgess(activity)
                        if (K.userModel!!.userId != null && K.userModel!!.email!=null) {
                            firebaseAuthUtil.updateEmailInFirebaseAuth(K.userModel!!.email!!,K.userModel!!.userId!!, it)
                        }
                    }

                }

            }
        }
    }

    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig, response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.UserCompleteProfile -> {
                // The body may be null for error responses, so the server message is shown only
                // when one exists.
                val modelResponse = response.body() as ModelResponse<*>?
                if (modelResponse != null) {
                    Utility.showTost(modelResponse.message)
                }
            }
        }
    }


    private fun completeProfile() {
        // Pairs each trimmed field value with the message to show for it, for
        // Utility.hasNotEmptyField to check.
        val hashMap: MutableMap<String, String> = HashMap()
        hashMap[binding.etEmail.text.toString().lowercase(Locale.ENGLISH).trim()] =
            getString(R.string.valid_insert_email)
        hashMap[binding.etUsername.text.toString().trim()] =
            getString(R.string.valid_insert_username)
        if (Utility.hasNotEmptyField(hashMap)) {
            if (Utility.isValidEmail(
                    activity,
                    binding.etEmail.text.toString().lowercase(Locale.ENGLISH).trim())
            ) {
                // -1 means no gender chip has been selected.
                if (adapterGender.getSelectedId() == -1) {
                    Utility.showTost(getString(R.string.valid_select_gender))
                } else if (!StringUtils.isNotNullOrEmpty(binding.etBirthDate.text.toString())) {
                    Utility.showTost(getString(R.string.valid_select_birthdate))
                } else if (!StringUtils.isValidBirthDate(binding.etBirthDate.text.toString())) {
                    Utility.showTost(getString(R.string.valid_birthdate))
                } else {
                    callEditProfileApi()
                }
            }
        }
    }

    private fun callEditProfileApi() {
        val modelRequestRegister = ModelRequestRegister()
        modelRequestRegister.profileUserName = binding.etUsername.text.toString().trim()
        modelRequestRegister.email = binding.etEmail.text.toString().trim()
        // Converts the displayed date back to the form the server expects.
        if (StringUtils.isNotNullOrEmpty(binding.etBirthDate.text.toString())) {
            modelRequestRegister.birthDate = AppSpecific.getLocalDatesToBirthDate(
                binding.etBirthDate.text.toString()
            )
        }
        modelRequestRegister.gender = adapterGender.getSelectedId()
        // keepieId is always sent as 0, and countryName comes from the device through AppSpecific.
        modelRequestRegister.keepieId = 0
        modelRequestRegister.countryName = AppSpecific.getcountryCode(activity)
        // This activity is passed as both the context and the listener, so the result arrives in
        // the onRequest callbacks above.
        API.callAPI(ConnectionData(this, this), API.UserCompleteProfile(modelRequestRegister),
            ApiConfig.UserCompleteProfile)
    }



    /**
     * Opens on today's date, and maxDate stops future birth dates. Because setText also fires the
     * birth-date text watcher, the picked text is then run through that mask.
     */
    fun showDatePicker() {

        val myCalendar = Calendar.getInstance()
        val date = DatePickerDialog.OnDateSetListener { view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            val sdf = SimpleDateFormat(K.dateFormater_dd_MMMM_yyyy, Locale.ENGLISH)
            binding.etBirthDate.setText(sdf.format(myCalendar.time))
        }
        val d = DatePickerDialog(
            activity, date, myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH], myCalendar[Calendar.DAY_OF_MONTH]
        )
        d.datePicker.maxDate = myCalendar.timeInMillis
        d.show()

    }


    /**
     * Called once Firebase Auth accepts the new email. The progress shown in onRequestComplete is
     * hidden before saving and leaving.
     */
    override fun onAuthEmailUpdateSuccess() {
        Utility.hideProgess()
        goToNextScreen()
    }


    /**
     * Saves the server's profile flags, the notification settings and the whole user as JSON,
     * marks the user as signed in, then closes the screen.
     */
    private fun goToNextScreen() {
        SharedPreferenceUtil.putValue(K.IsCompleteProfile, modelUser.isIsCompleteProfile)
        SharedPreferenceUtil.putValue(K.isEmailVerified, modelUser.isIsEmailVerified)
        SharedPreferenceUtil.putValue(K.IsPremiumUser, modelUser.isIsPremiumUser)
        SharedPreferenceUtil.putValue(K.isPremiumEmployee, modelUser.isPremiumEmployee)
        SharedPreferenceUtil.putValue(K.isReferPremium, modelUser.isReferPremium)
        SharedPreferenceUtil.putValue(K.notificationSettings, Gson().toJson(modelUser.notificationSettingList))
        SharedPreferenceUtil.putValue(K.isSignIn, true)
        SharedPreferenceUtil.putValue(K.modelUser, Gson().toJson(modelUser))
        onBackPressed()
    }

    /**
     * Sign-in and user-creation results are required by FirebaseAuthLoginListener but have no
     * effect on this screen.
     */
    override fun onAuthSigninSuccess() {

    }

    override fun onAuthSigninFail() {

    }

    /**
     * On failure only the progress is hidden. The screen stays open with the entered data, so
     * Continue can be pressed again.
     */
    override fun onAuthEmailUpdateFail() {
        Utility.hideProgess()
    }

    /**
     * A failed re-authentication also just hides the progress and leaves the screen open.
     */
    override fun onAuthReAuthFail() {
        Utility.hideProgess()
    }

    override fun onAuthCreateUserSuccess() {

    }

    override fun onAuthCreateUserFail() {


    }


}
