/*
 * Records whether an ad's video finished playing. It loads the stored status for the key,
 * overwrites only its finished flag and saves the status back under the same key.
 */
package com.zenvitec.lib.covi.internal.domain.use_case

import com.zenvitec.lib.covi.internal.domain.model.PersistentVideoStatus
import com.zenvitec.lib.covi.internal.domain.repository.PersistentVideoStatusRepository

internal class UpdatePersistentVideoStatusUseCase(private val persistentVideoStatusRepository: PersistentVideoStatusRepository) {
    fun updateVideoPlayEnded(videoAdKey: String, videoPlayEnded: Boolean) {
        val persistentVideoStatus = persistentVideoStatusRepository.load(videoAdKey)
            .apply {
                // Passing false clears a finish recorded earlier for this key.
                isFinished = videoPlayEnded
            }
        persistentVideoStatusRepository.save(videoAdKey, persistentVideoStatus)
    }
}
