/*
 * Lets the user ask the server to reset a password by entering an email. After the layout is
 * bound, the back and submit buttons are wired and the status bar is set to white. Submit checks
 * that the field is filled in and holds a valid email, then sends a request tagged
 * ApiConfig.ForgotPassword. The result comes back through the APICallbackListener methods, which
 * pick out that tag. On success the server's message is shown and the screen closes; on an
 * unwanted result the message is shown and the screen stays open; on a timeout a fixed notice is
 * shown.
 */
package com.galrira.app.activity.user

import android.content.Context
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.databinding.ActivityForgotPasswordBinding
import com.galrira.app.model.ModelResponse
import com.galrira.app.model.request.ModelRequestSignIn
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.Utility
import retrofit2.Response
import java.util.HashMap
import java.util.Locale

class ForgotPasswordActivity : GeneralActivity(), View.OnClickListener ,
    APICallbackListener {

    lateinit var binding: ActivityForgotPasswordBinding

    override fun getLayoutSettings(): LayoutSettings =
        LayoutSettings(R.layout.activity_forgot_password, LayoutSettings.ExitAnimation.LeftToRight)

    override fun afterOnCreate() {
        // The binding must be assigned before initView, because initView reads the views through
        // it.
        this.binding = getDatabinding() as ActivityForgotPasswordBinding

        initView()
        statusBarColor()
    }

    private fun statusBarColor() {
        // Setting the status bar colour needs API 21 or newer, so older devices keep their default
        // bar.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            // let the window draw the system bar backgrounds:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // finally change the color
            window.statusBarColor = ContextCompat.getColor(activity as Context, R.color.white)
        }
    }

    private fun initView() {
        binding.ivBack.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
            R.id.btnSubmit -> {
                forgotPassword()
            }
        }
    }

    fun forgotPassword() {

        val hmFiled = HashMap<String, String>()
        // The entry pairs the trimmed input with the error text for it, in the form that
        // Utility.hasNotEmptyField takes.
        hmFiled[binding.etEmail.text.toString().trim()] = getString(R.string.valid_insert_email)
        if (Utility.hasNotEmptyField(hmFiled))
            if (Utility.isValidEmail((activity as Context?)!!, binding.etEmail.text.toString()
                    .lowercase(Locale.ENGLISH).trim())) {
                // This activity is the callback listener, and the ApiConfig tag is how the
                // handlers below tell this request apart.
                API.callAPI(ConnectionData(this ,this), API.Companion.ForgotPassword(
                    ModelRequestSignIn(binding.etEmail.text.toString().trim())), ApiConfig.ForgotPassword)
            }
    }


    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        // Only the forgot-password request reacts to a timeout; other tags are ignored.
        when (reqApif) {

            ApiConfig.ForgotPassword -> {
                Utility.showTost(K.requestTimeOut)
            }

            else -> {

            }
        }
    }

    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {

            ApiConfig.ForgotPassword -> {
                val user =
                    response.body() as ModelResponse<*>
                // The server's message is shown first, and then onBackPressed leaves the screen
                // once the request is done.
                Utility.showTost(user.message)
                onBackPressed()
            }

            else -> {

            }
        }
    }

    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {

        // Here the screen stays open after the message, so the user can correct the email and
        // submit again.
        when (reqApif) {

            ApiConfig.ForgotPassword -> {
                val user =
                    response.body() as ModelResponse<*>

                Utility.showTost(user.message)

            }
            else -> {

            }
        }

    }

}
