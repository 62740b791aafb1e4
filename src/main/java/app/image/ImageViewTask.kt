/*
 * Downloads one image synchronously on the calling thread, decodes it into a Bitmap and caches it
 * under its URL. It then reports to the view by sending a message to downloader.handler. Each
 * message carries an ImageViewResult holding the target ImageView, with what set to 1 for a
 * decoded bitmap and to 2 for an I/O failure or an unsuccessful HTTP status.
 */
package app.image

import android.graphics.BitmapFactory
import java.io.IOException
import android.widget.ImageView
import app.image.loader.ImageCache
import app.image.loader.ImageDownloader
import app.image.result.ImageViewResult

/**
 * 단일 이미지 다운로드용 Task 를 정의한다.
 */
class ImageViewTask(
    private val target : ImageView,
    private val imageUrl: String,
    private val downloader: ImageDownloader
): Runnable {

    override fun run(){
        val response = try {
            downloader.service.fetchImage(imageUrl).execute()
        } catch (e: IOException) {
            downloader.handler.sendMessage(
                downloader.handler.obtainMessage(2, ImageViewResult(error = e.toString(), target = target))
            )
            return
        }
        response.let{ res ->
            val msgWhat: Int
            val msg = if(res.isSuccessful){
                msgWhat = 1
                // use closes the response body after decoding; if the body is null, the task
                // returns without sending any message.
                val imgResult = res.body()?.use { body ->
                    ImageViewResult(
                        bitmap = BitmapFactory.decodeStream(body.byteStream()),
                        target = target
                    )
                } ?: return
                // 이미지를 캐시에 보관
                val bitmap = ImageCache.holder.get(imageUrl)
                if(bitmap != imgResult.bitmap){
                    ImageCache.holder.put(imageUrl, imgResult.bitmap!!)
                }
                downloader.handler.obtainMessage(msgWhat, imgResult)
            }else{
                msgWhat = 2
                // The error body is never read, so closing it releases the underlying connection.
                res.errorBody()?.close()
                ImageViewResult(
                    error = res.message(),
                    target = target
                ).let{
                    downloader.handler.obtainMessage(msgWhat, it)
                }
            }
            downloader.handler.sendMessage(msg)
        }

    }
}
