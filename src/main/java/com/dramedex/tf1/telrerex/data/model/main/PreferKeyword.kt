/*
 * Gson fills bold and name from the JSON keys of the same name, while golfInfoSeq defaults to -1
 * and selectCnt to 0.
 */
package com.dramedex.tf1.telrerex.data.model.main

import com.google.gson.annotations.SerializedName

data class PreferKeyword (
    @SerializedName("bold")var bold:Boolean = false,
    @SerializedName("name")var name:String? = null,
    var golfInfoSeq:Int = -1,
    var selectCnt:Int = 0
)
