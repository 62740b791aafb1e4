package app.image.loader

import android.graphics.Bitmap
import android.util.LruCache

/**
 * Downloaded bitmaps by URL, shared by the image tasks; the least recently used ones go first once
 * an eighth of the heap is taken.
 */
object ImageCache {
    val holder: LruCache<String, Bitmap> =
        object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 1024 / 8).toInt()) {
            override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
        }
}
