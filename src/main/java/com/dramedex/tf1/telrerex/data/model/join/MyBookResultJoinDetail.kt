/*
 * Join detail that holds the status both as an Int and as a String, plus a user list; every field
 * defaults to empty or zero.
 */
package com.dramedex.tf1.telrerex.data.model.join

data class MyBookResultJoinDetail (
    var banner: String = "",
    var status: Int = 0,
    var statusAsString: String = "",
    var joinListUrl: String = "",
    var userList: ArrayList<User> = ArrayList()
)
