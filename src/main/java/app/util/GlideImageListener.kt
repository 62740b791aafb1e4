/*
 * Glide request listener that puts a fixed drawable resource into the given ImageView when a load
 * fails and does nothing extra when a load succeeds.
 */
package app.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideImageListener(private val view: ImageView, private val fallbackResId: Int) :
    RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        view.setImageResource(fallbackResId)
        // Returning false leaves Glide to run its normal target handling after the fallback is
        // set.
        return false
    }

    override fun onResourceReady(
        resource: Drawable, model: Any, target: Target<Drawable>?,
        dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        return false
    }
}
