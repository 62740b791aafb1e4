/*
 * A FrameLayout that wraps a single ModularPageComponentView. The init block injects the view and
 * adds the page view once. Every renderView call passes the modular page component, the action
 * listener and the brand colours to that same child.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.ModularPageComponent
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

/**
 * The stamp campaign, drawn from the page's components.
 */
internal class StampCampaignView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : FrameLayout(context, attributeSet) {
    @Inject
    lateinit var imageLoader: ImageLoader

    private val pageView = ModularPageComponentView(context)

    init {
        // Injection runs during construction, before the page view is added and before any
        // renderView call.
        BuzzBooster.getBuzzBoosterComponent().inject(this)
        addView(pageView)
    }

    fun renderView(
        component: ModularPageComponent,
        actionListener: ComponentView.ActionListener,
        brandColorTheme: BrandColorTheme,
    ) {
        // The single page view created at construction is reused. No child is added or removed
        // here.
        pageView.updateView(component, actionListener, brandColorTheme)
    }
}
