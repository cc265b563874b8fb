/*
 * Gson-mapped record pairing a UTC date string and an id with a list of ModelVitals. Each property
 * stays null when its key is absent.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ModelGraphView : Serializable {
    @SerializedName("UtcVitalDate")
    @Expose
    var utcVitalDate: String? = null

    @SerializedName("Id")
    @Expose
    var id: Int? = null

    @SerializedName("VitalLog")
    @Expose
    var vitalLog: List<ModelVitals>? = null

}
