/*
 * Banner data mapped by Gson; when keys are absent, type defaults to -1 and both URLs to null.
 */
package com.dramedex.tf1.telrerex.data.model

import com.google.gson.annotations.SerializedName

data class RaffleBanner(
    @SerializedName("type") var type: Int = -1,
    @SerializedName("imgUrl") var imgUrl: String? = null,
    @SerializedName("linkUrl") var linkUrl: String? = null
)
