package com.zenvitec.buzzad.benefit.presentation.video

import android.content.Context
import android.util.AttributeSet
import com.zenvitec.buzzad.benefit.presentation.media.MediaView

/**
 * The media view of a video ad: whether it plays by itself, and the listener its player tells.
 * The video ads come from the video ad (VAST) service; without one it shows the creative's image.
 */
class VideoMediaView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : MediaView(context, attrs) {
        private var videoEventListener: VideoEventListener? = null
        private var autoPlayEnabled: Boolean = false

        fun setAutoPlayEnabled(enabled: Boolean) {
            autoPlayEnabled = enabled
        }

        fun setVideoEventListener(listener: VideoEventListener?) {
            videoEventListener = listener
        }
    }
