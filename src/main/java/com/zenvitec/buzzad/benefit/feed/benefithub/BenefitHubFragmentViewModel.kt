/*
 * Runs the benefit hub feed screen as an AndroidViewModel whose state LiveData moves through
 * BenefitHubState values. Most public methods handle one step and post the next: for example,
 * processInitialListLoadedState posts CheckAdIdChanged, and checkAdIdChanged ends by posting
 * ShowAdIdChangedDialog or CheckBaseReward. The list pipeline reads the feed remote config, loads
 * items or reads them from cache for the selected filter, waits for three extra section loads, and
 * then posts ListLoaded, or CampaignError on failure. Rx subscriptions share one
 * CompositeDisposable that onCleared clears, and coroutines run in viewModelScope. Side data such
 * as filters, total reward, event zone flags and banner visibility have their own LiveData fields.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.UserEvent
import com.zenvitec.booster.external.UserEventListener
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxEntry
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxUnit
import com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation.LuckyBoxService
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.models.BaseReward
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzad.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragment.ScrollTo
import com.zenvitec.buzzad.benefit.feed.benefithub.adid.AdIdChangeTrackService
import com.zenvitec.buzzad.benefit.feed.benefithub.bi_event.BenefitHubBiEventTracker
import com.zenvitec.buzzad.benefit.feed.benefithub.buzzbanner.BenefitHubBuzzBannerViewModel
import com.zenvitec.buzzad.benefit.feed.benefithub.filter.BenefitHubFilterItem
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.BenefitHubLuckyBoxViewModelHelper
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackHubEntry
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackEnabledUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackEntryUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.pilot.PilotSectionManager
import com.zenvitec.buzzad.benefit.feed.benefithub.popmodal.OptInPopUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.profile.BenefitHubProfileBannerUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.scroll.AppBarCollapseState
import com.zenvitec.buzzad.benefit.feed.benefithub.usecase.RemoteRetrieveTotalRewardUseCase
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.feed.FeedBannerConfigRepository
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedItemLoaderManager
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.SingleLiveEvent
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import retrofit2.Retrofit

/**
 * Three dispatchers are injected. mainDispatcher carries every state write, and ioDispatcher runs
 * the coroutine that waits for list loading. A null getExternalProfileUseCase makes
 * initBuzzRoulette stop before it touches the roulette profile.
 */
class BenefitHubFragmentViewModel internal constructor(
    application: Application,
    private val feedConfig: FeedConfig,
    private val entryPoint: EntryPoint,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    private val profileBannerUseCase: BenefitHubProfileBannerUseCase,
    private val feedRemoteConfigService: FeedRemoteConfigService,
    internal val luckyBoxService: LuckyBoxService,
    private val baseRewardUseCase: BaseRewardUseCase,
    private val privacyPolicyManager: PrivacyPolicyManager,
    internal val authManager: AuthManager,
    private val feedItemLoaderManager: FeedItemLoaderManager,
    private val optInPopUseCase: OptInPopUseCase,
    internal val buzzRoulette: SdkFeedGame,
    private val getExternalProfileUseCase: GetExternalProfileUseCase?,
    private val feedBannerConfigRepository: FeedBannerConfigRepository,
    private val remoteRetrieveTotalRewardUseCase: RemoteRetrieveTotalRewardUseCase,
    private val isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase,
    private val adIdChangeTrackService: AdIdChangeTrackService,
    private val getMissionPackEnabledUseCase: GetMissionPackEnabledUseCase,
    private val getMissionPackEntryUseCase: GetMissionPackEntryUseCase,
    private val getHasVisitedBenefitHubInThisMissionPackPeriodUseCase: GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase,
    private val setHasVisitedBenefitHubInThisMissionPackPeriodUseCase: SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase,
    internal val retrofit: Retrofit,
    internal val applicationContext: Context,
    internal val buzzAdBenefitBaseConfig: BuzzAdBenefitBaseConfig,
) : AndroidViewModel(application) {
    // Copied from the remote config in loadConfigs. Until that succeeds it stays false, so
    // loadMoreItems does no paging.
    private var autoLoadingEnabled: Boolean = false

    // Written by fetchItemList's doOnSuccess and doOnError, which also react to a failure to read
    // the remote config. While it is true, loadMoreItems stops paging. onFilterClicked clears it.
    private var fetchFailed = false

    // Set by handleLoadFilterListError when the first page of a filter list fails.
    internal var initialLoadFailed = false

    // Set to true by onRefreshButtonClicked and set back to false only when
    // setShowLoadingView(false) is called.
    var refreshButtonClicked: Boolean = false
        private set

    // Counts refresh taps since the last reset. init, onFilterClicked and
    // processInitialListLoadedState reset it to 0, and onRefreshButtonClicked stops retrying once
    // it passes 3.
    var retryCount: Int = 0
        private set
    // Read by tryOpenLuckyBoxDetailPage. When it is true while the state is CampaignError, the
    // detail page is not opened and a retry toast is shown.
    internal var canRetryLuckyBox: Boolean = false


    // Only postState writes this field, and it does so inside a coroutine launched on
    // mainDispatcher. A read of state.value right after a postState call may therefore still
    // return the earlier state.
    private val _state: MutableLiveData<BenefitHubState> = MutableLiveData<BenefitHubState>()
    val state: LiveData<BenefitHubState>
        get() = _state

    private val _showInquiryPage = SingleLiveEvent(false)
    val showInquiryPage: LiveData<Boolean>
        get() = _showInquiryPage

    private val _showProfileBanner = MutableLiveData<Boolean>()
    val showProfileBanner: LiveData<Boolean>
        get() = _showProfileBanner

    private val _luckyBoxEntry = MutableLiveData<LuckyBoxEntry>()
    val luckyBoxEntry: LiveData<LuckyBoxEntry>
        get() = _luckyBoxEntry

    private val _missionPackEntry: MutableLiveData<MissionPackEntryLiveData> = MutableLiveData()
    val missionPackEntry: LiveData<MissionPackEntryLiveData>
        get() = _missionPackEntry

    private val _openPrivacyPolicyPage = SingleLiveEvent(false)
    val openPrivacyPolicyPage: LiveData<Boolean>
        get() = _openPrivacyPolicyPage

    // Starts as EXPANDED. The same LiveData is handed to buzzBannerViewModel, and
    // onSwipeDownAndScrollUp reads it to decide whether the scroll-to-top button is shown.
    private val _appBarCollapseState = MutableLiveData<AppBarCollapseState>(AppBarCollapseState.EXPANDED)
    val appBarCollapseState: LiveData<AppBarCollapseState>
        get() = _appBarCollapseState

    private val _collapseAppBar = SingleLiveEvent(false)
    val collapseAppBar: LiveData<Boolean>
        get() = _collapseAppBar

    // Starts at DEFAULT_TOTAL_REWARD. loadTotalReward replaces it with the fetched amount. After a
    // failed fetch it becomes 0 on an age policy error and goes back to the default on any other
    // error.
    private val _totalReward = MutableLiveData(DEFAULT_TOTAL_REWARD)
    val totalReward: LiveData<Int>
        get() = _totalReward

    private val _showScrollToTopButton = MutableLiveData(false)
    val showScrollToTopButton: LiveData<Boolean>
        get() = _showScrollToTopButton

    private val _hideBaseRewardDialog = MutableLiveData(false)
    val hideBaseRewardDialog: LiveData<Boolean>
        get() = _hideBaseRewardDialog

    private val _boosterBannerVisible = MutableLiveData<Boolean>()
    val boosterBannerVisible: LiveData<Boolean>
        get() = _boosterBannerVisible

    private val _feedDynamicBannerPlacementId = MutableLiveData<String>()
    val feedDynamicBannerPlacementId: LiveData<String>
        get() = _feedDynamicBannerPlacementId

    private val _toastMessageId = MutableLiveData<Int>()
    val toastMessageId: LiveData<Int>
        get() = _toastMessageId

    // Built once per ViewModel and given the collapse-state LiveData rather than a copy of its
    // value. Its onCleared is called from this class's onCleared.
    val buzzBannerViewModel: BenefitHubBuzzBannerViewModel =
        BenefitHubBuzzBannerViewModel(
            feedRemoteConfigService,
            appBarCollapseState,
            feedBannerConfigRepository,
            entryPoint,
        )

    // Tagged with the feed unit id and entry point. init sends the feed view event and onCleared
    // sends the session end event through it.
    val biEventTracker: BenefitHubBiEventTracker =
        BenefitHubBiEventTracker(feedId = feedConfig.unitId, entryPoint)

    val pilotSectionManager =
        PilotSectionManager(
            mainDispatcher = mainDispatcher,
            ioDispatcher = ioDispatcher,
            defaultDispatcher = defaultDispatcher,
        )

    // 필터 목록
    private val _filterItemList: MutableLiveData<List<BenefitHubFilterItem>> =
        MutableLiveData(listOf(BenefitHubFilterItem(name = "", index = 0, isSelected = true)))
    // Before loadConfigs succeeds, the list holds a single selected item with an empty name.
    // selectedFilterIndex is then 0 and currentFilterName is empty.
    val filterItemList: LiveData<List<BenefitHubFilterItem>>
        get() = _filterItemList

    // Written only by setShowLoadingView, which also resets refreshButtonClicked when it hides the
    // view.
    private val _showLoadingView = MutableLiveData<Boolean>()
    val showLoadingView: LiveData<Boolean>
        get() = _showLoadingView

    // These three flags are written by loadEventZone, reset to false by its exception handler, and
    // copied into EventZoneState by processPrivacyPolicyGrantedState.
    private var isLuckyBoxEnabled: Boolean = false
    private var isRouletteEnabled: Boolean = false
    private var isMissionPackEnabled: Boolean = false

    // Properties initialize in declaration order. The three flags above are therefore still false
    // here, so the first event zone value has every feature disabled.
    private val _updateEventZone =
        SingleLiveEvent<EventZoneState>(
            EventZoneState(
                isLuckyBoxEnabled = isLuckyBoxEnabled,
                isRouletteEnabled = isRouletteEnabled,
                isMissionPackEnabled = isMissionPackEnabled,
            ),
        )
    val updateEventZone: LiveData<EventZoneState>
        get() = _updateEventZone

    data class EventZoneState(
        val isLuckyBoxEnabled: Boolean,
        val isRouletteEnabled: Boolean,
        val isMissionPackEnabled: Boolean,
    )

    // Pairs a loaded mission pack entry with whether its page has been opened.
    // loadMissionPackEntry keeps isEntered when it reloads the entry, so the red dot does not come
    // back after a refresh.
    data class MissionPackEntryLiveData(
        val missionPackEntry: MissionPackHubEntry,
        val isEntered: Boolean,
    ) {
        // The red dot stays until the mission pack page has been opened.
        val isRedDotVisible: Boolean
            get() = !isEntered
    }

    // Holds every Rx subscription in this class and is also handed to the lucky box helper.
    // onCleared calls clear(), which disposes all of them at once.
    private val disposables = CompositeDisposable()

    // Declared after disposables so the helper receives an initialized CompositeDisposable. Any
    // state the helper sets goes through postState and reaches the main dispatcher.
    private val luckyBoxViewModelHelper =
        BenefitHubLuckyBoxViewModelHelper(
            compositeDisposable = disposables,
            setStateCallback = { newState: BenefitHubState -> postState(newState) },
            viewModel = this,
        )

    var isPrivacyPolicyBottomSheetShown: Boolean = false

    // Registered in init and removed in onCleared, and only when BuzzBooster is enabled at each of
    // those moments.
    private val boosterUserEventListener =
        object : UserEventListener {
            override fun onUserEvent(userEvent: UserEvent) {
                // Ignores every event except the banner item click. The target value becomes null
                // when it is missing or is not a String, and the click event is still sent with
                // that null.
                if (userEvent.name != "bb_benefit_banner_item_click") return
                val target = userEvent.values?.get("target") as? String
                biEventTracker.sendEvent_BuzzboosterBanner_BuzzboosterBannerClick(target)
            }
        }

    // This runs at construction, before the fragment calls initialize. The roulette profile, the
    // banner placement id, the lucky box entry and the mission pack entry all start loading
    // without waiting for any state.
    init {
        resetRetryCount()
        initBuzzRoulette()
        observeDynamicBannerPlacementId()
        biEventTracker.sendEvent_Feed_FeedView()
        buzzBooster()?.addUserEventListener(boosterUserEventListener)
        loadLuckyBoxEntry()
        loadMissionPackEntry()
    }

    // This is the single way the state changes. Callers on io threads, such as the coroutine in
    // loadFilterList, can use it because the write is moved to mainDispatcher.
    internal fun postState(newState: BenefitHubState) {
        viewModelScope.launch(mainDispatcher) {
            _state.value = newState
        }
    }

    // Returns null when BuzzBooster is disabled, so the listener calls in init and onCleared are
    // skipped through the safe call.
    private fun buzzBooster(): BuzzBooster? =
        if (isBuzzBoosterEnabled()) {
            BuzzBooster.getInstance()
        } else {
            null
        }

    fun navigateToRoulette(activity: Activity) {
        buzzRoulette.start(activity) { }
    }

    // Reads the policy manager from the global BuzzAdBenefitBase component rather than from the
    // injected privacyPolicyManager field, which isPrivacyPolicyRetryable uses.
    internal fun canAllocateAdFromBase(): Boolean =
        BuzzAdBenefitBase.getInstance().benefitBaseComponent
            .privacyPolicyManager()
            .canAllocateAd()

    // Posts Created only while no state has been set. Once any state exists, later calls leave the
    // current state as it is.
    fun initialize() {
        if (state.value != null) {
            return
        }
        postState(BenefitHubState.Created(prevState = null))
    }

    // The check runs in a coroutine on mainDispatcher, and its result is posted as either
    // PrivacyPolicyGranted or PrivacyPolicyNotGrantedError.
    fun checkPrivacyPolicy() {
        viewModelScope.launch(mainDispatcher) {
            if (canAllocateAdFromBase()) {
                postState(BenefitHubState.PrivacyPolicyGranted)
            } else {
                postState(
                    BenefitHubState.PrivacyPolicyNotGrantedError(privacyPolicyManager = privacyPolicyManager),
                )
            }
        }
    }

    fun checkFamiliesPolicy() {
        if (isRestrictedByFamiliesPolicyUseCase()) {
            postState(BenefitHubState.RestrictedByFamiliesPolicyError)
        } else {
            postState(BenefitHubState.UnrestrictedByFamiliesPolicy)
        }
    }

    // Only a null userId counts as unset here. An empty userId passes as ProfileIsSet, while
    // checkBaseReward treats empty and null alike.
    fun checkUserProfileIsSet() {
        if (userProfile().userId == null) {
            postState(BenefitHubState.ProfileNotSetError)
        } else {
            postState(BenefitHubState.ProfileIsSet)
        }
    }

    // Every path that does not end with a reward request posts Idle with the current state as
    // prevState. These paths are a missing userId, a missing adId, a fetch error and a
    // non-positive amount.
    fun checkBaseReward() {
        if (userProfile().userId.isNullOrEmpty()) {
            BuzzLog.d("BenefitHubFragmentViewModel", "checkBaseReward error: userId is null or empty. userId: ${userProfile().userId}")
            postState(BenefitHubState.Idle(prevState = _state.value))
            return
        }
        if (userProfile().adId.isNullOrEmpty()) {
            BuzzLog.d("BenefitHubFragmentViewModel", "checkBaseReward error: adId is empty. adId: ${userProfile().adId}")
            postState(BenefitHubState.Idle(prevState = _state.value))
            return
        }
        // The !! operators rely on the two checks above. Each userProfile() call reads
        // authManager.userProfile afresh.
        baseRewardUseCase.fetchFeedBaseReward(
            userId = userProfile().userId!!,
            adId = userProfile().adId!!,
            userDeviceId = userProfile().userDeviceId,
            feedId = feedConfig.unitId,
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A non-positive amount returns the state to Idle without a request.
                if (it.amount > 0) {
                    requestBaseReward(it)
                } else {
                    postState(BenefitHubState.Idle(prevState = _state.value))
                }
            }, { error ->
                BuzzLog.d("BenefitHubFragmentViewModel", "checkBaseReward error: ", error)
                postState(BenefitHubState.Idle(prevState = _state.value))
            }).let { disposables.add(it) }
    }

    // Repeats the profile guards because it reads the profile again after the asynchronous fetch.
    // On success the popup text is the amount followed by P, so an amount of 50 gives "50P". A
    // failed request falls back to Idle.
    private fun requestBaseReward(baseReward: BaseReward) {
        if (userProfile().userId.isNullOrEmpty()) {
            BuzzLog.d("BenefitHubFragmentViewModel", "requestBaseReward error: userId is null or empty. userId: ${userProfile().userId}")
            postState(BenefitHubState.Idle(prevState = _state.value))
            return
        }
        if (userProfile().adId.isNullOrEmpty()) {
            BuzzLog.d("BenefitHubFragmentViewModel", "requestBaseReward error: adId is empty. adId: ${userProfile().adId}")
            postState(BenefitHubState.Idle(prevState = _state.value))
            return
        }
        baseRewardUseCase.requestBaseReward(
            userId = userProfile().userId!!,
            adId = userProfile().adId!!,
            userDeviceId = userProfile().userDeviceId,
            feedId = feedConfig.unitId,
            baseReward = baseReward,
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                postState(BenefitHubState.ShowBaseRewardPopup(rewardText = "${baseReward.amount}P"))
            }, { error ->
                BuzzLog.d("BenefitHubFragmentViewModel", "requestBaseReward error: ${baseReward.amount}P", error)
                postState(BenefitHubState.Idle(prevState = _state.value))
            }).let { disposables.add(it) }
    }

    fun onProfileBannerClicked() {
        postState(BenefitHubState.ShowProfileBottomSheet)
    }

    fun onProfileBottomSheetCloseButtonClicked() {
        postState(BenefitHubState.Idle(prevState = _state.value))
    }

    // Builds the new profile from the one currently stored in the core and writes it back. It then
    // resets the feed item loader, hides the profile banner and posts Created again with the
    // current state as prevState.
    fun onProfileBottomSheetSubmitButtonClicked(
        birthYear: Int,
        gender: UserProfile.Gender,
    ) {
        val newUserProfile =
            UserProfile.Builder(BuzzAdBenefitBase.getInstance().core.userProfile)
                .birthYear(birthYear)
                .gender(gender)
                .build()
        BuzzAdBenefitBase.getInstance().core.userProfile = newUserProfile
        feedItemLoaderManager.getFeedListItemLoader(feedConfig).reset()
        _showProfileBanner.value = false
        postState(BenefitHubState.Created(prevState = _state.value))
    }

    fun isBuzzBoosterEnabled(): Boolean = BuzzAdBenefitBase.getInstance().isBuzzBoosterEnabled

    // The booster banner counts as visible only after a successful load. The loading and error
    // callbacks both set it to false.
    fun boosterBannerOnLoading() {
        _boosterBannerVisible.value = false
    }

    fun boosterBannerOnSuccess() {
        _boosterBannerVisible.value = true
    }

    fun boosterBannerOnError() {
        _boosterBannerVisible.value = false
    }

    // Subscribed once from init with no scheduler operators, so the value is set on the thread the
    // source emits on. Each emission replaces the stored placement id.
    private fun observeDynamicBannerPlacementId() {
        feedRemoteConfigService.feedDynamicBannerPlacementId
            .subscribe(
                { feedDynamicBannerPlacementId ->
                    _feedDynamicBannerPlacementId.value = feedDynamicBannerPlacementId
                },
                { error ->
                    BuzzLog.d("BenefitHubFragmentViewModel", "observeDynamicBannerPlacementId error: ", error)
                },
            )
            .let { disposable -> disposables.add(disposable) }
    }

    // On success the amount is both published and handed to cacheReward. On error,
    // isAgePolicyError looks at the current state: a CampaignError with GOOGLE_AGE_POLICY shows 0,
    // and anything else shows DEFAULT_TOTAL_REWARD.
    private fun loadTotalReward(filterIndex: Int) {
        fetchTotalReward(filterIndex)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ totalReward ->
                _totalReward.value = totalReward
                remoteRetrieveTotalRewardUseCase.cacheReward(totalReward)
            }, { error ->
                BuzzLog.d("BenefitHubFragmentViewModel", "loadTotalReward error. message: ${error.message}")
                if (isAgePolicyError()) {
                    _totalReward.value = 0
                } else {
                    _totalReward.value = DEFAULT_TOTAL_REWARD
                }
            }).let { disposable -> disposables.add(disposable) }
    }

    // Always reads tab DEFAULT_TAB_INDEX of the remote config. filterIndex selects one of that
    // tab's filter names. An out-of-range index throws inside flatMap and so reaches the caller as
    // a Single error.
    private fun fetchTotalReward(filterIndex: Int): Single<Int> {
        return feedRemoteConfigService.feedRemoteConfig.flatMap { feedRemoteConfig ->
            remoteRetrieveTotalRewardUseCase.retrieveTotalReward(
                feedRemoteConfig.getRequestData(
                    DEFAULT_TAB_INDEX,
                    feedRemoteConfig.getFilterNames(DEFAULT_TAB_INDEX)[filterIndex],
                ),
            )
        }
    }

    // Posts a loading state first: InitialListLoading for an initial load and ListLoading
    // otherwise. It then runs the item list and three section loads in parallel and posts one
    // result state.
    private fun loadFilterList(
        isInit: Boolean,
        isFetch: Boolean,
        filterIndex: Int,
        scrollTo: ScrollTo,
    ) {
        if (isInit) {
            postState(BenefitHubState.InitialListLoading)
        } else {
            postState(BenefitHubState.ListLoading)
        }

        // With isFetch the list is loaded from the network with refresh. Otherwise the cache is
        // read first, and a network load happens only when that read fails with EMPTY_RESPONSE.
        // Any other cache error is passed on.
        val fetchItemList =
            if (isFetch) {
                fetchItemList(filterIndex, true)
            } else {
                getCachedItemList(filterIndex)
                    .onErrorResumeNext { throwable: Throwable ->
                        val adError = AdError(throwable)
                        if (adError.adErrorType === AdError.AdErrorType.EMPTY_RESPONSE) {
                            fetchItemList(filterIndex, true)
                        } else {
                            Single.error(throwable)
                        }
                    }
            }

        // Only an initial load read from cache counts as fresh. processPrivacyPolicyGrantedState
        // (isInit true, isFetch false) gives true. A refresh tap (isFetch true) or a filter click
        // (isInit false) gives false.
        val hasFreshApiLoad = isInit && !isFetch
        // The new SupervisorJob becomes this deferred's parent. A failure here therefore does not
        // cancel viewModelScope and is rethrown only by await below.
        val baseList =
            viewModelScope.async(SupervisorJob()) {
                fetchItemList.await()
            }
        // viewModelScope's job is a supervisor. A failed section is kept in its Deferred and
        // rethrown at its await, so it does not cancel the other loads.
        val adn1Section = viewModelScope.async { loadPilotAdn1Section(hasFreshApiLoad, this@BenefitHubFragmentViewModel) }
        val adn3Section = viewModelScope.async { loadCpmSection(hasFreshApiLoad, this@BenefitHubFragmentViewModel) }
        val adn2Section = viewModelScope.async { loadPilotAdn2Section(hasFreshApiLoad, this@BenefitHubFragmentViewModel) }
        // Waits for the base list first and then for each section. An exception from any of them
        // skips ListLoaded and posts CampaignError with that exception wrapped in AdError.
        viewModelScope.launch(ioDispatcher) {
            try {
                val itemList = baseList.await()
                adn1Section.await()
                adn3Section.await()
                adn2Section.await()
                postState(BenefitHubState.ListLoaded(itemList, scrollTo))
            } catch (e: Exception) {
                postState(BenefitHubState.CampaignError(AdError(e)))
            }
        }
    }

    // The loader's own result is discarded: the Single always ends with a fresh cache read for the
    // same filter. Load or config errors set fetchFailed and are replaced by an empty list. The
    // caller therefore gets the cache contents whether the load succeeded or not.
    internal fun fetchItemList(
        filterIndex: Int,
        refresh: Boolean,
    ): Single<List<FeedListItem>> {
        return feedRemoteConfigService.feedRemoteConfig
            .flatMap { feedRemoteConfig ->
                feedItemLoaderManager
                    .getFeedListItemLoader(feedConfig)
                    .load(feedRemoteConfig, feedRemoteConfig.getFilterNames(DEFAULT_TAB_INDEX)[filterIndex], refresh)
            }
            .doOnSuccess { fetchFailed = false }
            .doOnError { fetchFailed = true }
            .onErrorResumeNext { Single.just(emptyList<FeedListItem>()) }
            .flatMap { getCachedItemList(filterIndex) }
    }

    // Builds the request data for the selected filter under tab 0. Null request data becomes an
    // error. Every error path and an unchanged ad id end in CheckBaseReward, but only the
    // unchanged path stores the current ad id first.
    fun checkAdIdChanged() {
        feedRemoteConfigService.feedRemoteConfig
            .flatMap { config ->
                val requestData =
                    config.getRequestData(
                        DEFAULT_TAB_INDEX,
                        config.getFilterNames(DEFAULT_TAB_INDEX)[selectedFilterIndex],
                    )
                if (requestData == null) {
                    Single.error(Exception("FeedRequestData is null"))
                } else {
                    adIdChangeTrackService.trackAdIdChange(
                        shouldSendBiEvent = false,
                        revenueTypes = requestData.revenueTypes,
                        categories = requestData.categories,
                        cpsCategories = requestData.cpsCategories,
                        adId = userProfile().adId,
                    )
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isChanged ->
                if (isChanged) {
                    postState(BenefitHubState.ShowAdIdChangedDialog)
                } else {
                    adIdChangeTrackService.storeAdId(userProfile().adId)
                    postState(BenefitHubState.CheckBaseReward)
                }
            }, { error ->
                BuzzLog.d("BenefitHubFragmentViewModel", "checkAdIdChanged error: ", error)
                postState(BenefitHubState.CheckBaseReward)
            }).let { disposables.add(it) }
    }

    // ==================== Filter ====================

    private fun getCachedItemList(filterIndex: Int): Single<List<FeedListItem>> {
        BuzzLog.d("BenefitHubFragmentViewModel", "getCachedItemList filterIndex: $filterIndex")
        // Reads the cache only and never starts a load. filterIndex selects a filter name under
        // tab DEFAULT_TAB_INDEX, as in fetchItemList.
        return feedRemoteConfigService.feedRemoteConfig.flatMap { feedRemoteConfig ->
            feedItemLoaderManager
                .getFeedListItemLoader(feedConfig)
                .getCachedItemList(feedRemoteConfig, feedRemoteConfig.getFilterNames(DEFAULT_TAB_INDEX)[filterIndex])
        }
    }

    // Asks for the app bar to collapse even when the tapped filter is already selected. For a new
    // filter it resets the retry state, reloads from cache with ScrollTo.TOP and sends the click
    // event. filterIndex must be a valid position, because the event reads the list at that index.
    fun onFilterClicked(filterIndex: Int) {
        _collapseAppBar.value = true
        if (filterIndex == selectedFilterIndex) {
            return
        }
        resetRetryCount()
        fetchFailed = false
        // Marks selection by list position and builds new items, so observers receive a new list
        // with exactly the tapped position selected.
        _filterItemList.value =
            _filterItemList.value?.mapIndexed { index, filterItem ->
                BenefitHubFilterItem(
                    name = filterItem.name,
                    index = filterItem.index,
                    isSelected = index == filterIndex,
                )
            }
        loadFilterList(isInit = false, isFetch = false, filterIndex, ScrollTo.TOP)
        biEventTracker.sendEvent_Feed_AdFilterClick(
            filterName = _filterItemList.value!![filterIndex].name,
            index = filterIndex,
        )
    }

    // Falls back to DEFAULT_TAB_INDEX only when the list is null. If no item is selected,
    // indexOfFirst returns -1. With items A and B where only B is selected, the result is 1.
    val selectedFilterIndex: Int
        get() {
            return _filterItemList.value?.indexOfFirst { it.isSelected } ?: DEFAULT_TAB_INDEX
        }

    // Returns an empty string when the list is null, and also for the empty-named placeholder item
    // that is there before configs load.
    val currentFilterName: String
        get() {
            return _filterItemList.value?.get(selectedFilterIndex)?.name.orEmpty()
        }

    // An empty name or a name not in the list gives ALL_FILTER_INDEX. With duplicate names the
    // first match wins. For the filters All and Shopping, "Shopping" gives 1 and "Games" gives 0.
    internal fun getFilterIndexFromName(filterName: String): Int {
        if (filterName.isEmpty()) {
            BuzzLog.e("BenefitHubFragmentViewModel", "filterName is empty. Return ALL_FILTER_INDEX.")
            return ALL_FILTER_INDEX
        }
        val index = _filterItemList.value?.indexOfFirst { it.name == filterName } ?: -1
        if (index == -1) {
            BuzzLog.e("BenefitHubFragmentViewModel", "Cannot find filter index from name: $filterName. Return ALL_FILTER_INDEX.")
            return ALL_FILTER_INDEX
        }
        return index
    }

    // Returns false while no mission pack entry is loaded. Otherwise it asks the use case whether
    // a visit is stored for the entry's startTime, which is the same key
    // onVisitedBenefitHubInThisMissionPackPeriod writes.
    fun isFirstVisitInThisMissionPackPeriod(): Boolean {
        _missionPackEntry.value?.let { missionPackEntryData ->
            return !getHasVisitedBenefitHubInThisMissionPackPeriodUseCase(
                startDate = missionPackEntryData.missionPackEntry.startTime,
            )
        }
        return false
    }

    // Does nothing while no entry is loaded. Otherwise it records the visit against the entry's
    // startTime.
    fun onVisitedBenefitHubInThisMissionPackPeriod() {
        _missionPackEntry.value?.missionPackEntry?.let {
            setHasVisitedBenefitHubInThisMissionPackPeriodUseCase(it.startTime)
        }
    }

    // The event zone load starts on its own and does not depend on the zip below. ConfigsLoaded is
    // posted only when both the remote config and the opt-in flag arrive. A failure of either
    // posts UnknownError.
    fun loadConfigs() {
        loadEventZone()

        val remoteConfig = feedRemoteConfigService.feedRemoteConfig
        val isOptInPopEnabled = feedRemoteConfigService.isOptInPopEnabled
        // zip packs the two results into a List of mixed types, so the success branch casts each
        // element back to its real type.
        Single.zip(remoteConfig, isOptInPopEnabled) { first, second ->
            listOf(first, second)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list ->
                    val feedRemoteConfig = list[0] as FeedRemoteConfig
                    val isOptInPopEnabled = list[1] as Boolean
                    BuzzLog.d("BenefitHubFragmentViewModel", "loadConfigs.\n\tisAutoLoadingEnabled: ${feedRemoteConfig.isAutoLoadingEnabled}\n\tfeedRemoteConfig: $feedRemoteConfig\n\tisOptInPopEnabled: $isOptInPopEnabled\n")
                    autoLoadingEnabled = feedRemoteConfig.isAutoLoadingEnabled
                    // Selection is taken from the old list by position, because the new list is
                    // assigned only afterwards. If filter 2 was selected and the new config still
                    // has three or more filters, position 2 stays selected. With fewer filters, no
                    // item is selected.
                    val filterItemList =
                        feedRemoteConfig.getFilterNames(DEFAULT_TAB_INDEX).mapIndexed { index, name ->
                            BenefitHubFilterItem(
                                name = name,
                                index = index,
                                isSelected = index == selectedFilterIndex,
                            )
                        }
                    _filterItemList.value = filterItemList

                    // Stores the remote opt-in flag in the use case before ConfigsLoaded is
                    // posted.
                    optInPopUseCase.setOptInPopEnabled(isOptInPopEnabled)

                    postState(BenefitHubState.ConfigsLoaded(feedRemoteConfig))
                },
                { error ->
                    postState(BenefitHubState.UnknownError("BenefitHubFragmentViewModel loadConfigs error: $error"))
                },
            ).let { disposable -> disposables.add(disposable) }
    }

    // Each of these three getters returns the service's Single on every access; nothing is cached
    // in this class.
    internal val buzzBenefitHeaderEnabled: Single<Boolean>
        get() = feedRemoteConfigService.buzzBenefitHeaderEnabled

    internal val luckyBoxInterstitialUnitId: Single<String>
        get() = feedRemoteConfigService.luckyBoxInterstitialUnitId

    internal val luckyBoxInterstitialBannerPlacementId: Single<String>
        get() = feedRemoteConfigService.luckyBoxInterstitialBannerPlacementId

    // Returns whatever interstitial the helper holds, which is null until the helper has loaded
    // one.
    fun getLuckyBoxInterstitialNativeAd(): NativeAd? {
        return luckyBoxViewModelHelper.interstitialAd
    }

    fun getLauncher(): Launcher {
        return feedConfig.launcher
    }

    suspend fun getLuckyBoxUnit(): LuckyBoxUnit? {
        return luckyBoxService.getLuckyBoxUnit()
    }

    fun onInquiryButtonClicked() {
        _showInquiryPage.value = true
    }

    fun onOpenPrivacyPolicyButtonClicked() {
        _openPrivacyPolicyPage.value = true
    }

    // Stores the close time in wall-clock milliseconds with the profile banner use case and hides
    // the banner for now.
    fun onProfileBannerCloseButtonClicked() {
        val now = System.currentTimeMillis()
        profileBannerUseCase.setProfileBannerClosedTimestamp(now)
        _showProfileBanner.value = false
    }

    // Runs alongside the initial list load and requests the total reward for the same selected
    // filter.
    fun processInitialListLoadingState() {
        loadTotalReward(selectedFilterIndex)
    }

    // Clears the retry count after a successful initial load and starts the chain of ad id check,
    // then base reward check.
    fun processInitialListLoadedState() {
        resetRetryCount()
        postState(BenefitHubState.CheckAdIdChanged)
    }

    // The initial list comes from cache, falling back to the network on an empty cache, and
    // scrolls to the bottom. The event zone published here uses the current flags, which stay
    // false until loadEventZone has set them. loadEventZone publishes again when it finishes.
    fun processPrivacyPolicyGrantedState() {
        loadFilterList(
            isInit = true,
            isFetch = false,
            filterIndex = selectedFilterIndex,
            scrollTo = ScrollTo.BOTTOM,
        )
        _updateEventZone.value =
            EventZoneState(
                isLuckyBoxEnabled = isLuckyBoxEnabled,
                isRouletteEnabled = isRouletteEnabled,
                isMissionPackEnabled = isMissionPackEnabled,
            )
    }

    // Only the Yes answer stores the new ad id. Both answers continue to CheckBaseReward.
    fun onAdIdChangedDialogClosedWithYes() {
        adIdChangeTrackService.storeAdId(userProfile().adId)
        postState(BenefitHubState.CheckBaseReward)
    }

    fun onAdIdChangedDialogClosedWithNo() {
        postState(BenefitHubState.CheckBaseReward)
    }

    fun onBaseRewardDialogCloseButtonClicked() {
        postState(BenefitHubState.Idle(prevState = _state.value))
    }

    fun onListLoaded() {
        postState(BenefitHubState.Idle(prevState = _state.value))
    }

    // The count goes up before it is checked. Taps 1 to 3 retry, and tap 4 ends the screen or, for
    // a CampaignError on another filter, switches to the All filter. That switch goes through
    // onFilterClicked, which resets the count. In any other state the tap posts Finish.
    fun onRefreshButtonClicked() {
        refreshButtonClicked = true
        retryCount++
        val currentState = state.value
        if (currentState is BenefitHubState.NetworkError) {
            if (retryCount > 3) {
                postState(BenefitHubState.Finish)
            } else {
                // Only the All filter reruns the initial loading path, so the InitialListLoading
                // state is posted only when filter 0 is selected.
                val isInit = selectedFilterIndex == 0
                loadFilterList(
                    isInit = isInit,
                    isFetch = true,
                    filterIndex = selectedFilterIndex,
                    ScrollTo.TOP,
                )
                // A network error may also have broken the event zone, lucky box and mission pack
                // loads, so they are restarted here. A campaign error reloads only the list.
                loadEventZone()
                loadLuckyBoxEntry()
                loadMissionPackEntry()
            }
        } else if (currentState is BenefitHubState.CampaignError) {
            if (retryCount > 3) {
                if (selectedFilterIndex == 0) {
                    postState(BenefitHubState.Finish)
                } else {
                    onFilterClicked(ALL_FILTER_INDEX)
                }
            } else {
                val isInit = selectedFilterIndex == 0
                loadFilterList(
                    isInit = isInit,
                    isFetch = true,
                    filterIndex = selectedFilterIndex,
                    ScrollTo.TOP,
                )
            }
        } else {
            postState(BenefitHubState.Finish)
        }
    }

    // Hiding the loading view also ends the refresh flag set by onRefreshButtonClicked.
    fun setShowLoadingView(isShow: Boolean) {
        _showLoadingView.value = isShow
        if (!isShow) {
            refreshButtonClicked = false
        }
    }

    // ==================== Feed ====================

    fun onItemListScrollStateIdle(lastVisiblePosition: Int) {
        // Paging is triggered only when scrolling stops, using the last visible adapter position.
        loadMoreItems(lastVisiblePosition)
    }

    // Pages only when the state is Idle, auto loading is on, and the last fetch did not fail. With
    // 20 cached items, lastIndex is 19: position 19 fetches the next page, while position 15
    // reposts the cached list. An empty cache has lastIndex -1, so any position fetches. Errors
    // are only logged.
    private fun loadMoreItems(lastVisiblePosition: Int) {
        if (_state.value !is BenefitHubState.Idle) {
            return
        }
        if (!autoLoadingEnabled) {
            return
        }
        if (fetchFailed) {
            return
        }

        getCachedItemList(selectedFilterIndex)
            .flatMap { itemList ->
                if (lastVisiblePosition >= itemList.lastIndex) {
                    fetchItemList(selectedFilterIndex, false)
                } else {
                    Single.just(itemList)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { itemList ->
                    postState(BenefitHubState.ListLoaded(itemList, ScrollTo.STAY))
                },
                { error ->
                    BuzzLog.d("BenefitHubFragmentViewModel", "loadMoreItems error: ", error)
                },
            )
            .let { disposables.add(it) }
    }

    // Always sends the scroll-for-more click event, and passes the argument through as the
    // collapse request.
    fun onScrollInducerButtonClicked(collapseAppBar: Boolean) {
        biEventTracker.sendEvent_Feed_ScrollDownForMoreClick()
        _collapseAppBar.value = collapseAppBar
    }

    fun setNewAppBarCollapseState(newState: AppBarCollapseState) {
        _appBarCollapseState.value = newState
    }

    // The scroll-to-top button appears only while the app bar is COLLAPSED. Scrolling down hides
    // it whatever the app bar state.
    fun onSwipeDownAndScrollUp() {
        _showScrollToTopButton.value =
            _appBarCollapseState.value == AppBarCollapseState.COLLAPSED
    }

    fun onSwipeUpAndScrollDown() {
        _showScrollToTopButton.value = false
    }

    // ==================== BuzzRoulette ====================

    private fun initBuzzRoulette() {
        // Stops early when the profile use case is missing, when roulette is not integrated, or
        // when no ad id is available. The external profile is fetched only while the roulette
        // profile is unset. The ad id used is the one read before the fetch.
        if (getExternalProfileUseCase == null) {
            BuzzLog.d("BenefitHubFragmentViewModel", "initBuzzRoulette FAIL getExternalProfileUseCase is null")
            return
        }

        if (!buzzRoulette.isIntegrated) {
            BuzzLog.d("BenefitHubFragmentViewModel", "initBuzzRoulette FAIL buzzRoulette is not integrated")
            return
        }

        if (!buzzRoulette.isProfileSet) {
            val adId = authManager.userProfile?.adId ?: return
            getExternalProfileUseCase
                .execute(feedConfig.unitId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { externalProfile ->
                        BuzzLog.d("BenefitHubFragmentViewModel", "initBuzzRoulette TRY buzzRoulette.setProfile")
                        buzzRoulette.setProfile(profile = externalProfile, adId = adId)
                    },
                    { error ->
                        BuzzLog.d("BenefitHubFragmentViewModel", "initBuzzRoulette error: ", error)
                    },
                )
                .let { disposable -> disposables.add(disposable) }
        } else {
            BuzzLog.d(
                "BenefitHubFragmentViewModel",
                "initBuzzRoulette BYPASS buzzRoulette.profile is already set",
            )
        }
    }

    // ==================== LuckyBox ====================

    private fun loadLuckyBoxEntry() {
        // Runs on viewModelScope's main dispatcher, so .value can be set directly. On failure a
        // fallback entry is stored only if nothing was loaded before, so a previously loaded entry
        // survives a failed reload.
        viewModelScope.launch {
            try {
                val entry = luckyBoxService.getLuckyBoxEntry()
                _luckyBoxEntry.value = entry
            } catch (e: Exception) {
                if (_luckyBoxEntry.value == null) {
                    _luckyBoxEntry.value = LuckyBoxEntry(false, "", "", false)
                }
            }
        }
    }

    // Marks the current entry as opened, which hides the red dot. When no entry has been loaded,
    // the safe call yields null and null is posted.
    fun onOpenMissionPackDetailPage() {
        _missionPackEntry.postValue(_missionPackEntry.value?.copy(isEntered = true))
    }

    private fun loadMissionPackEntry() {
        // A unit id that is not numeric makes toLong throw. That exception is caught with the rest
        // and only logged, and the earlier entry is kept.
        viewModelScope.launch {
            try {
                val unitId = feedConfig.unitId.toLong()
                val entry = getMissionPackEntryUseCase(unitId)
                _missionPackEntry.value =
                    MissionPackEntryLiveData(
                        missionPackEntry = entry,
                        isEntered = _missionPackEntry.value?.isEntered == true,
                    )
            } catch (e: Exception) {
                BuzzLog.d("BenefitHubFragmentViewModel", "Failed to get mission pack entry", e)
            }
        }
    }

    // Shows the retry toast instead of opening in two cases: a CampaignError while lucky box retry
    // is allowed, or no lucky box unit available. openLuckyBoxDetailPage asks the service for the
    // unit again.
    suspend fun tryOpenLuckyBoxDetailPage() {
        if (_state.value is BenefitHubState.CampaignError && canRetryLuckyBox) {
            _toastMessageId.postValue(R.string.zenvitec_feed_lucky_box_error_message_try_again)
            return
        }

        val luckyBoxUnit = luckyBoxService.getLuckyBoxUnit()
        if (luckyBoxUnit == null) {
            _toastMessageId.postValue(R.string.zenvitec_feed_lucky_box_error_message_try_again)
            return
        }

        openLuckyBoxDetailPage()
    }

    // Posting CheckLuckyBoxInterstitial with the saved state makes the next onFragmentResume ask
    // the helper to show the interstitial.
    fun onLuckyBoxDetailPageShowed(returnState: BenefitHubState) {
        postState(BenefitHubState.CheckLuckyBoxInterstitial(returnState))
    }

    // Saves the current state so the interstitial close can return to it. The !! requires that a
    // state has already been set. The interstitial starts loading after the detail page state is
    // posted.
    suspend fun openLuckyBoxDetailPage() {
        val returnState = _state.value!!
        postState(
            BenefitHubState.ShowLuckyBoxDetailPage(
                returnState = returnState,
                luckyBoxUnit = luckyBoxService.getLuckyBoxUnit(),
            ),
        )
        luckyBoxViewModelHelper.loadInterstitial()
    }

    // Returns to the state saved in ShowLuckyBoxInterstitial. From any other state it logs and
    // falls back to Idle with the current state as prevState.
    fun onLuckyBoxInterstitialCloseButtonClicked() {
        val returnState =
            if (_state.value is BenefitHubState.ShowLuckyBoxInterstitial) {
                (_state.value as BenefitHubState.ShowLuckyBoxInterstitial).returnState
            } else {
                BuzzLog.e("BenefitHubFragmentViewModel", "onLuckyBoxInterstitialCloseButtonClicked: state is not ShowLuckyBoxInterstitial")
                BenefitHubState.Idle(prevState = _state.value)
            }
        postState(returnState)
    }

    // The steps run in sequence: lucky box, roulette remote config, roulette launch, then mission
    // pack. The event zone is published only after all of them complete. If any step fails, the
    // event zone is published with every feature disabled.
    private fun loadEventZone() {
        // postValue is used because the handler is not tied to the main thread. The flags are
        // reset as well, so a later processPrivacyPolicyGrantedState also publishes everything
        // disabled.
        val handler =
            CoroutineExceptionHandler { _, throwable ->
                BuzzLog.d("BenefitHubFragmentViewModel", "loadEventZone error: ", throwable)
                isLuckyBoxEnabled = false
                isRouletteEnabled = false
                isMissionPackEnabled = false
                _updateEventZone.postValue(
                    EventZoneState(
                        isLuckyBoxEnabled = false,
                        isRouletteEnabled = false,
                        isMissionPackEnabled = false,
                    ),
                )
            }
        // The handler catches exceptions from every step because this launch is the coroutine's
        // root, including a non-numeric unit id failing toLong further down.
        viewModelScope.launch(handler) {
            isLuckyBoxEnabled = luckyBoxService.getLuckyBoxEnabled()

            val isRouletteEnabledInRemoteConfig = feedRemoteConfigService.isFeedRouletteEnabled.await()
            // This bridges the Rx Single into the coroutine. isZenvitecEnabled must be set before
            // launch is called, and isLaunchSuccess is set only after a successful result.
            isRouletteEnabled =
                suspendCoroutine { continuation ->
                    buzzRoulette.isZenvitecEnabled = isRouletteEnabledInRemoteConfig
                    // Single.wrap turns the object returned by launch into an Rx Single. Its
                    // disposable is added to the shared set, so onCleared disposes it too.
                    Single.wrap(buzzRoulette.launch(getApplication<Application>()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { isAvailable ->
                                continuation.resume(isAvailable)
                                buzzRoulette.isLaunchSuccess = true
                            },
                            { throwable ->
                                continuation.resumeWithException(throwable)
                            },
                        )
                        .let { disposable -> disposables.add(disposable) }
                }

            isMissionPackEnabled = getMissionPackEnabledUseCase(feedConfig.unitId.toLong())
            // Assigned directly because the coroutine resumes on the main thread, via observeOn
            // and viewModelScope's dispatcher.
            _updateEventZone.value =
                EventZoneState(
                    isLuckyBoxEnabled = isLuckyBoxEnabled,
                    isRouletteEnabled = isRouletteEnabled,
                    isMissionPackEnabled = isMissionPackEnabled,
                )
        }
    }

    // A failed pop activation returns the screen to Idle with the current state as prevState.
    fun onPopActivationFailed() {
        postState(BenefitHubState.Idle(prevState = _state.value))
    }

    // Removes the listener, clears the banner view model, disposes every subscription and then
    // sends the session end event. The listener removal applies the same BuzzBooster enabled check
    // that init used to add it.
    override fun onCleared() {
        buzzBooster()?.removeUserEventListener(boosterUserEventListener)
        buzzBannerViewModel.onCleared()
        disposables.clear()
        biEventTracker.sendEvent_Feed_SessionEnd()
        super.onCleared()
    }

    fun onFragmentResume() {
        // When policy consent was missing but ads can now be allocated, the screen restarts from
        // Created and the rest of the resume work is skipped.
        if (isPrivacyPolicyRetryable()) {
            postState(BenefitHubState.Created(prevState = _state.value))
            return
        }
        // This is the second half of the lucky box flow started by onLuckyBoxDetailPageShowed. The
        // entry is reloaded after returning from the detail page.
        if (_state.value is BenefitHubState.CheckLuckyBoxInterstitial) {
            luckyBoxViewModelHelper.showLuckyBoxInterstitial((_state.value as BenefitHubState.CheckLuckyBoxInterstitial).returnState)
            loadLuckyBoxEntry()
        }
        loadMissionPackEntry()
        // An expired session reloads the list for the current filter from cache and keeps the
        // scroll position.
        if (biEventTracker.isSessionExpired()) {
            loadFilterList(
                isInit = false,
                isFetch = false,
                filterIndex = selectedFilterIndex,
                ScrollTo.STAY,
            )
        }

        // The banner is shown only when the remote flag is on and the use case allows it for the
        // current profile. An error leaves the previous value as it was.
        feedRemoteConfigService.buzzBenefitUserProfileBannerEnabled
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isProfileBannerEnabled ->
                    if (isProfileBannerEnabled) {
                        _showProfileBanner.value =
                            profileBannerUseCase.canShowProfileBanner(userProfile())
                    } else {
                        _showProfileBanner.value = false
                    }
                },
                { throwable ->
                    BuzzLog.d("BenefitHubFragmentViewModel", "buzzBenefitUserProfileBannerEnabled error: ", throwable)
                },
            )
            .let { disposables.add(it) }

        feedRemoteConfigService
            .buzzBenefitPopActivationModalEnabled
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isPopActivationModalEnabled ->
                    if (isPopActivationModalEnabled) {
                        // The do-not-show flag is set before the dialog state is posted, and only
                        // on the path where the use case asked to show it.
                        if (optInPopUseCase.shouldShowOptInAndShowPopDialog()) {
                            BuzzLog.d("BenefitHubFragmentViewModel", "showOptInPopAndShowPopDialogIfNeeded: shouldShowOptInAndShowPopButton is true")
                            optInPopUseCase.setDoNotShowDialogUntilRestartBenefitHub()
                            postState(
                                BenefitHubState.ShowPopActivationModalDialog(
                                    optInPopUseCase = optInPopUseCase,
                                ),
                            )
                        } else {
                            BuzzLog.d("BenefitHubFragmentViewModel", "showOptInPopAndShowPopDialogIfNeeded: shouldShowOptInAndShowPopButton is false")
                        }
                    } else {
                        BuzzLog.d("BenefitHubFragmentViewModel", "BuzzBenefitPopActivationModalEnabled remote config is false")
                    }
                },
                { throwable ->
                    BuzzLog.d("BenefitHubFragmentViewModel", "buzzBenefitPopActivationModalEnabled error: ", throwable)
                },
            ).let { disposables.add(it) }
    }

    // Clears the toast id to 0, then posts Created with the current state as prevState.
    fun onFragmentStateChanged() {
        _toastMessageId.value = 0
        postState(BenefitHubState.Created(prevState = _state.value))
    }

    fun onPrivacyPolicyRevoked() {
        postState(BenefitHubState.PrivacyPolicyRevokedError(privacyPolicyManager = privacyPolicyManager))
    }

    fun onPrivacyPolicyGranted() {
        postState(BenefitHubState.PrivacyPolicyGranted)
    }

    fun onPrivacyPolicyButtonClicked() {
        postState(BenefitHubState.PrivacyPolicyNotGrantedError(privacyPolicyManager = privacyPolicyManager))
    }

    // Shows a total reward of 0 and hides the profile banner. loadTotalReward's error branch also
    // gives 0 in the age policy case.
    fun onAgePolicyError() {
        _totalReward.value = 0
        _showProfileBanner.value = false
    }

    // True only when the current state is CampaignError and its error type is GOOGLE_AGE_POLICY.
    // Every other state gives false.
    fun isAgePolicyError(): Boolean {
        return (_state.value as? BenefitHubState.CampaignError)?.adError?.adErrorType == AdError.AdErrorType.GOOGLE_AGE_POLICY
    }

    fun resetRetryCount() {
        retryCount = 0
    }

    // After 1800 ms it hides the dialog only if the popup state is still current. If the user has
    // already closed it, the state has moved on and nothing happens.
    fun startBaseRewardCloseTimer() {
        viewModelScope.launch(mainDispatcher) {
            delay(1800)
            if (_state.value is BenefitHubState.ShowBaseRewardPopup) {
                _hideBaseRewardDialog.value = true
            }
        }
    }

    // Reads authManager.userProfile on every call, so each use sees the latest profile.
    private fun userProfile(): UserProfile = authManager.userProfile

    // Retry applies only to the two privacy policy error states, and only once the injected
    // manager reports that ads can be allocated.
    private fun isPrivacyPolicyRetryable(): Boolean {
        return (_state.value is BenefitHubState.PrivacyPolicyNotGrantedError || _state.value is BenefitHubState.PrivacyPolicyRevokedError) &&
            privacyPolicyManager.canAllocateAd()
    }

    // Forwards the interaction to both the profile banner use case and the opt-in pop use case.
    fun setUserInteractedWithAd() {
        profileBannerUseCase.setUserInteractedWithAd()
        optInPopUseCase.setUserInteractedWithAd()
    }

    companion object {
        /**
         * Every remote config lookup in this class reads this tab index. ALL_FILTER_INDEX is the
         * first filter's position, which refresh fallback and unknown names return to.
         * DEFAULT_TOTAL_REWARD is shown before the reward loads and after non-age errors.
         */
        const val DEFAULT_TAB_INDEX: Int = 0
        const val DEFAULT_TOTAL_REWARD: Int = 135000

        const val ALL_FILTER_INDEX: Int = 0
    }
}
