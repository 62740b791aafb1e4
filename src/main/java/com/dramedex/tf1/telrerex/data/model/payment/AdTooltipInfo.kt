/*
 * Gson-mapped ad tooltip settings: the use flag and image URL may be null, and link defaults
 * empty.
 */
package com.dramedex.tf1.telrerex.data.model.payment

import com.google.gson.annotations.SerializedName

data class AdTooltipInfo(
    @SerializedName("tooltipUseYN")
    var tooltipUseYN : String? = null,
    @SerializedName("tooltipImageUrl")
    var tooltipImageUrl : String? = null,
    @SerializedName("link")
    var link : String = ""
)
