package app.image.result

import android.graphics.Bitmap
import android.widget.ImageView

/**
 * The outcome of an ImageViewTask: the decoded bitmap or the error text, and the view to show it.
 */
class ImageViewResult(
    val bitmap: Bitmap? = null,
    val error: String? = null,
    val target: ImageView
)
