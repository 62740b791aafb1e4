package com.zenvitec.lib.covi.internal.di

import com.zenvitec.lib.covi.BuzzCovi
import com.zenvitec.lib.covi.internal.covi.repository.PersistentVideoStatusInMemoryRepository
import com.zenvitec.lib.covi.internal.covi.repository.VastAdInMemoryRepository
import com.zenvitec.lib.covi.internal.covi.service.CoviVideoAdService
import com.zenvitec.lib.covi.internal.covi.service.CoviVideoViewService
import com.zenvitec.lib.covi.internal.domain.use_case.ApplyPersistentVideoStatusUseCase
import com.zenvitec.lib.covi.internal.domain.use_case.LoadVideoAdUseCase
import com.zenvitec.lib.covi.internal.domain.use_case.LoadVideoViewUseCase
import com.zenvitec.lib.covi.internal.domain.use_case.UpdatePersistentVideoStatusUseCase

/**
 * Joins the video ad services and the in-memory repositories into BuzzCovi, in the form Dagger
 * generates.
 */
internal class DaggerBuzzCoviComponent private constructor() {

    fun inject(buzzCovi: BuzzCovi) {
        buzzCovi.loadVideoViewUseCase = LoadVideoViewUseCase(CoviVideoViewService(VastAdInMemoryRepository))
        buzzCovi.loadVideoAdUseCase = LoadVideoAdUseCase(CoviVideoAdService(VastAdInMemoryRepository))
        buzzCovi.applyPersistentVideoStatusUseCase =
            ApplyPersistentVideoStatusUseCase(PersistentVideoStatusInMemoryRepository)
        buzzCovi.updatePersistentVideoStatusUseCase =
            UpdatePersistentVideoStatusUseCase(PersistentVideoStatusInMemoryRepository)
    }

    companion object {
        @JvmStatic
        fun create(): DaggerBuzzCoviComponent = DaggerBuzzCoviComponent()
    }
}
