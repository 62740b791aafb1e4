/*
 * Booking filter with one Gson-mapped flag, select2PlayYN, nullable and defaulting to "N".
 */
package com.dramedex.tf1.telrerex.data.model.payment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BookFilter(
    @SerializedName("select2PlayYN")
    var select2PlayYN: String? = "N"
)
