package com.dramedex.tf1.telrerex.data.model.main

import com.google.gson.annotations.SerializedName

/**
 * 추천정보
 * [list]
 * */
data class MPrefer(
    @SerializedName("orderNum") var orderNum: Int = 0,
    @SerializedName("list") var list: ArrayList<Recommend> = ArrayList()
)
