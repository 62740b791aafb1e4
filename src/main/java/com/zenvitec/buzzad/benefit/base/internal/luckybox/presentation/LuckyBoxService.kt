package com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation

import com.zenvitec.buzzad.benefit.base.internal.luckybox.data.LuckyBoxServer
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxDetail
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxEntry
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxState
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxUnit
import com.zenvitec.buzzad.benefit.core.ad.AdError
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull

/**
 * The lucky box of one feed unit, from the lucky box server: whether the unit has a campaign, its
 * entry in the benefit hub, and its page with attendance and revival. One instance per feed unit.
 */
class LuckyBoxService private constructor(
    private val feedUnitId: String,
) {
    suspend fun getLuckyBoxUnit(): LuckyBoxUnit? =
        LuckyBoxServer.findCampaignUnitId(feedUnitId).awaitSingleOrNull()?.let { LuckyBoxUnit(it) }

    suspend fun getLuckyBoxEnabled(): Boolean = getLuckyBoxUnit() != null

    /** Without a campaign the entry is the disabled one: not participated, no icon, no title, no badge. */
    suspend fun getLuckyBoxEntry(): LuckyBoxEntry {
        if (getLuckyBoxUnit() == null) {
            return LuckyBoxEntry(false, "", "", false)
        }
        val detail = getLuckyBoxDetail()
        val isParticipatedToday = detail.states.getOrNull(detail.today - 1) == LuckyBoxState.REWARDED
        return LuckyBoxEntry(
            isParticipatedToday = isParticipatedToday,
            enterIconUrl = detail.preBannerImageUrl,
            enterTitle = "",
            isAlertBadge = !isParticipatedToday,
        )
    }

    suspend fun getLuckyBoxDetail(): LuckyBoxDetail = LuckyBoxServer.getDetail(requireUnit().unitId).await()

    suspend fun requestAttendance(day: Int): LuckyBoxDetail = LuckyBoxServer.attend(requireUnit().unitId, day).await()

    suspend fun requestRevival(day: Int): LuckyBoxDetail = LuckyBoxServer.revive(requireUnit().unitId, day).await()

    private suspend fun requireUnit(): LuckyBoxUnit = getLuckyBoxUnit() ?: throw AdError(AdError.AdErrorType.EMPTY_RESPONSE)

    companion object {
        private val instances = mutableMapOf<String, LuckyBoxService>()

        @JvmStatic
        @Synchronized
        fun getInstance(feedUnitId: String): LuckyBoxService = instances.getOrPut(feedUnitId) { LuckyBoxService(feedUnitId) }
    }
}
