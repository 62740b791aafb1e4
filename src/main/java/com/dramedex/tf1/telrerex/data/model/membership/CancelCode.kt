/*
 * Immutable Gson-mapped record; absent JSON keys leave each property at its empty-string or 0
 * default.
 */
package com.dramedex.tf1.telrerex.data.model.membership

import com.google.gson.annotations.SerializedName

/**
 * MstName keeps its capitalised JSON key as the property name.
 */
data class CancelCode(
    @SerializedName("codeMst")
    val codeMst: String = "",
    @SerializedName("code")
    val code: String = "",
    @SerializedName("lvl")
    val lvl: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("remark")
    val remark: String = "",
    @SerializedName("MstName")
    val MstName: String = "",
    @SerializedName("status")
    val status: String = ""
)
