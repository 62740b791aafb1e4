/*
 * Contract for views that draw one campaign component with brand colors and report user actions
 * through an optional listener.
 */
package com.zenvitec.booster.internal.feature.component

import android.view.ViewGroup
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

internal interface ComponentView {
    fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ActionListener? = null,
    )

    /**
     * The actions a rendered view can send: a URL to fetch, or nothing.
     */
    sealed class Action {
        data class FetchUrl(val url: String) : Action()
        object Empty : Action()
    }

    interface ActionListener {
        fun onAction(action: Action)
    }
}
