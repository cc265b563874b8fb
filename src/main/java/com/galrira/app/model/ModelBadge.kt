/*
 * Gson-mapped, Java-serializable badge holding texts, an image URL, points, a sort order, and an
 * earned flag with its date string.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ModelBadge : Serializable {

    @Expose
    @SerializedName("BadgeEarnedText")
    var badgeEarnedText: String? = null

    @Expose
    @SerializedName("Description")
    var description: String? = null

    @Expose
    @SerializedName("EarnedDateTime")
    var earnedDateTime: String? = null

    /**
     * This field and the ones around it are nullable and start as null, so a key missing from the
     * JSON stays null rather than 0.
     */
    @Expose
    @SerializedName("Id")
    var id: Int? = null

    @Expose
    @SerializedName("ImageUrl")
    var imageUrl: String? = null

    @Expose
    @SerializedName("Point")
    var point: Double? = null

    @Expose
    @SerializedName("SortOrder")
    var sortOrder: Int? = null

    @Expose
    @SerializedName("Title")
    var title: String? = null

    /**
     * Unlike the other fields, hasEarned starts as false rather than null, so a missing key reads
     * as not earned.
     */
    @Expose
    @SerializedName("HasEarned")
    var hasEarned : Boolean? = false
}
