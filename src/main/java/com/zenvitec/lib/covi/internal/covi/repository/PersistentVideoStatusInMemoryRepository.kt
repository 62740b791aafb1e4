/*
 * Stores a video status per ad key in one map shared by every caller of this singleton, so entries
 * last only as long as the process.
 */
package com.zenvitec.lib.covi.internal.covi.repository

import com.zenvitec.lib.covi.internal.domain.model.PersistentVideoStatus
import com.zenvitec.lib.covi.internal.domain.repository.PersistentVideoStatusRepository

import java.util.HashMap

/**
 * An in memory implementation of [PersistentVideoStatusRepository].
 */
internal object PersistentVideoStatusInMemoryRepository : PersistentVideoStatusRepository {
    private val statusByKey = HashMap<String, PersistentVideoStatus>()

    override fun load(videoAdKey: String): PersistentVideoStatus {
        // An unknown key yields a new default status, which is not put into the map until save is
        // called with it.
        return statusByKey[videoAdKey] ?: PersistentVideoStatus()
    }

    override fun save(videoAdKey: String, videoStatus: PersistentVideoStatus) {
        statusByKey[videoAdKey] = videoStatus
    }
}
