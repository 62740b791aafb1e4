/*
 * Banner model whose link, image URL and description are Gson-mapped by explicit serialized names
 * and default to null.
 */
package com.dramedex.tf1.telrerex.data.model.mybook

import com.google.gson.annotations.SerializedName

data class EventBanner(
    @SerializedName("eventBannerLink")
    var eventBannerLink: String? = null,

    @SerializedName("eventBannerImgUrl")
    var eventBannerImgUrl: String? = null,

    @SerializedName("eventBannerDescription")
    var eventBannerDescription: String? = null,

    var isScrolling: Boolean = false

)
