/*
 * Immutable result summary with a title and title/description item list.
 */
package com.dramedex.tf1.telrerex.data.model.join

data class JoinInfoResultContent(
    val title: String = "",
    val contentList: List<JoinInfoResultContentItem> = listOf()
)
