package com.zenvitec.buzzad.benefit.core

import android.content.Context
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.core.usercontext.di.UserContextModule
import com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase.GetUserContextUsecase

/** What every part of the SDK shares: the application context, the app id and the user's session. */
class BuzzAdBenefitCore(
    val applicationContext: Context,
    val appId: String,
    val authManager: AuthManager,
) {
    var userProfile: UserProfile
        get() = authManager.userProfile
        set(value) {
            authManager.userProfile = value
        }

    val userContextModule = UserContextModule()

    val getUserContextUsecase: GetUserContextUsecase = userContextModule.provideGetPointInfoUsecase()
}
