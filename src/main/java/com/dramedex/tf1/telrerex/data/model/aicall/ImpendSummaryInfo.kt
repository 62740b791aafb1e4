/*
 * Gson-mapped summary record with a count, an area name, a sequence number and an image URL.
 */
package com.dramedex.tf1.telrerex.data.model.aicall

import com.google.gson.annotations.SerializedName

/**
 * When their keys are missing from the JSON, seq stays at -1 and cnt stays at 0.
 */
data class ImpendSummaryInfo (
    @SerializedName("cnt")          var cnt: Long = 0,
    @SerializedName("area1Name")    var area1Name: String? = null,
    @SerializedName("seq")          var seq: Long = -1,
    @SerializedName("imageUrl")     var imageUrl: String? = null
)
