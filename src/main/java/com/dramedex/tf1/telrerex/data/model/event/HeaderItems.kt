/*
 * One header row that Gson fills with a level, a title and content; a missing lvl stays 0.
 */
package com.dramedex.tf1.telrerex.data.model.event

import com.google.gson.annotations.SerializedName

data class HeaderItems(
    @SerializedName("lvl")
    var lvl: Int = 0,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("content")
    var content: String? = null,
)
