/*
 * Lists the kinds of stamp a round can get, each with an integer code.
 */
package com.dramedex.tf1.telrerex.data.model.scorecard

enum class RoundStampType(val roundStampType: Int) {
    TYPE_LIFE_BEST(1),
    TYPE_BREAK_100(2),
    TYPE_FIRST_ROUND(3),
    TYPE_DEFAULT(999)
}
