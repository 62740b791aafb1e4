/*
 * Gson-mapped record of one friend: nickname, thumbnail image URL, numeric user ID, uuid string
 * and user status string.
 */
package com.dramedex.tf1.telrerex.data.model.friendlist

import com.google.gson.annotations.SerializedName

/**
 * userID stays -1 when its key is absent.
 */
data class FriendData(
    @SerializedName("nickName")
    var nickName: String? = null,

    @SerializedName("thumbnailImgUrl")
    var thumbnailImgUrl: String? = null,

    @SerializedName("userID")
    var userID: Long = -1,

    @SerializedName("uuid")
    var uuid: String? = null,

    @SerializedName("userStatus")
    var userStatus: String? = null
)
