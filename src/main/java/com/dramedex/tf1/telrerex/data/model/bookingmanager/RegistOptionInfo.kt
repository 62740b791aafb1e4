/*
 * Groups four TypeInfo lists, one per option key, that Gson maps from JSON. Each list starts
 * empty, so a key absent from the JSON leaves an empty list rather than null.
 */
package com.dramedex.tf1.telrerex.data.model.bookingmanager

import com.google.gson.annotations.SerializedName

data class RegistOptionInfo(
        @SerializedName("holeOption")var holeOption : ArrayList<TypeInfo> = arrayListOf(),
        @SerializedName("joinOption")var joinOption : ArrayList<TypeInfo> = arrayListOf(),
        @SerializedName("paymentOption")var paymentOption : ArrayList<TypeInfo> = arrayListOf(),
        @SerializedName("paymentOption2")var paymentOption2 : ArrayList<TypeInfo> = arrayListOf()
)
