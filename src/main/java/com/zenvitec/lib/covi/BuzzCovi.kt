/*
 * Loads video ad metadata and player views for an ad key and reports each result through listener
 * callbacks. It converts the public config and profile enums into the internal model's types.
 * loadAd runs LoadVideoAdUseCase under a three-second timeout and sorts failures into error types.
 * loadView builds the player through LoadVideoViewUseCase and routes player events both to the
 * caller and to storage of whether playback ended. Both loads register their subscription via
 * track and remove it in doFinally. The four use cases come from a Dagger component injected in
 * the constructor.
 */
package com.zenvitec.lib.covi

import android.content.Context
import android.view.View
import com.zenvitec.lib.covi.internal.di.DaggerBuzzCoviComponent
import com.zenvitec.lib.covi.internal.domain.model.AutoPlay
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoAdParams
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoViewParams
import com.zenvitec.lib.covi.internal.domain.model.VideoAdEventListener
import com.zenvitec.lib.covi.internal.domain.model.VideoAdInvalidParameterException
import com.zenvitec.lib.covi.internal.domain.model.VideoAdNoFillException
import com.zenvitec.lib.covi.internal.domain.model.VideoStatus
import com.zenvitec.lib.covi.internal.domain.model.WifiStateChecker
import com.zenvitec.lib.covi.internal.domain.use_case.ApplyPersistentVideoStatusUseCase
import com.zenvitec.lib.covi.internal.domain.use_case.LoadVideoAdUseCase
import com.zenvitec.lib.covi.internal.domain.use_case.LoadVideoViewUseCase
import com.zenvitec.lib.covi.internal.domain.use_case.UpdatePersistentVideoStatusUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kr.co.dorlaro.coviad.view.CoviAdPlayerView

/**
 * Every running load's subscription is held in one CompositeDisposable owned by this instance.
 */
class BuzzCovi {

    /**
     * Each load's doFinally deletes its entry again, so the set holds only loads that have neither
     * ended nor been disposed.
     */
    private val disposables = CompositeDisposable()

    @Inject
    internal lateinit var loadVideoViewUseCase: LoadVideoViewUseCase<Context, CoviAdPlayerView>

    @Inject
    internal lateinit var loadVideoAdUseCase: LoadVideoAdUseCase

    @Inject
    internal lateinit var applyPersistentVideoStatusUseCase: ApplyPersistentVideoStatusUseCase

    @Inject
    internal lateinit var updatePersistentVideoStatusUseCase: UpdatePersistentVideoStatusUseCase

    init {
        // Injection runs in the constructor, so the lateinit use cases are set before any load
        // method can read them.
        DaggerBuzzCoviComponent.create().inject(this)
    }

    fun loadAd(videoAdKey: String, config: BuzzCoviConfig, profile: BuzzCoviProfile, listener: BuzzCoviAdLoadListener) {
        // Declared before the chain so doFinally can capture it; it is still null if the Single
        // ends during subscribe, and track then skips it.
        var disposable: Disposable? = null
        disposable = loadVideoAdUseCase.execute(LoadVideoAdParams(
            key = videoAdKey,
            adId = profile.adId,
            age = profile.age,
            gender = profile.gender.run {
                // This when is an expression and must be exhaustive, so a new public Gender value
                // without a mapping here fails to compile.
                when (this) {
                    BuzzCoviProfile.Gender.MALE -> LoadVideoAdParams.Gender.MALE
                    BuzzCoviProfile.Gender.FEMALE -> LoadVideoAdParams.Gender.FEMALE
                }
            },
            autoPlay = config.autoPlay.run {
                // Same one-to-one AutoPlay mapping as in loadView; both places must change
                // together.
                when (this) {
                    BuzzCoviConfig.AutoPlay.ENABLED -> AutoPlay.ENABLED
                    BuzzCoviConfig.AutoPlay.DISABLED -> AutoPlay.DISABLED
                    BuzzCoviConfig.AutoPlay.ON_WIFI -> AutoPlay.ON_WIFI
                }
            },
            pcode = config.pcode,
            category = config.category
        )).timeout(3, TimeUnit.SECONDS).doFinally { disposable?.let { disposables.delete(it) } }.subscribe({
            // The public ad carries the caller's own autoPlay setting rather than the mapped
            // internal value.
            listener.onLoaded(
                BuzzCoviVideoAd(
                    title = it.title,
                    description = it.description,
                    cta = it.callToAction,
                    iconUrl = it.iconImageUrl,
                    autoPlay = config.autoPlay
                )
            )
        }, {
            // The exception type picks the error type. For example, no result within three seconds
            // makes timeout emit TimeoutException, which becomes TIMEOUT; any unlisted exception
            // becomes UNKNOWN.
            listener.onError(
                BuzzCoviVideoAdError(
                    type = when (it) {
                        is VideoAdNoFillException -> BuzzCoviVideoAdError.ErrorType.NOFILL
                        is VideoAdInvalidParameterException -> BuzzCoviVideoAdError.ErrorType.INVALID_PARAMETER
                        is TimeoutException -> BuzzCoviVideoAdError.ErrorType.TIMEOUT
                        else -> BuzzCoviVideoAdError.ErrorType.UNKNOWN
                    },
                    message = it.message,
                    cause = it.cause
                )
            )
        })
        // Registered only after subscribe returns, because only then is the Disposable known.
        track(disposable)
    }

    fun loadView(context: Context, videoAdKey: String, autoPlay: BuzzCoviConfig.AutoPlay, loadListener: BuzzCoviViewLoadListener, videoAdEventListener: BuzzCoviVideoAdEventListener, wifiStateChecker: BuzzCoviWifiStateChecker) {
        var disposable: Disposable? = null
        // The parameters are positional: key, internal autoPlay, context, event adapter and Wi-Fi
        // checker adapter.
        disposable = loadVideoViewUseCase.execute(LoadVideoViewParams(
            videoAdKey,
            autoPlay.run {
                when (this) {
                    BuzzCoviConfig.AutoPlay.ENABLED -> AutoPlay.ENABLED
                    BuzzCoviConfig.AutoPlay.DISABLED -> AutoPlay.DISABLED
                    BuzzCoviConfig.AutoPlay.ON_WIFI -> AutoPlay.ON_WIFI
                }
            },
            context,
            map(videoAdKey, videoAdEventListener),
            object : WifiStateChecker {
                // Delegates on every call, so the caller's checker is asked each time the internal
                // code needs the Wi-Fi state.
                override fun isWifiConnected(): Boolean = wifiStateChecker.isWifiConnected()
            }
        )
        ).doFinally { disposable?.let { disposables.delete(it) } }.subscribe({
            // The emitted value is destructured into the view and the internal controller; the
            // controller is wrapped with the key and the status use case before it reaches the
            // caller.
            val (videoView, videoController) = it
            loadListener.onLoaded(videoView, BuzzCoviVideoController(
                videoAdKey = videoAdKey,
                videoController = videoController,
                applyPersistentVideoStatusUseCase = applyPersistentVideoStatusUseCase
            ))
        }, {
            // There is no timeout or exception mapping here, so every failure is reported as
            // UNKNOWN with the error itself as cause.
            loadListener.onError(BuzzCoviVideoViewError(
                type = BuzzCoviVideoViewError.ErrorType.UNKNOWN,
                message = it.message,
                cause = it
            ))
        })
        track(disposable)
    }

    // Keeps a load's subscription only while it is still running
    private fun track(disposable: Disposable?) {
        // A null or already disposed subscription means the load ended during subscribe; adding it
        // would leave an entry nothing deletes.
        if (disposable == null || disposable.isDisposed) return
        disposables.add(disposable)
        // Checks again after adding: if the load ended between the first check and the add,
        // doFinally's delete already ran, so this removes the stale entry.
        if (disposable.isDisposed) disposables.delete(disposable)
    }

    // Forwards player events to the public listener and persists the video status of the ad
    private fun map(videoAdKey: String, videoAdEventListener: BuzzCoviVideoAdEventListener) =
        object : VideoAdEventListener {
            // The first three callbacks pass straight through to the caller's listener.
            override fun onVideoStarted() {
                videoAdEventListener.onVideoStarted()
            }

            override fun onVideoFinished() {
                videoAdEventListener.onVideoFinished()
            }

            override fun onClicked() {
                videoAdEventListener.onClicked()
            }

            override fun onVideoStatusChanged(videoStatus: VideoStatus) {
                // Status changes are not forwarded to the caller; only the play-ended flag is
                // stored under this ad's key.
                updatePersistentVideoStatusUseCase.updateVideoPlayEnded(videoAdKey, videoStatus.isVideoPlayEnded)
            }
        }

    /**
     * At most one of these is called per loadView call, from the Single's success or error path.
     */
    interface BuzzCoviViewLoadListener {
        fun onLoaded(videoView: View, videoController: BuzzCoviVideoController)
        fun onError(videoAdError: BuzzCoviVideoViewError)
    }

    /**
     * Same contract for loadAd, where the error may also come from the timeout.
     */
    interface BuzzCoviAdLoadListener {
        fun onLoaded(videoAd: BuzzCoviVideoAd)
        fun onError(videoAdError: BuzzCoviVideoAdError)
    }

    companion object
}
