package com.galrira.app.widgets.image_loader

import android.graphics.drawable.Drawable

/**
 * Both callbacks are open and empty by default, so subclasses override only the ones they need
 * to receive calls from ILoader.
 */
abstract class ImageLoaderListener {
    open fun onImageLoadFail(errorDrawable: Drawable) {

    }

    open fun onImageLoaded(bitmap: Drawable) {

    }
}
