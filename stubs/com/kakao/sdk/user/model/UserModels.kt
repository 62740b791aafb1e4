// Stand-in for the Kakao SDK v2 user models (com.kakao.sdk.user.model): token info, the account
// and its profile, and gender.
package com.kakao.sdk.user.model

data class AccessTokenInfo(val id: Long?, val expiresIn: Long, val appId: Int)

enum class Gender { FEMALE, MALE }

data class Profile(
    val nickname: String? = null,
    val profileImageUrl: String? = null,
    val thumbnailImageUrl: String? = null
)

data class Account(
    val profile: Profile? = null,
    val email: String? = null,
    val birthday: String? = null,
    val gender: Gender? = null,
    val phoneNumber: String? = null
)
