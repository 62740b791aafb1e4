/*
 * Gson model for one certification entry; JSON keys that are absent leave lvl at 0 and the strings
 * null.
 */
package com.dramedex.tf1.telrerex.data.model.usercert

import com.google.gson.annotations.SerializedName

data class CertInfo(
    @SerializedName("lvl")
    var lvl: Int = 0,
    @SerializedName("serviceCode")
    var serviceCode: String? = null,
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("linkType")
    var linkType: String? = null,
    @SerializedName("serviceName")
    var serviceName: String? = null,
    @SerializedName("btnTitle")
    var btnTitle: String? = null,
    @SerializedName("btnIconUrl")
    var btnIconUrl: String? = null
) {
    /**
     * Maps description to btnTitle and imageUrl to btnIconUrl, while link, linkType and
     * serviceName stay null.
     */
    constructor(lvl: Int, Code: String, description: String, imageUrl: String) : this(lvl, serviceCode = Code, btnTitle = description, btnIconUrl = imageUrl)
}
