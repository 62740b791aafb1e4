/*
 * Gives library users playback control of one video ad by forwarding each call to an internal
 * VideoController. The only call that does more is applyPersistentVideoStatus, which hands this
 * ad's key and the controller to a use case.
 */
package com.zenvitec.lib.covi

import com.zenvitec.lib.covi.internal.domain.model.VideoController
import com.zenvitec.lib.covi.internal.domain.use_case.ApplyPersistentVideoStatusUseCase

class BuzzCoviVideoController internal constructor(
    private val videoAdKey: String,
    private val videoController: VideoController,
    private val applyPersistentVideoStatusUseCase: ApplyPersistentVideoStatusUseCase
) {
    /**
     * The key ties the call to this ad; the use case decides what to apply to the controller.
     */
    fun applyPersistentVideoStatus() {
        applyPersistentVideoStatusUseCase.execute(this.videoAdKey, this.videoController)
    }

    fun isPlaying(): Boolean {
        return videoController.isPlaying()
    }

    fun isVisible(): Boolean {
        return videoController.isVisible()
    }

    fun onVisibilityChanged(visible: Boolean) {
        videoController.onVisibilityChanged(visible)
    }

    fun pause() {
        videoController.pause()
    }

    fun play() {
        videoController.play()
    }
}
