/*
 * Pairs a vital number with a fractional percentage under capitalized keys; the only constructor
 * needs both values, so there is no no-argument form.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ModelVitals : Serializable {


    constructor(vital: Int, percentage: Double) {
        this.vital = vital
        this.percentage = percentage
    }

    @SerializedName("Vital")
    @Expose
    var vital: Int = 0

    @SerializedName("Percentage")
    @Expose
    var percentage: Double = 0.toDouble()

}
