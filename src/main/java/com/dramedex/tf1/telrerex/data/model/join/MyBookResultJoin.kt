/*
 * Mutable holder for a join result that nests a detail record; every field has a default, so it
 * can be built empty.
 */
package com.dramedex.tf1.telrerex.data.model.join

data class MyBookResultJoin (
    var status: Int = 0,
    var joinCount: Int = 0,
    var statusAsString: String = "",
    var badge: String = "",
    var detail: MyBookResultJoinDetail = MyBookResultJoinDetail()
)
