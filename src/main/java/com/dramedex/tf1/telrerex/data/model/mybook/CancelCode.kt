/*
 * Gson-mapped code entry holding master and code identifiers, level, name, remark, master name,
 * status and placeholder message, each null when the key is absent.
 */
package com.dramedex.tf1.telrerex.data.model.mybook

import com.google.gson.annotations.SerializedName

data class CancelCode(
    @SerializedName("codeMst")
    var codeMst: String? = null,

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("lvl")
    var lvl: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("remark")
    var remark: String? = null,

    @SerializedName("MstName")
    var MstName: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("placeHolderMessage")
    var placeHolderMessage: String? = null,

    var remarkText: String?=""
) {
}
