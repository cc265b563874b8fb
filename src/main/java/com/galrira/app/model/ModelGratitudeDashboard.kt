/*
 * Wraps one gratitude description from JSON; it is null when the Description key is missing.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ModelGratitudeDashboard : Serializable {

    @SerializedName("Description")
    @Expose
    var description: String? = null
}
