/*
 * Gson-mapped booking record carrying sequence numbers, a book date and a golf info name alongside
 * its FriendData list.
 */
package com.dramedex.tf1.telrerex.data.model.friendlist

import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave golfInfoSeq at -1, resSeq at 0 and friendlist null, not empty.
 */
data class RecentFriendList(
    @SerializedName("golfInfoSeq")
    var golfInfoSeq: Long = -1,

    @SerializedName("resSeq")
    var resSeq: Long = 0,

    @SerializedName("bookDate")
    var bookDate: String? = null,

    @SerializedName("golfInfoName")
    var golfInfoName: String? = null,

    @SerializedName("friendlist")
    var friendlist: ArrayList<FriendData>? = null
)
