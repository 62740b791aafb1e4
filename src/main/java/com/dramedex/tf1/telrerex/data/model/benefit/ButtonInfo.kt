/*
 * Holds a button's text and link plus an active flag, starting inactive with no text or link.
 */
package com.dramedex.tf1.telrerex.data.model.benefit

data class ButtonInfo(
    var isActive: Boolean = false,
    var btnText: String? = null,
    var btnLink: String? = null,
)
