/*
 * Gson-mapped model for one bookable time slot, carrying a mutable selected flag alongside the
 * server fields.
 */
package com.dramedex.tf1.telrerex.data.model.advance_reservation

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so JSON keys that are absent leave these fields at 0, null or
 * false; the SerializedName strings must match the server's keys exactly.
 */
data class ReOpenAlarmList(
    @SerializedName("bookTimeBit")          var bookTimeBit: Int = 0,
    @SerializedName("startTime")            var startTime: String? = null,
    @SerializedName("endTime")              var endTime: String? = null,
    @SerializedName("avaibleBookTimeCnt")   var avaibleBookTimeCnt: Int = 0,

    var selected: Boolean = false
)
