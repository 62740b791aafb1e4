/*
 * Static entry points, callable from Java, that build an extauth provider manager and wire native
 * ad events to it. The manager comes from ExternalAuthProviderManagerFactory. The listener then
 * asks that manager for a point history message in two cases: when an ad whose action type is for
 * the client is clicked, and when any ad is participated in.
 */
package com.zenvitec.buzzad.benefit.extauth.provider

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.zenvitec.buzzad.benefit.presentation.extauth.ExtauthProviderManager
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult

object BuzzAdBenefitExtauthProvider {
	@JvmStatic
	fun createExtauthProviderManager(
		context: Context,
		lifecycle: Lifecycle
	): ExtauthProviderManager? {
		return ExternalAuthProviderManagerFactory().getProviderManager(context, lifecycle)
	}

	@JvmStatic
	fun addExtauthNativeAdOnEventListener(
		extauthProviderManager: ExtauthProviderManager,
		nativeAdView: NativeAdView,
		nativeAd: NativeAd
	) {
		nativeAd.addNativeAdEventListener(object : NativeAdEventListener {
			override fun onImpressed(nativeAd: NativeAd) {}
			override fun onClicked(nativeAd: NativeAd) {
				// Clicks reach the manager only for client-action ads; participation reaches it
				// for every ad.
				if (nativeAd.getAd().isActionTypeForClient) {
					extauthProviderManager.requestPointHistoryMessage(
						nativeAdView,
						nativeAd.getAd()
					)
				}
			}

			override fun onRewardRequested(nativeAd: NativeAd) {}
			override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult?) {}
			override fun onParticipated(nativeAd: NativeAd) {
				extauthProviderManager.requestPointHistoryMessage(nativeAdView, nativeAd.getAd())
			}
		})
	}
}
