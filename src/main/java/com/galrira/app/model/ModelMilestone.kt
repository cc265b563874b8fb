/*
 * Gson-mapped milestone with an id, a title and a completion flag. The Parcel constructor reads
 * the id, then the title, then a byte where any non-zero value means completed.
 */
package com.galrira.app.model

import android.os.Parcel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ModelMilestone() : Serializable {
    @SerializedName("Id")
    @Expose
    var id: Int = 0

    @SerializedName("Title")
    @Expose
    var title: String? = ""

    @SerializedName("IsCompleted")
    @Expose
    var isIsCompleted: Boolean = false

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        title = parcel.readString()
        isIsCompleted = parcel.readByte() != 0.toByte()
    }
}
