/*
 * Maps filter codes to list positions in both directions, falling back to TYPE_0.
 */
package com.telrerex.view.main.composeui.mybook

enum class CancelManagerFilterType(var filter: Int, var position: Int) {
    /**
     * Filter and position are swapped here, so code 1 sits at position 0.
     */
    TYPE_0(1, 0),
    TYPE_1(0, 1);

    companion object {
        operator fun invoke(position: Int): CancelManagerFilterType =
            values().firstOrNull { it.position == position } ?: TYPE_0

        fun getFilterToPosition(filter: Int): CancelManagerFilterType =
            values().firstOrNull { it.filter == filter } ?: TYPE_0

    }
}
