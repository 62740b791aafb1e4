/*
 * Enumerates app bar variants, each paired with a lowercase string identifier.
 */
package com.telrerex.common.composeui

enum class TYPE_APPBAR(val type: String) {
    TYPE_DEFAULT("default"),
    TYPE_TEXT("text"),
    TYPE_LIKE("like"),
    TYPE_RIGHT_BTN("right_btn")
}
