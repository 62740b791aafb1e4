/*
 * Enumerates round states, each pairing a code with a display title and a sort order.
 */
package com.dramedex.tf1.telrerex.data.model.scorecard

enum class RoundStatus(val code: String, val title: String, val sortNum: Int) {
    I("I", "기록중인 라운드", 1), R("R", "기록중인 라운드", 2), E("E", "완료된 라운드", 3), ELSE ("ELSE", "", 4);

    companion object {
        /**
         * An unknown code such as "X" resolves to ELSE instead of throwing.
         */
        operator fun invoke(value: String) = values().find { it.code == value } ?: ELSE
        operator fun invoke(value: Int) = values().find { it.sortNum == value } ?: ELSE
    }
}
