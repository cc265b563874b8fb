/*
 * Reads a country's id and name from JSON. When a key is missing, id stays null and isSelected
 * stays false.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Country of the helpline list; the selected one drives the helpline query.
 */
class ModelCountry {

    @SerializedName("Id")
    @Expose
    var id: Int? = null

    @SerializedName("Name")
    @Expose
    var name: String? = null

    @SerializedName("IsSelected")
    @Expose
    var isSelected: Boolean = false
}
