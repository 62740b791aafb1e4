package com.zenvitec.booster.internal.library.imageloader

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide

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

    override fun loadImageIntoAmbiguousSizeImage(imageView: ImageView, imageUrl: String?) {
        imageView.adjustViewBounds = true
        imageView.layoutParams = imageView.layoutParams?.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
        Glide.with(imageView).load(imageUrl).into(imageView)
    }
}
