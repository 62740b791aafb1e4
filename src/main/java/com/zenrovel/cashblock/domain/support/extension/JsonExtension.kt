package com.zenrovel.cashblock.domain.support.extension

import org.json.JSONObject

/** The key's value as text; the default when the key is missing or null. */
fun JSONObject.toStringValue(key: String, default: String = ""): String =
    if (has(key) && !isNull(key)) optString(key, default) else default

fun JSONObject.toLongValue(key: String, default: Long = 0L): Long =
    if (has(key) && !isNull(key)) optLong(key, default) else default

fun JSONObject.toBooleanValue(key: String, default: Boolean = false): Boolean =
    if (has(key) && !isNull(key)) optBoolean(key, default) else default
