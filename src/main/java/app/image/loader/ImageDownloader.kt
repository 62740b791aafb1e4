package app.image.loader

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.image.ImageService
import app.image.result.ImageResult
import app.image.result.ImageViewResult

/**
 * What the image tasks share: the service that fetches the bytes and a main-thread handler that
 * delivers the results (what = 1 success, what = 2 failure).
 */
class ImageDownloader(val service: ImageService) {

    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (val result = msg.obj) {
                is ImageResult -> result.callback(result)
                is ImageViewResult -> if (msg.what == 1) result.target.setImageBitmap(result.bitmap)
            }
        }
    }

    /**
     * Hands a copy of the collected list to callback on the main thread.
     */
    fun deliverList(listData: List<Any?>, callback: (List<Any?>) -> Unit) {
        val list = synchronized(listData) { listData.toList() }
        handler.post { callback(list) }
    }
}
