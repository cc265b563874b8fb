/*
 * Describes one purchasable plan as mapped by Gson, pairing display data such as title, price,
 * currency and discount with store product ids and plan flags.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ModelPremiumPlan : Serializable {

    @Expose
    @SerializedName("Id")
    var id: Int = 0
    @Expose
    @SerializedName("Title")
    var title: String? = null

    @Expose
    @SerializedName("SortOrder")
    var sortOrder: Int = 0

    /**
     * Both prices default to 0.0 but are nullable, so a JSON null replaces the default with null.
     */
    @Expose
    @SerializedName("Price")
    var price: Double? = 0.0

    @Expose
    @SerializedName("Currency")
    var currency: String? = null

    @Expose
    @SerializedName("Discount")
    var discount: String? = null

    @Expose
    @SerializedName("ValidityType")
    var validityType: Int = 0
    @Expose
    @SerializedName("ValidityValue")
    var validityValue: Int = 0
    @Expose
    @SerializedName("IsCurrentPlan")
    var isCurrentPlan: Boolean = false
    @Expose
    @SerializedName("IntroductoryPrice")
    var introductoryPrice: Double? = 0.0
    /**
     * This key and iOSProductId start in lower case unlike the rest; Gson matches names exactly,
     * so they must stay as written.
     */
    @Expose
    @SerializedName("freeTrialPeriod")
    var freeTrialPeriod: String? = null
    /**
     * Held as a string, not a boolean, so it takes whatever text the server sends.
     */
    @Expose
    @SerializedName("IsSelect")
    var isSelect: String? = null
    @Expose
    @SerializedName("CouponType")
    var couponType: Int = 0
    @Expose
    @SerializedName("IsSubscription")
    var isSubscription: Boolean = false
    @Expose
    @SerializedName("AndroidProductId")
    var androidProductId: String? = null
    @Expose
    @SerializedName("iOSProductId")
    var iOSProductId: String? = null
    @Expose
    @SerializedName("IsBasicPlan")
    var isBasicPlan: Boolean = false
}
