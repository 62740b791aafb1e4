/*
 * Pairs a raw Gson JsonObject with a list of subscription items.
 */
package com.dramedex.tf1.telrerex.data.model.teetimesubscription

import com.google.gson.JsonObject

data class MidazoSubscriptionObject(
    var jsonObject: JsonObject = JsonObject(),
    var list : ArrayList<MidazoSubscriptionItem> = arrayListOf()
)
