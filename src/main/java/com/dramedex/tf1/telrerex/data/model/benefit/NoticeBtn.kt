/*
 * Pairs a button's text with its link, each null unless set; same fields as MoveBtn.
 */
package com.dramedex.tf1.telrerex.data.model.benefit

data class NoticeBtn(
    var btnText: String? = null,
    var btnLink: String? = null
)
