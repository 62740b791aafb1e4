package com.dramedex.tf1.telrerex.data.model.join

/**
 * 조인 필터 항목
 */
data class JoinFilterItem(
    var code : Int = 0,
    val name: String = "",
    val lvl: Int = 0,
)
