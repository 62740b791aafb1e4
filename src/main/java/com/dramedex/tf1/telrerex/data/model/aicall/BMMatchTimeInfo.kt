/*
 * Gson-mapped response holding one matched booking time together with a message template and a
 * terms URL.
 */
package com.dramedex.tf1.telrerex.data.model.aicall

import com.google.gson.annotations.SerializedName

/**
 * accuseType has no SerializedName, so Gson binds it by its field name and leaves it at 1 when
 * that key is absent.
 */
data class BMMatchTimeInfo(
    @SerializedName("matchTimeInfo")                    var matchTimeInfo: BMBooktime = BMBooktime(),
    @SerializedName("messageTemplate")                  var messageTemplate: String? = null,
    @SerializedName("thirdPartyOfferAgreeTermsUrl")     var thirdPartyOfferAgreeTermsUrl: String? = null,

    var accuseType: Int = 1
)
