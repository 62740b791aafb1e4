/*
 * Shows an opt-in marketing campaign: an image loaded through the injected ImageLoader with a
 * progress and error state, an optional notice, and a move button. An RxBus event can switch the
 * button's enabled look and click handling at any time. The bus subscription is made at
 * construction and is held in disposables until onDestroy clears it. renderView must run before
 * anything uses imageLoader, because it performs the injection. It also stores the brand primary
 * color that the enabled button state reads.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import io.reactivex.disposables.CompositeDisposable
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstOptInMarketingCampaignViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.domain.model.OptInMarketingCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.lib.BuzzLog
import com.zenvitec.booster.internal.library.rxbus.OptInMarketingMoveButtonEnabledEvent
import com.zenvitec.lib.rxbus.RxBus
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

@Suppress("TooManyFunctions", "MaxLineLength")
class OptInMarketingCampaignView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Set by the inject call at the start of renderView; reading it earlier throws because it is
     * lateinit.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    private val layoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Inflates the layout and attaches it to this view at construction.
     */
    private val binding: BstOptInMarketingCampaignViewBinding =
        BstOptInMarketingCampaignViewBinding.inflate(layoutInflater, this, true)
    /**
     * Holds the bus subscription until onDestroy clears it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Brand color for the enabled button; while it is null, before renderView, an enable event
     * leaves the background unchanged.
     */
    var colorMoveButton: Int? = null

    init {
        // Subscribing in init means bus events can toggle the button even before renderView has
        // bound it.
        registerRxBusEvents()
    }

    fun onDestroy() {
        clearDisposables()
    }

    fun renderView(
        campaignComponent: OptInMarketingCampaignComponent,
        brandColorTheme: BrandColorTheme,
    ) {
        BuzzBooster.buzzBoosterComponent.inject(this)
        // The progress bar stays visible until the image loader reports success or error.
        binding.progressBar.visibility = View.VISIBLE
        loadImage(campaignComponent.imageUrl)
        bindNotice(campaignComponent.notice)
        bindMoveButton(campaignComponent.action, brandColorTheme.getPrimaryColor(context))
    }

    private fun loadImage(imageUrl: String) {
        imageLoader.loadImage(
            binding.campaignImageView,
            imageUrl,
            object : ImageLoader.Callback {
                override fun onSuccess() {
                    binding.progressBar.visibility = View.GONE
                    binding.errorView.visibility = View.GONE
                }

                override fun onError(e: Exception) {
                    binding.progressBar.visibility = View.GONE
                    binding.errorView.visibility = View.VISIBLE
                    binding.errorView.setMessage(R.string.bst_no_image_error)
                }
            },
        )
    }

    private fun bindMoveButton(
        campaignAction: CampaignAction,
        color: Int,
    ) {
        // Stored before setMoveButtonStatus because the enabled branch reads it.
        colorMoveButton = color
        // When the action is hidden, the button is gone and its colors and click listener are left
        // as they were; a later bus event can still restyle it, but it stays hidden.
        if (campaignAction.visibility) {
            setMoveButtonStatus(campaignAction.enable)
            binding.moveButton.apply {
                text = campaignAction.text
                visibility = View.VISIBLE
            }
        } else {
            binding.moveButton.visibility = View.GONE
        }
    }

    private fun setMoveButtonStatus(isEnabled: Boolean) {
        BuzzLog.d("OptInMarketingCampaignView", "setMoveButtonStatus: $isEnabled")
        // Enabled means overlay text color, the brand background if known, and a click that calls
        // the campaign's global listener and tracks the click event.
        if (isEnabled) {
            ContextCompat.getColor(context, R.color.bst_text_overlay).let {
                binding.moveButton.setTextColor(it)
            }

            colorMoveButton?.let { color ->
                binding.moveButton.setBackgroundColor(color)
            }

            binding.moveButton.setOnClickListener {
                BuzzBoosterCampaign.optInMarketingCampaignMoveButtonClickListener?.onClick()
                UserEventTracker.track(UserEventType.OPT_IN_MARKETING_MOVE_BUTTON_CLICK)
            }
        } else {
            // Disabled means neutral colors and no click listener, so taps do nothing.
            val backgroundColor = ContextCompat.getColor(context, R.color.bst_background_moderate)
            val textColor = ContextCompat.getColor(context, R.color.bst_text_supportive)

            binding.moveButton.apply {
                setBackgroundColor(backgroundColor)
                setTextColor(textColor)
                setOnClickListener(null)
            }
        }
    }

    private fun bindNotice(notice: Notice?) {
        // A null notice leaves noticeView with whatever visibility it already has.
        notice?.let {
            binding.noticeView.renderView(it)
            binding.noticeView.visibility = View.VISIBLE
        }
    }

    private fun registerRxBusEvents() {
        RxBus.register(OptInMarketingMoveButtonEnabledEvent::class.java)
            .subscribe(
                {
                    setMoveButtonStatus(it.enabled)
                },
                {
                    // Errors from the bus stream are only printed; an error ends the subscription,
                    // so later events are not received.
                    it.printStackTrace()
                },
            ).addTo(disposables)
    }

    private fun clearDisposables() {
        // clear disposes the subscription but keeps the CompositeDisposable usable; since
        // registration happens only in init, bus events no longer affect this view afterward.
        disposables.clear()
    }
}
