/*
 * Gson-mapped date entry with nullable weekday and date strings and a count defaulting to zero.
 */
package com.dramedex.tf1.telrerex.data.model

import com.google.gson.annotations.SerializedName

data class BookDate(
    @SerializedName("dayOfWeekKR")
    var dayOfWeekKR: String? = null,
    @SerializedName("bookDate")
    var bookDate: String? = null,
    @SerializedName("timeCnt")
    var timeCnt: Int = 0
)
