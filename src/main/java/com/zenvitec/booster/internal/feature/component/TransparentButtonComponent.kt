package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

/**
 * A model class for a transparent button component.
 *
 * @property actionUrl url to be fetched when the button is clicked.
 * @property text text of the button.
 */
data class TransparentButtonComponent(
    val actionUrl: String,
    val text: String
) : CampaignComponent
