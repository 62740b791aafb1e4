/*
 * Holds the views of one ad layout, as collected by its Builder, and moves them between two
 * states. bind writes a NativeAd's text, call-to-action state and click listeners into the views,
 * and unbind empties them again. The media view and icon are touched only by unbind, which clears
 * them.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.theme.CtaView

/**
 * Fills a [NativeAdView]'s views with a [NativeAd]: title, description and the call-to-action
 * state; a click on a clickable view goes to the ad view. [unbind] empties the views again.
 */
class NativeAdViewBinder private constructor(
    private val nativeAdView: NativeAdView,
    private val mediaView: MediaView,
    private val clickableViews: List<View>,
    private val ctaView: CtaView?,
    private val iconImageView: ImageView?,
    private val titleTextView: TextView?,
    private val descriptionTextView: TextView?,
) {
    fun bind(nativeAd: NativeAd) {
        nativeAdView.setNativeAd(nativeAd)
        titleTextView?.text = nativeAd.title.orEmpty()
        descriptionTextView?.text = nativeAd.description.orEmpty()
        ctaView?.let {
            when {
                // The order of the checks matters. A participated ad shows the done state even
                // when its reward is positive, for example participated with reward 10. A rewarded
                // ad has availableReward 0, so without this first check it would fall through to
                // the not-available state.
                nativeAd.isParticipated || nativeAd.isRewarded -> it.renderViewParticipatedState("")
                nativeAd.availableReward > 0 -> it.renderViewRewardAvailableState("", nativeAd.availableReward)
                else -> it.renderViewRewardNotAvailableState("")
            }
        }
        // Each bind replaces the listener on every clickable view, and the Boolean that
        // onClickEvent returns is ignored.
        clickableViews.forEach { view -> view.setOnClickListener { nativeAdView.onClickEvent() } }
    }

    fun unbind() {
        nativeAdView.setNativeAd(null)
        // Clears the media view's image and any pending Glide request on it.
        mediaView.setCreative(null)
        iconImageView?.let { Glide.with(it).clear(it) }
        titleTextView?.text = ""
        descriptionTextView?.text = ""
        clickableViews.forEach { it.setOnClickListener(null) }
    }

    class Builder(private val nativeAdView: NativeAdView, private val mediaView: MediaView) {
        private val clickableViews = mutableListOf<View>()
        private var ctaView: CtaView? = null
        private var iconImageView: ImageView? = null
        private var titleTextView: TextView? = null
        private var descriptionTextView: TextView? = null

        fun addClickableView(view: View) = apply { clickableViews.add(view) }

        fun ctaView(ctaView: CtaView) = apply { this.ctaView = ctaView }

        fun iconImageView(imageView: ImageView) = apply { iconImageView = imageView }

        fun titleTextView(textView: TextView) = apply { titleTextView = textView }

        fun descriptionTextView(textView: TextView) = apply { descriptionTextView = textView }

        /**
         * Copies the list, so views added to the Builder later do not change a binder that is
         * already built.
         */
        fun build() =
            NativeAdViewBinder(
                nativeAdView,
                mediaView,
                clickableViews.toList(),
                ctaView,
                iconImageView,
                titleTextView,
                descriptionTextView,
            )
    }
}
