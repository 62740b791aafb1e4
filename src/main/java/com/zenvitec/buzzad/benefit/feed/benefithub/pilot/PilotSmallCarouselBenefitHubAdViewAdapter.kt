/*
 * Builds and binds one small carousel ad card for the benefit hub. onCreateView inflates the
 * layout and keeps its binding. onBindView wires the ad's media, clickable area, CTA, title and
 * description into a NativeAdViewBinder and binds the ad, and onDestroyView unbinds it. The
 * binding is lateinit, so onCreateView must run before getNativeAdView or onBindView, or Kotlin
 * throws UninitializedPropertyAccessException. Ads carrying a shopping product show the price
 * layout filled by bindPriceViews, and all others show the alternate layout.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.pilot

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.models.Product
import com.zenvitec.buzzad.benefit.feed.benefithub.list.adapter.BenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubItemAdPilotSmallBinding
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder
import java.util.Locale
import kotlin.math.roundToInt

class PilotSmallCarouselBenefitHubAdViewAdapter() : BenefitHubAdViewAdapter {

    override fun getNativeAdView(): NativeAdView =
        binding.nativeAdView

    /**
     * Both fields are kept from the last onBindView so onDestroyView can unbind the binder and
     * drop the references.
     */
    private var nativeAd: NativeAd? = null
    private var nativeAdViewBinder: NativeAdViewBinder? = null
    private lateinit var binding: ZenvitecFeedFragmentBenefitHubItemAdPilotSmallBinding

    override fun onCreateView(context: Context, parent: ViewGroup): View {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ZenvitecFeedFragmentBenefitHubItemAdPilotSmallBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onBindView(nativeAd: NativeAd) {
        val nativeAdViewBinder = NativeAdViewBinder.Builder(binding.root, binding.adMediaView)
            .addClickableView(binding.clickableArea)
            .ctaView(binding.ctaView)
            .titleTextView(binding.adTitleText)
            .descriptionTextView(binding.adDescriptionText)
            .apply {
                // Visibility is set inside the builder's apply block, which runs before build and
                // bind, so the chosen layout is already in place when the ad is bound.
                if (nativeAd.shoppingProduct != null) {
                    binding.excpsLayout.visibility = View.GONE
                    binding.cpsLayout.visibility = View.VISIBLE
                    bindPriceViews(nativeAd.shoppingProduct!!)
                } else {
                    binding.excpsLayout.visibility = View.VISIBLE
                    binding.cpsLayout.visibility = View.GONE
                }
            }
            .build()
            .apply {
                bind(nativeAd)
            }

        this.nativeAd = nativeAd
        this.nativeAdViewBinder = nativeAdViewBinder
    }

    override fun onDestroyView() {
        // Does nothing if onBindView never ran or this was already called, since the binder field
        // is then null.
        nativeAdViewBinder?.unbind()
        nativeAd = null
        nativeAdViewBinder = null
    }

    private fun bindPriceViews(shoppingProduct: Product) {
        shoppingProduct.discountedPrice?.also { discountedPrice ->
            binding.apply {
                // The strike-through is applied whenever a discounted price exists, even when the
                // else branch below clears the original price text.
                originalPriceText.paintFlags = originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                // Percentage off, rounded to the nearest integer: price 10000 and discountedPrice
                // 7500 give (2500 / 10000) * 100 = 25, shown as 25%. A discounted price at or
                // above the price gives 0.
                val discountPercentage = if (shoppingProduct.price > discountedPrice) {
                    (((shoppingProduct.price - discountedPrice) / shoppingProduct.price) * 100).roundToInt()
                } else {
                    0
                }
                // A discount that rounds to 0, such as 9960 against 10000 (0.4%), takes the else
                // branch and shows only the regular price.
                if (discountPercentage > 0) {
                    priceText.text = formatPrice(discountedPrice.toLong())
                    originalPriceText.text = formatPrice(shoppingProduct.price.toLong())
                    discountPercentageText.text = String.format(Locale.ROOT, "%d%%", discountPercentage)
                    discountPercentageText.visibility = View.VISIBLE

                } else {
                    priceText.text = formatPrice(shoppingProduct.price.toLong())
                    originalPriceText.text = ""
                    discountPercentageText.visibility = View.GONE
                }
            }
        } ?: run {
            // With no discounted price, only the regular price is shown and the percentage badge
            // is hidden.
            binding.apply {
                priceText.text = formatPrice(shoppingProduct.price.toLong())
                originalPriceText.text = ""
                discountPercentageText.visibility = View.GONE
            }
        }
    }

    /**
     * toLong truncates any fraction before this is called. The resource string supplies the
     * pattern and unit, filled in under the device's default locale.
     */
    private fun formatPrice(price: Long): String {
        return String.format(
            Locale.getDefault(),
            BuzzAdBenefitBase.instance.core.applicationContext.getString(R.string.zenvitec_feed_cps_price_unit),
            price
        )
    }
}
