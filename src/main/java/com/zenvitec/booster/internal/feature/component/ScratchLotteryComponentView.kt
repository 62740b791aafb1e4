/*
 * Shows a ScratchLotteryComponent as a cover: centred cover text on a rounded block in the brand
 * primary colour, with a minimum height. All styling is done in renderView, as the view has no
 * init. The first tap removes the listener and then asks the actionListener to fetch actionUrl, so
 * each render yields at most one fetch.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt

/**
 * The scratch card's cover; scratching it (a tap) fetches the action url once.
 */
internal class ScratchLotteryComponentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : AppCompatTextView(context, attributeSet), ComponentView {
    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        if (component !is ScratchLotteryComponent) {
            // Other component kinds throw.
            throw Exception("ScratchLotteryComponentView needs ScratchLotteryComponent")
        }
        this.layoutParams = layoutParams
        text = component.coverText
        gravity = Gravity.CENTER
        minHeight = 120.toPxInt(context)
        setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
        background = GradientDrawable().apply {
            setColor(brandColorTheme.getPrimaryColor(context))
            cornerRadius = 12.toPxFloat(context)
        }
        setOnClickListener {
            // The listener is removed before the action fires. A second tap, even one during the
            // fetch, does nothing until renderView sets a new listener.
            setOnClickListener(null)
            actionListener?.onAction(ComponentView.Action.FetchUrl(component.actionUrl))
        }
    }
}
