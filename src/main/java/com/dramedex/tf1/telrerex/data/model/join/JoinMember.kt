/*
 * Immutable pair of name and gender strings, both defaulting empty.
 */
package com.dramedex.tf1.telrerex.data.model.join

data class JoinMember(
    val name: String = "",
    val gender: String = ""
)
