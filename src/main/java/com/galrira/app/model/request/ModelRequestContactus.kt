package com.galrira.app.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelRequestContactus(
    @SerializedName("Message")
    @Expose
    var message: String
) {
    /**
     * The empty string is overwritten at once, so message always ends up as the constructor
     * argument.
     */
    init {
        this.message = ""
        this.message = message
    }
}
