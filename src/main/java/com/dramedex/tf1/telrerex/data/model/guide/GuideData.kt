/*
 * Gson fills the "num" and "fileURL" JSON keys; absent keys stay null.
 */
package com.dramedex.tf1.telrerex.data.model.guide

import com.google.gson.annotations.SerializedName

data class GuideData(

    @SerializedName("num")
    var num: Int? = null,

    @SerializedName("fileURL")
    var fileURL: String?=null,

    )
