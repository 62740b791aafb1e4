package com.dramedex.tf1.telrerex.data.model.join

/**
 * 조인 필터 타이틀
 */
data class JoinFilter(
    val codeMst: String = "",
    val name: String = "",
    var list : MutableList<JoinFilterItem> = mutableListOf()
)
