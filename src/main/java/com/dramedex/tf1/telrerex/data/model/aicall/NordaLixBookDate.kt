/*
 * Carries one bookDate as a nullable string beside seq and mupbSeq, all mapped by Gson key.
 */
package com.dramedex.tf1.telrerex.data.model.aicall

import com.google.gson.annotations.SerializedName

data class NordaLixBookDate(
    @SerializedName("seq")
    var seq : Long = 0,
    @SerializedName("mupbSeq")
    var mupbSeq : Long = 0,
    @SerializedName("bookDate")
    var bookDate : String ? = null
)
