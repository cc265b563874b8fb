/*
 * Holds an added-vital flag and its UTC date string; both stay null when their keys are missing.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelVitalAdd {
    @SerializedName("IsVitalAdded")
    @Expose
    var isVitalAdded: Boolean? = null

    @SerializedName("UtcVitalDate")
    @Expose
    var utcVitalDate: String? = null
}
