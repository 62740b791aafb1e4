/*
 * Title and content strings of a popup, each empty unless supplied.
 */
package com.dramedex.tf1.telrerex.data.model.openteesubscription

import com.google.gson.annotations.SerializedName

data class Popup(

    @SerializedName("title")
    var title: String = "",

    @SerializedName("content")
    var content: String = ""

    )
