/*
 * Decides, for each feed unit, whether a native ad may show an overlay and which overlay content
 * to show. The companion keeps one instance per feed unit id, and the first instance resets the
 * stored last-closed time. Remote config values are fetched again in the background on each read,
 * so a read returns what the previous fetch stored. getNativeOverlayContent runs its work under a
 * mutex and keeps the result in a deferred cache. onOverlayClosed stores the close time and the
 * click event, which the next content request and interval check use, and then clears that cache.
 */
package com.zenvitec.buzzad.benefit.nativead.domain

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentEntryType
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestPriorityContentUseCase
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.network.ApiException
import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeOverlayRepositoryImpl
import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeRemoteConfig
import com.zenvitec.buzzad.benefit.presentation.bi.NativeEventTracker
import com.zenvitec.buzzad.benefit.presentation.bi.NativeEventTracker.EventAttributeKey
import com.zenvitec.buzzad.benefit.presentation.bi.NativeEventTracker.EventName
import com.zenvitec.buzzad.benefit.presentation.bi.NativeEventTracker.EventType
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponentProvider
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.dagger.base.Injection
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lottie.LottieCompositionFactory
import java.net.SocketException
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * The constructor is private, so instances come only from getInstance; isFirstInstance is true
 * only when the companion map was empty.
 */
internal class NativeOverlayService private constructor(private val nativeType: NativeType, private val nativeUnitId: String, private val feedUnitId: String, isFirstInstance: Boolean) {
    @Inject
    internal lateinit var requestPriorityContentUseCase: RequestPriorityContentUseCase

    @Inject
    internal lateinit var dataStore: DataStore

    private val mutex = Mutex()

    /**
     * When this is non-null and visible under the mutex, the request that set it has finished,
     * because the mutex is held for the whole request.
     */
    private var cachedContent: CompletableDeferred<NativeOverlayContent>? = null
    /**
     * These defaults apply until the first background config fetch stores its values.
     */
    private var remoteConfigEnabled = true
    private var displayIntervalSec = 60
    private var offRevenueTypes = listOf<String>()

    private val remoteConfigRepository: RemoteConfigRepository
    private val overlayRepository: NativeOverlayRepository

    /**
     * Injection must run first: overlayRepository reads the lateinit dataStore, which throws if it
     * is not yet injected.
     */
    init {
        injectComponent(nativeUnitId)
        remoteConfigRepository = NativeRemoteConfig(nativeUnitId)
        overlayRepository = NativeOverlayRepositoryImpl(dataStore)
        refreshRemoteConfig()
        // The reset runs on a separate coroutine, so an interval check made right after
        // construction may still read the old timestamp.
        if (isFirstInstance) {
            CoroutineScope(Dispatchers.Main).launch {
                overlayRepository.saveLastClosedTimestamp(0)
            }
        }
    }

    /**
     * Throws IllegalStateException when no NativeComponentProvider is registered under that key.
     */
    private fun injectComponent(nativeUnitId: String) {
        val provider = Injection.providerMap["BuzzAdBenefit"] as NativeComponentProvider?
            ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
        provider.getNativeComponent(nativeUnitId).inject(this)
    }

    /**
     * Each call launches a new coroutine and writes the fields without locking. If one await
     * throws, the later fields keep their old values; for example, a failed interval fetch leaves
     * offRevenueTypes unchanged.
     */
    private fun refreshRemoteConfig() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                remoteConfigEnabled = remoteConfigRepository.isNativeOverlayEnabled().await()
                displayIntervalSec = remoteConfigRepository.nativeOverlayDisplayIntervalSec().await()
                JSONArray(remoteConfigRepository.nativeOverlayOffRevenueTypesJsonArrayString().await()).let { jsonArray ->
                    offRevenueTypes = List(jsonArray.length()) { jsonArray.getString(it) }
                }
            } catch (e: Exception) {
                BuzzLog.e(TAG, "[Overlay] NativeOverlayService refreshRemoteConfig failed. $e")
            }
        }
    }

    /**
     * The refresh is only launched, not awaited, so this returns the value from an earlier fetch.
     */
    private val nativeOverlayDisplayIntervalSec: Int
        get() {
            refreshRemoteConfig()
            return displayIntervalSec
        }

    /**
     * Null attributes are removed before tracking, so a null content sends only the native type.
     */
    private fun trackOverlayEvent(eventType: EventType, nativeType: NativeType, nativeOverlayContent: NativeOverlayContent?) {
        mutableMapOf<String, Any?>().apply {
            put(EventAttributeKey.OVERLAY_CONTENT_TYPE.toString(), nativeOverlayContent?.contentType)
            put(EventAttributeKey.NATIVE_TYPE.toString(), nativeType.key)
        }.also {
            @Suppress("UNCHECKED_CAST")
            NativeEventTracker.trackEvent(nativeUnitId, eventType, EventName.FEED_ENTRY, it.filterValues { value -> value != null } as Map<String, Any>)
        }
    }

    /**
     * The clear runs later on GlobalScope, so a content request made right after a close can still
     * get the old cached content.
     */
    private fun clearContentCache() {
        GlobalScope.launch {
            mutex.withLock {
                BuzzLog.d(TAG, "[Overlay] NativeOverlayService clearNativeOverlayContentCache")
                cachedContent = null
            }
        }
    }

    /**
     * Returns the current value; the refresh it starts only affects later calls.
     */
    fun getNativeOverlayRemoteConfigEnabled(): Boolean {
        // 함수 호출 시 마다 refresh
        refreshRemoteConfig()
        return remoteConfigEnabled
    }

    fun canShowOverlayRevenueType(nextAd: NativeAd?): Boolean {
        BuzzLog.d(
            TAG,
            "[Overlay] canShowOverlayRevenueType\n\tnextAd title: ${nextAd?.title}\n\tnextAd revenueType: ${nextAd?.revenueType}\n\tnativeOverlayOffRevenueTypes: $offRevenueTypes\n"
        )
        // A null ad or a null revenueType allows the overlay. With offRevenueTypes ["CPI"], an ad
        // whose revenueType is "CPI" gives false.
        return nextAd?.revenueType?.let { !offRevenueTypes.contains(it) } ?: true
    }

    suspend fun getNativeOverlayContent(getCacheOnly: Boolean = false, ioDispatcher: CoroutineDispatcher = Dispatchers.IO): NativeOverlayContent? = withContext(ioDispatcher) {
        mutex.withLock {
            // The deferred is already completed here, so await returns at once.
            if (cachedContent != null) {
                BuzzLog.d(TAG, "[Overlay] NativeOverlayService getNativeOverlayContent. return cached content: $cachedContent")
                return@withContext cachedContent!!.await()
            }

            // This check comes before getCacheOnly, and both cases return null without setting the
            // cache.
            if (!canRequestToServer) {
                BuzzLog.e(TAG, "[Overlay] NativeOverlayService getNativeOverlayContent. Client state is invalid. Don't request to server.")
                return@withContext null
            }

            if (getCacheOnly) {
                BuzzLog.d(TAG, "[Overlay] NativeOverlayService getNativeOverlayContent. return null because getCacheOnly=true")
                return@withContext null
            }

            BuzzLog.d(TAG, "[Overlay] NativeOverlayService getNativeOverlayContent. request new content")
            // The cache is set before the request so that the success path can complete it with
            // the result.
            cachedContent = CompletableDeferred()

            try {
                requestPriorityContentUseCase
                    .requestPriorityContent(
                        feedUnitId,
                        overlayRepository.loadLastPriorityContentCursor(),
                        PriorityContentEntryType.NATIVE_OVERLAY,
                        overlayRepository.loadLastClickEvent()
                    )
                    .await()
                    .apply {
                        // The cursor is saved before the conversion, so it moves forward even if
                        // building the content throws.
                        overlayRepository.saveLastPriorityContentCursor(cursor)
                    }
                    .run {
                        NativeOverlayContent.fromPriorityContentResponse(this)
                    }
                    .apply {
                        BuzzAdBenefitBase.getInstance().core.applicationContext.let {
                            // preload image
                            LottieCompositionFactory.fromUrl(it, imageUrl, imageUrl)
                        }
                        BuzzLog.d(TAG, "[Overlay] NativeOverlayService getNativeOverlayContent. request SUCCESS: $this")
                    }
                    .also { cachedContent!!.complete(it) }
            } catch (e: Exception) {
                // The deferred is completed before it is dropped, so anyone already holding it
                // gets the local default instead of waiting forever.
                cachedContent!!.complete(NativeOverlayContent.localDefault)
                cachedContent = null
                // A server or socket error returns the local default without caching it, so the
                // next call sends a new request.
                return@withContext if ((e is ApiException && e.errorType == ApiException.ErrorType.SERVER_ERROR) || e is SocketException) {
                    BuzzLog.e(TAG, "[Overlay] NativeOverlayService getNativeOverlayContent. 500 or Socket Error -> return local default. $e")
                    NativeOverlayContent.localDefault
                } else if (e is ApiException && e.errorType == ApiException.ErrorType.INVALID_PARAMETERS) {
                    BuzzLog.e(TAG, "[Overlay] NativeOverlayService getNativeOverlayContent. 400 Error -> return null & canRequestToServer=false. $e")
                    // This flag lives in the companion, so it stops requests from every instance
                    // for as long as the process runs.
                    canRequestToServer = false
                    null
                } else {
                    BuzzLog.e(TAG, "[Overlay] NativeOverlayService getNativeOverlayContent. Unknown Error: $e")
                    null
                }
            }
        }
    }

    fun isClosedOverlayIntervalPassed(currentTimestamp: Long): Boolean {
        val lastClosedTimestamp = overlayRepository.loadLastClosedTimestamp()
        // A value of 0 means no close was recorded or the timestamp was reset, so the overlay may
        // show.
        if (lastClosedTimestamp == 0L) {
            return true
        } else if (lastClosedTimestamp > currentTimestamp) {
            overlayRepository.saveLastClosedTimestamp(currentTimestamp)
            return true
        }
        // Example: an interval of 60 s and a close 20,000 ms ago give a remaining time of 40,000
        // ms. That logs 40 / 60 and returns false.
        val overlayDisplayIntervalMs = nativeOverlayDisplayIntervalSec * 1000L
        val elapsedTimeMs = currentTimestamp - lastClosedTimestamp
        val remainingTimeMs = overlayDisplayIntervalMs - elapsedTimeMs
        if (remainingTimeMs > 0) {
            // Integer division drops the fraction, so 500 ms remaining is logged as 0 seconds.
            val remainingTimeSec = remainingTimeMs / 1000
            val overlayDisplayIntervalSec = overlayDisplayIntervalMs / 1000
            BuzzLog.d(TAG, "[Overlay] Closed interval NOT passed\n>>> 다시 보이기 까지 남은 시간: $remainingTimeSec / $overlayDisplayIntervalSec 초 <<<")
            return false
        }
        return true
    }

    fun onOverlayClicked(nativeOverlayContent: NativeOverlayContent?) {
        // The stored click event is sent with the next priority content request.
        overlayRepository.saveLastClickEvent(PriorityContentClickEvent.NATIVE_OVERLAY_CLICK)
        trackOverlayEvent(EventType.NATIVE_TO_FEED_OVERLAY_CLICK, nativeType, nativeOverlayContent)
    }

    /**
     * The timestamp saved here is the start point that isClosedOverlayIntervalPassed measures
     * from.
     */
    fun onOverlayClosed(closedTimeStamp: Long, lastClickEvent: PriorityContentClickEvent) {
        overlayRepository.saveLastClosedTimestamp(closedTimeStamp)
        overlayRepository.saveLastClickEvent(lastClickEvent)

        clearContentCache()
    }

    fun onOverlayShown(nativeOverlayContent: NativeOverlayContent?) {
        trackOverlayEvent(EventType.NATIVE_TO_FEED_OVERLAY_SHOW, nativeType, nativeOverlayContent)
    }

    companion object {
        private const val TAG = "NativeOverlayService"

        /**
         * This flag is shared by all instances and is never set back to true.
         */
        private var canRequestToServer = true

        /**
         * Keyed only by feedUnitId; a later call for the same feed unit gets the existing
         * instance, and the nativeType and nativeUnitId it passes are ignored.
         */
        private val instances = LinkedHashMap<String, NativeOverlayService>()

        fun getInstance(nativeType: NativeType, nativeUnitId: String?, feedUnitId: String?): NativeOverlayService? {
            // Null, empty or "0" ids are all rejected and no instance is created.
            if (nativeUnitId.isNullOrEmpty() ||
                nativeUnitId == "0" ||
                feedUnitId.isNullOrEmpty() ||
                feedUnitId == "0"
            ) {
                BuzzLog.e(TAG, "UnitId is invalid. nativeUnitId: $nativeUnitId, feedUnitId: $feedUnitId")
                return null
            } else {
                return instances.getOrElse(feedUnitId) {
                    val instance = NativeOverlayService(nativeType, nativeUnitId, feedUnitId, instances.isEmpty())
                    instances[feedUnitId] = instance
                    instance
                }
            }
        }
    }
}
