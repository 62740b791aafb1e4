/*
 * Gson model of a promotion, holding the promotionPopup string, an integer cashAmount and a
 * promotionApiUrl.
 */
package com.dramedex.tf1.telrerex.data.model.membership

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so keys missing from the JSON leave empty strings or zero.
 */
data class PromotionMap(
    @SerializedName("promotionPopup")
    var promotionPopup: String = "",

    @SerializedName("cashAmount")
    var cashAmount: Int = 0,

    @SerializedName("promotionApiUrl")
    var promotionApiUrl: String = ""

)
