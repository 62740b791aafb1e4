package com.zenvitec.booster.internal.feature.inappmessage.presentation

internal interface InAppMessageClickListener {
    fun onClick(campaignId: String, deepLink: String, destination: String)
}
