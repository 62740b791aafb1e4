package com.zenvitec.buzzad.benefit.nativead.presentation

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayContent
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayService
import com.zenvitec.buzzad.benefit.nativead.domain.NativeType
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2View
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Decides whether a native ad shows the overlay that invites to the benefit hub. It shows once the
 * user has taken part in the ad, while the ad is visible, when the remote config allows overlays,
 * the next ad's revenue type does not turn it off, the interval since the last close has passed
 * and the server has a content for it.
 */
internal class NativeOverlayViewModel(private val nativeType: NativeType) {
    @Volatile
    var overlayContent: NativeOverlayContent? = null
        private set

    private fun service(nativeUnitId: String, feedUnitId: String?): NativeOverlayService? =
        NativeOverlayService.getInstance(nativeType, nativeUnitId, feedUnitId)

    suspend fun updateOverlayState(nativeAd: NativeAd, nextAd: NativeAd?, feedUnitId: String?, isNativeAdVisible: Boolean): Boolean =
        isNativeAdVisible && NativeAd2View.canRefreshNativeAd2(nativeAd) && showOverlay(nativeAd, nextAd, feedUnitId)

    suspend fun updateParticipatedOverlayState(nativeAd: NativeAd, nextAd: NativeAd?, feedUnitId: String?, isNativeAdVisible: Boolean): Boolean =
        isNativeAdVisible && showOverlay(nativeAd, nextAd, feedUnitId)

    private suspend fun showOverlay(nativeAd: NativeAd, nextAd: NativeAd?, feedUnitId: String?): Boolean {
        val service = service(nativeAd.unitId, feedUnitId) ?: return false
        if (!service.getNativeOverlayRemoteConfigEnabled() ||
            !service.canShowOverlayRevenueType(nextAd) ||
            !service.isClosedOverlayIntervalPassed(System.currentTimeMillis())
        ) {
            return false
        }
        val content = service.getNativeOverlayContent() ?: return false
        overlayContent = content
        service.onOverlayShown(content)
        return true
    }

    /** A click on the ad itself fetches the overlay's content ahead of the participation. */
    fun onNativeAdClicked(nativeAd: NativeAd, feedUnitId: String?, scope: CoroutineScope?) {
        val service = service(nativeAd.unitId, feedUnitId) ?: return
        scope?.launch { service.getNativeOverlayContent() }
    }

    fun onOverlayClick(nativeAd: NativeAd, feedUnitId: String) {
        val service = service(nativeAd.unitId, feedUnitId) ?: return
        service.onOverlayClicked(overlayContent)
        service.onOverlayClosed(System.currentTimeMillis(), PriorityContentClickEvent.NATIVE_OVERLAY_CLICK)
    }

    companion object {
        fun nativeOverlayRemoteConfigEnabled(nativeType: NativeType, nativeUnitId: String?, feedUnitId: String?): Boolean =
            NativeOverlayService.getInstance(nativeType, nativeUnitId, feedUnitId)?.getNativeOverlayRemoteConfigEnabled() ?: false
    }
}
