/*
 * Shows the lucky box full-screen native ad inside the benefit hub fragment and keeps its attached
 * banner in step with it. showLuckyBoxInterstitial takes the loaded ad from the view model, wires
 * the close handlers, binds the ad views and opens the layout as a modal over the fragment. The
 * background, the close button and the back key all go through closeInterstitial, which pauses the
 * banner and reports the close to the view model. The banner's placement id arrives through a
 * subscription started at construction, so the banner is configured apart from when the ad is
 * shown. The banner is resumed on show, paused on close and destroyed by onDestroy.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.graphics.Paint
import android.view.View
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.config.ConfigurableFeature
import com.zenvitec.buzzad.benefit.core.extauth.ExtauthProviderConfig
import com.zenvitec.buzzad.benefit.core.models.Product
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragment
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubState
import com.zenvitec.buzzad.benefit.feed.benefithub.bottomsheet.BenefitHubPopUpViewHelper
import com.zenvitec.buzzad.benefit.presentation.extauth.ExtauthProviderManager
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubLuckyBoxInterstitialBinding
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.zenvitec.lib.BuzzLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The placement-id subscription is added to the fragment's disposable, so it ends when that
 * disposable is cleared, not with this helper.
 */
internal class BenefitHubLuckyBoxInterstitialViewHelper(
    private val fragment: BenefitHubFragment,
    private val fragmentCompositeDisposable: CompositeDisposable,
    private val fragmentBinding: ZenvitecFeedFragmentBenefitHubBinding,
    private val viewModel: BenefitHubFragmentViewModel,
    private val interstitialBinding: ZenvitecFeedFragmentBenefitHubLuckyBoxInterstitialBinding,
) {

  init {
    subscribeBannerPlacementId()
  }

  /**
   * The localized string resource serves as the format pattern, with the price passed as a Long
   * argument.
   */
  private fun formatPrice(price: Long): String {
    return String.format(
        Locale.getDefault(),
        fragment.getString(R.string.zenvitec_feed_cps_price_unit),
        price,
    )
  }

  /**
   * Pausing the banner here pairs with the onResume at the end of showLuckyBoxInterstitial, and
   * the view model then decides the next state.
   */
  private fun closeInterstitial() {
    interstitialBinding.buzzBannerViewWrapper.onPause()
    viewModel.onLuckyBoxInterstitialCloseButtonClicked()
  }

  /**
   * Fills the shopping-product price views, showing the struck original price and the percentage
   * only when the rounded discount is positive; otherwise only the regular price appears.
   */
  private fun bindPrice(product: Product) {
    val discountedPrice = product.discountedPrice
    if (discountedPrice != null) {
      // Strike-through is set whenever a discounted price exists, even when the text is cleared
      // below for a zero discount.
      interstitialBinding.adLayout.originalPriceText.paintFlags =
          interstitialBinding.adLayout.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

      // For example, a price of 20000 discounted to 15000 gives (5000 / 20000) * 100 = 25, shown
      // as "25%"; a discounted price equal to or above the price gives 0 instead of a negative
      // rate.
      val discountRate: Int =
          if (product.price > discountedPrice) {
            (((product.price - discountedPrice) / product.price) * 100).roundToInt()
          } else {
            0
          }
      // A tiny gap can still round to 0: 10000 against 9999 gives 0.01, so the regular-price
      // display is used.
      if (discountRate > 0) {
        interstitialBinding.adLayout.priceText.text = formatPrice(discountedPrice.toLong())
        interstitialBinding.adLayout.originalPriceText.text = formatPrice(product.price.toLong())
        // Locale.ROOT keeps the digits independent of the device locale, and "%%" prints a literal
        // percent sign.
        interstitialBinding.adLayout.discountPercentageText.text =
            String.format(
                Locale.ROOT,
                "%d%%",
                discountRate,
            )
        interstitialBinding.adLayout.discountPercentageText.visibility = View.VISIBLE
      } else {
        interstitialBinding.adLayout.priceText.text = formatPrice(product.price.toLong())
        interstitialBinding.adLayout.originalPriceText.text = ""
        interstitialBinding.adLayout.discountPercentageText.visibility = View.GONE
      }
    } else {
      // With no discounted price at all, the display matches the zero-discount case.
      interstitialBinding.adLayout.priceText.text = formatPrice(product.price.toLong())
      interstitialBinding.adLayout.originalPriceText.text = ""
      interstitialBinding.adLayout.discountPercentageText.visibility = View.GONE
    }
  }

  /**
   * Both the dimmed background and the close button dismiss the interstitial the same way.
   */
  private fun setupInterstitial(interstitialAd: NativeAd) {
    interstitialBinding.background.setOnClickListener { closeInterstitial() }
    interstitialBinding.closeButton.root.setOnClickListener { closeInterstitial() }

    populateAd(interstitialAd, createExtauthProviderManager())
  }

  /**
   * extauthProviderManager may be null, and then clicks and participation request no point history
   * message.
   */
  private fun populateAd(
      nativeAd: NativeAd,
      extauthProviderManager: ExtauthProviderManager?,
  ) {
    val nativeAdView = interstitialBinding.adLayout.nativeAdView
    val builder =
        NativeAdViewBinder.Builder(
                nativeAdView,
                interstitialBinding.adLayout.adMediaView,
            )
            .addClickableView(interstitialBinding.adLayout.clickableArea)
            .ctaView(interstitialBinding.adLayout.ctaViewFrame.ctaView)
            .iconImageView(interstitialBinding.adLayout.adIconImage)
            .titleTextView(interstitialBinding.adLayout.adTitleText)
            .descriptionTextView(interstitialBinding.adLayout.adDescriptionText)

    // Shopping-product ads use the price layout, and every other ad shows the alternative layout
    // instead.
    nativeAd.shoppingProduct?.let {
      interstitialBinding.adLayout.excpsLayout.visibility = View.GONE
      interstitialBinding.adLayout.cpsLayout.visibility = View.VISIBLE

      bindPrice(it)
    } ?: run {
      interstitialBinding.adLayout.excpsLayout.visibility = View.VISIBLE
      interstitialBinding.adLayout.cpsLayout.visibility = View.GONE
    }

    nativeAd.addNativeAdEventListener(
        object : NativeAdEventListener {
          override fun onImpressed(nativeAd: NativeAd) {
            // do nothing
          }

          // On click, only ads whose action type is handled by the client request the point
          // history message, while participation below requests it for every ad.
          override fun onClicked(nativeAd: NativeAd) {
            if (nativeAd.ad.isActionTypeForClient) {
              extauthProviderManager?.requestPointHistoryMessage(
                  nativeAdView,
                  nativeAd.ad,
              )
            }
          }

          override fun onRewarded(
              nativeAd: NativeAd,
              nativeAdRewardResult: RewardResult,
          ) {
            // do nothing
          }

          override fun onRewardRequested(nativeAd: NativeAd) {
            // do nothing
          }

          override fun onParticipated(nativeAd: NativeAd) {
            extauthProviderManager?.requestPointHistoryMessage(
                nativeAdView,
                nativeAd.ad,
            )
          }
        }
    )
    builder.build().bind(nativeAd)
  }

  /**
   * Returns null when the extauth feature has no config or the config has no factory.
   * requireContext throws if the fragment is not attached.
   */
  private fun createExtauthProviderManager(): ExtauthProviderManager? =
      BuzzAdBenefitBase.getInstance()
          .config
          .getFeatureConfig(
              ConfigurableFeature.EXTAUTH_PROVIDER,
              ExtauthProviderConfig::class.java,
          )
          ?.extauthProviderManagerFactory
          ?.getProviderManager(
              fragment.requireContext(),
              fragment.lifecycle,
          )

  /**
   * Work is subscribed on the IO scheduler and the results are applied on the main thread, where
   * the banner view is touched. Errors are only logged and leave the banner unconfigured.
   */
  private fun subscribeBannerPlacementId() {
    fragmentCompositeDisposable.add(
        viewModel
            .luckyBoxInterstitialBannerPlacementId
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                  // Every emitted placement id reconfigures the banner at the fixed 320x100 size.
                  interstitialBinding.buzzBannerViewWrapper.setBuzzBannerConfig(
                      it,
                      BuzzBannerWrapper.BannerSize.W320XH100,
                  )
                },
                {
                  BuzzLog.d(
                      TAG,
                      "getLuckyBoxInterstitialBannerPlacementId error: $it",
                  )
                },
            )
    )
  }

  /** 인터스티셜 광고가 보이는 상태일 때 back 이벤트로 인터스티셜 광고 화면을 닫는 함수 */
  fun onBackPressed() {
    // Back presses do nothing here unless the interstitial state is active.
    if (viewModel.state.value !is BenefitHubState.ShowLuckyBoxInterstitial) return
    closeInterstitial()
  }

  /**
   * This is the last step of the banner lifecycle that showLuckyBoxInterstitial starts with
   * onResume.
   */
  fun onDestroy() {
    interstitialBinding.buzzBannerViewWrapper.onDestroy()
  }

  fun showLuckyBoxInterstitial() {
    // A null result means no ad is available to show.
    val currentInterstitialAd = viewModel.getLuckyBoxInterstitialNativeAd()

    // 전면형 광고가 로드되지 않은 경우, 광고를 띄우지 않고 닫기 처리 후 넘어감
    if (currentInterstitialAd == null) {
      BuzzLog.d(
          TAG,
          "Interstitial ad is not loaded. Do not show interstitial ad.",
      )
      // Reporting a close lets the view model move on as if the user had dismissed it. The banner
      // is not paused because it was never resumed.
      viewModel.onLuckyBoxInterstitialCloseButtonClicked()
      return
    }

    // The views are bound before the modal opens, so it is not shown unpopulated.
    setupInterstitial(currentInterstitialAd)

    BenefitHubPopUpViewHelper.showModalDialog(
        fragmentBinding,
        interstitialBinding.root,
    )

    // The banner is resumed last, once the modal is shown, and closeInterstitial pauses it again.
    interstitialBinding.buzzBannerViewWrapper.onResume()
  }

  companion object {
    private const val TAG = "BenefitHubLuckyBoxInterstitialViewHelper"
  }
}
