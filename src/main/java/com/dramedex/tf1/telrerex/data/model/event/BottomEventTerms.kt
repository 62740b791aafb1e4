/*
 * Maps one event term from JSON with Gson and adds a checked flag that has no SerializedName.
 */
package com.dramedex.tf1.telrerex.data.model.event

import com.google.gson.annotations.SerializedName

/**
 * Only lvl lacks a default, so any code that builds a term must pass it.
 */
data class BottomEventTerms (
    @SerializedName("title"     ) var title     : String? = null,
    @SerializedName("termUrl"   ) var termUrl   : String? = null,
    @SerializedName("lvl"       ) var lvl       : Int,
    @SerializedName("requiredYN") var requiredYN: String? = null,
    var checked : Boolean = false
)
