/*
 * Holds the referral block of a server reply, with Gson mapping each JSON key to a nullable field,
 * so any missing key leaves that field null.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable, so an instance can go through Java object serialization.
 */
class ModelReferFriend : Serializable {

    @SerializedName("ReferPoint")
    @Expose
    var referPoint: Int? = null


    @SerializedName("ReferDay")
    @Expose
    var referDay: Int? = null

    @SerializedName("TotalPoint")
    @Expose
    var totalPoint: Int? = null

    @SerializedName("ReferralCount")
    @Expose
    var referralCount: Int? = null

    @SerializedName("UserReferralCode")
    @Expose
    var userReferralCode: String? = null

    @SerializedName("FriendPremiumDay")
    @Expose
    var friendPremiumDay: Int? = null
}
