/*
 * Shows a campaign's two titles and guide message, either as plain text or behind a tappable cover
 * that opens a tooltip. The tooltip is built once per view, and init sets the click listener. The
 * listener reads guideMessage, which each renderView call replaces, so a tap always shows the
 * message from the latest render. The ComponentView entry always uses the plain-text form.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCampaignInfoBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.presentation.TooltipView
import com.zenvitec.booster.internal.feature.component.ComponentView

internal class CampaignInfoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), ComponentView {

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val binding = BstCampaignInfoBinding.inflate(inflater, this, true)
    /**
     * Latest guide message; when it is null or empty, a tap on the cover does nothing.
     */
    private var guideMessage: String? = null

    /**
     * Built once and reused for every tap, with its tail at the top and anchored to the cover
     * layout when shown.
     */
    private val tooltipView = TooltipView.Builder(context)
        .backgroundColorRes(R.color.bst_background_emphasis)
        .textColorRes(R.color.bst_text_filter_overlay)
        .tailPosition(TooltipView.TailPosition.TOP)
        .horizontalBias(0.3f)
        .build()

    init {
        setupTooltipClick()
    }

    private fun setupTooltipClick() {
        binding.tooltipCoverLayout.setOnClickListener {
            if (!guideMessage.isNullOrEmpty()) {
                tooltipView.show(binding.tooltipCoverLayout, guideMessage!!)
            }
        }
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        if (component is CampaignInfo) {
            this.layoutParams = layoutParams
            // useTooltip is false here, so this path never shows the cover layout.
            renderView(component, useTooltip = false)
        } else {
            throw Exception("CampaignInfoView needs CampaignInfo")
        }
    }

    fun renderView(campaignInfo: CampaignInfo, useTooltip: Boolean) {
        binding.firstTitleTextView.text = campaignInfo.firstTitle
        binding.secondTitleTextView.text = campaignInfo.secondTitle
        binding.guideMessageTextView.text = campaignInfo.guideMessage
        guideMessage = campaignInfo.guideMessage
        // In tooltip mode the guide text is hidden and reached only through the cover, and the
        // first title is made bold; the plain branch changes only visibility.
        if (useTooltip) {
            binding.tooltipCoverTextView.text = resources.getString(R.string.bst_attendance_guide_message)
            binding.firstTitleTextView.typeface = Typeface.DEFAULT_BOLD
            binding.tooltipCoverLayout.visibility = View.VISIBLE
            binding.guideMessageTextView.visibility = View.GONE
        } else {
            binding.tooltipCoverLayout.visibility = View.GONE
            binding.guideMessageTextView.visibility = View.VISIBLE
        }
    }
}
