/*
 * Runs one prepared Retrofit call asynchronously and routes its outcome either to a full-screen
 * error dialog or to the listener held in ConnectionData. callAPINow enqueues the call, and its
 * onResponse first screens the HTTP codes 401, 404, 500, 426 and 503, passing every other code to
 * onResponse1. onResponse1 dismisses the optional progress dialog, checks for a body and
 * dispatches on the body's statusOfResponse. Network failures also pass through onResponse1, but
 * with a null response, so they end in onRequestTimeOut. The show*Dailog helpers all build the
 * same non-cancelable layout_error dialog and differ only in image, texts and button actions.
 */
package com.galrira.app.api.configs

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil

import com.galrira.app.R
import com.galrira.app.activity.GeneralActivity
import com.galrira.app.api.ApiConfig
import com.galrira.app.databinding.LayoutErrorBinding
import com.galrira.app.utility.AppSpecific
import com.galrira.app.utility.Utility

import java.io.PrintWriter
import java.io.StringWriter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * c supplies the context and listener. dialog is an optional progress dialog, dismissed when the
 * outcome reaches onResponse1 or the call is cancelled.
 */
class HttpPostRequest(private val c: ConnectionData, private val action: ApiConfig, private val call: Call<Any>, private val dialog: Dialog?) {
    /**
     * Returns at once. Retrofit invokes the callback later, on Android on the main thread, so the
     * dialogs below are built on the UI thread.
     */
    fun callAPINow() {
        call.enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                // HTTP codes are checked before the body, so 401, 404, 500, 426 and 503 each open
                // a dialog and never reach the listener.
                if (response.code() == 401) {
                    showUnAuthorisedDailog(c)
                } else if (response.code() == 404) {
                    showNotFoundDailog(c)
                } else if (response.code() == 500) {
                    showInternalServerErrorDailog(c)
                } else if (response.code() == 426) {
                    showForceUpdateDailog(c, response)
                } else if (response.code() == 503) {
                    showUnderMaintenance(c, response)
                } else {
                    // Any other code continues. Retrofit leaves body() null for non-2xx responses,
                    // so a 400, for example, ends in onRequestTimeOut with an empty toast text.
                    onResponse1(c, dialog, response, action, false, response.message(), "")
                }
            }

            override fun onFailure(call: Call<Any?>, t: Throwable) {
                // A cancelled call only closes the progress dialog, and the listener gets no
                // callback.
                if (call.isCanceled) {
                    if (dialog != null) {
                        dialog.dismiss()
                    }
                } else {
                    t.printStackTrace()
                    val sw = StringWriter()
                    val pw = PrintWriter(sw)
                    t.printStackTrace(pw)
                    val sStackTrace = sw.toString() // stack trace as a string
                    // response is null here, so onResponse1 always takes its timeout branch and
                    // toasts errorMSG. A Throwable without a message gives the text "null".
                    onResponse1(c, dialog, null, action, true, sStackTrace, t.message.toString())
                }
            }
        })
    }

    /**
     * Shared end point for both callback paths. It dismisses the progress dialog first, so the
     * dialog closes whichever branch follows.
     */
    private fun onResponse1(c: ConnectionData, dialog: Dialog?, response: Response<*>?, requestFlag: ApiConfig, isError: Boolean, errorToStore: String, errorMSG: String) {
        if (dialog != null) {
            dialog.dismiss()
        }
        // A null response (network failure) or a null body (an empty success, or any non-2xx code,
        // for which Retrofit fills errorBody instead) is reported as a timeout.
        if (response == null || response.body() == null) {
            Utility.showTost(errorMSG)
            c.getapiApiConnectionListener()!!.onRequestTimeOut(c, requestFlag)

            return
        }

        if (response.code() == 401) {
            showUnAuthorisedDailog(c)
        } else if (response.code() == 404) {
            showNotFoundDailog(c)
        } else if (response.code() == 500) {
            showInternalServerErrorDailog(c)
        } else if (response.code() == 426) {
            showForceUpdateDailog(c, response)
        } else if (response.code() == 503) {
            showUnderMaintenance(c, response)
        } else {
            // The cast requires every response body type to implement ConnectionResponseHandler. A
            // body of any other type throws ClassCastException here.
            val responseBody = response.body() as ConnectionResponseHandler?
            if (responseBody != null) {
                // Dispatch uses the status inside the body, not the HTTP code. For example, HTTP
                // 200 with statusOfResponse 3 toasts message and calls onRequestUnWantedResult.
                // Unlisted values such as 1 match no branch and produce no callback.
                when (responseBody.statusOfResponse) {
                    200 -> {
                        if (c.getapiApiConnectionListener() != null) {
                            c.getapiApiConnectionListener()!!.onRequestComplete(c, requestFlag, response)
                        }
                    }

                    0, 2, 3, 4 -> {
                        // The toast can be silenced per request through ConnectionData, and the
                        // listener is still called either way.
                        if (c.isShowToastOnInvalidResponse()) {
                            Utility.showTost(responseBody.message)
                        }
                        if (c.getapiApiConnectionListener() != null) {
                            c.getapiApiConnectionListener()!!.onRequestUnWantedResult(c, requestFlag, response)
                        }
                    }

                    // Body-level 401, 404, 426 and 503 reuse the HTTP-code dialogs. There is no
                    // body-level 500 branch, so a body status of 500 does nothing.
                    401 -> {
                        showUnAuthorisedDailog(c)
                    }

                    404 -> {
                        showNotFoundDailog(c)
                    }

                    426 -> {
                        showForceUpdateDailog(c, response)
                    }

                    503 -> {
                        showUnderMaintenance(c, response)
                    }
                }
            }
        }
    }

    /**
     * Non-cancelable dialog whose only exit is its button, which dismisses it and then runs the
     * logout procedure with the request's context.
     */
    private fun showUnAuthorisedDailog(c: ConnectionData) {
        val dialog: Dialog = AppCompatDialog(
            c.context,
            R.style.TransparentDialog
        )
        val binding: LayoutErrorBinding =
            DataBindingUtil.inflate(LayoutInflater.from(c.context), R.layout.layout_error, null, false)
        // Content, cancel flags and window size are set before showing. Image, texts and click
        // listeners are bound afterwards on the same binding, whose views are already in the shown
        // dialog.
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        if (c.context != null) {
            Utility.setDialogWindowMatchContent(c.context, dialog)
        }
        // A freshly created dialog is never showing, so this check always passes, and each call
        // creates and shows its own dialog instance.
        if (!dialog.isShowing) {
            Utility.showDialog(dialog)
        }

        binding.ivImage.setImageResource(R.drawable.ic_permission_unauthorised)
        binding.tvTitle.text = c.context?.getString(R.string.error_title_unautorised)
        binding.tvDescription.text = c.context?.getString(R.string.error_message_unautorised)
        binding.tvAccept.text = c.context?.getString(R.string.back_to_sign_in)

        binding.tvAccept.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dialog.dismiss()
                if (c.context != null) {
                    AppSpecific.completeLogoutProcedure(c.context!!)
                }
            }
        })
    }

    /**
     * Same layout as the 401 dialog, but the button terminates the app through
     * AppSpecific.AppTerminate.
     */
    private fun showInternalServerErrorDailog(c: ConnectionData) {
        val dialog: Dialog = AppCompatDialog(
            c.context,
            R.style.TransparentDialog
        )
        val binding: LayoutErrorBinding =
            DataBindingUtil.inflate(LayoutInflater.from(c.context), R.layout.layout_error, null, false)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        if (c.context != null) {
            Utility.setDialogWindowMatchContent(c.context, dialog)
        }
        if (!dialog.isShowing) {
            Utility.showDialog(dialog)
        }

        binding.ivImage.setImageResource(R.drawable.ic_permission_server_error)
        binding.tvTitle.text = c.context?.getString(R.string.error_title_serverError)
        binding.tvDescription.text = c.context?.getString(R.string.error_message_serverError)
        binding.tvAccept.text = c.context?.getString(R.string.restart_the_app)

        binding.tvAccept.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dialog.dismiss()
                if (c.context != null) {
                    AppSpecific.AppTerminate(c.context!!)
                }
            }
        })
    }

    /**
     * Used for HTTP or body status 404. It shares the server-error image, the restart label and
     * the AppTerminate action with the 500 dialog.
     */
    private fun showNotFoundDailog(c: ConnectionData) {
        val dialog: Dialog = AppCompatDialog(
            c.context,
            R.style.TransparentDialog
        )
        val binding: LayoutErrorBinding =
            DataBindingUtil.inflate(LayoutInflater.from(c.context), R.layout.layout_error, null, false)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        if (c.context != null) {
            Utility.setDialogWindowMatchContent(c.context, dialog)
        }
        if (!dialog.isShowing) {
            Utility.showDialog(dialog)
        }

        binding.ivImage.setImageResource(R.drawable.ic_permission_server_error)
        binding.tvTitle.text = c.context?.getString(R.string.error_title_not_found)
        binding.tvDescription.text = c.context?.getString(R.string.error_message_not_found)
        binding.tvAccept.text = c.context?.getString(R.string.restart_the_app)

        binding.tvAccept.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dialog.dismiss()
                if (c.context != null) {
                    AppSpecific.AppTerminate(c.context!!)
                }
            }
        })
    }

    /**
     * Offers two exits: the accept button dismisses the dialog and opens the store page through
     * AppSpecific.goPlayStore, and a second button is made visible below.
     */
    private fun showForceUpdateDailog(c: ConnectionData, response: Response<*>) {
        val dialog: Dialog = AppCompatDialog(
            c.context,
            R.style.TransparentDialog
        )
        val binding: LayoutErrorBinding =
            DataBindingUtil.inflate(LayoutInflater.from(c.context), R.layout.layout_error, null, false)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        if (c.context != null) {
            Utility.setDialogWindowMatchContent(c.context, dialog)
        }
        if (!dialog.isShowing) {
            Utility.showDialog(dialog)
        }

        binding.ivImage.setImageResource(R.drawable.ic_permission_force_update)
        binding.tvTitle.text = c.context?.getString(R.string.error_title_force_update)
        binding.tvDescription.text = c.context?.getString(R.string.error_message_force_update)
        binding.tvAccept.text = c.context?.getString(R.string.update_application)

        binding.tvAccept.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dialog.dismiss()
                if (c.context != null) {
                    AppSpecific.goPlayStore(c.context!!)
                }
            }
        })

        // Only this dialog shows tvNotNow. Its handler casts context to GeneralActivity, so the
        // request must come from that activity or a subclass, or the tap throws
        // ClassCastException.
        binding.tvNotNow.visibility = View.VISIBLE
        binding.tvNotNow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dialog.dismiss()
                if (c.context != null)
                    (c.context as GeneralActivity).onBackPressed()
            }
        })
    }

    /**
     * Has no dismissing control: the accept button is hidden, and outside taps and back presses
     * are disabled, so the dialog stays up while the activity lives.
     */
    private fun showUnderMaintenance(c: ConnectionData, response: Response<*>) {
        val dialog: Dialog = AppCompatDialog(
            c.context,
            R.style.TransparentDialog
        )
        val binding: LayoutErrorBinding =
            DataBindingUtil.inflate(LayoutInflater.from(c.context), R.layout.layout_error, null, false)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        if (c.context != null) {
            Utility.setDialogWindowMatchContent(c.context, dialog)
        }
        if (!dialog.isShowing) {
            Utility.showDialog(dialog)
        }

        binding.ivImage.setImageResource(R.drawable.ic_permission_undermaintance)
        binding.tvTitle.text = c.context?.getString(R.string.error_title_maintanance)
        binding.tvDescription.text = c.context?.getString(R.string.error_message_maintanance)
        binding.tvAccept.visibility = View.GONE
    }
}
