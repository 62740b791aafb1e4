/*
 * Holds cancel settings read by Gson through the SerializedName keys.
 */
package com.dramedex.tf1.telrerex.data.model.mybook

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * cancelType defaults to "0"; the JSON key cancelCode fills cancelCodeList.
 */
data class MyBookCancelStatus(
    @SerializedName("cancelType")
    var cancelType: String = "0",
    @SerializedName("cancelTermsUrl")
    var cancelTermsUrl: String = "",     // 취소규정 URL
    @SerializedName("cancelCode")
    var cancelCodeList: ArrayList<CancelCode> = ArrayList()
)
