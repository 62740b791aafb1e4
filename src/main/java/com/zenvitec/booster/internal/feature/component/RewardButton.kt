/*
 * Shows a RewardButtonComponent as a rounded tile with icon, title and amount stacked and centred.
 * init builds the children and background once. renderView fills them, colours only the amount
 * with the brand primary colour and sets a tap. The tap sends Action.Empty, so the listener learns
 * of a press but gets no url.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt

/** A reward kind as a button: icon, name and count in the brand colour. */
internal class RewardButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet), ComponentView {
    private val iconImageView = ImageView(context)
    private val titleTextView = TextView(context).apply {
        setTextColor(ContextCompat.getColor(context, R.color.bst_text_default))
    }
    /**
     * No colour is set here; renderView sets it from the theme each time.
     */
    private val amountTextView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val padding = 12.toPxInt(context)
        setPadding(padding, padding, padding, padding)
        background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.bst_background_muted))
            cornerRadius = 8.toPxFloat(context)
        }
        // The icon has a fixed size whatever the size of its resource.
        addView(iconImageView, LayoutParams(24.toPxInt(context), 24.toPxInt(context)))
        addView(titleTextView)
        addView(amountTextView)
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        // Other component kinds throw.
        if (component !is RewardButtonComponent) {
            throw Exception("RewardButton needs RewardButtonComponent")
        }
        this.layoutParams = layoutParams
        iconImageView.setImageResource(component.iconResId)
        titleTextView.text = component.title
        amountTextView.text = component.amount
        // The colour is read from the theme on every render, so a new theme shows on the next
        // renderView.
        amountTextView.setTextColor(brandColorTheme.getPrimaryColor(context))
        // The listener is set even when actionListener is null; a tap then does nothing.
        setOnClickListener { actionListener?.onAction(ComponentView.Action.Empty) }
    }
}
