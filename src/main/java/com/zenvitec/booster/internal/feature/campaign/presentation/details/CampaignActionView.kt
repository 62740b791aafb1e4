/*
 * Shows a campaign action button and status text, styled by whether the action is enabled. The
 * ComponentView entry checks the component type, applies the layout params and the theme's primary
 * color, and sends clicks to the listener as a FetchUrl action for the component's actionUrl. The
 * direct renderView can also be called with any tint, event type and click callback. After a
 * click, further clicks are ignored until renderView runs again.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCampaignActionBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.ViewUtil

internal class CampaignActionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), ComponentView {
    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val binding = BstCampaignActionBinding.inflate(inflater, this, true)

    fun renderView(
        campaignAction: CampaignAction,
        tintColor: Int,
        clickUserEventType: UserEventType,
        action: () -> Unit
    ) {
        // Clears any listener from an earlier render, so a disabled button keeps no callback from
        // a previous state.
        binding.actionButton.setOnClickListener(null)
        if (campaignAction.enable) {
            binding.actionButton.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
            ViewUtil.changeBackgroundTint(binding.actionButton, tintColor)
            binding.actionButton.setOnClickListener {
                // Turned off before the callback runs, so repeated taps do not fire the action or
                // the tracking event twice. The next renderView call sets it back from
                // campaignAction.enable.
                binding.actionButton.isClickable = false
                action()
                // The event is tracked only after the callback returns.
                UserEventTracker.track(clickUserEventType)
            }
        } else {
            val backgroundColor = ContextCompat.getColor(context, R.color.bst_background_moderate)
            val textColor = ContextCompat.getColor(context, R.color.bst_text_supportive)
            ViewUtil.changeBackgroundTint(
                binding.actionButton,
                backgroundColor
            )
            binding.actionButton.setTextColor(textColor)
        }

        // Set after the listener calls because View.setOnClickListener makes the view clickable,
        // even when passed null; this line fixes the final state.
        binding.actionButton.isClickable = campaignAction.enable
        binding.actionButton.text = campaignAction.text
        binding.actionStatusTextView.text = campaignAction.statusMessage
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        if (component is CampaignAction) {
            this.layoutParams = layoutParams
            renderView(
                component,
                brandColorTheme.getPrimaryColor(context),
                clickUserEventType = UserEventType.CAMPAIGN_PARTICIPATE_BUTTON_CLICK,
                action = {
                    actionListener?.onAction(ComponentView.Action.FetchUrl(component.actionUrl))
                }
            )
        } else {
            // Any other component type is rejected with an exception rather than shown.
            throw Exception("CampaignActionView needs CampaignAction")
        }
    }
}
