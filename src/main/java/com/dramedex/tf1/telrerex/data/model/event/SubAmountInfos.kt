/*
 * Gson-mapped amount entry holding an integer amount, an optional label text and an integer order.
 */
package com.dramedex.tf1.telrerex.data.model.event

import com.google.gson.annotations.SerializedName

data class SubAmountInfos(
    @SerializedName("amountDP")
    var amountDP: Int = 0,

    @SerializedName("amountLabelText")
    var amountLabelText: String? = null,

    @SerializedName("order")
    var order: Int = 0
)
