/*
 * Downloads one image synchronously, decodes it and stores it in ImageCache keyed by its URL. It
 * then posts an ImageResult carrying the callback to downloader.handler. The message's what is 1
 * for a decoded bitmap and 2 for an I/O exception or a non-success status.
 */
package app.image

import android.graphics.BitmapFactory
import java.io.IOException
import app.image.loader.ImageCache
import app.image.loader.ImageDownloader
import app.image.result.ImageResult

/**
 * 단일 이미지 다운로드용 Task 를 정의한다.
 */
class SingleImageTask(
    private val imageUrl: String,
    private val downloader: ImageDownloader,
    private val callback : (ImageResult) -> Unit
): Runnable{
     override fun run() {
        val response = try {
            downloader.service.fetchImage(imageUrl).execute()
        } catch (e: IOException) {
            downloader.handler.sendMessage(
                downloader.handler.obtainMessage(2, ImageResult(error = e.toString(), callback = callback))
            )
            return
        }
        response.let { res->
            val msgWhat: Int
            val msg = if (res.isSuccessful) {
                msgWhat = 1
                val imgResult = res.body()?.use { body ->
                    ImageResult(bitmap = BitmapFactory.decodeStream(body.byteStream()), callback = callback)
                } ?: return
                // 이미지를 캐시에 보관
                val bitmap = ImageCache.holder.get(imageUrl)
                // The bitmap is written to the cache only when the cached entry is not equal to
                // the newly decoded one.
                if(bitmap != imgResult.bitmap){
                    ImageCache.holder.put(imageUrl, imgResult.bitmap!!)
                }
                downloader.handler.obtainMessage(msgWhat, imgResult)
            } else {
                msgWhat = 2
                res.errorBody()?.close()
                ImageResult(error = res.message(), callback = callback).let {
                    downloader.handler.obtainMessage(msgWhat, it)
                }
            }
            downloader.handler.sendMessage(msg)
        }
    }
}
