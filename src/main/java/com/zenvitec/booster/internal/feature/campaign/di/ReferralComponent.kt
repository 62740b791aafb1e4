/*
 * Dagger subcomponent for the referral screen; bindings with its scope live once per component,
 * and it injects ReferralActivity.
 */
package com.zenvitec.booster.internal.feature.campaign.di

import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity
import dagger.Subcomponent

@ReferralScope
@Subcomponent
internal interface ReferralComponent {
    fun inject(referralActivity: ReferralActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): ReferralComponent
    }
}
