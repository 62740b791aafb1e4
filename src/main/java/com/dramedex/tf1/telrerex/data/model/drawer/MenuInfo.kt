/*
 * Gson-mapped menu entry whose JSON keys match its property names exactly.
 */
package com.dramedex.tf1.telrerex.data.model.drawer

import com.google.gson.annotations.SerializedName

/**
 * Every field but seq is nullable and defaults to null; seq defaults to 0.
 */
data class MenuInfo(
    @SerializedName("labelYN")
    var labelYN: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("remark")
    var remark: String? = null,
    @SerializedName("seq")
    var seq: Long = 0,
    @SerializedName("statusMessage")
    var statusMessage: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("status")
    var status: String? = null
)
