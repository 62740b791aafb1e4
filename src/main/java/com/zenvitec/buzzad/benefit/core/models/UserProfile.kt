package com.zenvitec.buzzad.benefit.core.models

/**
 * The user the SDK serves. gender holds the code of a [Gender] ("M" or "F"); userDeviceId and
 * sessionKey are issued by the reward server on sign-in, so they stay unset until a session exists.
 */
class UserProfile private constructor(
    val userId: String?,
    val adId: String?,
    val birthYear: Int,
    val gender: String?,
    val userDeviceId: Long,
    val sessionKey: String?,
) {
    /** A profile the reward server has not registered yet (it has issued no device id). */
    val isNotRegistered: Boolean
        get() = userDeviceId == 0L

    enum class Gender(val code: String) {
        MALE("M"),
        FEMALE("F"),
    }

    class Builder(profile: UserProfile? = null) {
        private var userId: String? = profile?.userId
        private var adId: String? = profile?.adId
        private var birthYear: Int = profile?.birthYear ?: 0
        private var gender: String? = profile?.gender
        private var userDeviceId: Long = profile?.userDeviceId ?: 0L
        private var sessionKey: String? = profile?.sessionKey

        fun userId(userId: String?) = apply { this.userId = userId }

        fun adId(adId: String?) = apply { this.adId = adId }

        fun birthYear(birthYear: Int) = apply { this.birthYear = birthYear }

        fun gender(gender: Gender?) = apply { this.gender = gender?.code }

        fun build() = UserProfile(userId, adId, birthYear, gender, userDeviceId, sessionKey)
    }
}
