/*
 * Filter group holding codeMst, a name, maxSelectCnt and its items; every field must be passed in
 * because none has a default.
 */
package com.dramedex.tf1.telrerex.data.model.join

data class UserFilter (
    val codeMst: String,
    val name: String,
    val maxSelectCnt: Int,

    val list: List<JoinFilterItem>
)
