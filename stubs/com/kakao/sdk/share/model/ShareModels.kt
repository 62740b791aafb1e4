// Stand-in for the Kakao SDK v2 share models (com.kakao.sdk.share.model).
package com.kakao.sdk.share.model

import android.content.Intent

data class SharingResult(val intent: Intent, val warningMsg: Map<String, String>?, val argumentMsg: Map<String, String>?)

data class ImageInfo(val url: String, val contentType: String?, val length: Int, val width: Int, val height: Int)

data class ImageUploadResult(val original: ImageInfo)
