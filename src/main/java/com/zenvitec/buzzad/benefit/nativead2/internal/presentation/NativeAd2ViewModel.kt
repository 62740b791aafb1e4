/*
 * Drives one native ad slot. bind asks a pool for the ad at an index, binds it to the view
 * components, and then swaps in a refreshed ad whenever the view asks for the next one. Each swap
 * unbinds the old ad, detaches the shared event adapter, wraps the new ad and publishes it. State
 * moves to REQUESTED, NEXT, COMPLETE or ERROR at once, while every state change and ad event is
 * posted to the main looper. Listeners therefore hear about it only after the call that caused it
 * returns.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import android.os.Handler
import android.os.Looper
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.nativead.domain.NativeType
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2EventListener
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2StateChangedListener
import com.zenvitec.buzzad.benefit.presentation.bi.NativeEventTracker
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import com.zenvitec.lib.BuzzLog
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job

internal class NativeAd2ViewModel {
    /**
     * The only state that is read is COMPLETE, in tryLoadingNextAd, where it stops further
     * loading; the other values are only written.
     */
    enum class State {
        INIT, REQUESTED, NEXT, COMPLETE, ERROR
    }

    /**
     * This is the wrapper for the ad now on screen. It is null before the first ad arrives and
     * between clearCurrentAd and bindNativeAd, and the event dispatchers skip listeners while it
     * is null.
     */
    private var nativeAd2: NativeAd2? = null
    private var state = State.INIT

    /**
     * Stays null until bind runs, so until then peekNextNativeAd returns null and trackClick does
     * nothing.
     */
    private var pool: NativeAd2PoolInternal? = null
    private val disposables = CompositeDisposable()
    private val jobs = mutableSetOf<Job>()

    private val nativeAd2EventListeners = ArrayList<NativeAd2EventListener>()
    private val stateChangedListeners = ArrayList<NativeAd2StateChangedListener>()
    /**
     * A single shared instance lets clearCurrentAd remove exactly the listener that bindNativeAd
     * added. Each callback reposts to the main looper, whatever thread the ad reports from.
     */
    private val nativeAdEventListenerAdapter = object : NativeAdEventListener {
        override fun onClicked(nativeAd: NativeAd) {
            Handler(Looper.getMainLooper()).post { dispatchClicked(this@NativeAd2ViewModel) }
        }

        override fun onImpressed(nativeAd: NativeAd) {
            Handler(Looper.getMainLooper()).post { dispatchImpressed(this@NativeAd2ViewModel) }
        }

        override fun onParticipated(nativeAd: NativeAd) {
            Handler(Looper.getMainLooper()).post { dispatchParticipated(this@NativeAd2ViewModel) }
        }

        override fun onRewardRequested(nativeAd: NativeAd) {
            Handler(Looper.getMainLooper()).post { dispatchRewardRequested(this@NativeAd2ViewModel) }
        }

        override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult?) {
            Handler(Looper.getMainLooper()).post { dispatchRewarded(this@NativeAd2ViewModel, nativeAdRewardResult) }
        }
    }

    fun addNativeAd2EventListener(nativeAd2EventListener: NativeAd2EventListener) {
        nativeAd2EventListeners.add(nativeAd2EventListener)
    }

    fun addNativeAd2StateChangedListener(nativeAd2StateChangedListener: NativeAd2StateChangedListener) {
        stateChangedListeners.add(nativeAd2StateChangedListener)
    }

    fun removeNativeAd2EventListener(nativeAd2EventListener: NativeAd2EventListener) {
        nativeAd2EventListeners.remove(nativeAd2EventListener)
    }

    fun removeNativeAd2StateChangedListener(nativeAd2StateChangedListener: NativeAd2StateChangedListener) {
        stateChangedListeners.remove(nativeAd2StateChangedListener)
    }

    /**
     * notifyRequested runs before the pool request, so listeners always see onRequested ahead of
     * onNext or onError for the first ad.
     */
    fun bind(pool: NativeAd2PoolInternal, index: Int, nativeAd2ViewComponents: NativeAd2ViewComponents) {
        this.pool = pool
        notifyRequested()

        this.pool = pool
        // Results are observed on the main thread because binding touches views. A failure here
        // ends in ERROR, unlike a failed refresh, which ends in COMPLETE.
        val disposable = pool.getNativeAd(index)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    bindNativeAdRecursive(pool, index, it, nativeAd2ViewComponents)
                },
                {
                    val adError = AdError(it)
                    BuzzLog.e(TAG, "[Native 2.0] getNativeAd() is failed. adErrorType: ${adError.adErrorType.name}")
                    notifyError(adError)
                }
            )

        // Kept so that dispose cancels a pool request that is still pending.
        disposables.add(disposable)
    }

    /**
     * The wrapper is stored and the adapter attached before the views are bound, so an event
     * raised during binding already finds nativeAd2 set.
     */
    private fun bindNativeAd(nativeAd2ViewComponents: NativeAd2ViewComponents, nativeAd: NativeAd): NativeAd2 {
        val nativeAd2 = NativeAd2(nativeAd)
        this.nativeAd2 = nativeAd2
        nativeAd.addNativeAdEventListener(nativeAdEventListenerAdapter)
        nativeAd2ViewComponents.bindNativeAd(nativeAd, this)
        return nativeAd2
    }

    /**
     * Every ad, the first and each refresh, passes through here. The listener installed below
     * calls back into this method through a new subscription, not through the call stack.
     */
    private fun bindNativeAdRecursive(
        pool: NativeAd2PoolInternal,
        index: Int,
        nativeAd: NativeAd,
        nativeAd2ViewComponents: NativeAd2ViewComponents
    ) {
        // The old ad is unbound from the views and detached from the adapter first, so its later
        // events do not reach listeners under the new wrapper.
        unbindView(nativeAd2ViewComponents)
        clearCurrentAd()

        val nativeAd2 = bindNativeAd(nativeAd2ViewComponents, nativeAd)

        // A fresh listener replaces the previous one for each ad, so the requesting flag starts as
        // false again with every new ad.
        nativeAd2ViewComponents.nativeAd2View.setNativeAd2ViewEventListener(object : NativeAd2ViewEventListener {
            private var requesting = false
            override fun tryLoadingNextAd() {
                if (state == State.COMPLETE) {
                    BuzzLog.d(TAG, "[Native 2.0] tryLoadingNextAd() is ignored because state is COMPLETE")
                    return
                }
                // requesting is never cleared. Success installs a new listener, and failure or an
                // empty result sets COMPLETE, so this listener has no further use either way.
                if (requesting) return
                requesting = true

                // If auto refresh is enabled, the slot goes to REQUESTED and then, on success, to
                // NEXT through bindNativeAdRecursive. If it is disabled, the empty Maybe completes
                // without a value and the onComplete branch sets COMPLETE.
                val disposable = pool.isAutoRefreshEnabled().observeOn(AndroidSchedulers.mainThread()).flatMapMaybe { isAutoRefreshEnabled ->
                    if (isAutoRefreshEnabled) {
                        notifyRequested()
                        pool.refreshNativeAd(index).toMaybe()
                    } else {
                        Maybe.create<NativeAd> { emitter -> emitter.onComplete() }
                    }
                }.subscribe(
                    {
                        bindNativeAdRecursive(pool, index, it, nativeAd2ViewComponents)
                    },
                    {
                        // A failed refresh ends the slot with COMPLETE, not ERROR, and the current
                        // ad stays bound to the views.
                        val adError = AdError(it)
                        BuzzLog.e(TAG, "[Native 2.0] refreshNativeAd() is failed. adErrorType: ${adError.adErrorType.name}")
                        notifyComplete()
                    },
                    {
                        BuzzLog.d(TAG, "[Native 2.0] isAutoRefreshEnabled is false.")
                        notifyComplete()
                    }
                )
                disposables.add(disposable)
            }
        })

        // Published last, after the views and the next-ad listener are in place.
        notifyNext(nativeAd2)
    }

    /**
     * Does nothing when no ad is bound.
     */
    internal fun unbindView(nativeAd2ViewComponents: NativeAd2ViewComponents) {
        this.nativeAd2?.nativeAd?.let { nativeAd ->
            nativeAd2ViewComponents.unbindNativeAd(nativeAd)
        }
    }

    /**
     * Runnables that were already posted still run after this, but the state dispatchers find the
     * listener lists empty.
     */
    fun dispose() {
        this.nativeAd2?.nativeAd?.dispose()
        this.disposables.dispose()
        nativeAd2EventListeners.clear()
        stateChangedListeners.clear()
        jobs.forEach { it.cancel() }
    }

    /**
     * Delegates to the pool stored by bind.
     */
    fun peekNextNativeAd(): NativeAd? {
        return this.pool?.peekNextNativeAd()
    }

    private fun clearCurrentAd() {
        nativeAd2?.let {
            it.nativeAd?.removeNativeAdEventListener(nativeAdEventListenerAdapter)
        }
        nativeAd2 = null
    }

    /**
     * Each notify method sets state at once and delivers to listeners later on the main looper, so
     * state can be ahead of what listeners have heard.
     */
    internal fun notifyRequested() {
        BuzzLog.d(TAG, "[Native 2.0] NativeAd2StateChangedListener onRequested")
        state = State.REQUESTED
        Handler(Looper.getMainLooper()).post { dispatchRequested(this) }
    }

    private fun notifyError(adError: AdError) {
        BuzzLog.e(TAG, "[Native 2.0] NativeAd2StateChangedListener onError(${adError.adErrorType.name})")
        state = State.ERROR
        Handler(Looper.getMainLooper()).post { dispatchError(this, adError) }
    }

    private fun notifyNext(nativeAd2: NativeAd2) {
        BuzzLog.d(TAG, "[Native 2.0] NativeAd2StateChangedListener onNext")
        state = State.NEXT
        Handler(Looper.getMainLooper()).post { dispatchNext(this, nativeAd2) }
    }

    internal fun notifyComplete() {
        BuzzLog.d(TAG, "[Native 2.0] NativeAd2StateChangedListener onComplete")
        state = State.COMPLETE
        Handler(Looper.getMainLooper()).post { dispatchComplete(this) }
    }

    /**
     * For example, a last request count of 3 gives CAROUSEL, while 1 or 0 gives SINGLE.
     */
    private fun trackClick() {
        pool?.let { pool ->
            val eventName = when {
                pool.lastRequestAdCount > 1 -> NativeEventTracker.EventName.CAROUSEL
                else -> NativeEventTracker.EventName.SINGLE
            }
            val attributes = mutableMapOf<String, Any>(
                NativeEventTracker.EventAttributeKey.NATIVE_TYPE.toString() to NativeType.NATIVE2,
            )

            NativeEventTracker.trackEvent(
                nativeAd2?.nativeAd?.unitId ?: "",
                NativeEventTracker.EventType.CLICK,
                eventName,
                attributes
            )
        }
    }

    /**
     * The click is tracked even when no wrapper is set. Listeners get the wrapper current when the
     * runnable runs, not the one current when the event fired.
     */
    private fun dispatchClicked(viewModel: NativeAd2ViewModel) {
        viewModel.trackClick()
        viewModel.nativeAd2?.let {
            viewModel.nativeAd2EventListeners.forEach { nativeAd2EventListener ->
                nativeAd2EventListener.onClicked(
                    it
                )
            }
        }
    }

    private fun dispatchImpressed(viewModel: NativeAd2ViewModel) {
        viewModel.nativeAd2?.let {
            viewModel.nativeAd2EventListeners.forEach { nativeAd2EventListener ->
                nativeAd2EventListener.onImpressed(
                    it
                )
            }
        }
    }

    private fun dispatchParticipated(viewModel: NativeAd2ViewModel) {
        viewModel.nativeAd2?.let {
            viewModel.nativeAd2EventListeners.forEach { nativeAd2EventListener ->
                nativeAd2EventListener.onParticipated(
                    it
                )
            }
        }
    }

    private fun dispatchRewardRequested(viewModel: NativeAd2ViewModel) {
        viewModel.nativeAd2?.let {
            viewModel.nativeAd2EventListeners.forEach { nativeAd2EventListener ->
                nativeAd2EventListener.onRewardRequested(
                    it
                )
            }
        }
    }

    /**
     * A null result from the ad reaches listeners as UNKNOWN_ERROR.
     */
    private fun dispatchRewarded(viewModel: NativeAd2ViewModel, result: RewardResult?) {
        viewModel.nativeAd2?.let {
            viewModel.nativeAd2EventListeners.forEach { nativeAd2EventListener ->
                nativeAd2EventListener.onRewarded(
                    it,
                    result ?: RewardResult.UNKNOWN_ERROR
                )
            }
        }
    }

    // Dispatch Change Events
    private fun dispatchRequested(viewModel: NativeAd2ViewModel) {
        // Listeners are called in the order they were added.
        viewModel.stateChangedListeners.forEach { listener -> listener.onRequested() }
    }

    private fun dispatchNext(viewModel: NativeAd2ViewModel, nativeAd2: NativeAd2) {
        viewModel.stateChangedListeners.forEach { listener -> listener.onNext(nativeAd2) }
    }

    private fun dispatchComplete(viewModel: NativeAd2ViewModel) {
        viewModel.stateChangedListeners.forEach { listener -> listener.onComplete() }
    }

    private fun dispatchError(viewModel: NativeAd2ViewModel, adError: AdError) {
        viewModel.stateChangedListeners.forEach { listener -> listener.onError(adError) }
    }

    companion object {
        /**
         * Tag used for every BuzzLog line in this class.
         */
        private const val TAG = "NativeAd2ViewModel"
    }
}
