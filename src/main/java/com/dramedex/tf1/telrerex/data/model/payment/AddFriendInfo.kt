/*
 * Gson-mapped pair of the selected KakaoFriend list and a GradeFriend, each defaulting to a new
 * instance.
 */
package com.dramedex.tf1.telrerex.data.model.payment

import com.google.gson.annotations.SerializedName
import com.dramedex.tf1.telrerex.data.model.KakaoFriend

data class AddFriendInfo(
        @SerializedName("selectedFriends")
        var selectedFriends : ArrayList<KakaoFriend> = ArrayList(),
        @SerializedName("gradeFriend")
        var gradeFriend : GradeFriend = GradeFriend()
)
