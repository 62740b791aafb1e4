package com.zenvitec.lib.covi.internal.domain.model

/** A video's playing state as it is kept across views of the same ad. */
internal data class VideoStatus(val isVideoPlayEnded: Boolean)

/** What is kept per ad key: whether its video was played to the end. */
internal data class PersistentVideoStatus(var isFinished: Boolean = false)
