/*
 * Drives a lucky-box attendance page through one ViewState LiveData, while two smaller LiveData
 * carry the revival toast text and the total reward. At init it loads the box detail and its ads.
 * Separately, it fetches the total reward, which falls back to a constant on failure. Attendance
 * and revival may first require an interstitial video: requestAttend or requestRevival posts
 * ShowInterstitialVideoAd, and closeVideoAd later reads that state's reason to run attend or
 * revive. The cached detail, cpmAd and cpcAd fields are shared by every handler, and most user
 * actions do nothing until a detail load has succeeded.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxAlreadyRewardedError
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxDetail
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxState
import com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation.LuckyBoxService
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.feed.benefithub.bi_event.LuckyBoxBiEventTracker
import com.zenvitec.buzzad.benefit.feed.benefithub.usecase.RemoteRetrieveTotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoaderParams
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.net.UnknownHostException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/**
 * luckyBoxUnitId identifies the unit for both the BI tracker and every NativeAdLoader created
 * here.
 */
class LuckyBoxActivityViewModel(
    private val luckyBoxService: LuckyBoxService,
    val luckyBoxUnitId: String,
    private val feedRemoteConfigService: FeedRemoteConfigService,
    private val remoteRetrieveTotalRewardUseCase: RemoteRetrieveTotalRewardUseCase,
) : ViewModel() {

    /**
     * Last detail returned by the service. It stays null until loadDetail succeeds, and the
     * request and completion handlers silently ignore calls while it is null.
     */
    private var detail: LuckyBoxDetail? = null
    /**
     * Written only by the loadCpmAd and loadCpcAd callbacks, and reused by later Loaded states so
     * those states keep the last ads without reloading them. The covi ad has no such field, so
     * those states pass coviAd = null.
     */
    private var cpmAd: NativeAd? = null
    private var cpcAd: NativeAd? = null

    private val biEventTracker = LuckyBoxBiEventTracker(luckyBoxUnitId)

    val luckyBoxBiEventTracker: LuckyBoxBiEventTracker
        get() = biEventTracker

    private val disposables = CompositeDisposable()

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState

    /**
     * A null value means no toast is pending; onShowToast resets the value to null after display.
     */
    private val _revivalToastMessage: MutableLiveData<String?> = MutableLiveData()
    val revivalToastMessage: LiveData<String?> = _revivalToastMessage

    private val _totalReward: MutableLiveData<Int> = MutableLiveData()
    val totalReward: LiveData<Int> = _totalReward

    /**
     * The detail load and the total-reward fetch run as independent coroutines, so either may
     * finish first.
     */
    init {
        loadDetail()
        viewModelScope.launch {
            val reward = withContext(Dispatchers.IO) {
                // A null FeedRequestData becomes an error Single so the fallback below still
                // applies. An exception thrown inside the flatMap mapper, such as an empty filter
                // list, also reaches onErrorReturn.
                feedRemoteConfigService.getFeedRemoteConfig().flatMap { feedRemoteConfig ->
                    val requestData = feedRemoteConfig.getRequestData(
                        0,
                        feedRemoteConfig.getFilterNames(0)[0],
                    ) ?: return@flatMap Single.error(Exception("FeedRequestData is null"))
                    // An exception thrown while the use case builds its Single, like an error that
                    // Single emits later, is replaced by DEFAULT_TOTAL_REWARD below.
                    remoteRetrieveTotalRewardUseCase.getReward(
                        false,
                        requestData.revenueTypes,
                        requestData.categories,
                        requestData.cpsCategories,
                    )
                }.onErrorReturn { e ->
                    BuzzLog.d(TAG, "Failed to load total reward: ${e.message}")
                    DEFAULT_TOTAL_REWARD
                }.await()
            }
            // postValue is used because the value may be set off the main thread.
            _totalReward.postValue(reward)
        }
    }

    /**
     * Turns the callback-based loader into a suspend call that resumes with the first "cpy" ad or
     * null. Because load errors resume with null instead of throwing, a missing ad never sends
     * loadDetail into its error branch.
     */
    private suspend fun loadCoviVideoAd(): NativeAd? = suspendCoroutine { continuation ->
        val nativeAdLoader = NativeAdLoader(luckyBoxUnitId)
        val nativeAdEventListener = object : NativeAdLoader.OnAdsLoadedListener {
            override fun onAdsLoaded(nativeAds: Collection<NativeAd>) {
                val ad = if (nativeAds.isNotEmpty()) {
                    nativeAds.first()
                } else {
                    BuzzLog.d(TAG, "Failed to load ad ad: No ad")
                    null
                }
                continuation.resume(ad)
            }

            override fun onLoadError(error: AdError) {
                BuzzLog.d(TAG, "Failed to load covi ad. type: ${error.adErrorType}, message: ${error.message}")
                continuation.resume(null)
            }
        }
        val params = NativeAdLoaderParams.Builder()
            .count(1)
            .revenueTypes(arrayOf("cpy"))
            .build()
        nativeAdLoader.loadAds(nativeAdEventListener, params)
    }

    /**
     * Posts Loading, fetches the detail, and then loads the ads one after another. The covi and
     * CPC ads are loaded only when today's box is already REWARDED; the CPM ad is always loaded.
     */
    fun loadDetail() {
        _viewState.postValue(ViewState.Loading)
        viewModelScope.launch {
            try {
                val loadedDetail = luckyBoxService.getLuckyBoxDetail()
                detail = loadedDetail
                // today is 1-based, so today = 3 reads states[2]. An index outside states throws,
                // which is caught below and reported as ServerError.
                val coviAd = if (loadedDetail.states[loadedDetail.today - 1] == LuckyBoxState.REWARDED) {
                    loadCoviVideoAd()
                } else {
                    null
                }
                val loadedCpcAd = if (loadedDetail.states[loadedDetail.today - 1] == LuckyBoxState.REWARDED) {
                    loadCpcAd()
                } else {
                    null
                }
                val loadedCpmAd = loadCpmAd()
                // The revival tutorial is chosen when it has not been shown yet and at least one
                // day is SKIPPED. That state carries only the CPM ad.
                if (!loadedDetail.hasShownTutorial && loadedDetail.states.contains(LuckyBoxState.SKIPPED)) {
                    _viewState.postValue(ViewState.LoadedWithRevivalTutorial(detail = loadedDetail, ad = loadedCpmAd))
                } else {
                    _viewState.postValue(
                        ViewState.Loaded(
                            detail = loadedDetail,
                            ad = loadedCpmAd,
                            coviAd = coviAd,
                            cpcAd = loadedCpcAd,
                        ),
                    )
                }
            } catch (e: Exception) {
                // A DNS failure is treated as the device being offline; every other exception is
                // reported as a server error.
                if (e is UnknownHostException) {
                    _viewState.postValue(ViewState.Error(ViewState.ErrorType.NetworkError))
                } else {
                    _viewState.postValue(ViewState.Error(ViewState.ErrorType.ServerError))
                }
                BuzzLog.d(TAG, "Failed to load LuckyBox detail: ${e.message}")
            }
        }
    }

    /**
     * Posts Loading, which also replaces any pending ShowInterstitialVideoAd. After attendance
     * succeeds, it loads the CPC ad and then the covi ad, and reuses the cached CPM ad. detail is
     * assigned only after AfterAttendance is posted; onAttendanceComplete reads it.
     */
    private fun attend(day: Int) {
        _viewState.postValue(ViewState.Loading)
        viewModelScope.launch {
            try {
                val attendedLuckyBoxDetail = luckyBoxService.requestAttendance(day)
                val attendedCpcAd = loadCpcAd()
                val coviAd = loadCoviVideoAd()
                _viewState.postValue(ViewState.AfterAttendance(detail = attendedLuckyBoxDetail, ad = cpmAd, cpcAd = attendedCpcAd, coviAd = coviAd))
                detail = attendedLuckyBoxDetail
            } catch (e: Exception) {
                if (e is UnknownHostException) {
                    _viewState.postValue(ViewState.Error(ViewState.ErrorType.NetworkError))
                } else if (e is LuckyBoxAlreadyRewardedError) {
                    val currentDetail = detail ?: return@launch
                    _viewState.postValue(ViewState.Loaded(detail = currentDetail, ad = cpmAd, coviAd = null, cpcAd = cpcAd))
                } else {
                    _viewState.postValue(ViewState.Error(ViewState.ErrorType.ServerError))
                }
                BuzzLog.d(TAG, "Failed to attend LuckyBox: ${e.message}")
            }
        }
    }

    /**
     * The early return blocks a second request while a video is still owed. The click event is
     * sent even when detail is null, in which case nothing else happens. The attended day is
     * always today from the cached detail.
     */
    fun requestAttend() {
        if (viewState.value is ViewState.ShowInterstitialVideoAd) {
            return
        }
        biEventTracker.sendEvent_LuckyBoxParticipationClick_ParticipationClick()
        detail?.let {
            if (it.monetizationDailyEnable) {
                _viewState.postValue(ViewState.ShowInterstitialVideoAd(ViewState.InterstitialVideoReason.Attend(it.today)))
            } else {
                attend(it.today)
            }
        }
    }

    /** Asks the page again for the interstitial it still owes, e.g. when it comes back to the front. */
    fun requestShowInterstitial() {
        // Posting the same object again makes LiveData redeliver it to observers; any other
        // current state means no video is owed.
        val videoAdState = viewState.value as? ViewState.ShowInterstitialVideoAd ?: return
        _viewState.postValue(videoAdState)
    }

    /**
     * Called once the interstitial closes. It does nothing if the current state is no longer
     * ShowInterstitialVideoAd.
     */
    fun closeVideoAd() {
        val videoAdState = viewState.value as? ViewState.ShowInterstitialVideoAd
        when (val reason = videoAdState?.reason) {
            is ViewState.InterstitialVideoReason.Attend -> attend(reason.day)
            is ViewState.InterstitialVideoReason.Revival -> revive(reason.day)
            else -> Unit
        }
    }

    /**
     * Unlike attend, this posts no Loading, so a ShowInterstitialVideoAd state stays current until
     * the result arrives. On success, it posts ShowConsecutiveReward when every day is REWARDED.
     * Otherwise it posts Loaded with the cached ads, plus the toast text if the server sent one.
     * detail is updated after those posts.
     */
    private fun revive(day: Int) {
        viewModelScope.launch {
            try {
                val revivedLuckyBoxDetail = luckyBoxService.requestRevival(day)
                withContext(Dispatchers.Main) {
                    if (revivedLuckyBoxDetail.states.all { it == LuckyBoxState.REWARDED }) {
                        _viewState.postValue(ViewState.ShowConsecutiveReward(revivedLuckyBoxDetail))
                    } else {
                        _viewState.postValue(ViewState.Loaded(detail = revivedLuckyBoxDetail, ad = cpmAd, coviAd = null, cpcAd = cpcAd))

                        revivedLuckyBoxDetail.revivalText?.let {
                            _revivalToastMessage.postValue(it)
                        }
                    }
                }
                detail = revivedLuckyBoxDetail
            } catch (e: Exception) {
                if (e is UnknownHostException) {
                    _viewState.postValue(ViewState.Error(ViewState.ErrorType.NetworkError))
                } else {
                    _viewState.postValue(ViewState.Error(ViewState.ErrorType.ServerError))
                }
                BuzzLog.d(TAG, "Failed to revive LuckyBox: ${e.message}")
            }
        }
    }

    /**
     * Returns without effect when there is no detail, when no revivals are left (for example,
     * revivableCount = 0), or while a video is pending. The day comes from the caller and is not
     * checked against states here.
     */
    fun requestRevival(day: Int) {
        val luckyBox = detail ?: return
        if (luckyBox.revivableCount <= 0) return
        if (viewState.value is ViewState.ShowInterstitialVideoAd) {
            return
        }

        if (luckyBox.monetizationRevivalEnable) {
            _viewState.postValue(ViewState.ShowInterstitialVideoAd(ViewState.InterstitialVideoReason.Revival(day)))
        } else {
            revive(day)
        }
    }

    /**
     * Leaves the tutorial for the normal Loaded state, built from cached data; the covi ad is
     * dropped.
     */
    fun onRevivalTutorialComplete() {
        detail?.let { detail ->
            _viewState.postValue(
                ViewState.Loaded(
                    detail = detail,
                    ad = cpmAd,
                    coviAd = null,
                    cpcAd = cpcAd,
                ),
            )
        }
    }

    /**
     * Same transition as onRevivalTutorialComplete, used after the consecutive-reward screen.
     */
    fun onConsecutiveRewardComplete() {
        detail?.let { detail ->
            _viewState.postValue(
                ViewState.Loaded(
                    detail = detail,
                    ad = cpmAd,
                    coviAd = null,
                    cpcAd = cpcAd,
                ),
            )
        }
    }

    /**
     * Follows the same pattern as loadCoviVideoAd for "cpm", but it also stores the result in
     * cpmAd. On a load error it resumes with null and leaves the previous cpmAd unchanged, so
     * later Loaded states can still show an older ad.
     */
    private suspend fun loadCpmAd(): NativeAd? = suspendCoroutine { continuation ->
        val nativeAdLoader = NativeAdLoader(luckyBoxUnitId)
        val nativeAdEventListener = object : NativeAdLoader.OnAdsLoadedListener {
            override fun onAdsLoaded(nativeAds: Collection<NativeAd>) {
                cpmAd = if (nativeAds.isNotEmpty()) {
                    nativeAds.first()
                } else {
                    BuzzLog.d(TAG, "Failed to load ad ad: No ad")
                    null
                }
                continuation.resume(cpmAd)
            }

            override fun onLoadError(error: AdError) {
                BuzzLog.d(TAG, "Failed to load ad. type: ${error.adErrorType}, message: ${error.message}")
                continuation.resume(null)
            }
        }
        val params = NativeAdLoaderParams.Builder()
            .count(1)
            .revenueTypes(arrayOf("cpm"))
            .build()
        nativeAdLoader.loadAds(nativeAdEventListener, params)
    }

    /**
     * Same as loadCpmAd, but for "cpc" ads, with the result stored in cpcAd.
     */
    private suspend fun loadCpcAd(): NativeAd? = suspendCoroutine { continuation ->
        val nativeAdLoader = NativeAdLoader(luckyBoxUnitId)
        val nativeAdEventListener = object : NativeAdLoader.OnAdsLoadedListener {
            override fun onAdsLoaded(nativeAds: Collection<NativeAd>) {
                cpcAd = if (nativeAds.isNotEmpty()) {
                    nativeAds.first()
                } else {
                    BuzzLog.d(TAG, "Failed to load cpc ad: No ad")
                    null
                }
                continuation.resume(cpcAd)
            }

            override fun onLoadError(error: AdError) {
                BuzzLog.d(TAG, "Failed to load cpc ad. type: ${error.adErrorType}, message: ${error.message}")
                continuation.resume(null)
            }
        }
        val params = NativeAdLoaderParams.Builder()
            .count(1)
            .revenueTypes(arrayOf("cpc"))
            .build()
        nativeAdLoader.loadAds(nativeAdEventListener, params)
    }

    /**
     * Example: states [REWARDED, REWARDED, REWARDED] gives ShowConsecutiveReward, while [REWARDED,
     * SKIPPED, REWARDED] gives Loaded. An empty states list also satisfies all() and gives
     * ShowConsecutiveReward.
     */
    fun onAttendanceComplete() {
        detail?.let {
            if (it.states.all { state -> state == LuckyBoxState.REWARDED }) {
                _viewState.postValue(ViewState.ShowConsecutiveReward(it))
            } else {
                _viewState.postValue(ViewState.Loaded(detail = it, ad = cpmAd, coviAd = null, cpcAd = cpcAd))
            }
        }
    }

    /**
     * Restores Loaded without running the pending attend or revive. This clears the
     * ShowInterstitialVideoAd state, so new requests are accepted again.
     */
    fun onVideoAdError() {
        detail?.let {
            _viewState.postValue(ViewState.Loaded(detail = it, ad = cpmAd, coviAd = null, cpcAd = cpcAd))
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Resetting to null keeps the same toast from showing again when an observer re-subscribes.
     */
    fun onShowToast() {
        _revivalToastMessage.postValue(null)
    }

    /**
     * Retrying after an error repeats the full load, including Loading and all ad requests.
     */
    fun onViewStateError() {
        loadDetail()
    }

    /**
     * Exactly one of these is current at a time, and every screen change goes through _viewState.
     */
    sealed class ViewState {
        object Loading : ViewState()
        data class LoadedWithRevivalTutorial(val detail: LuckyBoxDetail, val ad: NativeAd?) : ViewState()
        data class Loaded(val detail: LuckyBoxDetail, val ad: NativeAd?, val coviAd: NativeAd?, val cpcAd: NativeAd?) : ViewState()
        data class Error(val errorType: ErrorType) : ViewState()
        /**
         * cpcAd is declared before coviAd here, unlike in Loaded, so constructing this with named
         * arguments keeps the two apart.
         */
        data class AfterAttendance(
            val detail: LuckyBoxDetail,
            val ad: NativeAd?,
            val cpcAd: NativeAd?,
            val coviAd: NativeAd?,
        ) : ViewState()

        sealed class ErrorType {
            object NetworkError : ErrorType()
            object ServerError : ErrorType()
        }

        /**
         * While this is the current state, it also acts as a lock: requestAttend and
         * requestRevival return immediately.
         */
        data class ShowInterstitialVideoAd(val reason: InterstitialVideoReason) : ViewState()

        sealed class InterstitialVideoReason {
            data class Attend(val day: Int) : InterstitialVideoReason()
            data class Revival(val day: Int) : InterstitialVideoReason()
        }

        data class ShowConsecutiveReward(val luckyBoxDetail: LuckyBoxDetail) : ViewState()
    }

    companion object {
        private const val TAG = "LuckyBoxActivityViewModel"
        /**
         * The value posted to totalReward whenever the config or reward request fails.
         */
        private const val DEFAULT_TOTAL_REWARD = 135000
    }
}
