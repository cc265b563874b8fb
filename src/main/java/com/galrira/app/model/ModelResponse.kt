/*
 * Wraps a server reply: Gson fills the status, message, premium flags and UTC date strings, and
 * puts the typed payload in result as T. Through ConnectionResponseHandler, the status and message
 * are read as properties that call the two getter functions.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galrira.app.api.configs.ConnectionResponseHandler

class ModelResponse<T> : ConnectionResponseHandler {

    /**
     * The statusOfResponse property below also compiles to a getStatusOfResponse accessor, so
     * without this JvmName the two JVM signatures would clash.
     */
    @JvmName("statusOfResponseValue")
    fun getStatusOfResponse(): Int {
        return status
    }

    @JvmName("messageValue")
    fun getMessage(): String {
        // Throws NullPointerException when the reply had no Message key or a null message.
        return message1!!
    }

    @SerializedName("Status")
    @Expose
    var status: Int = 0

    @SerializedName("Result")
    @Expose
    var result: T? = null


    @SerializedName("Message")
    @Expose
    var message1: String? = null

    @SerializedName("IsPremiumUser")
    @Expose
    var isPremiumUser: Boolean = false

    @SerializedName("IsReferPremium")
    @Expose
    var isReferPremium: Boolean = false

    @SerializedName("CurrentDateUtc")
    @Expose
    var currentDateUtc: String? = null

    @SerializedName("ExpireDateUtc")
    @Expose
    var expireDateUtc: String? = null

    @SerializedName("IsPremiumEmployee")
    @Expose
    var isPremiumEmployee: Boolean = false

    @SerializedName("HasBadge")
    @Expose
    var hasBadge: Boolean = false
    @SerializedName("IsPeriod")
    @Expose
    var isPeriod: Boolean = false

    // ConnectionResponseHandler's properties; they answer as the two functions above.
    override val statusOfResponse: Int
        get() = getStatusOfResponse()

    override val message: String
        get() = getMessage()

    // Call forms some callers use for result and the premium flags.
    @JvmName("resultValue")
    fun getResult(): T? = result

    /**
     * Renamed on the JVM because the isPremiumUser property's getter already takes the name
     * isPremiumUser().
     */
    @JvmName("isPremiumUserValue")
    fun isPremiumUser(): Boolean = isPremiumUser

    @JvmName("isPremiumEmployeeValue")
    fun isPremiumEmployee(): Boolean = isPremiumEmployee

    @JvmName("isReferPremiumValue")
    fun isReferPremium(): Boolean = isReferPremium
}
