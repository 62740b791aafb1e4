/*
 * Describes one tab entry that Gson decodes from JSON: a menu code, two name strings, a useYn flag
 * and an integer order that defaults to 0.
 */
package com.dramedex.tf1.telrerex.data.model.bookingmanager

import com.google.gson.annotations.SerializedName

data class ReservPlusTabInfo (
    @SerializedName("menuCd")
    var menuCd: String? = null,
    @SerializedName("menuName")
    var menuName: String? = null,
    @SerializedName("menuNameFocus")
    var menuNameFocus: String? = null,
    @SerializedName("useYn")
    var useYn: String? = null,
    @SerializedName("order")
    var order: Int = 0
)
