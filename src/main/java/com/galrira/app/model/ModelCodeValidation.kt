/*
 * Gson-mapped result saying whether a code is a coupon code or a referral code; both flags stay
 * false when the JSON omits them.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelCodeValidation {

    @SerializedName("IsCouponCode")
    @Expose
    var isCouponCode: Boolean = false
    @SerializedName("IsReferralCode")
    @Expose
    var isReferralCode: Boolean = false

}
