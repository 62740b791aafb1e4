/*
 * Defines the user values that login data carries: gender codes, age-verification state, and the
 * login record with its token type.
 */
package com.zenrovel.cashblock.domain.model.user.entity

import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

/**
 * Each gender carries a one-letter code in value.
 */
enum class UserGender(val value: String) {
    MALE("M"),
    FEMALE("F"),
}

enum class AgeVerifiedType {
    VERIFIED,
    NOT_VERIFIED;

    companion object {
        /**
         * Maps the boolean directly: true is VERIFIED and false is NOT_VERIFIED.
         */
        fun from(verified: Boolean): AgeVerifiedType = if (verified) VERIFIED else NOT_VERIFIED
    }
}

/** A logged-in block user and the token that later requests carry. */
data class UserLogin(
    val userId: String = "",
    val ageVerified: AgeVerifiedType = AgeVerifiedType.NOT_VERIFIED,
    val accessToken: String = "",
    val tokenType: BlockNetworkTokenType = BlockNetworkTokenType.BLOCK_BEARER,
    val unitType: String = "",
)
