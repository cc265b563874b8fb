/*
 * Groups badges under one category name read from JSON. badgeList is null, not empty, when the
 * BadgeList key is missing.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One badge category with its badges.
 */
class ModelBadgeListResponse {

    @SerializedName("Category")
    @Expose
    var category: String? = null

    @SerializedName("BadgeList")
    @Expose
    var badgeList: MutableList<ModelBadge>? = null
}
