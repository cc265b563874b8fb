/*
 * Gson-mapped, Java-serializable record of one day's vitals: an id, a UTC date string and a
 * mutable list of ModelVitals.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ModeDailyVitals : Serializable {
    @SerializedName("Id")
    @Expose
    var id: Int = 0

    /**
     * Java serialization of this object succeeds only if ModelVitals is serializable as well.
     */
    @SerializedName("VitalLog")
    @Expose
    var vitalLog: MutableList<ModelVitals>? = null

    @SerializedName("UtcVitalDate")
    @Expose
    var utcVitalDate: String? = ""
}
