/*
 * Holds a not-yet-open notice as three nullable strings, each filled by Gson from the JSON key of
 * the same name.
 */
package com.dramedex.tf1.telrerex.data.model.event

import com.google.gson.annotations.SerializedName

data class NotOpenInfo(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("dayText")
    var dayText: String? = null,
    @SerializedName("openDtText")
    var openDtText: String? = null
)
