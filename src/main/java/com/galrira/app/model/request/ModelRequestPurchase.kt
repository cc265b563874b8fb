/*
 * Collects the details of an in-app purchase: the purchase token, a coupon code, Android and iOS
 * product ids, and the actual and paid amounts as strings. The caller either passes all six to the
 * full constructor or uses the empty one and sets fields afterwards.
 */
package com.galrira.app.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelRequestPurchase {

    @SerializedName("CouponCode")
    @Expose
    var couponCode: String? = null
    @SerializedName("InAppPurchasedToken")
    @Expose
    var inAppPurchasedToken: String? = null
    @SerializedName("AndroidProductId")
    @Expose
    var androidProductId: String? = null
    @SerializedName("IOSproductId")
    @Expose
    var ioSproductId: String? = null
    @SerializedName("ActualAmount")
    @Expose
    var actualAmount: String? = null
    @SerializedName("PaidAmount")
    @Expose
    var paidAmount: String? = null

    constructor() {

    }

    /**
     * The token comes first and the coupon code second, unlike the field order. Swapping these two
     * strings still compiles but sends each value under the other key.
     */
    constructor(inAppPurchasedToken: String?, couponCode: String?, androidProductId: String?, ioSproductId: String?, actualAmount: String?, paidAmount: String?) {
        this.inAppPurchasedToken = inAppPurchasedToken
        this.couponCode = couponCode
        this.androidProductId = androidProductId
        this.ioSproductId = ioSproductId
        this.actualAmount = actualAmount
        this.paidAmount = paidAmount
    }

}
