/*
 * Describes one selectable join condition option by numeric code, name and level.
 */
package com.dramedex.tf1.telrerex.data.model.join

data class JoinInfoConditionItemData(
    val code: Int = 0,
    val name: String = "",
    val lvl: String = ""
)
