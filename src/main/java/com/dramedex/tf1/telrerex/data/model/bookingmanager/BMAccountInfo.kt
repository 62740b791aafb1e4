/*
 * Gson-mapped booking-manager account record; each SerializedName fixes the JSON key, so renaming
 * a property keeps the wire format.
 */
package com.dramedex.tf1.telrerex.data.model.bookingmanager

import com.google.gson.annotations.SerializedName

/**
 * When built in Kotlin, managerID and matchSugCount start at 0 and cancellationDate at an empty
 * string; the other fields start as null.
 */
data class BMAccountInfo(
    @SerializedName("bizcomp_name") var bizcomp_name: String? = null,
    @SerializedName("nickName") var nickName: String? = null,
    @SerializedName("userContactBit") var userContactBit: String? = null,
    @SerializedName("etcParams") var etcParams: String? = null,
    @SerializedName("managerID") var managerID: Long = 0,
    @SerializedName("userContact") var userContact: String? = null,
    @SerializedName("matchSugCount") var matchSugCount: Long = 0,
    @SerializedName("status") var status: String? = null,
    @SerializedName("consultNumber") var consultNumber: String? = null,
    @SerializedName("cancellationDate") var cancellationDate: String = ""
)
