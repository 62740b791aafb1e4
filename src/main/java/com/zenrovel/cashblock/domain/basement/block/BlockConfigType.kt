package com.zenrovel.cashblock.domain.basement.block

/**
 * Manifest meta-data keys the host app can set for the block.
 */
enum class BlockConfigType(val value: String) {
    CONFIG_DEVELOPER("com.zenrovel.cashblock.developer"),
    CONFIG_MAINTENANCE("com.zenrovel.cashblock.maintenance"),
}
