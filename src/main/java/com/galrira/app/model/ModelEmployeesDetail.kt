package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One statistic tile: a title and its count.
 */
class ModelEmployeesDetail(
    @SerializedName("Title")
    @Expose
    var title: String?,

    @SerializedName("Count")
    @Expose
    var count: Int?
) : Serializable
