/*
 * Describes the content shown in a native overlay and builds it either from a fixed local fallback
 * or from a priority-content server response. fromPriorityContentResponse makes sure the deeplink
 * begins with the SDK deeplink prefix. If parsing throws, it uses the default URI instead. The
 * fallback content and the default URI are each created lazily on first access and then reused.
 */
package com.zenvitec.buzzad.benefit.nativead.domain

import android.net.Uri

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import com.zenvitec.buzzad.benefit.util.ZenvitecSdkDeeplink

data class NativeOverlayContent(
    val description: String,
    val imageUrl: String,
    val deeplink: Uri,
    val contentType: String,
) {
    companion object {
        internal val defaultDeeplinkUri by lazy { Uri.parse("${ZenvitecSdkDeeplink.prefix}/benefithub") }
        /**
         * Built locally with an empty imageUrl, the shared default URI and the contentType
         * "local_default".
         */
        val localDefault: NativeOverlayContent by lazy {
            NativeOverlayContent(
                description = "놓칠 뻔한 적립 기회\n바로 확인!",
                imageUrl = "",
                deeplink = defaultDeeplinkUri,
                contentType = "local_default"
            )
        }

        fun fromPriorityContentResponse(response: PriorityContentResponse): NativeOverlayContent {
            // For example, a deeplink "offers" becomes "<prefix>/offers", while one that already
            // starts with the prefix is kept unchanged.
            val deeplinkString = if (response.deeplink.startsWith(ZenvitecSdkDeeplink.prefix)) {
                response.deeplink
            } else {
                "${ZenvitecSdkDeeplink.prefix}/${response.deeplink}"
            }
            // Any exception while parsing falls back to defaultDeeplinkUri, so a bad deeplink does
            // not stop the content from being built.
            val uri = try {
                Uri.parse(deeplinkString)
            } catch (e: Exception) {
                defaultDeeplinkUri
            }
            return NativeOverlayContent(
                description = response.description,
                imageUrl = response.imageUrl,
                deeplink = uri,
                contentType = response.contentType,
            )
        }
    }
}
