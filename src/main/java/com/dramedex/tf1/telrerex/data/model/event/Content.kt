/*
 * Plain Gson model with a title and two descriptions, all nullable and null by default.
 */
package com.dramedex.tf1.telrerex.data.model.event

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName(value = "title") var title: String? = null,
    @SerializedName(value = "description") var description: String? = null,
    @SerializedName(value = "description2") var description2: String? = null,
)
