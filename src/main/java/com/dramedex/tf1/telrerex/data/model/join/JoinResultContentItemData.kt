/*
 * One titled description item inside the result content list.
 */
package com.dramedex.tf1.telrerex.data.model.join

data class JoinResultContentItemData(
    val title: String = "",
    val desc: String = "",
)
