/*
 * Decides when a Covi ad player view plays or pauses, based on its own callbacks and on
 * visibility. The constructor registers itself as the view's ad listener. Player events set the
 * ready and playEnded flags and are passed on to the event listener. Ready, error and visibility
 * changes all go through applyAutoPlay.
 */
package com.zenvitec.lib.covi.internal.covi.model

import com.zenvitec.lib.covi.internal.domain.model.AutoPlay
import com.zenvitec.lib.covi.internal.domain.model.VideoAdEventListener
import com.zenvitec.lib.covi.internal.domain.model.VideoController
import com.zenvitec.lib.covi.internal.domain.model.WifiStateChecker
import kr.co.dorlaro.coviad.view.CoviAdPlayerView

internal class CoviVideoController internal constructor(
    private val playerView: CoviAdPlayerView,
    private val autoPlay: AutoPlay,
    private val listener: VideoAdEventListener,
    private val wifiStateChecker: WifiStateChecker
): VideoController, CoviAdPlayerView.AdListener {
    private var ready: Boolean = false
    private var visible: Boolean = false
    /**
     * Remembers playback from before a pause caused by hiding, so showing the view again resumes
     * it.
     */
    private var wasPlaying: Boolean = false
    private var playEnded: Boolean = false

    init {
        playerView.apply {
            setAdListener(this@CoviVideoController)
        }
    }

    /**
     * Does nothing until ready or after the end. When visible, earlier playback resumes first;
     * otherwise the setting decides, with Wi-Fi checked per call. Example: visible, not previously
     * playing, ON_WIFI without Wi-Fi reaches the pause.
     */
    private fun applyAutoPlay() {
        if (!ready) {
            return
        }
        if (playEnded) {
            return
        }
        if (visible) {
            if (wasPlaying) {
                play()
                return
            }
            val shouldPlay = when (autoPlay) {
                AutoPlay.ENABLED -> true
                AutoPlay.DISABLED -> false
                AutoPlay.ON_WIFI -> wifiStateChecker.isWifiConnected()
            }
            if (shouldPlay) {
                play()
                return
            }
        }
        // Read before pausing, because after pause() the view would report not playing.
        wasPlaying = isPlaying()
        pause()
    }

    override fun isPlaying(): Boolean {
        return playerView.isPlaying()
    }

    override fun isVisible(): Boolean {
        return visible
    }

    override fun onError() {
        ready = false
        applyAutoPlay()
        // Cleared so a later ready callback applies the autoplay setting instead of resuming.
        wasPlaying = false
        listener.onError()
    }

    override fun onLanding() {
        listener.onLanding()
    }

    override fun onPause() {
        listener.onPause()
    }

    override fun onReadyToPlay() {
        ready = true
        applyAutoPlay()
    }

    override fun onReplay() {
        playEnded = false
        listener.onReplay()
    }

    override fun onResume() {
        listener.onResume()
    }

    override fun onVideoEnded() {
        playEnded = true
        listener.onVideoEnded()
    }

    override fun onVideoStarted() {
        // Passes whether the video had ended before this start, then clears the flag.
        listener.onVideoStarted(playEnded)
        playEnded = false
    }

    override fun onVisibilityChanged(visible: Boolean) {
        this.visible = visible
        applyAutoPlay()
    }

    override fun pause() {
        playerView.pause()
    }

    override fun play() {
        // Guards every start, including resumes from applyAutoPlay, on being ready, visible and
        // not ended.
        if (!playEnded && ready && visible) {
            playerView.play()
        }
    }

    /**
     * Also marks the view completed; starts stay blocked until onReplay or onVideoStarted clears
     * the flag.
     */
    override fun setPlayEnded() {
        playEnded = true
        playerView.setAdCompleted(true)
    }
}
