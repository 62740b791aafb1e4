package com.zenvitec.buzzad.benefit.core.models

/** Whose campaigns a feed request asks for. */
enum class AdnetworkCampaignType {
    ZENVITEC_AD,
}
