package com.zenvitec.buzzad.benefit.core.models

/** What an ad shows: its kind, texts, icon, call to action and image. */
open class Creative(
    val type: Type,
    var title: String? = null,
    var description: String? = null,
    var iconUrl: String? = null,
    var callToAction: String? = null,
    val imageUrl: String? = null,
) {
    enum class Type {
        IMAGE,
        VAST,
        VIDEO,
        VIDEO_SDK_COVI,
    }
}

/** A VAST video creative (no longer shown). */
class CreativeVastVideo : Creative(Type.VAST)

/** A direct video creative (no longer shown). */
class CreativeDirectVideo : Creative(Type.VIDEO)

/**
 * A video creative of the video SDK: autoplay names an [AutoplayType]; the texts and videoAdKey
 * are filled when the video ad has loaded.
 */
class CreativeVideoSdkCovi(
    val autoplay: String,
    val pcode: String,
    val category: String,
) : Creative(Type.VIDEO_SDK_COVI) {
    var videoAdKey: String? = null
}
