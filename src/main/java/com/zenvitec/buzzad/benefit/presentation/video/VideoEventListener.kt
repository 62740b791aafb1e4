package com.zenvitec.buzzad.benefit.presentation.video

/** What a video ad's player tells its host. */
interface VideoEventListener {
    fun onVideoStarted()

    fun onResume()

    fun onReplay()

    fun onPause()

    fun onLanding()

    fun onError(videoErrorStatus: VideoErrorStatus, errorMessage: String?)

    fun onVideoEnded()
}
