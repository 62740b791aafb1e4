/*
 * Holds the state of a campaign details screen and exposes it as LiveData of ViewState snapshots.
 * Either loadCampaign overload first posts a loading state. It then zips the campaign, the config
 * and the stored page state into one state, or posts an error state if any of the three fails.
 * actionCampaign swaps the campaign details inside an already loaded pair, so it needs a
 * successful load first. campaignId is shared state: the loads set it, and fetchCampaignPageState
 * and userEnteredPage read it. onCleared disposes all subscriptions.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CampaignViewModel(
    private val fetchCampaign: FetchCampaign,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val campaignActionService: CampaignActionService,
    private val userId: String,
    private val updateCampaignPageState: UpdateCampaignPageState,
    private val fetchCampaignPageState: FetchCampaignPageState,
) : ViewModel() {

    /**
     * Every post builds a whole new snapshot, so fields left out take their defaults: an error or
     * loading state carries no pair and reports wasEnteredPage as true.
     */
    data class ViewState(
        val campaignConfigPair: Pair<Campaign, BuzzBoosterConfig>? = null,
        val error: Boolean = false,
        val loading: Boolean = false,
        val wasEnteredPage: Boolean = true,
    )

    /**
     * Collects the subscriptions from actionCampaign and both loads so onCleared can dispose them
     * together.
     */
    private val disposables = CompositeDisposable()
    /**
     * loadCampaign(String) sets this before fetching, and loadCampaign(CampaignType) sets it only
     * after success; userEnteredPage stores the entered flag under it.
     */
    var campaignId: String = ""
    /**
     * The last campaign id that trackVisitEvent reported, so repeated calls for the same campaign
     * are ignored.
     */
    var visitedCampaignId: String? = null

    /**
     * Read from the current state, so it yields Page.Unknown while loading, after an error, or
     * before any post.
     */
    fun getBuzzBoosterPage(): Page =
        viewState.value?.campaignConfigPair?.first?.details?.type?.toPage() ?: Page.Unknown

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = _viewState

    fun actionCampaign(url: String) {
        // Returns without acting when no loaded pair exists, for example while loading or after an
        // error.
        val currentViewState = viewState.value ?: return
        val currentCampaignItem = currentViewState.campaignConfigPair ?: return
        campaignActionService
            .participate(url, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Keeps the loaded config and campaign but replaces the campaign's details
                    // with what participation returned; error and loading fall back to false.
                    _viewState.postValue(
                        CampaignViewModel.ViewState(
                            campaignConfigPair = currentCampaignItem.copy(first = currentCampaignItem.first.copy(details = it))
                        )
                    )
                },
                {
                    // The error state drops the loaded pair, so later actionCampaign calls return
                    // early until a load succeeds again.
                    _viewState.postValue(
                        CampaignViewModel.ViewState(
                            error = true
                        )
                    )
                }
            ).run {
                disposables.add(this)
            }
    }

    fun loadCampaign(campaignType: CampaignType) {
        _viewState.postValue(ViewState(loading = true))
        // zip waits for all three sources and fails as a whole if any one fails; the results are
        // packed into a list and cast back by index, so the list order must match the casts below.
        // The page state is read for the campaignId held when the call starts.
        Single.zip(
            fetchCampaign(userId, campaignType),
            fetchBuzzBoosterConfig().subscribeOn(Schedulers.io()),
            fetchCampaignPageState(campaignId).subscribeOn(Schedulers.io())
        ) { campaign, buzzBoosterConfig, state -> listOf(campaign, buzzBoosterConfig, state) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list ->
                    val campaign = list[0] as Campaign
                    val config = list[1] as BuzzBoosterConfig
                    val state = list[2] as CampaignPageState
                    // Stores the loaded campaign's id so userEnteredPage and later page-state
                    // reads use it.
                    campaignId = campaign.id
                    _viewState.postValue(
                        ViewState(
                            Pair(campaign, config),
                            wasEnteredPage = state.isUserEntered,
                        )
                    )
                },
                {
                    BuzzLog.d(TAG, "loadCampaign error", it)
                    _viewState.postValue(ViewState(error = true))
                }
            ).run {
                disposables.add(this)
            }
    }

    /**
     * Disposing here stops pending callbacks from posting into a ViewModel that is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun trackVisitEvent(campaign: Campaign) {
        // Skips the event when the same campaign was already reported, so re-delivered states do
        // not count twice.
        if (visitedCampaignId == campaign.id) {
            return
        }
        visitedCampaignId = campaign.id
        UserEventTracker.track(
            UserEventType.PAGE_VISIT,
            mapOf(
                UserEventValueKey.PAGE_NAME to campaign.details.type.name
            )
        )
        // The page comes from the current view state, not from the campaign argument, so it is
        // Page.Unknown unless a loaded pair is present.
        UserEventTracker.trackPageSessionStart(getBuzzBoosterPage())
    }

    fun userEnteredPage() {
        // Marks the page as entered for the current campaignId; later loads read it back as
        // wasEnteredPage.
        updateCampaignPageState(CampaignPageState(campaignId, true))
    }

    fun loadCampaign(campaignId: String) {
        // Set before fetching so the page state is read for this id, unlike the type-based
        // overload.
        this.campaignId = campaignId
        _viewState.postValue(ViewState(loading = true))
        Single.zip(
            fetchCampaign(campaignId, userId),
            fetchBuzzBoosterConfig().subscribeOn(Schedulers.io()),
            fetchCampaignPageState(campaignId).subscribeOn(Schedulers.io())
        ) { campaign, buzzBoosterConfig, state -> listOf(campaign, buzzBoosterConfig, state) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list ->
                    val campaign = list[0] as Campaign
                    val config = list[1] as BuzzBoosterConfig
                    val state = list[2] as CampaignPageState
                    _viewState.postValue(
                        ViewState(
                            Pair(campaign, config),
                            wasEnteredPage = state.isUserEntered,
                        )
                    )
                },
                {
                    BuzzLog.d(TAG, "loadCampaign error", it)
                    _viewState.postValue(ViewState(error = true))
                }
            ).run {
                disposables.add(this)
            }
    }

    companion object {
        private const val TAG = "CampaignViewModel"
    }
}
