package com.zenvitec.buzzad.benefit.extauth.domain.model

import com.zenvitec.buzzad.benefit.core.models.UserProfile

/** The user's account at the external auth provider. */
data class ExternalAuthAccount(val accountId: String, val gender: UserProfile.Gender?, val yearOfBirth: Int?)
