/*
 * Carries one area entry that Gson maps by its serialized keys; both names default to null and
 * both codes default to 1.
 */
package com.dramedex.tf1.telrerex.data.model.aicall

import com.google.gson.annotations.SerializedName

data class NordaLixArea(
    @SerializedName("seq")
    var seq : Long = 0,
    @SerializedName("mupbSeq")
    var mupbSeq : Long = 0,
    @SerializedName("area1Name")
    var area1Name : String ? = null,
    @SerializedName("area2Name")
    var area2Name : String ? = null,
    @SerializedName("area1Code")
    var area1Code : Int = 1,
    @SerializedName("area2Code")
    var area2Code : Int = 1
)
