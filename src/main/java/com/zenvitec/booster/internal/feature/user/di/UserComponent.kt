package com.zenvitec.booster.internal.feature.user.di

import com.zenvitec.booster.external.BannerFragment
import com.zenvitec.booster.internal.feature.campaign.di.ReferralComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralCampaignView
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListFragment
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * The graph of one logged-in user: everything that is asked for that user's id.
 */
@UserScope
@Subcomponent
internal interface UserComponent {
    fun referralComponent(): ReferralComponent.Builder

    fun inject(listEntryPointFragment: ListEntryPointFragment)

    fun inject(buzzBoosterCampaign: BuzzBoosterCampaign)

    fun inject(campaignActivity: CampaignActivity)

    fun inject(inAppMessageActivity: InAppMessageActivity)

    fun inject(pointFragment: PointFragment)

    fun inject(pointRedemptionHistoryFragment: PointRedemptionHistoryFragment)

    fun inject(referralCampaignView: ReferralCampaignView)

    fun inject(externalPointExchangeActivity: ExternalPointExchangeActivity)

    fun inject(gifticonListFragment: GifticonListFragment)

    fun inject(myRewardsFragment: MyRewardsFragment)

    fun inject(bannerFragment: BannerFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun userId(@UserId userId: String): Builder

        fun build(): UserComponent
    }
}
