/*
 * Maps string filter codes to list positions in both directions, and unmatched input yields
 * TYPE_A.
 */
package com.telrerex.view.main.composeui.mybook

enum class FilterTypeMidazoOpenAlram(var filter: String, var position: Int) {
    TYPE_A("A", 0),
    TYPE_P1("P1", 1),
    TYPE_P2("P2", 2);

    companion object {
        operator fun invoke(position: Int): FilterTypeMidazoOpenAlram =
            values().firstOrNull { it.position == position } ?: TYPE_A

        /**
         * Matching is exact and case-sensitive, so "p1" falls back to TYPE_A.
         */
        fun getFilterToPosition(value: String): FilterTypeMidazoOpenAlram =
            values().firstOrNull { it.filter == value } ?: TYPE_A

    }
}
