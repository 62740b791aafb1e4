/*
 * Gson model of refund information for a membership: refundableYN and refundableDate as raw
 * strings, plus a nested Notice.
 */
package com.dramedex.tf1.telrerex.data.model.membership

import com.google.gson.annotations.SerializedName

/**
 * notice defaults to an empty Notice, so it is not null when the key is absent from the JSON.
 */
data class RefundableMembeshipInfo (
    @SerializedName("refundableYN")
    var refundableYN: String? = null,

    @SerializedName("refundableDate")
    var refundableDate: String? = null,

    @SerializedName("notice")
    var notice: Notice = Notice()

)
