/*
 * Holds a quote's title and author from JSON. With no Vital key, vital stays 0 and so picks the
 * first ordinal's colour.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ModelQuotes : Serializable {

    @SerializedName("Title")
    @Expose
    var title: String? = null

    @SerializedName("Author")
    @Expose
    var author: String? = null

    // A K.Vital ordinal; it picks the quote's colour.
    @SerializedName("Vital")
    @Expose
    var vital: Int = 0
}
