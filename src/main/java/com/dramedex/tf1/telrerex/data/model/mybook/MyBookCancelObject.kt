/*
 * Pairs a raw Gson JsonObject with a mutable list of cancel results.
 */
package com.dramedex.tf1.telrerex.data.model.mybook

import com.google.gson.JsonObject
import java.util.ArrayList

data class MyBookCancelObject(
    var jsonObject: JsonObject = JsonObject(),
    var list: ArrayList<MyBookCancelResult> = ArrayList()
)
