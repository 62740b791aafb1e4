package com.zenvitec.booster.internal.library.imageloader

import android.widget.ImageView

/**
 * Loads a remote image into an ImageView.
 */
interface ImageLoader {
    /** Loads the image as the view's scale type shows it. */
    fun loadImage(imageView: ImageView, imageUrl: String?)

    /** Loads the image scaled to fit inside the view. */
    fun loadImageToFit(imageView: ImageView, imageUrl: String?)

    /** Loads the image at full width, the view's height following the image's aspect ratio. */
    fun loadImageIntoAmbiguousSizeImage(imageView: ImageView, imageUrl: String?)

    /** Loads the image and tells the callback whether it could. */
    fun loadImage(imageView: ImageView, imageUrl: String?, callback: Callback)

    interface Callback {
        fun onSuccess()

        fun onError(e: Exception)
    }
}
