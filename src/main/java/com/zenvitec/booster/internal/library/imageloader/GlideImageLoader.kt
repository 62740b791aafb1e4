/*
 * Puts remote images into ImageViews with Glide, one request per call, bound through
 * Glide.with(view) to that view's lifecycle. A null url goes to Glide unchanged. The variant with
 * a callback reports the result without changing how the image is shown: both listener methods
 * return false, so Glide still sets the loaded or error drawable on the view.
 */
package com.zenvitec.booster.internal.library.imageloader

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import android.graphics.drawable.Drawable

/**
 * ImageLoader through Glide.
 */
class GlideImageLoader : ImageLoader {
    override fun loadImage(imageView: ImageView, imageUrl: String?) {
        Glide.with(imageView).load(imageUrl).into(imageView)
    }

    override fun loadImageToFit(imageView: ImageView, imageUrl: String?) {
        Glide.with(imageView).load(imageUrl).fitCenter().into(imageView)
    }

    /**
     * Only the height becomes wrap_content. With adjustViewBounds on, the view takes the height
     * that keeps the image's ratio, so a 1000x500 image in a 360px-wide view gets 180px. Without
     * layout params, only the flag is set.
     */
    override fun loadImageIntoAmbiguousSizeImage(imageView: ImageView, imageUrl: String?) {
        imageView.adjustViewBounds = true
        imageView.layoutParams = imageView.layoutParams?.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
        Glide.with(imageView).load(imageUrl).into(imageView)
    }

    override fun loadImage(imageView: ImageView, imageUrl: String?, callback: ImageLoader.Callback) {
        Glide.with(imageView).load(imageUrl).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                // Glide may give no exception, so the callback then gets a new one that names the
                // url.
                callback.onError(e ?: Exception("image not loaded: $imageUrl"))
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                callback.onSuccess()
                return false
            }
        }).into(imageView)
    }
}
