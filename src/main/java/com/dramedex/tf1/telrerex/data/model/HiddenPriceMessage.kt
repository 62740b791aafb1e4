/*
 * Gson-mapped title and content text, each defaulting to an empty string when its key is missing.
 */
package com.dramedex.tf1.telrerex.data.model

import com.google.gson.annotations.SerializedName

data class HiddenPriceMessage(

    @SerializedName("title")
    var title: String = "",

    @SerializedName("content")
    var content: String = "",
)
