/*
 * A vertical LinearLayout that holds one BoxedInformationView per item. Each renderView call
 * checks the component type, applies the passed layout params, clears old children and rebuilds
 * one child for each item in list order. Every child is full width with wrapped height.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.ui.toPxInt

/** The boxed information items one under the other. */
internal class BoxedInformationListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet), ComponentView {
    init {
        orientation = VERTICAL
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        if (component !is BoxedInformationListComponent) {
            // Any other component type throws, so callers must send only
            // BoxedInformationListComponent here.
            throw Exception("BoxedInformationListView needs BoxedInformationListComponent")
        }
        this.layoutParams = layoutParams
        // Clearing first stops repeated renders from adding items twice. It also means children
        // are rebuilt, not reused.
        removeAllViews()
        component.items.forEach { item ->
            val itemParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                // childCount is read before the item is added, so the first item has no top margin
                // and each later item gets 8.toPxInt. With 3 items the margins are 0, then 8, then
                // 8. An empty list leaves the view empty.
                if (childCount > 0) topMargin = 8.toPxInt(context)
            }
            addView(BoxedInformationView(context).apply { renderView(item, itemParams, brandColorTheme) })
        }
    }
}
