/*
 * Gson-mapped plan record holding Android and iOS product ids, a discount, subscription and
 * current-plan flags, validity type and value, and a sort order.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModeCouponApplied {

    @SerializedName("AndroidProductId")
    @Expose
    var androidProductId: String? = null
    /**
     * The primitive fields keep their initial 0 or false when the JSON omits the key, so a missing
     * value cannot be told apart from a real zero.
     */
    @SerializedName("CouponType")
    @Expose
    var couponType: Int = 0
    @SerializedName("Discount")
    @Expose
    var discount: Double = 0.toDouble()
    @SerializedName("iOSProductId")
    @Expose
    var iOSProductId: String? = null
    @SerializedName("Id")
    @Expose
    var id: Int = 0
    @SerializedName("IsCurrentPlan")
    @Expose
    var isCurrentPlan: Boolean = false
    @SerializedName("IsSubscription")
    @Expose
    var isSubscription: Boolean = false
    @SerializedName("SortOrder")
    @Expose
    var sortOrder: Int = 0
    @SerializedName("Title")
    @Expose
    var title: String? = null
    @SerializedName("ValidityType")
    @Expose
    var validityType: Int = 0
    @SerializedName("ValidityValue")
    @Expose
    var validityValue: Int = 0

}
