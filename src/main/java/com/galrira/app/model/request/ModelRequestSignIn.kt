/*
 * Serves as the request body for several account calls, and each constructor fills a different
 * subset: credentials with device details, email alone, device details alone, or profile data.
 * Fields a constructor skips stay null or 0. Under Gson's default settings the null ones are left
 * out, but gender and keepieId are always written.
 */
package com.galrira.app.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelRequestSignIn {

    @SerializedName("ReferralCode")
    @Expose
    var referralCode: String? = null
    @SerializedName("Email")
    @Expose
    var email: String? = null
    @SerializedName("DeviceToken")
    @Expose
    var deviceToken: String? = null
    @SerializedName("DeviceManufacturer")
    @Expose
    var deviceManufacturer: String? = null
    @SerializedName("DeviceModel")
    @Expose
    var deviceModel: String? = null
    @SerializedName("ProfileUserName")
    @Expose
    var profileUserName: String? = null
    @SerializedName("BirthDate")
    @Expose
    var birthDate: String? = null
    @SerializedName("Gender")
    @Expose
    var gender: Int = 0
    @SerializedName("KeepieId")
    @Expose
    var keepieId: Int = 0
    @SerializedName("CountryName")
    @Expose
    var countryName: String? = null
    @SerializedName("Password")
    @Expose
    var password: String? = null

    constructor() {

    }

    /**
     * Sets email, password and the three device fields. The profile fields, referralCode and
     * countryName stay null, and gender and keepieId stay 0.
     */
    constructor(email: String?, password: String?, deviceToken: String?, deviceManufacturer: String?, deviceModel: String?) {
        this.email = email
        this.password = password
        this.deviceToken = deviceToken
        this.deviceManufacturer = deviceManufacturer
        this.deviceModel = deviceModel
    }

    constructor(email: String?) {
        this.email = email
    }

    constructor(deviceToken: String?, deviceManufacturer: String?, deviceModel: String?) {
        this.deviceToken = deviceToken
        this.deviceManufacturer = deviceManufacturer
        this.deviceModel = deviceModel
    }

    /**
     * Email, gender and keepieId are unwrapped with !!, so a null for any of them throws a
     * NullPointerException and no object is built. The other three arguments may be null.
     */
    constructor(profileUserName: String?, email: String?, birthDate: String?, gender: Int?, keepieId: Int?, countryName: String?) {
        this.profileUserName = profileUserName
        this.birthDate = birthDate
        this.email = email!!
        this.gender = gender!!
        this.keepieId = keepieId!!
        this.countryName = countryName
    }

}
