package com.zenvitec.buzzad.benefit.anonymous

import com.zenvitec.buzzad.benefit.core.auth.BuzzAdSessionRepository

/** Whether the app has not told the SDK who the user is (no user id in the profile). */
class IsAnonymousUsecase(private val buzzAdSessionRepository: BuzzAdSessionRepository) {
    fun execute(): Boolean = buzzAdSessionRepository.getUserProfile()?.userId.isNullOrEmpty()
}
