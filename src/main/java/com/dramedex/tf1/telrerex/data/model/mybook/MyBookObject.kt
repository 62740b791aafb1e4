/*
 * Pairs a raw Gson JsonObject with a mutable list of MyBookResult entries.
 */
package com.dramedex.tf1.telrerex.data.model.mybook

import com.google.gson.JsonObject
import java.util.ArrayList

data class MyBookObject(
    var jsonObject: JsonObject = JsonObject(),
    var list: ArrayList<MyBookResult> = ArrayList()
)
