/*
 * Renders a TransparentButtonComponent as an outlined button, with bold text and a 1dp border in
 * the brand's primary color over a transparent fill. renderView accepts only that component type,
 * and any other CampaignComponent throws before the view is changed. A click sends a FetchUrl
 * action with the component's actionUrl to the listener, if one was given.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt

/**
 * A [ComponentView] implementation that represents a transparent button.
 *
 */
internal class TransparentButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatButton(context, attrs, defStyleAttr), ComponentView {
    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        if (component !is TransparentButtonComponent) {
            throw Exception("TransparentButton needs TransparentButtonComponent")
        }

        this.layoutParams = layoutParams
        val horizontalPadding = 8.toPxInt(context)
        val verticalPadding = 10.toPxInt(context)
        setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
        // minHeight is TextView's own limit and minimumHeight is View's, so both are zeroed and
        // the height comes only from the text plus 10dp top and bottom padding.
        minHeight = 0
        minimumHeight = 0

        typeface = Typeface.DEFAULT_BOLD

        // One resolved color drives both the text and the stroke, so the outline always matches
        // the label.
        val theme = brandColorTheme.getPrimaryColor(context)

        text = component.text
        setTextColor(theme)

        val shape = GradientDrawable()
        shape.setColor(Color.TRANSPARENT)
        shape.setStroke(1.toPxInt(context), theme)
        shape.cornerRadius = 8.toPxFloat(context)

        background = shape

        // The listener captures this component and action listener, and a later renderView call
        // replaces it.
        setOnClickListener { view -> handleClick(actionListener, component, view) }
    }

    private fun handleClick(
        actionListener: ComponentView.ActionListener?,
        component: CampaignComponent,
        view: View
    ) {
        // This cast cannot fail, because renderView checked the type and passes the same component
        // here.
        actionListener?.onAction((ComponentView.Action.FetchUrl((component as TransparentButtonComponent).actionUrl)))
    }
}
