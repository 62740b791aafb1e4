/*
 * Renders a feed promotion into a set of caller-supplied ad views and forwards clicks and
 * impressions to an injected view model. Construction follows a fixed path. It injects
 * dependencies from the provider registered under "BuzzAdBenefit", gives the promotion to the view
 * model, wires click listeners and a visibility tracker, and then draws static content and
 * subscribes to the view model's streams. The base reward stream later re-renders the title and
 * CTA, and the open-feed stream triggers navigation on the main thread. Everything set up here
 * stays active until clear() disposes it.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.entrypoint

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.common.VisibilityTracker
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.theme.CtaView
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.dagger.base.Injection
import com.zenvitec.lib.BuzzLog

/**
 * Only the native ad view and media view are required. Each nullable view is skipped wherever it
 * is touched, so a layout may leave any of them out.
 */
internal class FeedPromotionView(
    feedPromotion: FeedPromotion,
    private val nativeAdView: NativeAdView,
    private val mediaView: MediaView,
    private val ctaView: CtaView?,
    private val titleTextView: TextView?,
    private val descriptionTextView: TextView?,
    private val iconImageView: ImageView?,
    private val sponsoredLayout: ViewGroup?,
    private val customClickableViews: List<View?>,
) {

    /**
     * Construction fails with IllegalStateException when no feed config is set. Its unitId selects
     * the feed component used for injection.
     */
    private val feedConfig: FeedConfig = BuzzAdBenefitBase.instance.config.feedConfig as FeedConfig?
        ?: throw IllegalStateException("Default feed config is not set. Please set feed config using BuzzAdBenefitConfig.Builder")

    /**
     * Assigned by the injection in init, so reading it before injection throws because it is
     * lateinit.
     */
    @VisibleForTesting
    internal lateinit var viewModel: FeedPromotionViewModel
    private val clickableViews: MutableList<View?> = mutableListOf()
    private val compositeDisposable = CompositeDisposable()

    private var visibilityTracker: VisibilityTracker? = null

    /**
     * The order matters: injection must set viewModel before anything uses it, and the view model
     * must hold the promotion before bindToViewModel reads it.
     */
    init {
        ((Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider?)
            ?: throw IllegalStateException("BuzzAdBenefit must be initialized first"))
            .getFeedComponent(feedConfig.unitId).inject(
                this
            )
        viewModel.init(feedPromotion)

        setClickableViews(collectClickableViews())

        // Only changes to visible are reported as impressions, because handleImpression ignores a
        // change to hidden.
        visibilityTracker = VisibilityTracker(nativeAdView, 0.5f).apply {
            addOnVisibilityChangeListener { handleImpression(it) }
        }
        bindToViewModel()
    }

    /**
     * Static content is drawn first with the plain title and the no-reward CTA, so the views are
     * filled even if the reward stream never emits or fails.
     */
    private fun bindToViewModel() {
        val feedPromotion = viewModel.feedPromotion

        if (feedPromotion != null) {
            with(feedPromotion) {
                setCreativeDrawable(creativeId)
                setPublisherIcon(publisherIconId)
                renderTitle(titleId)
                setDescription(description)
                renderCtaNotAvailable(ctaId)
            }
        }

        // Errors on either stream are only logged, and the views stay as last rendered.
        viewModel.openFeed
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { openFeed(nativeAdView.context) },
                { throwable -> BuzzLog.d(TAG, throwable) }
            )
            .addTo(compositeDisposable)

        viewModel.baseRewardAmount.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { amount -> renderBaseReward(amount) },
                { throwable -> BuzzLog.d(TAG, throwable) },
            ).addTo(compositeDisposable)
    }

    /**
     * For example, amount 5 loads the plural strings with quantity 5 and formats 5 into them. Zero
     * or a negative amount reverts to the plain title and the no-reward CTA. When
     * titleWithBaseRewardId is null, the title keeps its previous text.
     */
    private fun renderBaseReward(amount: Int) {
        val feedPromotion = viewModel.feedPromotion

        feedPromotion ?: return
        if (amount > 0) {
            feedPromotion.titleWithBaseRewardId?.let { renderTitleWithReward(it, amount) }
            renderCtaWithReward(feedPromotion.ctaWithBaseRewardId, amount)
        } else {
            renderTitle(feedPromotion.titleId)
            renderCtaNotAvailable(feedPromotion.ctaId)
        }
    }

    /**
     * If the context or its resources are null, the early return skips the assignment and the
     * title keeps its previous text.
     */
    private fun renderTitleWithReward(titleId: Int, point: Int) {
        titleTextView?.text = nativeAdView.context?.resources?.getQuantityString(
            titleId,
            point,
        )?.format(point) ?: return
    }

    private fun renderCtaWithReward(ctaId: Int, point: Int) {
        val ctaText = nativeAdView.context?.resources?.getQuantityString(ctaId, point)
            ?.format(point) ?: return
        ctaView?.renderViewRewardAvailableState(ctaText, point)
    }

    private fun renderCtaNotAvailable(ctaId: Int) {
        val ctaText = nativeAdView.context?.resources?.getString(ctaId) ?: return
        ctaView?.renderViewRewardNotAvailableState(ctaText)
    }

    private fun openFeed(context: Context) {
        viewModel.navigator?.open(context)
    }

    /**
     * The click is forwarded only when the clicked view has a context. The view model decides what
     * the click does.
     */
    private fun handleClick(v: View) {
        v.context?.let {
            viewModel.onClick()
        }
    }

    private fun handleImpression(isVisible: Boolean) {
        if (isVisible) {
            viewModel.onImpressed()
        }
    }

    private fun setCreativeDrawable(@DrawableRes creativeDrawableId: Int) {
        mediaView.setDrawable(creativeDrawableId)
    }

    private fun setPublisherIcon(@DrawableRes publisherIconDrawableId: Int) {
        iconImageView?.setImageResource(publisherIconDrawableId)
    }

    private fun setDescription(description: String) {
        descriptionTextView?.text = description
    }

    private fun renderTitle(@StringRes titleId: Int) {
        titleTextView?.text = nativeAdView.context?.resources?.getString(titleId) ?: return
    }

    /**
     * Old listeners are removed before the new list is taken, so no view keeps a listener from an
     * earlier call. Null entries are skipped.
     */
    private fun setClickableViews(views: List<View?>) {
        clearClickableViews()
        this.clickableViews.addAll(views)
        clickableViews.forEach { it?.setOnClickListener { view -> handleClick(view) } }
    }

    private fun clearClickableViews() {
        clickableViews.forEach { it?.setOnClickListener(null) }
        clickableViews.clear()
    }

    /**
     * The ad container itself is included, so a tap anywhere on it counts as a click. Custom views
     * are appended after the built-in ones.
     */
    private fun collectClickableViews() = arrayListOf<View?>(
        ctaView,
        mediaView,
        sponsoredLayout,
        titleTextView,
        iconImageView,
        descriptionTextView,
        nativeAdView,
    ).also { it.addAll(customClickableViews) }

    /**
     * The binder calls this before rebinding and on unbind. It undoes everything init set up, and
     * nulling the tracker keeps a second call from destroying it again.
     */
    fun clear() {
        compositeDisposable.clear()
        viewModel.clear()
        clearClickableViews()
        mediaView.setDrawable(null)
        visibilityTracker?.destroy()
        visibilityTracker = null
    }

    companion object {
        private const val TAG = "FeedPromotionView"
    }
}
