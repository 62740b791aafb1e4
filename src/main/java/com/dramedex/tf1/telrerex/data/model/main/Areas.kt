package com.dramedex.tf1.telrerex.data.model.main

import com.google.gson.annotations.SerializedName

/**
 * 지역정보
 * */
data class Areas(

    @SerializedName("timeCnt")
    var timeCnt: Int = 0,
    @SerializedName("time1Cnt")
    var time1Cnt: Int = 0,
    @SerializedName("time2Cnt")
    var time2Cnt: Int = 0,
    @SerializedName("time4Cnt")
    var time4Cnt: Int = 0,
    @SerializedName("time8Cnt")
    var time8Cnt: Int = 0,
    @SerializedName("area1")
    var area1: String? = null,
    @SerializedName("areaType")
    var areaType: String? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("link")
    var link: String? = null
)
