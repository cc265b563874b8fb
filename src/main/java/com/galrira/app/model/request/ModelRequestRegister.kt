/*
 * Profile-completion request body that Gson serialises under the capitalised keys given in each
 * @SerializedName; String fields stay null until set, and Gson's default settings leave null
 * fields out.
 */
package com.galrira.app.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of Account/CompleteProfile. birthDate is dd-MM-yyyy; countryName is the ISO country code.
 */
class ModelRequestRegister {

    @SerializedName("ProfileUserName")
    @Expose
    var profileUserName: String? = null

    @SerializedName("Email")
    @Expose
    var email: String? = null

    @SerializedName("BirthDate")
    @Expose
    var birthDate: String? = null

    /**
     * gender and keepieId are primitive Ints, so they are always written, as 0 when never
     * assigned.
     */
    @SerializedName("Gender")
    @Expose
    var gender: Int = 0

    @SerializedName("KeepieId")
    @Expose
    var keepieId: Int = 0

    @SerializedName("CountryName")
    @Expose
    var countryName: String? = null

    // Sent once by the profile-completion screen when the user enters a referral code.
    @SerializedName("ReferralCode")
    @Expose
    var referralCode: String? = null
}
