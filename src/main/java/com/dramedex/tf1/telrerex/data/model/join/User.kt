/*
 * Join participant whose userID, uuid, gender and owner are read-only while the other fields are
 * mutable; every field defaults to empty, zero or false.
 */
package com.dramedex.tf1.telrerex.data.model.join

data class User (
    val userID: Long = 0,
    val uuid: String = "",
    val gender: Int = 0,
    val owner: String = "",
    var thumbnail: String = "",
    var inviteUserID: Long = 0,
    var nickname: String = "",
    var isMe: Boolean = false,
    var userStatus: String = ""
)
