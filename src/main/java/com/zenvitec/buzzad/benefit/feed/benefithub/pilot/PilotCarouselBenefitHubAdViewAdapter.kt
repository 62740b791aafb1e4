/*
 * Fills one carousel ad card from a NativeAd. onCreateView inflates the layout and keeps its
 * binding. onBindView wires the media, icon, title, description, CTA and click area through a
 * NativeAdViewBinder, and onDestroyView unbinds it. The binding is lateinit, so onCreateView must
 * run before getNativeAdView or onBindView. An ad with a shopping product shows the price block,
 * filled by bindPrices with a discount rate derived from the two prices; any other ad shows the
 * non-product block.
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
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubItemAdPilotBinding
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder

import java.util.Locale

import kotlin.math.roundToInt

class PilotCarouselBenefitHubAdViewAdapter : BenefitHubAdViewAdapter {
    /**
     * Set only in onCreateView; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ZenvitecFeedFragmentBenefitHubItemAdPilotBinding
    private var nativeAd: NativeAd? = null
    /**
     * Kept from the last onBindView so onDestroyView can unbind it; null before the first bind and
     * after destroy.
     */
    private var nativeAdViewBinder: NativeAdViewBinder? = null

    /**
     * The format pattern comes from a string resource read through the SDK's application context
     * and is filled with the default locale, so number formatting follows the device.
     */
    private fun formatPrice(price: Long): String =
        String.format(
            Locale.getDefault(),
            BuzzAdBenefitBase.getInstance().core.applicationContext
                .getString(R.string.zenvitec_feed_cps_price_unit),
            price,
        )

    private fun bindPrices(product: Product) {
        val discountedPrice = product.discountedPrice

        if (discountedPrice != null) {
            // The strike-through flag is only ever added, never removed; when no discount is
            // shown, the original price text is emptied instead, so nothing struck through is
            // visible.
            binding.originalPriceText.paintFlags = binding.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The rate is the saved share of the original price, rounded: a price of 20000
            // discounted to 15000 gives 5000 / 20000 * 100 = 25. A discounted price equal to or
            // above the price yields 0.
            val discountRate =
                if (product.price > discountedPrice) {
                    ((product.price - discountedPrice) / product.price * 100).roundToInt()
                } else {
                    0
                }

            // A rate that rounds to 0, such as 1000 down to 999 (0.1%), counts as no discount, and
            // only the regular price is shown.
            if (discountRate > 0) {
                binding.priceText.text = formatPrice(discountedPrice.toLong())
                binding.originalPriceText.text = formatPrice(product.price.toLong())
                // Locale.ROOT keeps the percentage independent of the device locale: a rate of 25
                // becomes "25%".
                binding.discountPercentageText.text = String.format(Locale.ROOT, "%d%%", discountRate)
                binding.discountPercentageText.visibility = View.VISIBLE
            } else {
                binding.priceText.text = formatPrice(product.price.toLong())
                binding.originalPriceText.text = ""
                binding.discountPercentageText.visibility = View.GONE
            }
        } else {
            binding.priceText.text = formatPrice(product.price.toLong())
            binding.originalPriceText.text = ""
            binding.discountPercentageText.visibility = View.GONE
        }
    }

    override fun getNativeAdView(): NativeAdView = binding.nativeAdView

    override fun onBindView(nativeAd: NativeAd) {
        val builder =
            NativeAdViewBinder
                .Builder(binding.root, binding.adMediaView)
                .addClickableView(binding.clickableArea)
                .ctaView(binding.ctaView)
                .iconImageView(binding.adIconImage)
                .titleTextView(binding.adTitleText)
                .descriptionTextView(binding.adDescriptionText)

        // Both visibilities are set on every bind because the same view can be rebound to an ad of
        // the other kind.
        if (nativeAd.shoppingProduct == null) {
            binding.excpsLayout.visibility = View.VISIBLE
            binding.cpsLayout.visibility = View.GONE
        } else {
            binding.excpsLayout.visibility = View.GONE
            binding.cpsLayout.visibility = View.VISIBLE
            bindPrices(nativeAd.shoppingProduct!!)
        }

        val binder = builder.build()
        binder.bind(nativeAd)

        // The ad and binder are stored only after bind returns; if bind throws, the previously
        // stored binder stays in place.
        this.nativeAd = nativeAd
        nativeAdViewBinder = binder
    }

    override fun onCreateView(
        context: Context,
        parent: ViewGroup,
    ): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ZenvitecFeedFragmentBenefitHubItemAdPilotBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Without a prior onBindView the binder is null, and nothing is unbound.
        nativeAdViewBinder?.unbind()
        nativeAd = null
        nativeAdViewBinder = null
    }
}
