/*
 * Gson-mapped code entry that carries a level, a code, names, a term URL, a remark and a status.
 */
package com.dramedex.tf1.telrerex.data.model.bookingmanager

import com.google.gson.annotations.SerializedName

/**
 * code is the only non-nullable String; the other text fields default to null and lvl defaults to
 * 0.
 */
data class TypeInfo(
    @SerializedName("lvl") var lvl: Long = 0,
    @SerializedName("termUrl") var termUrl: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("codeMst") var codeMst: String? = null,
    @SerializedName("code") var code: String = "",
    @SerializedName("remark") var remark: String? = null,
    @SerializedName("MstName") var MstName: String? = null,
    @SerializedName("status") var status: String? = null
)
