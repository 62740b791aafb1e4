/*
 * Gson maps one alarm entry; each SerializedName matches its property, so renaming a property
 * keeps its JSON key. With every parameter defaulted, Kotlin adds a no-arg constructor, so absent
 * keys keep these defaults.
 */
package com.dramedex.tf1.telrerex.data.model.teetimesubscription

import com.google.gson.annotations.SerializedName

data class MidazoAlarmItem(
    @SerializedName("golfInfoSeq")
    var golfInfoSeq: Int = -1,
    @SerializedName("bookDate")
    var bookDate: String? = null,
    @SerializedName("bookTimeBit")
    var bookTimeBit: Int = 0,
    @SerializedName("pushStatus")
    var pushStatus: Int = 0,
    @SerializedName("bookTimes")
    var bookTimes: String? = null,
    @SerializedName("golfInfoName")
    var golfInfoName: String? = null,
    @SerializedName("timeOpenDate")
    var timeOpenDate: String? = null,
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("pushEndDay")
    var pushEndDay: String? = null
)
