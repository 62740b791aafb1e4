/*
 * Converts between filter codes and list positions, and unmatched input yields TYPE_0.
 */
package com.telrerex.view.main.composeui.mybook

enum class FilterType(var filter: Int, var position: Int) {
    TYPE_0(0, 0),
    TYPE_1(1, 2),
    TYPE_2(2, 3),
    TYPE_3(3, 4),
    /**
     * Code 4 sits at position 1, so codes 1 to 3 shift to positions 2 to 4.
     */
    TYPE_4(4, 1);

    companion object {
        operator fun invoke(position: Int): FilterType =
            values().firstOrNull { it.position == position } ?: TYPE_0
        fun getFilterToPosition(filter: Int): FilterType =
            values().firstOrNull { it.filter == filter } ?: TYPE_0

    }
}
