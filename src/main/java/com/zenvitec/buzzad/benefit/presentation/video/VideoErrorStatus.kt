package com.zenvitec.buzzad.benefit.presentation.video

/** Why a video ad could not be played. */
enum class VideoErrorStatus {
    NO_VIDEO,
    LOAD_FAILED,
    PLAYBACK_FAILED,
}
