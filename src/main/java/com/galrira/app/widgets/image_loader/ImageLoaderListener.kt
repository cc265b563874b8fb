package com.galrira.app.widgets.image_loader

import android.graphics.drawable.Drawable

/**
 * Both callbacks are final and empty, so subclasses cannot override them and calls from ILoader
 * have no effect.
 */
abstract class ImageLoaderListener {
    fun onImageLoadFail(errorDrawable: Drawable) {

    }

    fun onImageLoaded(bitmap: Drawable) {

    }
}
