/*
 * Restores saved playback state onto a player. The status stored under an ad key is read, and if
 * it is marked finished, the controller is set to the ended state.
 */
package com.zenvitec.lib.covi.internal.domain.use_case

import com.zenvitec.lib.covi.internal.domain.model.VideoController
import com.zenvitec.lib.covi.internal.domain.repository.PersistentVideoStatusRepository

internal class ApplyPersistentVideoStatusUseCase(private val persistentVideoStatusRepository: PersistentVideoStatusRepository) {

    fun execute(
        videoAdKey: String,
        videoController: VideoController
    ) {
        val persistentVideoStatus = persistentVideoStatusRepository.load(videoAdKey)
        // An unfinished status leaves the controller untouched, so this never resets a player that
        // has already ended.
        if (persistentVideoStatus.isFinished) {
            videoController.setPlayEnded()
        }
    }
}
