/*
 * Mutable user record; all properties are vars, strings default empty, integers zero.
 */
package com.dramedex.tf1.telrerex.data.model.join

data class JoinInfoUserData constructor(
    var userID: String = "",
    var userConditionPopYN: String = "",
    var reservJoinAge: Int = 0,
    var reservJoinGender: Int = 0,
    var reservJoinStroke: Int = 0
)
