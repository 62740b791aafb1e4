/*
 * One club row in a joinable club list, with its location and cancellation text.
 */
package com.dramedex.tf1.telrerex.data.model.join

data class JoinableClubRow constructor(
        val golfInfoSeq: String,
        val golfInfoName: String,
        val addressShort: String,
        val badgeStr : String,
        val minCancelDay: String,
        val minCancelType: String,
        val totalDistance: Int
) {
        /**
         * Integer division truncates, so 1999 gives "1km" and 999 gives "0km".
         */
        val distanceShort: String get() = "${totalDistance/1_000}km"

}
