/*
 * Fetches a VAST ad from the Covi SDK, caches it under the request's ad key and converts it to a
 * domain VideoAd. loadAdFromSdk builds a CoviConfig from the request and turns the SDK's callback
 * listener into a Single. loadAd then requires the repository save to complete before it emits the
 * mapped ad. CoviVideoViewService can build a view for that key only after this flow has saved the
 * ad.
 */
package com.zenvitec.lib.covi.internal.covi.service

import ad.vast.CoviConfig
import ad.vast.VastLoader

import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.covi.internal.covi.repository.VastAdRepository
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoAdParams
import com.zenvitec.lib.covi.internal.domain.model.VideoAd
import com.zenvitec.lib.covi.internal.domain.service.VideoAdService

import vast2.VastAd
import vast2.VastAdError

import io.reactivex.Single

internal class CoviVideoAdService(private val adRepository: VastAdRepository) :
    VideoAdService {
    private val mapper = Mapper()
    private val environment = "prod"

    override fun loadAd(loadVideoAdParams: LoadVideoAdParams): Single<VideoAd> {
        return loadAdFromSdk(loadVideoAdParams)
            .flatMap { vastAd ->
                adRepository.save(loadVideoAdParams.videoAdKey, vastAd)
                    .andThen(Single.just(vastAd))
            }
            .map { vastAd -> mapper.map(vastAd) }
    }

    fun loadAdFromSdk(params: LoadVideoAdParams): Single<VastAd> {
        val coviConfig = CoviConfig.Builder()
            .type(environment)
            .pcode(params.pcode)
            .category(params.category)
            .playtype(mapper.map(params.autoPlay))
            .age(params.age)
            .gender(mapper.map(params.gender))
            .adid(params.adId)
            .build()

        // A new VastLoader is created for each subscription, so every subscribe sends a fresh SDK
        // request.
        return Single.create<VastAd> { emitter ->
            VastLoader(coviConfig).loadAd(object : VastLoader.VastLoadListener {
                override fun onLoadSuccess(vastAd: VastAd) {
                    emitter.onSuccess(vastAd)
                }

                override fun onLoadFailure(adError: VastAdError) {
                    val errorCode = adError.errorCode
                    val errorMsg = adError.errorMessage
                    BuzzLog.e(TAG, "$errorCode: $errorMsg")
                    // SDK error codes become invalid-parameter, no-fill or unknown domain
                    // exceptions through Mapper.
                    emitter.tryOnError(mapper.map(adError))
                }
            })
        }
    }

    companion object {
        private const val TAG = "CoviVideoAdServiceImpl"
    }
}
