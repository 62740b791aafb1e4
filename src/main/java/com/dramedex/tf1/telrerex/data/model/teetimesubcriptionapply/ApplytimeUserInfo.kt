/*
 * Holds a user's point total plus consent flags, each flag kept as a String.
 */
package com.dramedex.tf1.telrerex.data.model.teetimesubcriptionapply

data class ApplytimeUserInfo (
    val totalPoint :  Int,
    val pushAndReceiveYN : String,
    val pushAndMarketingYN : String,
    val marketingYN : String,
    val receiveYN : String,
    val pushYN : String
)
