package image.cachekey

import coil.request.Options
import util.UiModeUtils

import android.net.Uri

class UriCacheKeyFactory : CacheKeyFactory<Uri> {
    override fun key(data: Uri, loadContext: Options): String {
        // Resource URIs resolve differently in night mode, so the mode is part of the key
        return if (data.scheme == "android.resource") {
            "$data-${
                UiModeUtils.getNightMode(
                    loadContext.context.resources.configuration
                )
            }"
        } else {
            data.toString()
        }
    }
}
