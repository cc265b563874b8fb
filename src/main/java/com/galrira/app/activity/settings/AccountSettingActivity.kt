/*
 * Shows the account settings screen, where each row opens another screen and the toolbar offers
 * back and logout. Every click goes through the single onClick, which picks an action by view id.
 * Logout first asks for confirmation in a dialog that cannot be cancelled. It then sends a
 * sign-out request built from the device token, manufacturer and model. The request's outcome
 * comes back through the APICallbackListener methods, each matched on ApiConfig.UserSignout. The
 * binding is assigned in afterOnCreate before toolbar and view setup, because both read it.
 */
package com.galrira.app.activity.settings

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil

import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.activity.user.EditProfileActivity
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.databinding.ActivityAccountSettingBinding
import com.galrira.app.databinding.LayoutAlertDialogBinding
import com.galrira.app.model.ModelResponse
import com.galrira.app.model.request.ModelRequestSignIn
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.Utility

import retrofit2.Response

class AccountSettingActivity : GeneralActivity(), View.OnClickListener, APICallbackListener {

    /**
     * Reading this before afterOnCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAccountSettingBinding
    override fun getLayoutSettings(): LayoutSettings
        = LayoutSettings(
            R.layout.activity_account_setting,
            LayoutSettings.ExitAnimation.LeftToRight
        )

    override fun afterOnCreate() {
        // The cast only holds because getLayoutSettings names activity_account_setting as the
        // layout.
        binding = getDatabinding() as ActivityAccountSettingBinding
        initToolbar()
        initView()
    }


    private fun initToolbar() {
        binding.toolLayout.tvHeader.text = getString(R.string.account_settings)

        // The back icon and the logout text both point at this activity, so onClick tells them
        // apart by their ids, ivClose and tvRight.
        binding.toolLayout.ivClose.setOnClickListener(this)

        binding.toolLayout.tvRight.visibility = View.VISIBLE
        binding.toolLayout.tvRight.text = getString(R.string.logout)
        binding.toolLayout.tvRight.setOnClickListener(this)
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
    }

    private fun initView() {
        binding.trEditProfile.setOnClickListener(this)
        binding.trNotificationSetting.setOnClickListener(this)
        binding.trPrivacy.setOnClickListener(this)
        binding.trEmailUs.setOnClickListener(this)
        binding.trTermsAndPrivacy.setOnClickListener(this)
        binding.tvAppVersion.text =
            AppSpecific.versionCodeString
        // The privacy row is shown only on API 21 and above. Below that it is GONE, so its click
        // branch can never run there.
        if (Build.VERSION.SDK_INT >= 21) {
            binding.trPrivacy.visibility = View.VISIBLE
        } else {
            binding.trPrivacy.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        // A null view throws here. An id that matches no branch does nothing.
        when (v!!.id) {
            R.id.ivClose -> onBackPressed()

            R.id.tvRight -> showLogoutDialog()

            R.id.trEditProfile -> startActivity(
                Intent(
                    activity,
                    EditProfileActivity::class.java
                )
            )

            R.id.trNotificationSetting -> startActivity(
                Intent(
                    activity,
                    NotificationSettingActivity::class.java
                )
            )
            R.id.trEmailUs -> startActivity(
                Intent(
                    activity,
                    EmailUsActivity::class.java
                )
            )

            R.id.trPrivacy -> startActivity(
                Intent(
                    activity,
                    PrivacyActivity::class.java
                )
            )

            R.id.trTermsAndPrivacy -> startActivity(
                Intent(
                    activity,
                    TermsAndConditionActivity::class.java
                )
            )
        }
    }

    private fun userSignOut() {
        val request = ModelRequestSignIn(
            K.deviceToken,
            AppSpecific.getDeviceManufacturer(),
            AppSpecific.getDeviceModel()
        )
        // This activity fills both ConnectionData arguments and implements the callbacks below.
        // The ApiConfig value passed here is the key those callbacks switch on.
        API.callAPI(ConnectionData(this, this), API.Companion.UserSignout(request), ApiConfig.UserSignout)
    }

    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        // Only a sign-out timeout gets a toast, and the user stays logged in.
        when (reqApif) {
            ApiConfig.UserSignout -> Utility.showTost(K.requestTimeOut)
        }
    }

    override fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.UserSignout -> {
                // The body must be a ModelResponse, because a null or other body makes this cast
                // throw. The message is shown before the logout procedure starts.
                val response1: ModelResponse<*> = response.body() as ModelResponse<*>
                Utility.showTost(response1.message)
                AppSpecific.completeLogoutProcedure(activity)
            }

        }
    }

    override fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    ) {
        when (reqApif) {
            ApiConfig.UserSignout -> {
                val response: ModelResponse<*> = response.body() as ModelResponse<*>
                // An unwanted result only shows the server message and does not run the logout
                // procedure.
                Utility.showTost(response.message)
            }
        }
    }

    override fun onBackPressed() {
        // RESULT_OK is returned on every exit through back, and that includes the toolbar close
        // icon, which calls this method.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    private fun showLogoutDialog() {
        // This local binding shadows the activity's binding field for the rest of the method.
        val dialog = AppCompatDialog(activity, R.style.TransparentDialog)
        val binding = DataBindingUtil.inflate<LayoutAlertDialogBinding>(
            LayoutInflater.from(
                activity
            ), R.layout.layout_alert_dialog, null, false
        )

        dialog.setContentView(binding.getRoot())
        // With both flags off, neither an outside touch nor the back key closes the dialog, so
        // only the two buttons can.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        Utility.setDialogWindowMatchContent(activity, dialog)
        // The dialog is not shown if the activity is already finishing. The texts and listeners
        // below are still set on the view either way.
        if (!dialog.isShowing && !activity.isFinishing) {
            Utility.showDialog(dialog)
        }

        binding.tvCancel.setText(getString(R.string.alert_no))
        binding.tvOk.setText(getString(R.string.alert_yes))
        binding.tvDescription.setText(getString(R.string.logout_msg))


        binding.tvOk.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The dialog is closed before the request starts, so a tap on Yes sends
                    // exactly one sign-out call.
                    dialog.dismiss()
                    userSignOut()
                }
            }
        )


        binding.tvCancel.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Cancel only closes the dialog and sends no request.
                    dialog.dismiss()
                }
            }
        )
    }

}
