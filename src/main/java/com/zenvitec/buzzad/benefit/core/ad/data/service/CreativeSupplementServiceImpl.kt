/*
 * Prepares creatives before display. Covi SDK video creatives are loaded through the Covi agent,
 * which writes the loaded ad's texts and key into the same creative object. VAST or direct video
 * creatives are rejected as deprecated, and all other creatives pass through. A Covi timeout sets
 * a shared flag that makes later Covi requests fail at once until init clears it.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.service

import com.zenvitec.buzzad.benefit.core.ad.domain.service.CreativeSupplementService
import com.zenvitec.buzzad.benefit.core.auth.BuzzAdSessionRepository
import com.zenvitec.buzzad.benefit.core.models.AutoplayType
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.core.models.CreativeDirectVideo
import com.zenvitec.buzzad.benefit.core.models.CreativeVastVideo
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.core.utils.RandomUtils
import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.covi.BuzzCovi
import com.zenvitec.lib.covi.BuzzCoviConfig
import com.zenvitec.lib.covi.BuzzCoviProfile
import com.zenvitec.lib.covi.BuzzCoviVideoAd
import com.zenvitec.lib.covi.BuzzCoviVideoAdError
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.Calendar

class CreativeSupplementServiceImpl(
    private val buzzCoviAgent: BuzzCoviAgent,
    private val buzzAdSessionRepository: BuzzAdSessionRepository,
) : CreativeSupplementService {

    companion object {
        private val TAG = CreativeSupplementServiceImpl::class.java.simpleName
    }

    private val randomUtils = RandomUtils()
    /**
     * Shared across loads: it is set from the SDK error callback on a timeout and checked when
     * update is called. Since it is public, it is reset by init or by outside assignment.
     */
    var isCoviRestricted = false

    private fun isVastOrDirectVideo(creative: Creative): Boolean {
        // Matches on either the declared type or the runtime class, so a creative that has only
        // one of the two still counts as deprecated video.
        return Creative.Type.VAST == creative.type || creative is CreativeVastVideo ||
            Creative.Type.VIDEO == creative.type || creative is CreativeDirectVideo
    }

    private fun isVideoSdkCovi(creative: Creative): Boolean {
        // Requires both the type tag and the subclass, because update casts to
        // CreativeVideoSdkCovi when this returns true.
        return Creative.Type.VIDEO_SDK_COVI == creative.type && creative is CreativeVideoSdkCovi
    }

    private fun toCoviAutoPlay(autoPlayType: AutoplayType): BuzzCoviConfig.AutoPlay {
        return when (autoPlayType) {
            AutoplayType.ENABLED -> BuzzCoviConfig.AutoPlay.ENABLED
            AutoplayType.DISABLED -> BuzzCoviConfig.AutoPlay.DISABLED
            AutoplayType.ON_WIFI -> BuzzCoviConfig.AutoPlay.ON_WIFI
        }
    }

    private fun toCoviProfile(userProfile: UserProfile): BuzzCoviProfile {
        return BuzzCoviProfile(
            userProfile.adId,
            when (userProfile.gender) {
                "M" -> BuzzCoviProfile.Gender.MALE
                "F" -> BuzzCoviProfile.Gender.FEMALE
                else -> BuzzCoviProfile.Gender.FEMALE
            },
            Calendar.getInstance().get(Calendar.YEAR) - userProfile.birthYear,
        )
    }

    private fun generateRandomString(length: Int): String {
        return randomUtils.generateRandomAlphanumericString(length)
    }

    override fun init() {
        isCoviRestricted = false
    }

    override fun update(creative: Creative): Single<Creative> {
        if (isVideoSdkCovi(creative)) {
            // Each Covi load gets a fresh 32-character alphanumeric key, which is stored on the
            // creative once the ad loads.
            return loadCoviCreative(
                generateRandomString(32),
                creative as CreativeVideoSdkCovi,
            )
        } else if (isVastOrDirectVideo(creative)) {
            return Single.error(Exception("Creative is deprecated: type: ${creative.type}"))
        }
        return Single.just(creative)
    }

    private fun loadCoviCreative(videoAdKey: String, creative: CreativeVideoSdkCovi): Single<Creative> {
        // Both checks run when update is called, not when the Single is subscribed, so they
        // reflect the state at call time.
        if (!buzzCoviAgent.isIntegrated()) {
            return Single.error(Exception("BuzzCovi is not integrated."))
        } else if (isCoviRestricted) {
            return Single.error(Exception("Covi lineitem is restricted."))
        }

        return Single.create<Creative> { emitter -> loadCoviAd(videoAdKey, creative, emitter) }
    }

    private fun loadCoviAd(videoAdKey: String, creative: CreativeVideoSdkCovi, emitter: SingleEmitter<Creative>) {
        val coviAdLoader = buzzCoviAgent.get()
        // valueOf throws for any string that is not exactly a constant name. Because this runs
        // inside Single.create, the throw reaches the subscriber as an error.
        val autoPlay = toCoviAutoPlay(AutoplayType.valueOf(creative.autoplay))
        val coviConfig = BuzzCoviConfig(autoPlay, creative.pcode, creative.category)
        val coviProfile = toCoviProfile(buzzAdSessionRepository.getUserProfile())
        coviAdLoader.loadAd(videoAdKey, coviConfig, coviProfile,
            object : BuzzCovi.BuzzCoviAdLoadListener {
                override fun onLoaded(videoAd: BuzzCoviVideoAd) {
                    // The incoming creative is changed in place and emitted as the result, so any
                    // other holder of that object sees the new fields too.
                    creative.apply {
                        this.videoAdKey = videoAdKey
                        title = videoAd.title
                        description = videoAd.description
                        iconUrl = videoAd.iconUrl
                        callToAction = videoAd.cta
                    }
                    emitter.onSuccess(creative)
                }
                override fun onError(videoAdError: BuzzCoviVideoAdError) {
                    // Only timeouts restrict further Covi loads; any other error fails just this
                    // creative.
                    if (videoAdError.type == BuzzCoviVideoAdError.ErrorType.TIMEOUT) {
                        BuzzLog.e(TAG, "Covi SDK is timed out. Rest Covi lineitems are not requested")
                        isCoviRestricted = true
                    }
                    // tryOnError does not send the error to the global RxJava handler if the
                    // subscriber has already disposed.
                    emitter.tryOnError(Exception("An Error occurred while loading Covi ad: " +
                        "${videoAdError.type} - ${videoAdError.message}"))
                }
            },
        )
    }
}
