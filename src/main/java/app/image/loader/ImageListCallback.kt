package app.image.loader

import android.graphics.BitmapFactory
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref.ObjectRef
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Completes one URL of an ImageListTask: the bitmap (cached) or null is added to resultData, and
 * the list is delivered once every URL of imgUrls is counted.
 */
class ImageListCallback(
    private val downloadCount: AtomicInteger,
    private val resultData: MutableList<Any?>,
    private val url: String,
    private val imgUrls: List<String?>,
    private val downloader: ImageDownloader,
    private val callback: (List<Any?>) -> Unit,
    private val resultList: ObjectRef<List<Any?>>
) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val bitmap = if (response.isSuccessful) {
            response.body()?.use { BitmapFactory.decodeStream(it.byteStream()) }
        } else null
        bitmap?.let { ImageCache.holder.put(url, it) }
        complete(bitmap)
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        complete(null)
    }

    private fun complete(result: Any?) {
        resultData.add(result)
        if (downloadCount.incrementAndGet() == imgUrls.size) {
            resultList.element = resultData
            downloader.deliverList(listData = resultData, callback = callback)
        }
    }
}
