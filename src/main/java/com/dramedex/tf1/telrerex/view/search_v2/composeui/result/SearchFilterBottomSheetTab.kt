/*
 * Pairs each filter bottom-sheet tab's display label with its zero-based position.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

enum class SearchFilterBottomSheetTab(val text: String, val idx: Int) {
    CONDITION("라운드조건", 0),
    REGION("지역선택", 1)
}
