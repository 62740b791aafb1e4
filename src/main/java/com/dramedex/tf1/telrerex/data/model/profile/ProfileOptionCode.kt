/*
 * Holds one option entry parsed from JSON, with each @SerializedName key bound to a property of
 * the same name. Every value, including the order and date fields, is kept as a nullable String.
 */
package com.dramedex.tf1.telrerex.data.model.profile

import com.google.gson.annotations.SerializedName

/**
 * Callers must convert orderNum, regDate and editDate themselves and must handle null. Any key
 * missing from the JSON leaves its property at the null default.
 */
data class ProfileOptionCode(@SerializedName("infoName")
                             var infoName:String? = null,
                             @SerializedName("infoSeq")
                             var infoSeq:String? = null,
                             @SerializedName("orderNum")
                             var orderNum:String? = null,
                             @SerializedName("regDate")
                             var regDate:String? = null,
                             @SerializedName("type")
                             var type:String? = null,
                             @SerializedName("userID")
                             var userID:String? = null,
                             @SerializedName("editDate")
                             var editDate:String? = null,
                             @SerializedName("status")
                             var status:String? = null)
