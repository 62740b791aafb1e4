/*
 * Gson-mapped result of a booking-manager account check, holding a join flag, term entries and
 * guide text.
 */
package com.dramedex.tf1.telrerex.data.model.bookingmanager

import com.google.gson.annotations.SerializedName

/**
 * When built in Kotlin, terms starts as an empty list rather than null.
 */
data class BMAccountCheckInfo(
    @SerializedName("managerJoinYN") var managerJoinYN: String? = null,
    @SerializedName("terms") var terms: ArrayList<TypeInfo> = arrayListOf(),
    @SerializedName("policyGuide") var policyGuide: String? = null,
    @SerializedName("useGuide") var useGuide: String? = null,
    @SerializedName("guideUrl") var guideUrl: String? = null
)
