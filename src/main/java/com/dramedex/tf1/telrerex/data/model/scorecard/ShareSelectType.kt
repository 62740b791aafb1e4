/*
 * Lists the share selection kinds, each paired with a lowercase string key.
 */
package com.dramedex.tf1.telrerex.data.model.scorecard

enum class ShareSelectType(val type : String) {
    TYPE_THEMA("thema"),
    TYPE_BG("bg"),
    TYPE_STICKER("sticker")
}
