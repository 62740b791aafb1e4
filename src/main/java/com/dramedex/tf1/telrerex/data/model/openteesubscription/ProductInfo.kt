/*
 * Carries four string fields of product info, one holding a URL; any key missing from the JSON
 * stays empty.
 */
package com.dramedex.tf1.telrerex.data.model.openteesubscription

import com.google.gson.annotations.SerializedName

data class ProductInfo(

    @SerializedName("courseDP")
    var courseDP: String = "",

    @SerializedName("golfInfoDP")
    var golfInfoDP: String = "",

    @SerializedName("golfInfoUrl")
    var golfInfoUrl: String = "",

    @SerializedName("notiDP")
    var notiDP: String = ""

)
