/*
 * Gson writes id as Id and gratitudeList as GratitudeList; with Gson's default settings a field
 * left null is left out of the JSON.
 */
package com.galrira.app.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of Gratitude/AddUpdate; id is a string, "0" for today's new entry.
 */
class ModelRequestGratitude {

    @SerializedName("Id")
    @Expose
    var id: String? = null

    @SerializedName("GratitudeList")
    @Expose
    var gratitudeList: MutableList<String>? = null
}
