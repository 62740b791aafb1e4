/*
 * Loads a list of images and hands the collected results to callback through
 * downloader.deliverList. Cached images are added to the result list directly, while missing ones
 * are fetched asynchronously with an ImageListCallback that shares the same counter and result
 * list. Null URLs count as done without adding anything. Whichever path completes the last of
 * imageUrls.size items triggers delivery.
 */
package app.image

import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref.ObjectRef
import app.image.loader.ImageCache
import app.image.loader.ImageDownloader
import app.image.loader.ImageListCallback

/**
 * 이미지 목록을 복수 다운로드 하는 Task 를 구현한다.
 */
class ImageListTask(
    private val imageUrls : List<String?>,
    private val downloader: ImageDownloader,
    private val callback : (List<Any?>) -> Unit
) : Runnable {
    /**
     * 이미지 목록을 다운로드 한다.
     */
    override fun run() {
        // Shared with every ImageListCallback so that cached, null and fetched items are all
        // counted on one counter; with three URLs, delivery fires when an increment returns 3.
        val downloadCount = AtomicInteger(0)
        // Synchronized because the same list is handed to every enqueued ImageListCallback as well
        // as filled here.
        val resultData = Collections.synchronizedList(mutableListOf<Any?>())
        val resultList = ObjectRef<List<Any?>>()
        imageUrls.forEach{
            when(it){
                // 이미지 주소가 없을 경우
                null -> {
                    if(downloadCount.incrementAndGet() == imageUrls.size){
                        downloader.deliverList(listData = resultData, callback = callback)
                    }
                }
                // 이미지 주소가 URL 일경우
                else -> {
                    // 캐시에 없으면 비동기로 요청하고, 완료 처리는 콜백에서 한다.
                    ImageCache.holder.get(it) ?: kotlin.run {
                        downloader.service.fetchImage(it).run {
                            enqueue(ImageListCallback(
                                downloadCount = downloadCount,
                                resultData = resultData,
                                url = it,
                                imgUrls = imageUrls,
                                downloader = downloader,
                                callback = callback,
                                resultList = resultList
                            ))
                        }

                        // Skips the rest of this URL's handling, so only the callback adds and
                        // counts this item.
                        return@forEach
                    }
                    resultData
                        .add(ImageCache.holder.get(it))
                    if(downloadCount.incrementAndGet() == imageUrls.size){
                        downloader.deliverList(listData = resultData, callback = callback)
                    }
                }
            }
        }
    }
}
