/*
 * Pairs one ResRequestInfo with a list of ResRequestUserInfo under the keys info and reqList. Both
 * default to new instances rather than null.
 */
package com.dramedex.tf1.telrerex.data.model.bookingmanager

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class BMResRequestInfo(
        @SerializedName("info")
        var info: ResRequestInfo = ResRequestInfo(),

        @SerializedName("reqList")
        var reqList: ArrayList<ResRequestUserInfo> = ArrayList()
)
