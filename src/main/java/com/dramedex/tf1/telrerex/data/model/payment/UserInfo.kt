/*
 * Holds a user name and content as immutable strings, both defaulting to empty.
 */
package com.dramedex.tf1.telrerex.data.model.payment

data class UserInfo (
    val userName : String = "",
    val userContent : String = ""
)
