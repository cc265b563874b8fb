/*
 * Wraps one message string in a JSON body under the key "Message".
 */
package com.galrira.app.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelRequestContactus(
    @SerializedName("Message")
    @Expose
    var message: String
) {
    init {
        this.message = message
    }
}
