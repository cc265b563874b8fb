/*
 * Carries per-request options alongside the caller's Context and callback listener: whether a
 * loading dialog should show, whether invalid responses raise a toast, and an optional extra
 * Bundle. Every secondary constructor delegates to the primary one and then sets the bundle, the
 * dialog flag or both, so defaults stay true and null unless overridden.
 */
package com.galrira.app.api.configs

import android.app.Activity
import android.content.Context
import android.os.Bundle

class ConnectionData(context: Context, apiCallbackListener: APICallbackListener) {
    var isShowDialog = true
        private set
    /**
     * HttpPostRequest reads this flag before toasting the server message for body statuses 0, 2, 3
     * and 4. It defaults to true.
     */
    private var showToastOnInvalidResponse = true
    val context: Context? = context
    private val apiCallbackListener: APICallbackListener? = apiCallbackListener
    var bundle: Bundle? = null
        private set

    constructor(context: Context, apiCallbackListener: APICallbackListener, extraData: Bundle) : this(context, apiCallbackListener) {
        this.bundle = extraData
    }

    constructor(context: Context, apiCallbackListener: APICallbackListener, extraData: Bundle, showDialog: Boolean) : this(context, apiCallbackListener) {
        this.bundle = extraData
        this.isShowDialog = showDialog
    }

    constructor(context: Context, apiCallbackListener: APICallbackListener, showDialog: Boolean) : this(context, apiCallbackListener) {
        this.isShowDialog = showDialog
    }

    // The parameter names GoalDetailActivity passes by name; the Context cast picks the
    // constructors above, so these behave exactly as those do.
    constructor(activity: Activity, callAPICallbackListener: APICallbackListener) : this(activity as Context, callAPICallbackListener)

    constructor(activity: Activity, callAPICallbackListener: APICallbackListener, bundle: Bundle, isLoaderdisplay: Boolean) : this(activity as Context, callAPICallbackListener, bundle, isLoaderdisplay)

    fun getapiApiConnectionListener(): APICallbackListener? {
        return apiCallbackListener
    }

    /**
     * Returns this so the call can be chained onto construction, e.g. ConnectionData(ctx,
     * listener).setShowToastOnInvalidResponse(false) still delivers onRequestUnWantedResult but
     * shows no toast.
     */
    fun setShowToastOnInvalidResponse(showToastOnInvalidResponse: Boolean): ConnectionData {
        this.showToastOnInvalidResponse = showToastOnInvalidResponse
        return this
    }

    fun isShowToastOnInvalidResponse(): Boolean {
        return showToastOnInvalidResponse
    }
}
