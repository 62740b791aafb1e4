package com.zenvitec.buzzad.benefit.feed.benefithub.buzzbanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zenvitec.buzzad.benefit.feed.benefithub.scroll.AppBarCollapseState
import com.zenvitec.buzzad.benefit.presentation.feed.FeedBannerConfigRepository
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.lib.BuzzLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * ViewModel responsible for managing the state of the Benefit Hub's bottom Banner.
 *
 * This ViewModel loads Banner configuration from the remote config service, including the placement ID
 * and feature flags, and exposes the current UI state for the Banner View.
 *
 * @property feedRemoteConfigService Service used to fetch remote configuration values related to Benefit Hub's Bottom Banner
 * @property appBarCollapseState Live data representing the current collapse state of the app bar
 * @property feedBannerConfigRepository Repository holding Feed Banner configuration data
 */
class BenefitHubBuzzBannerViewModel(
    private val feedRemoteConfigService: FeedRemoteConfigService,
    private val appBarCollapseState: LiveData<AppBarCollapseState>,
    private val feedBannerConfigRepository: FeedBannerConfigRepository,
    private val entryPoint: EntryPoint?,
) {
    /**
     * Starts as Idle. Shown code never sets Idle again, so leaving it is permanent.
     */
    private val viewState = MutableLiveData<BenefitHubBuzzBannerViewState>(BenefitHubBuzzBannerViewState.Idle)
    val state: LiveData<BenefitHubBuzzBannerViewState> get() = viewState

    private val bridgeBannerEnabled = MutableLiveData(false)
    val isBridgeBannerEnabled: LiveData<Boolean> get() = bridgeBannerEnabled

    private val disposables = CompositeDisposable()

    /**
     * Read directly by the view helper at construction, as well as through Initialize.
     */
    var placementId: String? = null
    /**
     * Stays false until the remote flag emits, and the banner never starts while it is false.
     */
    private var feedBottomBannerEnabled: Boolean = false

    /**
     * An observer that listens to app bar collapse state changes.
     * It's used to update the view state when the app bar enters/exits the collapsed mode.
     */
    private val appBarCollapseObserver: Observer<AppBarCollapseState> =
        Observer { appBarState ->
            updateViewState(appBarState)
        }

    init {
        subscribeToConfig()
    }

    /**
     * The two config streams can arrive in any order, so each one calls tryStartBanner and the
     * second arrival does the start. An error is only logged, and the state then stays Idle.
     */
    private fun subscribeToConfig() {
        disposables.add(
            feedRemoteConfigService.feedBottomBannerPlacementId
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { placementId ->
                        this.placementId = placementId
                        tryStartBanner()
                    },
                    { throwable ->
                        BuzzLog.d(TAG, "Failed to load FeedBottomBannerPlacementId", throwable)
                    },
                ),
        )
        disposables.add(
            feedRemoteConfigService.isFeedBottomBannerEnabled
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { enabled ->
                        feedBottomBannerEnabled = enabled
                        tryStartBanner()
                    },
                    { throwable ->
                        BuzzLog.d(TAG, "Failed to load isFeedBottomBannerEnabled", throwable)
                    },
                ),
        )
    }

    /**
     * Updates the view state from the current [AppBarCollapseState].
     * The [BenefitHubBuzzBannerViewState] is used to handle the visibility of the Benefit Hub's Bottom Banner.
     */
    private fun updateViewState(appBarCollapseState: AppBarCollapseState) {
        viewState.value =
            when (appBarCollapseState) {
                // Only a fully collapsed app bar shows the banner. Every other state hides it.
                AppBarCollapseState.COLLAPSED -> BenefitHubBuzzBannerViewState.Show
                else -> BenefitHubBuzzBannerViewState.Hide
            }
    }

    /**
     * Fetches whether Feed Bridge Banner ad enabled or not, updates [BenefitHubBuzzBannerViewModel.bridgeBannerEnabled] with corresponding value,
     * calls [FeedBannerConfigRepository.setBannerPlacementId] with placement id if enabled to start fetching banner ads on the corresponding view.
     */
    private fun initFeedBridgeBanner(placementId: String) {
        BuzzLog.d(TAG, "initFeedBridgeBannerConfig placementId: $placementId")
        disposables.add(
        feedRemoteConfigService.isFeedBridgeBannerEnabled
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Mirrors the remote flag. It is false by default, and stays so if the fetch
                    // fails.
                    bridgeBannerEnabled.value = it
                    if (it) {
                        feedBannerConfigRepository?.setBannerPlacementId(placementId)
                    } else {
                        feedBannerConfigRepository?.setBannerPlacementId(null)
                    }
                },
                {
                    BuzzLog.e(TAG, "Failed to load isFeedBridgeBannerEnabled", it)
                },
            ),
        )
    }

    /**
     * Adds [BenefitHubBuzzBannerViewModel.appBarCollapseObserver] to [BenefitHubBuzzBannerViewModel.appBarCollapseState] to
     * listen for collapse events.
     */
    private fun observeAppBarCollapse() {
        // observeForever is tied to no lifecycle, so this observer stays attached until onCleared
        // removes it.
        appBarCollapseState.observeForever(appBarCollapseObserver)
    }

    /**
     * Fetches whether pop Bridge Banner ad enabled or not, updates [BenefitHubBuzzBannerViewModel.bridgeBannerEnabled] with corresponding value,
     * calls [FeedBannerConfigRepository.setBannerPlacementId] with placement id if enabled to start fetching banner ads on the corresponding view.
     */
    private fun initPopBridgeBanner(placementId: String) {
        BuzzLog.d(TAG, "initPopBridgeBannerConfig placementId: $placementId")
        disposables.add(
        feedRemoteConfigService.isPopBridgeBannerEnabled
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    bridgeBannerEnabled.value = it
                    if (it) {
                        feedBannerConfigRepository?.setBannerPlacementId(placementId)
                    } else {
                        feedBannerConfigRepository?.setBannerPlacementId(null)
                    }
                },
                {
                    BuzzLog.e(TAG, "Failed to load isPopBridgeBannerEnabled", it)
                },
            ),
        )
    }

    /**
     * Removes [BenefitHubBuzzBannerViewModel.appBarCollapseObserver] from LiveData [BenefitHubBuzzBannerViewModel.appBarCollapseState].
     * This prevents memory leaks by cleaning up the observer when it's no longer needed and no more updating the view state corresponding to app bar state.
     */
    private fun removeAppBarObserver() {
        appBarCollapseState.removeObserver(appBarCollapseObserver)
    }

    /**
     * Calls [FeedRemoteConfigService.isFeedBridgeBannerEnabled] or
     * [FeedRemoteConfigService.isPopBridgeBannerEnabled] (based on the Benefit Hub entry point type) to fetch
     * whether it is enabled or not, then sets the placement ID in [FeedBannerConfigRepository].
     */
    private fun initBannerConfig(placementId: String) {
        // A null entryPoint or any type other than POP takes the feed path.
        if (entryPoint?.type == EntryPoint.Type.POP) {
            initPopBridgeBanner(placementId)
        } else {
            initFeedBridgeBanner(placementId)
        }
        // Set here only if the flag is already known to be on. Otherwise the flag callback, posted
        // later to the main thread, sets it or clears it.
        if (bridgeBannerEnabled.value == true) {
            feedBannerConfigRepository.setBannerPlacementId(placementId)
        }
    }

    /**
     * All three guards must pass. For example, if the id arrives while the flag is still false,
     * nothing happens until the flag emits true. The Idle check makes the start run at most once
     * per instance.
     */
    private fun tryStartBanner() {
        val placementId = this.placementId ?: return
        if (!feedBottomBannerEnabled) {
            return
        }
        if (viewState.value != BenefitHubBuzzBannerViewState.Idle) {
            return
        }
        // Set before the collapse observer is attached, because attaching may at once replace the
        // state with Show or Hide.
        viewState.value = BenefitHubBuzzBannerViewState.Initialize(placementId)
        observeAppBarCollapse()
        initBannerConfig(placementId)
    }

    /**
     * Clean up all resources in ViewModel, must be called when [BenefitHubBuzzBannerViewModel] is no longer in use.
     */
    fun onCleared() {
        // The observer is removed first so the app bar can no longer push Show or Hide into this
        // instance.
        removeAppBarObserver()
        disposables.dispose()
    }

    companion object {
        private const val TAG = "BenefitHubBuzzBannerViewModel"
    }
}
