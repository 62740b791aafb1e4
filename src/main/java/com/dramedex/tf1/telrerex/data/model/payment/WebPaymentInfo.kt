/*
 * Bundles web payment fields into a mutable data class, each defaulting to empty.
 */
package com.dramedex.tf1.telrerex.data.model.payment

import com.google.gson.JsonObject

data class WebPaymentInfo(
    var pgMethodType: String = "",
    var pgCardKey: String = "",
    var careText: String = "",
    var infos: ArrayList<JsonObject> = ArrayList()
)
