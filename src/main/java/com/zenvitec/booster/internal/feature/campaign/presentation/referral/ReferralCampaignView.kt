/*
 * The referral layout, stacked vertically: campaign info, the user's code in large text, a share
 * button, an input-code button, and an optional notice. The init block adds the children once.
 * renderView fills them and reattaches click handlers on each call, so it can be called again when
 * the component changes. Sharing goes through the system chooser, and entering a friend's code
 * opens ReferralActivity.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignInfoView
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignNoticeView
import com.zenvitec.booster.internal.library.ui.toPxInt

/**
 * The referral campaign: the user's own code to share, and the way to enter a friend's code.
 */
internal class ReferralCampaignView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet) {
    private val infoView = CampaignInfoView(context)
    private val codeTextView = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 24f
        setTextColor(ContextCompat.getColor(context, R.color.bst_text_default))
    }
    /**
     * Both button labels come from fixed string resources. renderView sets only their colours and
     * actions.
     */
    private val shareButton = Button(context).apply { setText(R.string.bst_referral_share) }
    private val inputCodeButton = Button(context).apply { setText(R.string.bst_referral_input_code_text) }
    private val noticeView = CampaignNoticeView(context)

    init {
        orientation = VERTICAL
        val margin = 24.toPxInt(context)
        // The info view spans the width, with a toPxInt margin on its left side only.
        addView(infoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { leftMargin = margin })
        addView(codeTextView)
        addView(shareButton)
        addView(inputCodeButton)
        addView(noticeView)
    }

    fun renderView(component: ReferralCampaignComponent, brandColorTheme: BrandColorTheme) {
        val primaryColor = brandColorTheme.getPrimaryColor(context)
        val overlayColor = ContextCompat.getColor(context, R.color.bst_text_overlay)
        // The info view here is drawn without its tooltip.
        infoView.renderView(component.info, useTooltip = false)
        codeTextView.text = component.campaignReferral.code
        shareButton.setBackgroundColor(primaryColor)
        shareButton.setTextColor(overlayColor)
        // Setting the listener replaces the one from an earlier render. The closure reads the
        // component that was current at render time.
        shareButton.setOnClickListener {
            // shareMessage is used when present. Otherwise the bare code is shared: a null
            // shareMessage with code "ABC" sends "ABC".
            val text = component.campaignReferral.shareMessage ?: component.campaignReferral.code
            // A null chooser title leaves the chooser's heading to the system. Starting an
            // activity from a non-activity context may need a new-task flag, which this code does
            // not add.
            context.startActivity(
                Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null),
            )
        }
        inputCodeButton.setTextColor(primaryColor)
        inputCodeButton.setOnClickListener { ReferralActivity.startActivity(context) }
        // A null notice hides the view and skips renderView, so content from an earlier render can
        // stay hidden inside it.
        noticeView.visibility = if (component.notice == null) View.GONE else View.VISIBLE
        component.notice?.let { noticeView.renderView(it) }
    }
}
