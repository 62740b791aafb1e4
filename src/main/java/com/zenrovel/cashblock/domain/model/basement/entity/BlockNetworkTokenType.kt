package com.zenrovel.cashblock.domain.model.basement.entity

/**
 * How a block request is authorised: BASIC with the app's own key, BEARER with the user's token.
 */
enum class BlockNetworkTokenType(val value: String) {
    BLOCK_BASIC("Basic"),
    BLOCK_BEARER("Bearer");

    companion object {
        fun from(value: String?): BlockNetworkTokenType =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: BLOCK_BEARER
    }
}
