/*
 * Wraps Glide so that images from URLs or local files load either straight into an
 * AppCompatImageView or into a SimpleTarget that forwards the result to an ImageLoaderListener.
 * Each request builds a fresh RequestOptions with placeholder and error images and sets it as the
 * default options. Some overloads also apply a size override and rounded corners. Every request
 * runs under App.instance, so it follows the application lifecycle rather than a screen's. The
 * listener callbacks therefore arrive asynchronously, possibly after the calling screen has gone.
 */
package com.galrira.app.widgets.image_loader

import android.app.Activity
import android.graphics.drawable.Drawable

import androidx.appcompat.widget.AppCompatImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.galrira.app.R
import com.galrira.app.apps.App

import java.io.File

object ILoader {
    /**
     * Loads a URL only into the listener, and nothing is displayed. A color resource serves as
     * both the placeholder and the error image.
     */
    fun loadImage(url: String, listener: ImageLoaderListener) {
        val options = RequestOptions()
        options.placeholder(R.color.colorPlaceHolder)
        options.error(R.color.colorPlaceHolder)
        // App.instance!! throws if the application instance has not been set yet.
        Glide.with(App.instance!!).setDefaultRequestOptions(options).load(url)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    listener.onImageLoaded(resource)
                }

                // The error drawable comes from the error option set above and is passed to the
                // listener; if Glide supplies null, the !! throws.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    listener.onImageLoadFail(errorDrawable!!)
                }

                // Only calls super, so the listener never receives the placeholder or any start
                // notification.
                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                }
            })
    }

    /**
     * Glide manages the view directly and shows ic_noti while loading and on failure.
     */
    fun loadImage(imageView: AppCompatImageView, url: String) {
        val options = RequestOptions()
        options.placeholder(R.drawable.ic_noti)
        options.error(R.drawable.ic_noti)
        Glide.with(App.instance!!).setDefaultRequestOptions(options).load(url).into(imageView)
    }

    /**
     * The spinner uses the activity context and is started before the request, so it animates as
     * the placeholder until the image or ic_noti replaces it. Stroke width 5 and radius 15 are
     * pixel values.
     */
    fun loadImageWithProgress(activity: Activity, imageView: AppCompatImageView, url: String) {
        val drawable = CircularProgressDrawable(activity)
        drawable.setStrokeWidth(5f)
        drawable.setCenterRadius(15f)
        drawable.start()
        val options = RequestOptions()
        options.placeholder(drawable)
        options.error(R.drawable.ic_noti)
        Glide.with(App.instance!!).setDefaultRequestOptions(options).load(url).into(imageView)
    }

    /**
     * Shows oval_default both while loading and on failure.
     */
    fun loadImageBehaviorImage(imageView: AppCompatImageView, url: String) {
        val options = RequestOptions()
        options.placeholder(R.drawable.oval_default)
        options.error(R.drawable.oval_default)
        Glide.with(App.instance!!).setDefaultRequestOptions(options).load(url).into(imageView)
    }

    /**
     * The target is a SimpleTarget rather than the view, so the drawable must be set on imageView
     * by hand. The listener is notified first, then the view is updated, on both success and
     * failure.
     */
    fun loadImage(imageView: AppCompatImageView, url: String, listener: ImageLoaderListener) {
        val options = RequestOptions()
        options.placeholder(R.color.colorPlaceHolder)
        options.error(R.color.colorPlaceHolder)
        Glide.with(App.instance!!).setDefaultRequestOptions(options).load(url)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    listener.onImageLoaded(resource)
                    imageView.setImageDrawable(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    listener.onImageLoadFail(errorDrawable!!)
                    imageView.setImageDrawable(errorDrawable)
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                }
            })
    }

    /**
     * Same flow as the URL listener overload, but reads from a local File.
     */
    fun loadImage(file: File, listener: ImageLoaderListener) {
        val options = RequestOptions()
        options.placeholder(R.color.colorPlaceHolder)
        options.error(R.color.colorPlaceHolder)
        Glide.with(App.instance!!).setDefaultRequestOptions(options).load(file)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    listener.onImageLoaded(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    listener.onImageLoadFail(errorDrawable!!)
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                }
            })
    }

    /**
     * The override(width, height) is applied on top of the defaults, so Glide decodes the file to
     * that target size instead of the source size.
     */
    fun loadImage(file: File, listener: ImageLoaderListener, width: Int, height: Int) {
        val options = RequestOptions()
        options.placeholder(R.color.colorPlaceHolder)
        options.error(R.color.colorPlaceHolder)
        Glide.with(App.instance!!).setDefaultRequestOptions(
            options
        ).load(file).apply(RequestOptions().override(width, height))
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    listener.onImageLoaded(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    listener.onImageLoadFail(errorDrawable!!)
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                }
            })
    }

    /**
     * Resizes first and then rounds the corners, so the radius applies to the resized image. For
     * example, with 200, 200 and 16, a 200×200 image has 16-pixel corner radii.
     */
    fun loadImage(file: File, listener: ImageLoaderListener, width: Int, height: Int, roundedCorner: Int) {
        val options = RequestOptions()
        options.placeholder(R.color.colorPlaceHolder)
        options.error(R.color.colorPlaceHolder)
        Glide.with(App.instance!!).setDefaultRequestOptions(options).load(file)
            .apply(RequestOptions().override(width, height))
            .apply(RequestOptions().transforms(RoundedCorners(roundedCorner)))
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    listener.onImageLoaded(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    listener.onImageLoadFail(errorDrawable!!)
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                }
            })
    }

    /**
     * URL counterpart of the sized file overload, with delivery only through the listener.
     */
    fun loadImage(url: String, listener: ImageLoaderListener, width: Int, height: Int) {
        val options = RequestOptions()
        options.placeholder(R.color.colorPlaceHolder)
        options.error(R.color.colorPlaceHolder)
        Glide.with(App.instance!!).setDefaultRequestOptions(options)
            .load(url).apply(RequestOptions().override(width, height))
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    listener.onImageLoaded(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    listener.onImageLoadFail(errorDrawable!!)
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                }
            })
    }

    /**
     * Loads a local File directly into the view, using the color placeholder for both loading and
     * failure.
     */
    fun loadImage(imageView: AppCompatImageView, file: File) {
        val options = RequestOptions()
        options.placeholder(R.color.colorPlaceHolder)
        options.error(R.color.colorPlaceHolder)
        Glide.with(App.instance!!).setDefaultRequestOptions(options).load(file).into(imageView)
    }
}
