/*
 * Drives a mission pack screen: it loads the pack detail, keeps a list of per-mission UI flags
 * beside it, and turns both into a flat list of header, mission, divider and lucky-box rows
 * published through viewState. Completing a task or the whole pack first posts a loading state,
 * then calls a use case on the IO dispatcher and rebuilds the rows from missionItems. A completed
 * task stays in the ongoing section with an animation flag until onCompleteButtonAnimationDone
 * moves it to the completed section and applies the stored totalReward. AlreadyParticipatedError
 * on either path triggers a full reload, while other failures restore the rows and emit a string
 * resource id.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation.LuckyBoxService
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.AlreadyParticipatedError
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackDetail
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.CompleteMissionPackUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.CompleteMissionTaskUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetHasVisitedMissionPackUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackDetailUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.SetHasVisitedMissionPackUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.recyclerview.MissionPackMissionItem
import com.zenvitec.buzzad.benefit.presentation.feed.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * missionId is the pack id passed both to the detail load and, with a task id, to task completion.
 */
internal class MissionPackActivityViewModel(
    private val getMissionPackDetail: GetMissionPackDetailUseCase,
    private val completeMissionTaskUseCase: CompleteMissionTaskUseCase,
    val unitId: Long,
    val missionId: Long,
    private val completeMissionPackUseCase: CompleteMissionPackUseCase,
    private val getHasVisitedMissionPackUseCase: GetHasVisitedMissionPackUseCase,
    private val setHasVisitedMissionPackUseCase: SetHasVisitedMissionPackUseCase,
    private val luckyBoxService: LuckyBoxService,
) : ViewModel() {

    /**
     * Holds Loading from init until the first load finishes; after that each post is a Success,
     * except the Error posted when the first load fails.
     */
    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    /**
     * These SharedFlows have no replay, so a value emitted while nothing is collecting is not
     * delivered to a later collector.
     */
    private val mutableMissionPackCompleteMessage = MutableSharedFlow<String>()
    val missionPackCompleteMessage: SharedFlow<String> = mutableMissionPackCompleteMessage

    private val mutableMissionTaskCompleteMessage = MutableSharedFlow<String>()
    val missionTaskCompleteMessage: SharedFlow<String> = mutableMissionTaskCompleteMessage

    private val mutableNavigateToMission = MutableSharedFlow<NavigateToMissionState>()
    val navigateToMission: SharedFlow<NavigateToMissionState> = mutableNavigateToMission

    /**
     * Each job only runs a delay, so a job that is still active acts as a short window in which
     * repeated taps are ignored; it does not wait for the network call.
     */
    private var missionTaskJob: Job? = null
    private var missionPackJob: Job? = null
    /**
     * Mirrors the pack's missions with UI flags; it is the source for every row rebuild and is
     * replaced wholesale on each change.
     */
    private var missionItems = listOf<MissionOfItem>()

    /**
     * Stays 0 until a task completes, and is copied into the pack only when the completion
     * animation finishes.
     */
    private var totalReward = 0

    private val mutableErrorMessageId = MutableSharedFlow<Int>()
    val errorMessageId: SharedFlow<Int> = mutableErrorMessageId

    init {
        mutableViewState.postValue(ViewState.Loading)
    }


    /**
     * Row order is: ongoing title, ready-to-claim missions, in-progress missions, lucky box,
     * completed title, completed missions. Each group is sorted by id and a Divider follows each
     * mission, with the trailing one dropped.
     */
    private fun buildMissionItems(missions: List<MissionOfItem>, missionPack: MissionPackDetail) : List<MissionPackMissionItem> {
        val items = arrayListOf<MissionPackMissionItem>()
        val onGoingMissions = missions
            .filterNot {
                // A mission already marked completed but still animating is kept here, so it
                // finishes its animation in the ongoing section.
                it.mission.isCompleted && !it.isAnimatingToComplete//이미 완료된 미션 제거
            }
            .also {
                if (it.isNotEmpty()) {
                    items += MissionPackMissionItem.OnGoingMissionTitle(
                        missionPack.onGoingMissionsTitle,
                        missionPack.onGoingMissionsTitleImageUrl,
                        missionPack.onGoingMissionsDescription
                    )
                }
            }
        // Missions whose progress is full come first; for example ids 3 (2/2), 1 (1/2) and 2 (2/2)
        // give rows 2, 3, 1.
        onGoingMissions
            .filter {
                it.mission.totalProgress == it.mission.currentProgress
            }
            .sortedBy {
                it.mission.id
            }
            .forEach { //미션 추가
                items += MissionPackMissionItem.Mission(it.mission, it.isLoading)
                items += MissionPackMissionItem.Divider //디바이더 추가
            }
        onGoingMissions
            .filter {
                it.mission.totalProgress != it.mission.currentProgress
            }
            .sortedBy {
                it.mission.id
            }
            .forEach { //미션 추가
                items += MissionPackMissionItem.Mission(it.mission, it.isLoading)
                items += MissionPackMissionItem.Divider //디바이더 추가
            }

        // Without this the ongoing section would end with a Divider right before the lucky box or
        // completed title.
        if (onGoingMissions.isNotEmpty()) {
            items.removeLast() //마지막 디바이더만 제거하기
        }

        missionPack.toLuckyBox?.also {
            items += MissionPackMissionItem.ToLuckyBox(
                title = it.title,
                iconUrl = it.iconUrl,
                ctaText = it.ctaText
            )
        }

        // Uses the same predicate as the ongoing filter, inverted, so each mission lands in
        // exactly one section.
        missions
            .filter {
                //완료된 미션
                it.mission.isCompleted && !it.isAnimatingToComplete
            }.also {
                if (it.isNotEmpty()) {
                    items += MissionPackMissionItem.CompletedMissionTitle(missionPack.completedMissionsTitle)
                }
            }
            .sortedBy {
                it.mission.id
            }
            .forEach { //미션 추가
                items += MissionPackMissionItem.Mission(it.mission, it.isLoading)
                items += MissionPackMissionItem.Divider //디바이더 추가
            }

        // Recomputes the completed filter to decide whether a trailing Divider was added after the
        // last completed mission.
        if (missions
                .filter {
                    //완료된 미션
                    it.mission.isCompleted && !it.isAnimatingToComplete
                }.isNotEmpty()
        ) {
            items.removeLast() //마지막 디바이더만 제거하기
        }

        return items
    }

    /**
     * Reads the flag before setting it, so this returns true only when the flag was not yet set;
     * later calls return false.
     */
    fun hasVisitedFirstTime(): Boolean {
        val hasVisited = getHasVisitedMissionPackUseCase()
        setHasVisitedMissionPackUseCase()
        return !hasVisited
    }

    /**
     * The id must match a mission in the current Success state, otherwise first throws inside the
     * coroutine.
     */
    fun navigateToMission(id: Int) {
        val successState = viewState.value as? ViewState.Success ?: return
        viewModelScope.launch {
            mutableNavigateToMission.emit(
                NavigateToMissionState(
                    successState.missionPack.title,
                    successState.missionPack.missions.first { it.id == id }.revenueTypes)
            )
        }
    }

    /**
     * Called when the completion animation ends: clears the animation flag so the mission moves to
     * the completed section, and updates progress and reward.
     */
    fun onCompleteButtonAnimationDone(id: Int) {
        val successState = viewState.value as? ViewState.Success ?: return

        val updatedMissions = successState.missionPack.missions.map {
            if (it.id == id) it.copy(isCompleted = true) else it
        }

        missionItems = missionItems.map {
            if (it.mission.id == id) {
                it.copy(isAnimatingToComplete = false)
            } else it
        }

        // Integer percentage of completed missions: 2 of 3 gives 200 / 3 = 66.
        val onGoingMissionsProgressPercentage =
            (missionItems.count { it.mission.isCompleted } * 100) / missionItems.size

        val updatedMissionPack = successState.missionPack.copy(
            missions = updatedMissions,
            onGoingMissionsProgressPercentage = onGoingMissionsProgressPercentage,
            totalReward = totalReward
        )


        // Rows are built from the pack with the updated missions; the progress and reward fields
        // do not affect row building.
        val missionItemList = buildMissionItems(
            missionItems,
            successState.missionPack.copy(missions = updatedMissions)
        )

        mutableViewState.postValue(
            ViewState.Success(updatedMissionPack, missionItemList, false)
        )
    }

    fun tryCompleteMissionPack(missionPackId: Int) {
        if (viewState.value !is ViewState.Success) return
        // A second call within one second of the last accepted one returns here.
        if (missionPackJob?.isActive == true) return
        missionPackJob = viewModelScope.launch {
            delay(1000L)
        }

        // Re-posts the current rows with isCompleteButtonLoading true so the button shows progress
        // while the request runs.
        mutableViewState.postValue(
            ViewState.Success(
                (viewState.value as ViewState.Success).missionPack,
                buildMissionItems(missionItems, (viewState.value as ViewState.Success).missionPack),
                true
            )
        )

        viewModelScope.launch {
            try {
                val message = withContext(Dispatchers.IO) {
                    completeMissionPackUseCase(missionPackId)
                }
                mutableMissionPackCompleteMessage.emit(message)

                // Only isCompleted changes; the rows are rebuilt from the unchanged missionItems.
                val updatedMissionPack =
                    (viewState.value as ViewState.Success).missionPack.copy(
                        isCompleted = true
                    )

                val items = buildMissionItems(
                    missionItems,
                    (viewState.value as ViewState.Success).missionPack
                )
                mutableViewState.postValue(
                    ViewState.Success(
                        updatedMissionPack,
                        items,
                        isCompleteButtonLoading = false
                    )
                )
            } catch (e: Exception) {
                // The server reports the pack as already done, so the screen reloads from the
                // server instead of showing an error.
                if (e is AlreadyParticipatedError) {
                    updateMissionPackDetail()
                } else {
                    // Clears the button's loading flag without changing the pack before the error
                    // message is emitted.
                    val currentState = viewState.value as ViewState.Success
                    val items = buildMissionItems(missionItems, currentState.missionPack)
                    mutableViewState.postValue(
                        ViewState.Success(
                            currentState.missionPack,
                            items,
                            isCompleteButtonLoading = false
                        )
                    )

                    mutableErrorMessageId.emit(R.string.zenvitec_feed_lucky_box_error_message_network)
                }
            }
        }
    }

    fun tryCompleteMissionTask(id: Int) {
        if (viewState.value !is ViewState.Success) return
        // A second call within 500 ms of the last accepted one returns here.
        if (missionTaskJob?.isActive == true) return

        missionTaskJob = viewModelScope.launch {
            delay(500L)
        }

        // Sets the loading flag on the tapped mission only; other missions keep their flags.
        missionItems = missionItems.map {
            if (it.mission.id == id) {
                it.copy(isLoading = true)
            } else {
                it
            }
        }

        val currentState = viewState.value as ViewState.Success
        val items = buildMissionItems(missionItems, currentState.missionPack)
        mutableViewState.postValue(
            ViewState.Success(
                currentState.missionPack,
                items,
                isCompleteButtonLoading = false
            )
        )

        viewModelScope.launch {
            try {
                val missionCompleteDetail = withContext(Dispatchers.IO) {
                    // missionId is the pack and id is the task inside it.
                    completeMissionTaskUseCase(missionId, id)
                }

                // Marks the task completed with isAnimatingToComplete true, so buildMissionItems
                // keeps it in the ongoing section until onCompleteButtonAnimationDone clears the
                // flag.
                missionItems = missionItems.map {
                    if (it.mission.id == id) {
                        it.copy(
                            mission = it.mission.copy(isCompleted = true),
                            isAnimatingToComplete = true,
                            isLoading = false
                        )
                    } else {
                        it
                    }
                }
                this@MissionPackActivityViewModel.totalReward = missionCompleteDetail.totalReward

                val updatedMissionPack = (viewState.value as ViewState.Success).missionPack
                mutableViewState.postValue(
                    ViewState.Success(
                        updatedMissionPack,
                        buildMissionItems(missionItems, updatedMissionPack),
                        isCompleteButtonLoading = false
                    )
                )
                // The message is emitted only when present, and only after the new rows have been
                // posted.
                missionCompleteDetail.message?.also { message ->
                    mutableMissionTaskCompleteMessage.emit(message)
                }
            } catch (e: Exception) {
                if (e is AlreadyParticipatedError) {
                    updateMissionPackDetail()
                } else {
                    // Only the loading flag is cleared; the mission keeps its earlier completion
                    // state.
                    missionItems = missionItems.map {
                        if (it.mission.id == id) {
                            it.copy(isLoading = false)
                        } else {
                            it
                        }
                    }
                    val updatedMissionPack = (viewState.value as ViewState.Success).missionPack
                    mutableViewState.postValue(
                        ViewState.Success(
                            updatedMissionPack,
                            buildMissionItems(missionItems, updatedMissionPack),
                            isCompleteButtonLoading = false
                        )
                    )

                    mutableErrorMessageId.emit(R.string.zenvitec_feed_lucky_box_error_message_network)
                }
            }

        }
    }

    fun updateMissionPackDetail() {
        viewModelScope.launch {
            try {
                val missionPack = withContext(Dispatchers.IO) {
                    getMissionPackDetail(missionId)
                }
                // A reload resets every animation and loading flag, dropping any in-flight UI
                // state.
                missionItems = missionPack.missions.map {
                    MissionOfItem(it, isAnimatingToComplete = false, isLoading = false)
                }
                val items = buildMissionItems(missionItems, missionPack)

                mutableViewState.postValue(
                    ViewState.Success(
                        missionPack,
                        items,
                        isCompleteButtonLoading = false
                    )
                )

            } catch (e: Exception) {
                if (viewState.value !is ViewState.Success) {
                    //이미 초기 로딩이 끝난 이후라면 통신에러로 인해 화면 switch 안해줌
                    mutableViewState.postValue(ViewState.Error)
                }
            }
        }
    }

    /**
     * revenueTypes comes from the tapped mission and title from the pack.
     */
    data class NavigateToMissionState(
        val title: String?,
        val revenueTypes: List<String>
    )

    /**
     * Success carries both the domain pack and the rows derived from it, so both must be rebuilt
     * together on every change.
     */
    sealed class ViewState {
        object Loading : ViewState()
        data class Success(
            val missionPack: MissionPackDetail,
            val itemList: List<MissionPackMissionItem>,
            val isCompleteButtonLoading: Boolean
        ) : ViewState()

        object Error : ViewState()
    }

    /**
     * isAnimatingToComplete keeps a completed mission in the ongoing section; isLoading marks a
     * task request in flight.
     */
    data class MissionOfItem(
        val mission: MissionPackDetail.Mission,
        val isAnimatingToComplete: Boolean,
        val isLoading: Boolean
    )

}
