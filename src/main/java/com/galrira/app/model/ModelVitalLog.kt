/*
 * Pairs a vital number with an integer percentage, read from lowercase JSON keys, unlike the
 * capitalized keys of ModelVitals.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ModelVitalLog : Serializable {
    @SerializedName("vital")
    @Expose
    var vital: Int? = null

    @SerializedName("percentage")
    @Expose
    var percentage: Int? = null
}
