/*
 * Gson reads this object from the Title, Description, Id and DateTime keys. As a Parcelable it can
 * also travel through a Parcel, which needs writeToParcel and the Parcel constructor to use one
 * field order.
 */
package com.galrira.app.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelJournal() : Parcelable {
    @SerializedName("Title")
    @Expose
    var title=""
    @SerializedName("Description")
    @Expose
    var description=""
    @SerializedName("Id")
    @Expose
    var id:Long = 0
    @SerializedName("DateTime")
    @Expose
    var dateTime:Long = 0

    /**
     * Reads in the order writeToParcel writes: id, title, description, then dateTime. Changing
     * either side alone would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        title = parcel.readString().toString()
        description = parcel.readString().toString()
        dateTime = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeLong(dateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR lets Android's Parcelable machinery find this as the static CREATOR field
     * when it rebuilds ModelJournal objects.
     */
    companion object CREATOR : Parcelable.Creator<ModelJournal> {
        override fun createFromParcel(parcel: Parcel): ModelJournal {
            return ModelJournal(parcel)
        }

        override fun newArray(size: Int): Array<ModelJournal?> {
            return arrayOfNulls(size)
        }
    }
}
