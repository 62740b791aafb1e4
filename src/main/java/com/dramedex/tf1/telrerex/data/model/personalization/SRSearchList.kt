/*
 * Holds saved search settings in mutable fields that default to empty strings, zero or empty
 * collections, so an instance can be built without arguments.
 */
package com.dramedex.tf1.telrerex.data.model.personalization

/**
 * Array fields use reference equality in the generated equals; SR_ppSeqs, an ArrayList, compares
 * by content.
 */
data class SRSearchList(
    var SR_date: String = "",
    var SR_dateName: String = "",
    var SR_searchName: String = "",
    var SR_listType: Int = 0,
    var SR_filterFlagCashBack: String = "",
    var SR_AreaNames: Array<String> = arrayOf(),
    var SR_AreasIDs: Array<Int> = arrayOf(),
    var SR_TimeZoneNames: Array<String> = arrayOf(),
    var SR_filterTimeZones: Array<Int> = arrayOf(),
    var SR_GreenFeeNames: Array<String> = arrayOf(),
    var SR_filterGreenFees: Array<Int> = arrayOf(),
    var SR_visitorCnts: Array<Int> = arrayOf(),
    var SR_paymentMethod: String = "",
    var SR_reservFlag: String = "",
    var SR_Hole: Array<Int> = arrayOf(),
    var SR_ppSeqs: ArrayList<Long> = arrayListOf(),
)
