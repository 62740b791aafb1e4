/*
 * Lists six share themes, each paired with a string key from thema1 to thema6.
 */
package com.dramedex.tf1.telrerex.data.model.scorecard

enum class ShareThemaType(val type : String) {
    TYPE_THEMA_1("thema1"),
    TYPE_THEMA_2("thema2"),
    TYPE_THEMA_3("thema3"),
    TYPE_THEMA_4("thema4"),
    TYPE_THEMA_5("thema5"),
    TYPE_THEMA_6("thema6")
}
