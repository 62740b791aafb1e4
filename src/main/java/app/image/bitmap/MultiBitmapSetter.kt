/*
 * Merges an optional list of loaded bitmaps by the chat layout into the item's image view,
 * rendering one from the config when the chain yields null.
 */
package app.image.bitmap

import android.graphics.Bitmap
import app.databinding.ChatItemBinding
import app.image.merge.BitmapMerger
import app.model.ChatItem

class MultiBitmapSetter(
    private val bitmapHelper: ChatAdapter.BitmapLoader,
    private val config: ChatItem.Chat,
    private val root: ChatItemBinding,
) : (List<Bitmap>?) -> Unit {

    override fun invoke(bitmaps: List<Bitmap>?) {
        // A copy is padded so the caller's list stays unchanged; the extra count is computed once
        // from the original size.
        val bitmap = bitmaps?.toMutableList()?.apply {
            // Append extra bitmaps, skipping any that could not be loaded
            for (index in (0 until bitmapHelper.extraCount(config, size))) {
                bitmapHelper.randomBitmap(root.root.context)?.let { add(it) }
            }
        }?.let {
            BitmapMerger.merge(
                context = root.root.context,
                config = config.layout,
                images = it.toMutableList(),
            )
        } ?: bitmapHelper.renderBitmap(root.root.context, config)

        root.imageView.setImageBitmap(bitmap)
    }
}
