/*
 * Builds a Covi player view for an ad that loadAd cached under the same ad key, and returns the
 * view with its controller as a ContentItem. The view is built inside map on the repository's
 * Single, so an absent ad fails the result before any view is created.
 */
package com.zenvitec.lib.covi.internal.covi.service

import com.zenvitec.lib.covi.internal.covi.model.CoviVideoController
import com.zenvitec.lib.covi.internal.covi.repository.VastAdRepository
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoViewParams
import com.zenvitec.lib.covi.internal.domain.service.VideoViewService

import android.content.Context

import io.reactivex.Single

import kr.co.dorlaro.coviad.view.CoviAdPlayerView

import content.ContentItem

/**
 * A [VideoViewService] implementation with Covi SDK.
 */
internal class CoviVideoViewService(private val adRepository: VastAdRepository) :
    VideoViewService<Context, CoviAdPlayerView> {
    private val mapper = Mapper()

    override fun loadView(loadVideoViewParams: LoadVideoViewParams<Context>): Single<ContentItem> {
        return adRepository.load(loadVideoViewParams.videoAdKey).map { vastAd ->
            val cav = CoviAdPlayerView(loadVideoViewParams.context)
            cav.vastAd = vastAd
            // The play type uses the same mapping as the ad request, so ON_WIFI configures the
            // view exactly like DISABLED. The controller still receives the original AutoPlay
            // value and the Wi-Fi checker.
            cav.setPlaytype(mapper.map(loadVideoViewParams.autoPlay))
            cav.enableFullscreen(false)
            cav.enableCheckViewability(false)

            val videoController = CoviVideoController(
                cav,
                loadVideoViewParams.autoPlay,
                loadVideoViewParams.eventListener,
                loadVideoViewParams.wifiStateChecker,
            )
            ContentItem(cav, videoController)
        }
    }

    companion object
}
