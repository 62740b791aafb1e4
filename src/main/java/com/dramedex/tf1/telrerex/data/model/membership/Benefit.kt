/*
 * Gson-mapped record whose properties default to empty strings, 0 or null, so absent keys yield
 * those values.
 */
package com.dramedex.tf1.telrerex.data.model.membership

import com.google.gson.annotations.SerializedName

/**
 * Only link is nullable; benefitUseCnt arrives as a String, not a number.
 */
data class Benefit(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("lvl")
    val lvl: Int = 0,
    @SerializedName("benefitUseCnt")
    var benefitUseCnt: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("name2")
    var name2: String = "",
    @SerializedName("remark")
    var remark: String = "",
    @SerializedName("link")
    var link: String? = null

)
