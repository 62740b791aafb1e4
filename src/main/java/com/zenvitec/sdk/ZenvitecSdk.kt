package com.zenvitec.sdk

import android.app.Application
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.BuzzAdBenefitConfig
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterConfig
import com.zenvitec.booster.external.BuzzBoosterUser

/**
 * The app's entry to the bundled benefit SDK: starts it, with its booster under the same app id,
 * and hands both the signed-in user.
 */
object ZenvitecSdk {
    @JvmStatic
    fun initialize(application: Application, config: BuzzAdBenefitConfig) {
        BuzzAdBenefitBase.init(application, config)
        BuzzBooster.init(application, BuzzBoosterConfig(config.appId))
    }

    /** The user's id and gender, kept with the rest of the profile (birth year, ad id). */
    @JvmStatic
    fun setUserProfile(userId: String, gender: UserProfile.Gender?) {
        val core = BuzzAdBenefitBase.getInstance().core
        core.userProfile = UserProfile.Builder(core.userProfile).userId(userId).gender(gender).build()
        BuzzBooster.setUser(BuzzBoosterUser(userId))
    }
}
