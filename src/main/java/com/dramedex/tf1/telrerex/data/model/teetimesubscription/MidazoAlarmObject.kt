/*
 * Bundles a raw Gson JsonObject with a MidazoAlarmItem list, both starting empty rather than null.
 */
package com.dramedex.tf1.telrerex.data.model.teetimesubscription

import com.google.gson.JsonObject

data class MidazoAlarmObject(
    var jsonObject: JsonObject = JsonObject(),var list: ArrayList<MidazoAlarmItem> = ArrayList()
)
