/*
 * Holds a button's label text and link target, both nullable and null by default.
 */
package com.dramedex.tf1.telrerex.data.model.benefit

data class MoveBtn(
        var btnText: String? = null,
        var btnLink: String? = null
)
