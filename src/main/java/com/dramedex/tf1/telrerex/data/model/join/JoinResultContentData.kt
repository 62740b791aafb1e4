/*
 * A titled list of result items; both default to empty.
 */
package com.dramedex.tf1.telrerex.data.model.join

data class JoinResultContentData(
    val title: String = "",
    val contentList: List<JoinResultContentItemData> = listOf()
)
