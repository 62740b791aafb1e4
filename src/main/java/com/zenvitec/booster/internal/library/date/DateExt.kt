package com.zenvitec.booster.internal.library.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads "yyyy-MM-dd'T'HH:mm:ss" (or the date alone) as a time of this device's zone, dropping
 * any zone the text names.
 */
fun String.toDateWithoutTimezone(): Date {
    val local = substringBefore('Z').substringBefore('+').let {
        if (it.length > 19 && it[19] == '.') it.substring(0, 19) else it
    }
    val pattern = if (local.contains('T')) "yyyy-MM-dd'T'HH:mm:ss" else "yyyy-MM-dd"
    return SimpleDateFormat(pattern, Locale.US).parse(local) ?: Date(0)
}
