// Stand-in for the Kakao SDK v2 (com.kakao.sdk.share.ShareClient). Sharing goes through KakaoTalk,
// which this device doesn't have: every call answers with a NotSupported ClientError and no
// result, the case the callers already skip.
package com.kakao.sdk.share

import android.content.Context
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.share.model.ImageUploadResult
import com.kakao.sdk.share.model.SharingResult
import java.io.File

class ShareClient {
    @JvmOverloads
    fun shareCustom(
        context: Context,
        templateId: Long,
        templateArgs: Map<String, String>? = null,
        serverCallbackArgs: Map<String, String>? = null,
        callback: (sharingResult: SharingResult?, error: Throwable?) -> Unit
    ) = callback(null, unsupported())

    fun uploadImage(image: File, secureResource: Boolean = true, callback: (imageUploadResult: ImageUploadResult?, error: Throwable?) -> Unit) =
        callback(null, unsupported())

    private fun unsupported() = ClientError(ClientErrorCause.NotSupported, "KakaoTalk sharing is not available on this device.")

    companion object {
        @JvmStatic
        val instance by lazy { ShareClient() }
    }
}
