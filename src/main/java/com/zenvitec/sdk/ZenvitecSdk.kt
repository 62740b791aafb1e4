package com.zenvitec.sdk

import android.app.Application
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.BuzzAdBenefitConfig
import com.zenvitec.buzzad.benefit.core.models.UserProfile

/** The app's entry to the bundled benefit SDK: starts it and hands it the signed-in user. */
object ZenvitecSdk {
    @JvmStatic
    fun initialize(application: Application, config: BuzzAdBenefitConfig) {
        BuzzAdBenefitBase.init(application, config)
    }

    /** The user's id and gender, kept with the rest of the profile (birth year, ad id). */
    @JvmStatic
    fun setUserProfile(userId: String, gender: UserProfile.Gender?) {
        val core = BuzzAdBenefitBase.getInstance().core
        core.userProfile = UserProfile.Builder(core.userProfile).userId(userId).gender(gender).build()
    }
}
