/*
 * Gson-mapped payload pairing one BookTimeInfo with four TypeInfo option lists; every property has
 * a default, so a new instance holds an empty BookTimeInfo and empty lists.
 */
package com.dramedex.tf1.telrerex.data.model.bookingmanager

import com.google.gson.annotations.SerializedName

data class ModifyBookTimeInfo(
    @SerializedName("info")
    var info: BookTimeInfo = BookTimeInfo(),

    @SerializedName("holeOption")
    var holeOption: ArrayList<TypeInfo> = arrayListOf(),

    @SerializedName("paymentOption")
    var paymentOption: ArrayList<TypeInfo> = arrayListOf(),

    @SerializedName("paymentOption2")
    var paymentOption2: ArrayList<TypeInfo> = arrayListOf(),

    @SerializedName("joinOption")
    var joinOption: ArrayList<TypeInfo> = arrayListOf(),
)
