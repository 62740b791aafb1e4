/*
 * Flattens a map or JSON object into one string per key. Simple values use their toString text,
 * while nested arrays and objects become compact JSON text after a round trip through the Gson
 * parser.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.google.gson.JsonParser
import java.net.URL
import java.util.Date
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

class EventValueMapper {
    private val jsonParser = JsonParser()

    fun eventValuesFrom(map: Map<String, Any?>): Map<String, String> {
        return eventValuesFrom(JSONObject(map))
    }

    fun eventValuesFrom(jsonObject: JSONObject): Map<String, String> {
        val valueMap = mutableMapOf<String, String>()

        if (jsonObject.keys() == JSONObject.NULL) {
            return valueMap
        }

        for (key in jsonObject.keys()) {
            // toStringValue throws a RuntimeException for a value it cannot convert, which aborts
            // the mapping of every key.
            val value = jsonObject[key]
            valueMap[key] = value.toStringValue()
        }

        return valueMap
    }

    /**
     * Null items inside arrays or objects are not treated as primitive, so they are handed to
     * isJsonConvertible instead.
     */
    private fun isPrimitiveValue(value: Any?): Boolean {
        return when (value) {
            null -> false
            is String -> true
            is Boolean -> true
            is Number -> true
            is Date -> true
            is URL -> true
            is UUID -> true
            else -> false
        }
    }

    /**
     * Walks nested arrays and objects recursively. Any value that is neither a JSONArray nor a
     * JSONObject passes this check.
     */
    private fun isJsonConvertible(value: Any): Boolean {
        if (value is JSONArray) {
            for (i in 0 until value.length()) {
                val item = value[i]
                if (!isPrimitiveValue(item) && !isJsonConvertible(item)) {
                    return false
                }
            }
        }
        if (value is JSONObject) {
            for (key in value.keys()) {
                val item = value[key]
                if (!isPrimitiveValue(item) && !isJsonConvertible(item)) {
                    return false
                }
            }
        }
        return true
    }

    private fun Any.toStringValue(): String {
        return when {
            isPrimitiveValue(this) -> this.toString()
            // Example: a JSONArray holding 1 and "a" gives the text [1,"a"].
            isJsonConvertible(this) -> jsonParser.parse(this.toString()).toString()
            else -> throw RuntimeException("$this is not supported type")
        }
    }
}
