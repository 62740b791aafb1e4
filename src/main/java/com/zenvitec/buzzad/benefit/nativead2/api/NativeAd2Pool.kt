package com.zenvitec.buzzad.benefit.nativead2.api

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2PoolInternal
import com.zenvitec.buzzad.benefit.presentation.FeedPromotionDestroyListener
import io.reactivex.disposables.CompositeDisposable

/**
 * NativeAd2 를 로딩하기 위한 Pool 입니다.
 */
class NativeAd2Pool private constructor(internal val internalPool: NativeAd2PoolInternal) {

    /**
     * NativeAd2Pool을 생성합니다.
     * 피드 unitId는 설정의 피드 설정에서 가져옵니다.
     *
     * @param unitId NativeAd를 지원하는 native2UnitId.
     */
    constructor(unitId: String) : this(
        NativeAd2PoolInternal(unitId, BuzzAdBenefitBase.instance.config.feedConfig?.unitId)
    )

    /**
     * NativeAd2Pool을 생성합니다.
     *
     * @constructor
     * @param nativeUnitId NativeAd를 지원하는 native2UnitId.
     * @param feedUnitId 피드 네이티브 광고를 지원하는 native2UnitId.
     */
    constructor(nativeUnitId: String, feedUnitId: String) : this(
        NativeAd2PoolInternal(nativeUnitId, feedUnitId)
    )

    private var listener: NativeAd2PoolInitListener? = null

    private var destroyListener: FeedPromotionDestroyListener? = null

    private val disposables = CompositeDisposable()

    /**
     * 광고 Pool 을 종료합니다. 더 이상 사용되지 않을 때 다른 API 호출 이전에 호출해야 합니다.
     */
    fun dispose() {
        // Cancels every pending load, so no callbacks arrive after dispose.
        disposables.dispose()
        internalPool.dispose()
        listener = null
        // Notified once, then cleared, so a repeated dispose does not notify again.
        destroyListener?.onDestroy()
        destroyListener = null
    }

    /**
     * 광고를 requestAdCount만큼 로딩을 시작합니다.
     * Pool을 재사용해서 여러번 요청할 수 있습니다.
     *
     * @param requestAdCount 광고를 요청할 개수입니다.
     * @param listener 로딩 완료에 대한 이벤트 리스너입니다.
     */
    fun init(requestAdCount: Int, listener: NativeAd2PoolInitListener): NativeAd2Pool {
        // Replaced on every call; callbacks read it when they fire, so results from an earlier
        // pending load reach the newest listener.
        this.listener = listener
        internalPool.loadAds(
            requestAdCount
        ).subscribe(
            {
                this.listener?.onLoaded(it)
            }, {
                this.listener?.onError(AdError(it))
            }
        ).also {
            // Tracked so dispose can cancel it; once disposed, a CompositeDisposable disposes
            // anything added at once.
            disposables.add(it)
        }
        return this
    }

    /**
     * 피드 광고에 대한 이벤트 리스너를 설정합니다.
     */
    fun setFeedPromotionDestroyListener(listener: FeedPromotionDestroyListener) {
        destroyListener = listener
    }
}
