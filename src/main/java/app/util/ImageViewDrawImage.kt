package app.util

import android.widget.ImageView

/** Loads the image at imageName into targetImage, as ImageHelper.drawImage does. */
fun drawImage(targetImage: ImageView, imageName: String?) {
    ImageHelper.drawImage(targetImage, imageName)
}

/** The same, called on the view. */
@JvmName("drawImageInto")
fun ImageView.drawImage(imageName: String?) {
    drawImage(this, imageName)
}
