/*
 * Holds a user's subscription purchase as read by Gson and makes it Parcelable so it can travel in
 * Android Intents and Bundles. writeToParcel and the parcel constructor must handle the same
 * fields in the same order, and CREATOR rebuilds instances from a parcel.
 */
package com.galrira.app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelPurchaseResponse() : Parcelable {

    @Expose
    @SerializedName("Id")
    var id: Int = 0
        /**
         * Set only by Gson's direct field writes, and not written to the parcel, so a copy rebuilt
         * from a parcel keeps id 0.
         */
        private set

    @Expose
    @SerializedName("PurchasedDateUtc")
    var purchasedDateUtc: String? = ""

    @Expose
    @SerializedName("ExpireDateUtc")
    var expireDateUtc: String? = ""

    @Expose
    @SerializedName("CurrentDateUtc")
    var currentDateUtc: String? = ""

    @Expose
    @SerializedName("ActualAmount")
    var actualAmount: String? = ""

    @Expose
    @SerializedName("PaidAmount")
    var paidAmount: String? = ""

    @Expose
    @SerializedName("SubscriptionPlan")
    var subscriptionPlan: String? = null

    @Expose
    @SerializedName("IsCouponApplied")
    var isCouponApplied: Boolean = false

    @Expose
    @SerializedName("CouponCode")
    var couponCode: String? = null

    @Expose
    @SerializedName("AndroidProductId")
    var androidProductId: String? = null

    @Expose
    @SerializedName("IOSproductId")
    var iOSproductId: String? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them; inserting or reordering a field
     * in only one of the two methods shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        subscriptionPlan = parcel.readString()
        isCouponApplied = parcel.readByte() != 0.toByte()
        couponCode = parcel.readString()
        purchasedDateUtc = parcel.readString()
        expireDateUtc = parcel.readString()
        currentDateUtc = parcel.readString()
        actualAmount = parcel.readString()
        paidAmount = parcel.readString()
        androidProductId = parcel.readString()
        iOSproductId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subscriptionPlan)
        // The boolean goes out as byte 1 or 0 and is read back as true for any nonzero byte.
        parcel.writeByte(if (isCouponApplied) 1 else 0)
        parcel.writeString(couponCode)
        parcel.writeString(purchasedDateUtc)
        parcel.writeString(expireDateUtc)
        parcel.writeString(currentDateUtc)
        parcel.writeString(actualAmount)
        parcel.writeString(paidAmount)
        parcel.writeString(androidProductId)
        parcel.writeString(iOSproductId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ModelPurchaseResponse> {
        override fun createFromParcel(parcel: Parcel): ModelPurchaseResponse {
            return ModelPurchaseResponse(parcel)
        }

        override fun newArray(size: Int): Array<ModelPurchaseResponse?> {
            return arrayOfNulls(size)
        }
    }

}
