/*
 * A plain View that takes up vertical space for a BlankComponent. renderView checks the component
 * type and then sets the view's height from component.height.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.zenvitec.booster.internal.feature.campaign.domain.model.BlankComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.ui.toPxInt

/** Empty room of the component's height. */
internal class BlankComponentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : View(context, attributeSet), ComponentView {
    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        // Any other component type throws, so callers must pick this view only for BlankComponent.
        if (component !is BlankComponent) {
            throw Exception("BlankComponentView needs BlankComponent")
        }
        // The passed params object is changed in place and set on the view. If null params are
        // passed, the view's layoutParams become null and no height is applied.
        this.layoutParams = layoutParams?.apply { height = component.height.toPxInt(context) }
    }
}
