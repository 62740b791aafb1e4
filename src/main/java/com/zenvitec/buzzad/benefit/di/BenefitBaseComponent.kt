package com.zenvitec.buzzad.benefit.di

import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager

/** The started SDK's shared objects that its screens ask for outside a feed component. */
interface BenefitBaseComponent {
    fun privacyPolicyManager(): PrivacyPolicyManager
}
