/*
 * Carries one article read from JSON: id, title, image URL and website link, each matched to its
 * capitalised key by @SerializedName. A missing Id leaves id at 0, and a missing string key leaves
 * that field null.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Article of the day; Serializable because it is sent to ArticleOfDayActivity as an extra.
 */
class ModelArticle : Serializable {

    @SerializedName("Id")
    @Expose
    var id: Int = 0

    @SerializedName("Title")
    @Expose
    var title: String? = null

    @SerializedName("ImageUrl")
    @Expose
    var imageUrl: String? = null

    @SerializedName("WebsiteLink")
    @Expose
    var websiteLink: String? = null
}
