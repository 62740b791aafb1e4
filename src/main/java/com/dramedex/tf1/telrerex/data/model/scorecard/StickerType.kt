/*
 * Describes one sticker with nullable fields. StickerList stores lists of these as JSON and parses
 * them back.
 */
package com.dramedex.tf1.telrerex.data.model.scorecard

data class StickerType (
    var id: Int? = 0,
    var seq: Int? = 0,
    var status: String? = null,
    var appVersion: String? = null,
    var categoryName: String? = null,
    var stickerImgUrl: String? = null,
    var stickerName: String? = null,
    var orderSeq: Int? = 0,
    var stickerType: String? = null
)
