/*
 * Holds bookTime, bookSTime and bookETime as nullable strings, all null until Gson or a caller
 * sets them.
 */
package com.dramedex.tf1.telrerex.data.model.aicall

import com.google.gson.annotations.SerializedName

data class NordaLixBookTime(
    @SerializedName("bookTime")
    var bookTime : String? = null,
    @SerializedName("bookSTime")
    var bookSTime : String? = null,
    @SerializedName("bookETime")
    var bookETime : String? = null
)
