/*
 * Glide request transform that applies circle-crop options to a drawable request and returns the
 * resulting builder.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions

internal val circleCropTransformer: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> = {
        it.apply(RequestOptions.circleCropTransform())
}
