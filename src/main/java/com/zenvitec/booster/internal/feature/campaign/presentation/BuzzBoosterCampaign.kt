package com.zenvitec.booster.internal.feature.campaign.presentation

import com.zenvitec.booster.internal.library.rxbus.OptInMarketingMoveButtonEnabledEvent
import com.zenvitec.lib.rxbus.RxBus

/**
 * What the host app hooks into the campaign pages: the move button of the marketing opt-in
 * campaign calls its listener, and the app turns that button on once the user may move on.
 */
class BuzzBoosterCampaign {
    fun interface OptInMarketingCampaignMoveButtonClickListener {
        fun onClick()
    }

    companion object {
        @JvmStatic
        var optInMarketingCampaignMoveButtonClickListener: OptInMarketingCampaignMoveButtonClickListener? = null

        @JvmStatic
        fun setOptInMarketingMoveButtonEnabled(enabled: Boolean) {
            RxBus.publish(OptInMarketingMoveButtonEnabledEvent(enabled))
        }
    }
}
