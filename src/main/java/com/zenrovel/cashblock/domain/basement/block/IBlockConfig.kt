package com.zenrovel.cashblock.domain.basement.block

/**
 * What a block instance gives every request: the app and block service it belongs to, the
 * credentials of each token type, and the meta data sent with offerwall events.
 */
interface IBlockConfig {
    val appId: String
    val blockServiceId: String
    val appKey: String
    val accessToken: String?
    val metaData: Map<String, Any>
}
