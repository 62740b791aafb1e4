/*
 * Enumerates data kinds, each carrying a string identifier in type.
 */
package com.telrerex.common.composeui

enum class TYPE_DATA(val type: String) {
    TYPE_DATE("date"),
    TYPE_STATION("staton"),
    TYPE_RATING("rating")
}
