/*
 * Gson model for an insurance info block, with each property bound to the JSON key of the same
 * name by @SerializedName.
 */
package com.dramedex.tf1.telrerex.data.model.insurance

import com.google.gson.annotations.SerializedName
import com.dramedex.tf1.telrerex.data.model.Term

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor, and fields missing from
 * the JSON keep these defaults.
 */
data class InsuranceBottomInfo(
    @SerializedName("terms")
    var terms: ArrayList<Term> = arrayListOf(),
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("descTitle")
    var descTitle: String? = null,
    @SerializedName("descImgUrl")
    var descImgUrl: String? = null,
    @SerializedName("eventBtnImgUrl")
    var eventBtnImgUrl: String? = null,
    @SerializedName("desc")
    var desc: String? = null,
    @SerializedName("eventBtnName")
    var eventBtnName: String = "",
    @SerializedName("eventActiveBtnName")
    var eventActiveBtnName: String = ""
)
