/*
 * Describes one search result entry that Gson fills from JSON, each mutable property bound by
 * @SerializedName to the key of the same spelling. Every constructor parameter has a default, so
 * Kotlin also emits a no-argument constructor, which Gson uses; keys missing from the JSON leave
 * those defaults in place.
 */
package com.dramedex.tf1.telrerex.data.model.bookingmanager

import com.google.gson.annotations.SerializedName

/**
 * Strings default to null and numbers to 0, except seq, which starts at -1; so an entry whose JSON
 * omits seq reads -1, while one sending 0 reads 0.
 */
data class NordaLixSearchItem (
    @SerializedName("planCancelDT")
    var planCancelDT : String? = null,
    @SerializedName("bookTimeBit")
    var bookTimeBit : Int = 0,
    @SerializedName("bookTimeBitDP")
    var bookTimeBitDP : String? = null,
    @SerializedName("area1Code")
    var area1Code : Int = 0,
    @SerializedName("area2Code")
    var area2Code : Int = 0,
    @SerializedName("orderNumber")
    var orderNumber : String? = null,
    @SerializedName("etcParams2")
    var etcParams2 : String? = null,
    @SerializedName("greenFeeBit")
    var greenFeeBit : Long = 0,
    @SerializedName("planCloseDT")
    var planCloseDT : String? = null,
    @SerializedName("joinOptionDP")
    var joinOptionDP : String? = null,
    @SerializedName("regDate")
    var regDate : String? = null,
    @SerializedName("planName")
    var planName : String? = null,
    @SerializedName("dateDP")
    var dateDP : String? = null,
    @SerializedName("userID")
    var userID : Long = 0,
    @SerializedName("editDate")
    var editDate : String? = null,
    @SerializedName("titleDP")
    var titleDP : String? = null,
    @SerializedName("joinOption")
    var joinOption : String? = null,
    @SerializedName("alarmYn")
    var alarmYn : String? = null,
    @SerializedName("planComplateDT")
    var planComplateDT : String? = null,
    @SerializedName("payOptionDP")
    var payOptionDP : String? = null,
    @SerializedName("bookTimeBinary")
    var bookTimeBinary : String? = null,
    @SerializedName("etcParams")
    var etcParams : String? = null,
    @SerializedName("seq")
    var seq : Long = -1,
    @SerializedName("status")
    var status : Int = 0
)
