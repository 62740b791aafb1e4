/*
 * Gson-mapped record that pairs two area codes and their optional names with a Long count.
 */
package com.dramedex.tf1.telrerex.data.model.bookingmanager

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so JSON keys that are absent leave 0 or null.
 */
data class NordaLixSummary(
    @SerializedName("area1Code") var area1Code: Int = 0,
    @SerializedName("area2Code") var area2Code: Int = 0,
    @SerializedName("area1Name") var area1Name: String? = null,
    @SerializedName("area2Name") var area2Name: String? = null,
    @SerializedName("cnt") var cnt: Long = 0
)
