/*
 * Lists the share background sources, each paired with a lowercase string key.
 */
package com.dramedex.tf1.telrerex.data.model.scorecard

enum class ShareBGSelectType(val type : String) {
    TYPE_ALBUM("album"),
    TYPE_CAMERA("camera"),
    TYPE_DEFAULT("default")
}
