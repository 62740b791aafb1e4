/*
 * Gson-mapped data class for a friend's userID, nickname, thumbnail image URL and uuid, where each
 * serialized name matches its property.
 */
package com.dramedex.tf1.telrerex.data.model.mybook

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so a missing JSON key leaves that
 * property null.
 */
data class DelegateFriendInfo(
    @SerializedName("userID")
    var userID: Long? = null,

    @SerializedName("nickName")
    var nickName: String? = null,

    @SerializedName("thumbnailImgUrl")
    var thumbnailImgUrl: String? = null,

    @SerializedName("uuid")
    var uuid: String? = null,
)
