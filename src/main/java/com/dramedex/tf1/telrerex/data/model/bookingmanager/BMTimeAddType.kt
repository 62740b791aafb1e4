package com.dramedex.tf1.telrerex.data.model.bookingmanager

import com.google.gson.annotations.SerializedName

/**
 * Code "0" is the value BMHomeInfo.isBookTimeSpecialMidazoAdd looks for.
 */
data class BMTimeAddType (
         // 아이디
        @SerializedName(value = "code")
        var code: String? = null,

        // 레벨
        @SerializedName(value = "lvl")
        var lvl: Int = 0,

        // 타입 한글
        @SerializedName(value = "name")
        var name: String? = null
)
