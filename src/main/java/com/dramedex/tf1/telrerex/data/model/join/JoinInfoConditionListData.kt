/*
 * Groups condition options under a master code; the maximum selection count is held as text.
 */
package com.dramedex.tf1.telrerex.data.model.join

data class JoinInfoConditionListData(
    val codeMst: String = "",
    val name: String = "",
    val maxSelectCnt: String = "",
    val list: List<JoinInfoConditionItemData> = emptyList()
)
