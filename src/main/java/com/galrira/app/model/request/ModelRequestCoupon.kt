/*
 * Carries one coupon code, serialized by Gson under the key "CouponCode".
 */
package com.galrira.app.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelRequestCoupon(couponCode: String) {
    @SerializedName("CouponCode")
    @Expose
    var couponCode: String? = couponCode
}
