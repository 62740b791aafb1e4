/*
 * Lists the round sort options, looked up by display label; a label that matches nothing resolves
 * to IMPORTANT. IMPORTANT and NONSELECT share code 3.
 */
package com.dramedex.tf1.telrerex.data.model.scorecard

enum class RoundSortType(val code: Int, val typeName: String) {
    IMPORTANT(3, "업적순"),
    RECENT(1, "최근 라운드순"),
    BESTSCORE(2, "베스트 스코어순"),
    NONSELECT(3, "선택하지않음");

    companion object {
        operator fun invoke(value: String) = values().find {
            it.typeName == value
        } ?: IMPORTANT
    }
}
