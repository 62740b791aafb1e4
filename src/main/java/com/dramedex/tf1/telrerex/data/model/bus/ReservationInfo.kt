/*
 * A Gson-mapped response that pairs two flag-and-URL settings with a list of ReservationBusInfo
 * entries.
 */
package com.dramedex.tf1.telrerex.data.model.bus

import com.google.gson.annotations.SerializedName

/**
 * An absent list key leaves an empty list rather than null.
 */
data class ReservationInfo(
    @SerializedName("serviceIntroduceExpose")
    var serviceIntroduceExpose:Boolean = false,
    @SerializedName("serviceIntroduceUrl")
    var serviceIntroduceUrl:String = "",
    @SerializedName("buttonExpose")
    var buttonExpose :Boolean = false,
    @SerializedName("buttonUrl")
    var buttonUrl: String = "",
    @SerializedName("list")
    var list:ArrayList<ReservationBusInfo> = arrayListOf()
)
