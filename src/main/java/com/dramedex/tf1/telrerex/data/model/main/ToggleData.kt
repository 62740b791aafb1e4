/*
 * Holds one record that Gson parses from JSON, with each property bound to its key through
 * @SerializedName; most values are nullable strings, while editDate and seq are read as Long.
 */
package com.dramedex.tf1.telrerex.data.model.main

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and keys missing from
 * the JSON leave null or 0L.
 */
data class ToggleData (
    @SerializedName("menuNum")
    var menuNum: String? = null,
    @SerializedName("linkTarget")
    var linkTarget: String? = null,

    @SerializedName("orderNum")
    var orderNum: String? = null,
    @SerializedName("editID")
    var editID: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("editDate")
    var editDate: Long = 0L,
    @SerializedName("imgUrl")
    var imgUrl: String? = null,
    @SerializedName("toggleYN")
    var toggleYN: String? = null,
    @SerializedName("linkUrl")
    var linkUrl: String? = null,
    @SerializedName("linkType")
    var linkType: String? = null,
    @SerializedName("regID")
    var regID: String? = null,
    @SerializedName("seq")
    var seq: Long = 0L,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("mainMenuClickSeq")
    var mainMenuClickSeq: String? = null
)
