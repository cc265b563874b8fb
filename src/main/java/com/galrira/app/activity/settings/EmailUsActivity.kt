/*
 * Provides a screen where the user types a message and sends it with the ContactUs API call; the
 * toolbar back icon and the send button both go through one onClick handler. afterOnCreate sets
 * binding first, because initToolbar and initView both use it. Results arrive through the
 * APICallbackListener methods, and each acts only for ApiConfig.ContactUs. A completed request
 * shows the server message, records the email_us event and leaves the screen. A timeout or
 * unwanted result only shows a message, so the typed text stays.
 */
package com.galrira.app.activity.settings

import android.view.View
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.apps.App
import com.galrira.app.databinding.ActivityEmailUsBinding
import com.galrira.app.model.ModelResponse
import com.galrira.app.model.request.ModelRequestContactus
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.Utility
import retrofit2.Response

class EmailUsActivity : GeneralActivity(), View.OnClickListener, APICallbackListener {

    override fun getLayoutSettings(): LayoutSettings =
        LayoutSettings(R.layout.activity_email_us, LayoutSettings.ExitAnimation.LeftToRight)

    lateinit var binding: ActivityEmailUsBinding


    override fun afterOnCreate() {
        // The cast assumes the layout named in getLayoutSettings produces an
        // ActivityEmailUsBinding; binding is lateinit, so using it before this line throws.
        binding = getDatabinding() as ActivityEmailUsBinding

        initToolbar()
        initView()
    }

    private fun initToolbar() {
        binding.toolLayout.tvHeader.text = getString(R.string.email_us)
        binding.toolLayout.ivClose.setOnClickListener(this)
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
    }

    private fun initView() {
        binding.tvSend.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // v!! throws on a null view; ids other than the two handled here are ignored.
        when (v!!.id) {
            R.id.ivClose -> {
                onBackPressed()
            }
            R.id.tvSend -> {
                contactUs()
            }
        }
    }

    fun contactUs() {
        // Maps each field's value to the message shown when it is empty
        val editTextValidators = java.util.HashMap<String, String>()
        editTextValidators[binding.etMessage.text.toString().trim()] = getString(R.string.valid_insert_message)

        // The request is built and sent only when Utility.hasNotEmptyField returns true; otherwise
        // nothing happens here.
        if (Utility.hasNotEmptyField(editTextValidators)) {
            val model = ModelRequestContactus(binding.etMessage.text.toString().trim())

            // The response for ApiConfig.ContactUs comes back in onRequestComplete,
            // onRequestTimeOut or onRequestUnWantedResult below.
            API.callAPI(
                ConnectionData(this, this), API.ContactUs(model), ApiConfig.ContactUs
            )
        }
    }

    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        when (reqApif) {
            ApiConfig.ContactUs -> {
                Utility.showTost(K.requestTimeOut)
            }
        }
    }

    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.ContactUs -> {
                // A null body fails this cast to a non-null type and throws before any message is
                // shown.
                val model = response.body() as ModelResponse<*>
                Utility.showTost( model.message)

                App.setFirebaseEvent("email_us")

                // Skips going back when the activity is already finishing, so the screen is not
                // closed twice.
                if (activity.isFinishing.not()) {
                    onBackPressed()
                }
            }
        }
    }

    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.ContactUs -> {
                val model = response.body() as ModelResponse<*>
                Utility.showTost( model.message)
            }
        }
    }
}
