/*
 * Gson model of a notice block: a nullable title and a list of notice text lines.
 */
package com.dramedex.tf1.telrerex.data.model.membership

import com.google.gson.annotations.SerializedName

/**
 * Both parameters have defaults, so noticeList starts as an empty list when the JSON omits it.
 */
data class Notice (
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("noticeList")
    var noticeList: ArrayList<String> = arrayListOf()
)
