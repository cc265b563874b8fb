/*
 * Sends the typed joining code to the server. When the reply names an organisation, it stores that
 * organisation on the cached user and moves on to the department screen. Control runs from the
 * Submit tap through validateJoiningCode to the ValidateJoiningCode request, whose reply arrives
 * in onRequestComplete. A reply without an organisation changes nothing and leaves the user on
 * this screen.
 */
package com.galrira.app.activity.hremployee

import android.content.Intent
import android.view.View

import com.google.gson.Gson
import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.api.API
import com.galrira.app.api.ApiConfig
import com.galrira.app.api.configs.APICallbackListener
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.databinding.ActivityJoinOrganizationBinding
import com.galrira.app.model.ModelResponse
import com.galrira.app.model.ModelValidateJoining
import com.galrira.app.model.request.ModelRequestEmployeeCoupon
import com.galrira.app.storage.SharedPreferenceUtil
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.K
import com.galrira.app.utility.LayoutSettings
import com.galrira.app.utility.Utility

import retrofit2.Response

/**
 * The user types the joining code of an organisation. A valid code makes the server file the
 * membership, and the department screen then shows where the user joined.
 */
class JoinOrganizationActivity : GeneralActivity(), View.OnClickListener, APICallbackListener {

    lateinit var binding: ActivityJoinOrganizationBinding

    override fun getLayoutSettings() =
        LayoutSettings(R.layout.activity_join_organization, LayoutSettings.ExitAnimation.LeftToRight)

    override fun afterOnCreate() {
        binding = getDatabinding() as ActivityJoinOrganizationBinding
        binding.toolLayout.tvHeader.text = getString(R.string.join_an_organisation)
        binding.toolLayout.ivClose.setImageResource(R.drawable.ic_back_white)
        binding.toolLayout.ivClose.setOnClickListener(this)
        binding.tvDescription.text = AppSpecific.joinDescText(activity)
        binding.tvSubmit.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> onBackPressed()
            R.id.tvSubmit -> validateJoiningCode()
        }
    }

    /**
     * The trimmed code is both what hasNotEmptyField checks and what the request carries; the map
     * pairs it with the message for an empty code.
     */
    private fun validateJoiningCode() {
        val code = binding.etJoiningCode.text.toString().trim()
        if (Utility.hasNotEmptyField(mapOf(code to getString(R.string.valid_insert_coupon)))) {
            API.callAPI(
                ConnectionData(activity, this),
                API.Companion.ValidateJoiningCode(ModelRequestEmployeeCoupon(code)),
                ApiConfig.ValidateJoiningCode
            )
        }
    }

    override fun onRequestComplete(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        when (reqApif) {
            ApiConfig.ValidateJoiningCode -> {
                // Either result or organization may be null, and both cases skip everything below.
                val organization = (response.body() as ModelResponse<ModelValidateJoining>).result?.organization
                // The department screen gets the organisation itself, whether its employeeStatus
                // is already Joined, and the IsCompleteProfile flag copied from this screen's own
                // intent, with false when that extra is absent.
                if (organization != null) {
                    // Kept as the user's organisation, as a leave result is.
                    val user = K.userModel
                    // The user object read from K.userModel is changed and then written back as
                    // JSON under K.modelUser, so the stored copy also carries the organisation.
                    user.organization = organization
                    SharedPreferenceUtil.putValue(K.modelUser, Gson().toJson(user))
                    // Screens that wait for a result reload their master data.
                    setResult(RESULT_OK)
                    // An organisation that approved at once leaves no way back to another code.
                    startActivity(
                        Intent(activity, JoinAtDepartmentActivity::class.java)
                            .putExtra("mObject", organization)
                            .putExtra(K.IsAlreadyApprove, organization.employeeStatus == K.EmployeeStatus.Joined.ordinal)
                            .putExtra(K.IsCompleteProfile, intent.getBooleanExtra(K.IsCompleteProfile, false))
                    )
                    Utility.goNext(activity)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Any timed-out request, here only the code check, shows the same toast.
     */
    override fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig) {
        Utility.showTost(K.requestTimeOut)
    }

    override fun onRequestUnWantedResult(connectionData: ConnectionData, reqApif: ApiConfig, response: Response<*>) {
        // An unknown code: the server's message was already toasted by the request layer.
    }
}
