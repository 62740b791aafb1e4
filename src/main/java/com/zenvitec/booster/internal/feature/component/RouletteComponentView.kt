/*
 * Shows a RouletteComponent as a column of labels, one per item, with a spin button below.
 * renderView rebuilds the labels from component.items each time, outlines each one in the brand
 * primary colour and fills the button with that colour. A press turns the button off and asks the
 * listener to fetch actionUrl. The next renderView turns the button on again.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt

/**
 * The roulette: its slots in a ring of labels and the spin button, which fetches the action url
 * (the page that comes back tells which slot won).
 */
internal class RouletteComponentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet), ComponentView {
    /**
     * Holds one label per item, top to bottom in the order of items.
     */
    private val slots = LinearLayout(context).apply { orientation = VERTICAL }
    private val spinButton = Button(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(slots)
        addView(spinButton)
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        if (component !is RouletteComponent) {
            throw Exception("RouletteComponentView needs RouletteComponent")
        }
        this.layoutParams = layoutParams
        val primaryColor = brandColorTheme.getPrimaryColor(context)
        // Cleared first so a repeat render shows only the new items instead of adding them to the
        // old ones. An empty items list leaves the column empty.
        slots.removeAllViews()
        component.items.forEach { label ->
            slots.addView(
                TextView(context).apply {
                    text = label
                    gravity = Gravity.CENTER
                    val padding = 8.toPxInt(context)
                    setPadding(padding, padding, padding, padding)
                    background = GradientDrawable().apply {
                        setStroke(1.toPxInt(context), primaryColor)
                        cornerRadius = 8.toPxFloat(context)
                    }
                },
            )
        }
        spinButton.text = component.buttonText
        spinButton.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
        spinButton.setBackgroundColor(primaryColor)
        spinButton.setOnClickListener {
            // Stops further taps from reaching this listener until the next render, so one press
            // sends one fetch.
            spinButton.isClickable = false
            actionListener?.onAction(ComponentView.Action.FetchUrl(component.actionUrl))
        }
        // Set after the listener, so a button blocked by an earlier press works again for the new
        // component.
        spinButton.isClickable = true
    }
}
