/*
 * Holds a user's id, optional marketing opt-in and property map. A user is built either directly
 * or step by step through `Builder`, and is turned into a JSON string and back by `toJSONString`
 * and `fromJSONString`.
 */
package com.zenvitec.booster.external

import org.json.JSONException
import org.json.JSONObject

data class BuzzBoosterUser(
    val userId: String,
    val isOptInToMarketing: Boolean? = null,
    val properties: Map<String, Any> = mapOf(),
) {
    class Builder(user: BuzzBoosterUser? = null) {
        private var userId: String? = null
        private var optInToMarketing: Boolean? = null
        private var properties: MutableMap<String, Any> = mutableMapOf()

        /**
         * Seeds the builder from an existing user so a caller can change one field. Properties are
         * copied into a new mutable map, leaving the source user's map untouched.
         */
        init {
            user?.let {
                userId = user.userId
                optInToMarketing = user.isOptInToMarketing
                properties = user.properties.toMutableMap()
            }
        }

        fun setUserId(userId: String): Builder {
            this.userId = userId
            return this
        }

        fun setOptInMarketing(isOptInToMarketing: Boolean): Builder {
            this.optInToMarketing = isOptInToMarketing
            return this
        }

        fun addProperty(
            key: String,
            value: Any,
        ): Builder {
            properties[key] = value
            return this
        }

        fun build(): BuzzBoosterUser {
            return BuzzBoosterUser(
                userId ?: throw RuntimeException("User Id must be set"),
                optInToMarketing,
                properties.toMap(),
            )
        }
    }

    companion object {
        internal fun fromJSONString(jsonString: String): BuzzBoosterUser {
            val user = JSONObject(jsonString)
            val userId = user.getString("userId")
            val propertiesJsonObject = user.getJSONObject("properties")
            val properties = mutableMapOf<String, Any>()

            propertiesJsonObject.keys().forEach {
                properties[it] = propertiesJsonObject.get(it)
            }

            return BuzzBoosterUser(
                userId = userId,
                isOptInToMarketing =
                    try {
                        // A missing key, or one holding something other than a boolean or a
                        // "true"/"false" string, throws `JSONException` and becomes null.
                        user.getBoolean("isOptInToMarketing")
                    } catch (e: JSONException) {
                        null
                    },
                properties = properties,
            )
        }
    }

    internal fun toJSONString(): String {
        val jsonObject = JSONObject()
        jsonObject.put("userId", userId)
        // With a null opt-in, `JSONObject.put` removes the key, so `fromJSONString` reads it back
        // as null.
        jsonObject.put("isOptInToMarketing", isOptInToMarketing)

        val propertiesJson = JSONObject()
        properties.forEach {
            propertiesJson.put(it.key, it.value)
        }
        jsonObject.put("properties", propertiesJson)

        return jsonObject.toString()
    }
}
