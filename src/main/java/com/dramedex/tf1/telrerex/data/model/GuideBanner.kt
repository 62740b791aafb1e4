/*
 * Gson-mapped banner settings where each JSON key matches its property; because every parameter
 * has a default, Kotlin emits a no-arg constructor, so keys absent from the payload keep these
 * empty or false defaults.
 */
package com.dramedex.tf1.telrerex.data.model

import com.google.gson.annotations.SerializedName

data class GuideBanner(

    @SerializedName("isLottie")
    var isLottie: Boolean = false,

    @SerializedName("icon")
    var icon: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("titleColor")
    var titleColor: String = "",

    @SerializedName("backgroundColor")
    var backgroundColor: String = "",

    @SerializedName("contentColor")
    var contentColor: String = "",

    @SerializedName("content")
    var content: String = "",
)
