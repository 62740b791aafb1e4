/*
 * Lets a host attach feed promotions to a reusable set of ad views, keeping at most one live
 * FeedPromotionView at a time. Each bind clears the previous instance, marks the native ad view as
 * showing a promotion, resets the media creative and builds a fresh FeedPromotionView. Unbind
 * resets the flag and clears the instance. After setPool, the pool's destroy callback calls
 * unbind. Builder collects the two required views, the optional views and any custom clickable
 * views.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.entrypoint

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2Pool
import com.zenvitec.buzzad.benefit.presentation.FeedPromotionDestroyListener
import com.zenvitec.buzzad.benefit.presentation.theme.CtaView
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView

class FeedPromotionViewBinder private constructor(
    private val nativeAdView: NativeAdView,
    private val mediaView: MediaView,
    private val ctaView: CtaView?,
    private val titleTextView: TextView?,
    private val descriptionTextView: TextView?,
    private val iconImageView: ImageView?,
    private val sponsoredLayout: ViewGroup?,
    private val customClickableViews: List<View?>,
) {

    private var feedPromotionView: FeedPromotionView? = null
    /**
     * Routes the pool's destroy callback to unbind on this binder. The same instance is handed to
     * every pool passed to setPool.
     */
    private val feedPromotionDestroyListener =
        object : FeedPromotionDestroyListener {
            override fun onDestroy() {
                this@FeedPromotionViewBinder.unbind()
            }
        }

    fun bind(feedPromotion: FeedPromotion) {
        // Clearing first stops the old instance's subscriptions and click listeners before a new
        // instance attaches its own to the same views.
        feedPromotionView?.clear()
        nativeAdView.setFeedPromotionView(true)
        // The media view's creative is reset to null before the new promotion sets its drawable.
        mediaView.setCreative(null)
        feedPromotionView = FeedPromotionView(
            feedPromotion,
            nativeAdView,
            mediaView,
            ctaView,
            titleTextView,
            descriptionTextView,
            iconImageView,
            sponsoredLayout,
            customClickableViews,
        )
    }

    fun setPool(nativeAd2Pool: NativeAd2Pool) {
        nativeAd2Pool.setFeedPromotionDestroyListener(feedPromotionDestroyListener)
    }

    /**
     * This also works when nothing is bound: the flag is reset and the container's click listener
     * is removed even if feedPromotionView is already null.
     */
    fun unbind() {
        nativeAdView.setFeedPromotionView(false)
        nativeAdView.setOnClickListener(null)
        feedPromotionView?.clear()
        feedPromotionView = null
    }

    data class Builder(
        private val nativeAdView: NativeAdView,
        private val mediaView: MediaView,
    ) {
        private var ctaView: CtaView? = null
        private var titleTextView: TextView? = null
        private var descriptionTextView: TextView? = null
        private var iconImageView: ImageView? = null
        private var sponsoredLayout: ViewGroup? = null
        /**
         * This list is passed to the binder as the same object, so views added after build are
         * picked up by the next bind.
         */
        private val clickableViews = arrayListOf<View?>()

        fun ctaView(ctaView: CtaView?) = apply { this.ctaView = ctaView }

        /**
         * Views are only collected here. Their listeners are attached when bind constructs a
         * FeedPromotionView.
         */
        fun addClickableView(view: View) = apply {
            this.clickableViews.add(view)
        }

        fun titleTextView(titleTextView: TextView?) = apply { this.titleTextView = titleTextView }

        fun descriptionTextView(descriptionTextView: TextView?) =
            apply { this.descriptionTextView = descriptionTextView }

        fun iconImageView(iconImageView: ImageView?) = apply { this.iconImageView = iconImageView }

        fun sponsoredLayout(adChoiceLayout: ViewGroup?) =
            apply { this.sponsoredLayout = adChoiceLayout }

        fun build(): FeedPromotionViewBinder = FeedPromotionViewBinder(
            nativeAdView,
            mediaView,
            ctaView,
            titleTextView,
            descriptionTextView,
            iconImageView,
            sponsoredLayout,
            clickableViews,
        )
    }
}
