package app.image.result

import android.graphics.Bitmap

/**
 * The outcome of a SingleImageTask: the decoded bitmap or the error text, and the callback that
 * ImageDownloader's handler hands it to.
 */
class ImageResult(
    val bitmap: Bitmap? = null,
    val error: String? = null,
    val callback: (ImageResult) -> Unit
)
