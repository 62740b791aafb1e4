/*
 * Mutable holder for a bottom button's display flag, title and link, all empty by default.
 */
package com.dramedex.tf1.telrerex.data.model.mybook

data class BottomBtnInfo(
    var displayYN: String = "",
    var bottomTitle: String = "",
    var bottomLink : String = ""
)
