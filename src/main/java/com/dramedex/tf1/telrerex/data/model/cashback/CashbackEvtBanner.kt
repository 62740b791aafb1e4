/*
 * Holds an optional banner image URL and link URL, both null by default.
 */
package com.dramedex.tf1.telrerex.data.model.cashback

data class CashbackEvtBanner (
    var bannerImgUrl: String ?= null,
    var bannerLinkUrl: String ?= null
)
