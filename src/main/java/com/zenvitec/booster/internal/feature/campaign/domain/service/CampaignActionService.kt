package com.zenvitec.booster.internal.feature.campaign.domain.service

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import io.reactivex.Single

interface CampaignActionService {
    /** Takes part through the page's action url; the answer is the page as it stands after. */
    fun participate(url: String, userId: String): Single<CampaignDetails>
}
