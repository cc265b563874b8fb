/*
 * Gives each request a fresh integer key, puts it in the bundle and maps it to the image object.
 * indexIn removes that key and finds the exact object by identity, returning -1 when it was
 * replaced or removed.
 */
package com.galrira.app.activity.behaviorcounter

import android.os.Bundle
import com.galrira.app.api.configs.ConnectionData
import com.galrira.app.model.ModelBehaviorImage

/**
 * Remembers which image each upload or delete request is for, under a key that the request's
 * bundle carries as "mObject", so the response finds that image wherever it now stands in the list.
 */
class PendingImages {
    private val images = HashMap<Int, ModelBehaviorImage>()
    private var key = 0

    fun track(bundle: Bundle, image: ModelBehaviorImage) {
        key++
        images[key] = image
        bundle.putInt("mObject", key)
    }

    fun indexIn(imageList: List<ModelBehaviorImage>, connectionData: ConnectionData): Int {
        val image = images.remove(connectionData.bundle!!.getInt("mObject"))
        return imageList.indexOfFirst { it === image }
    }
}
