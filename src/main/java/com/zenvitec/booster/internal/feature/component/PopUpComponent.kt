package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.DialogComponent

/**
 * An image pop-up over the page with a close button; destinationMap says where a tap on the
 * image leads (the keys ActivityNavigator reads).
 */
internal data class PopUpComponent(
    val imageUrl: String,
    val closeText: String?,
    val destinationMap: Map<String, String> = emptyMap(),
) : DialogComponent
