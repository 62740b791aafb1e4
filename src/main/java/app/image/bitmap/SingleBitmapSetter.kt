/*
 * Shows one loaded bitmap in a chat item's image view, first passing it through the same layout
 * merge that multi-image items use, as a one-element list.
 */
package app.image.bitmap

import android.graphics.Bitmap
import app.databinding.ChatItemBinding
import app.image.merge.BitmapMerger
import app.model.ChatItem

class SingleBitmapSetter(
    private val root: ChatItemBinding,
    private val config: ChatItem.Chat,
) : (Bitmap) -> Unit {

    override fun invoke(img: Bitmap) {
        root.imageView.setImageBitmap(
            BitmapMerger.merge(
                context = root.root.context,
                config = config.layout,
                images = mutableListOf(img),
            )
        )
    }
}
