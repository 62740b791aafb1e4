/*
 * Gson-mapped golf-info record; SerializedName pins each JSON key, so renaming a property keeps
 * its wire name.
 */
package com.dramedex.tf1.telrerex.data.model.aicall

import com.google.gson.annotations.SerializedName

data class NordaLixGolfInfo (
    @SerializedName("seq")
    var seq: Long = 0,

    @SerializedName("mupbSeq")
    var mupbSeq: Long = 0,

    @SerializedName("golfInfoSeq")
    var golfInfoSeq: Int = 0,

    @SerializedName("golfInfoName")
    var golfInfoName: String? = null
)
