/*
 * Pairs a title with a description, both empty by default.
 */
package com.dramedex.tf1.telrerex.data.model.join

data class JoinPayContentData(
    val title: String = "",
    val desc: String = "",
)
