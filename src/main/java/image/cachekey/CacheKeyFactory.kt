package image.cachekey

import coil.request.Options

/**
 * Makes the memory-cache key for one kind of image data.
 */
interface CacheKeyFactory<T> {
    fun key(data: T, loadContext: Options): String
}
