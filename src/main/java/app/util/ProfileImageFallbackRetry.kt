/*
 * Picasso callback that, when a load fails, sets the default profile drawable into the view and
 * swallows any exception; success does nothing.
 */
package app.util

import android.widget.ImageView
import app.resources.R
import com.squareup.picasso.Callback

class ProfileImageFallbackRetry(private val view: ImageView) : Callback {
    override fun onSuccess() {}
    override fun onError(e: Exception) {
        try {
            view.setImageResource(R.drawable.profile_default)
        } catch (ignored: Exception) {
        }
    }
}
