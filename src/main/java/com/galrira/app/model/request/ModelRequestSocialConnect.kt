/*
 * Carries an external account link: a connect type number, the external id, an email, and the
 * device token, manufacturer and model. All six are non-null constructor parameters, so Kotlin
 * callers cannot pass null, and every field appears in the serialized JSON.
 */
package com.galrira.app.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelRequestSocialConnect(
    @SerializedName("ExternalConnectType")
    @Expose
    var externalConnectType: Int,

    @SerializedName("ExternalConnectId")
    @Expose
    var externalConnectId: String,

    @SerializedName("Email")
    @Expose
    var email: String,

    @SerializedName("DeviceToken")
    @Expose
    var deviceToken: String,

    @SerializedName("DeviceManufacturer")
    @Expose
    var deviceManufacturer: String,

    @SerializedName("DeviceModel")
    @Expose
    var deviceModel: String
) {

    // Each field keeps its constructor argument.
    init {
        this.externalConnectType = externalConnectType

        this.externalConnectId = externalConnectId
        this.email = email
        this.deviceToken = deviceToken
        this.deviceManufacturer = deviceManufacturer
        this.deviceModel = deviceModel
    }

}
