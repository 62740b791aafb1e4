package com.zenvitec.lib.covi.internal.domain.model

/**
 * Events of one video ad. The player's finer events fall back on the four that a caller
 * implements: an ended video is finished and kept so, a replay clears that, a landing is a click.
 */
internal interface VideoAdEventListener {
    fun onVideoStarted()
    fun onVideoFinished()
    fun onClicked()
    fun onVideoStatusChanged(videoStatus: VideoStatus)

    fun onVideoStarted(afterEnded: Boolean) {
        onVideoStarted()
    }

    fun onVideoEnded() {
        onVideoFinished()
        onVideoStatusChanged(VideoStatus(isVideoPlayEnded = true))
    }

    fun onReplay() {
        onVideoStatusChanged(VideoStatus(isVideoPlayEnded = false))
    }

    fun onLanding() {
        onClicked()
    }

    fun onPause() {}

    fun onResume() {}

    fun onError() {}
}
