/*
 * Gson-mapped record with a UTC date string, an id and a list of gratitude strings. All three are
 * nullable, so missing keys leave them null.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ModelGratitude : Serializable {
    @SerializedName("UtcGratitudeDate")
    @Expose
    var utcGratitudeDate: String? = null

    @SerializedName("Id")
    @Expose
    var id: Int? = null

    @SerializedName("Gratitude")
    @Expose
    var gratitude: List<String>? = null
}
