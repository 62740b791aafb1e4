/*
 * Holds a note's title, text and order number, read by Gson.
 */
package com.dramedex.tf1.telrerex.data.model.mybook

import com.google.gson.annotations.SerializedName

/**
 * title and text may stay null.
 */
data class NoteMessageList(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("orderNumber")
    var orderNumber: Int = 0
)
