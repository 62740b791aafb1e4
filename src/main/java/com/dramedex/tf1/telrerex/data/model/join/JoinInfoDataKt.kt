/*
 * Helpers that pick condition options by code, either as a bit mask or by exact match.
 */
@file:JvmName("JoinInfoDataKt")

package com.dramedex.tf1.telrerex.data.model.join

/**
 * code 비트에 포함된 데이터는 다 추출한다.
 */
fun List<JoinInfoConditionItemData>.containsByCode(code: Int): List<JoinInfoConditionItemData>{
    val list = mutableListOf<JoinInfoConditionItemData>()
    this.forEach {
        // Keeps an item only if all of its bits are set in code: code 5 keeps items 1 and 4 but
        // not 2, and an item coded 0 always passes.
        if (code and it.code == it.code){
            list.add(it)
        }
    }
    return list
}

/**
 * Uses the first exact match; returns an empty string when none matches.
 */
fun List<JoinInfoConditionItemData>.findNameByCode(code: Int): String {
    val item = this.find { it.code == code }
    return item?.name ?: ""
}
