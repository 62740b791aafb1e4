/*
 * Groups a view's optional header, content and footer blocks, each mapped by Gson and null when
 * its key is absent.
 */
package com.dramedex.tf1.telrerex.data.model.event

import com.google.gson.annotations.SerializedName

data class ViewTexts(
    @SerializedName("header")
    var header: Header? = null,

    @SerializedName("content")
    var content: Content? = null,

    @SerializedName("footer")
    var footer: Footer? = null
)
