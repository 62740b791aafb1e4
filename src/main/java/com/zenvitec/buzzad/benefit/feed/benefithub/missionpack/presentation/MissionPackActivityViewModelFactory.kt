/*
 * Builds MissionPackActivityViewModel for a ViewModelProvider from five use cases, a
 * LuckyBoxService and two mutable ids. The unitId and missionId fields are read only when create
 * runs, so callers must set both before the provider first asks for the ViewModel. A ViewModel the
 * provider has already cached keeps the ids it was built with. Requests for any other class fail
 * with IllegalArgumentException.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation.LuckyBoxService
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.CompleteMissionPackUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.CompleteMissionTaskUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetHasVisitedMissionPackUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackDetailUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.SetHasVisitedMissionPackUseCase

class MissionPackActivityViewModelFactory internal constructor(
    private val getMissionPackDetailUseCase: GetMissionPackDetailUseCase,
    private val completeMissionTaskUseCase: CompleteMissionTaskUseCase,
    private val completeMissionPackUseCase: CompleteMissionPackUseCase,
    private val getHasVisitedMissionPackUseCase: GetHasVisitedMissionPackUseCase,
    private val setHasVisitedMissionPackUseCase: SetHasVisitedMissionPackUseCase,
    private val luckyBoxService: LuckyBoxService,
) : ViewModelProvider.Factory {
    /**
     * Both ids start at 0 and are copied into the ViewModel as they stand when create is called.
     */
    var missionId: Long = 0
    var unitId: Long = 0

    /**
     * The isAssignableFrom check makes T MissionPackActivityViewModel or one of its supertypes, so
     * the cast to T cannot fail.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = if (modelClass.isAssignableFrom(MissionPackActivityViewModel::class.java)) {
        MissionPackActivityViewModel(
            getMissionPackDetailUseCase,
            completeMissionTaskUseCase,
            unitId,
            missionId,
            completeMissionPackUseCase,
            getHasVisitedMissionPackUseCase,
            setHasVisitedMissionPackUseCase,
            luckyBoxService,
        ) as T
    } else {
        // Thrown with no message for any class that the check above rejects.
        throw IllegalArgumentException()
    }
}
