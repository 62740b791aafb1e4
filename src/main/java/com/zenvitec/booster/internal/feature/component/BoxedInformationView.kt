/*
 * Shows a boxed information row with a left guide text, a right value text tinted with the brand's
 * primary color, an image and an optional denominator. The layout is inflated into this view at
 * construction, but the image loader is injected only when renderView runs, so renderView must
 * come before any use of the loader.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zenvitec.booster.databinding.BstBoxedInformationViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class BoxedInformationView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), ComponentView {
    /**
     * Filled by the inject call inside renderView, not at construction; because it is lateinit,
     * reading it earlier throws.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this view
     * as soon as it is constructed.
     */
    private val binding: BstBoxedInformationViewBinding =
        BstBoxedInformationViewBinding.inflate(inflater, this, true)

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        // Any other component type is rejected with an exception instead of being rendered
        // partially.
        if (component !is BoxedInformationComponent) {
            throw Exception("BoxedInformation needs BoxedInformationComponent")
        }

        this.layoutParams = layoutParams
        BuzzBooster.getBuzzBoosterComponent().inject(this)

        binding.run {
            infoGuideTextView.text = component.leftText
            infoTextView.text = component.rightText
            infoTextView.setTextColor(brandColorTheme.getPrimaryColor(context))
            imageLoader.loadImage(infoImageView, component.imageUrl)
            // A denominator of "10" is shown as " / 10"; when it is null the view is hidden, so
            // text from an earlier render does not stay visible.
            component.rightDenominatorText?.let {
                infoDenominatorTextView.isVisible = true
                infoDenominatorTextView.text = " / ${it}"
            } ?: run {
                infoDenominatorTextView.isVisible = false
            }
        }
    }
}
