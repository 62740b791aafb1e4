/*
 * Gson model pairing a title and description with a list of NotOpenInfo entries.
 */
package com.dramedex.tf1.telrerex.data.model.event

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * notOpenList starts as an empty list when built in code, so it can be iterated without a null
 * check.
 */
data class EventApplyNotOpenInfo(
    @SerializedName( value = "title" ) var title: String? = null,
    @SerializedName( value = "description" ) var description: String? = null,
    @SerializedName( value = "notOpenList" ) var notOpenList: ArrayList<NotOpenInfo> =ArrayList(),
)
