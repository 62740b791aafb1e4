/*
 * Immutable record of one joinable tee time: booking identifiers, counts, two green fee values,
 * filter bit fields named like those in JoinSearchCondition, and the joined users.
 */
package com.dramedex.tf1.telrerex.data.model.join

data class JoinTime(
        val resSeq: Int,
        val bookSeq: Int,
        val bookTime: String,
        val joinCount: Int,
        val leftCount: Int,
        val restDay: Int,
        val greenFeeDC: Int,
        val greenFeeNO: Int,
        val joinStatus: Int,
        val ageRangeBit: Int,
        val genderBit: Int,
        val strokeBit: Int,
        val addressShort: String,
        val totalDistance: Int,
        val userList: List<User>
)
