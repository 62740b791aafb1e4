/*
 * Suspending call that asks the booking API to check a midazo registration for the given booking,
 * member and players.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import com.telrerex.base.Response

class MidazoCheckRequest(
    private val model: BMMidazoRegistViewModel,
    private val bookSeq: Long,
    private val memberSeq: Long?,
    private val players: ArrayList<*>,
    private val roundSeq: Long
) {
    suspend operator fun invoke(): Response {
        // The golf and date values come from modifyBookTimeInfo and fall back to 0 and an empty
        // string when it or its info is null.
        return model.bmApiHelper.requestBMBooktimeRegisterMidazoCheck(
            bookSeq, memberSeq, "M",
            model.modifyBookTimeInfo?.info?.golfInfoSeq ?: 0,
            model.modifyBookTimeInfo?.info?.bookDate ?: "",
            players, roundSeq
        )
    }
}
