/*
 * Gson maps a title and a list of HeaderItems into it; a missing list stays null.
 */
package com.dramedex.tf1.telrerex.data.model.event

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Header(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("headerItems")
    var headerItems: ArrayList<HeaderItems>? = null,
)
