/*
 * Copies a fetched score card into the view model's observable fields: counts, empty-state flags,
 * the ended-round page, the sorted round list, the average-score summary, one random banner and
 * membership data. The round list is sorted with the cached sort type, and the summary uses the
 * cached recent-round type name.
 */
package com.dramedex.tf1.telrerex.view.scoreplus.viewmodel

import com.dramedex.tf1.telrerex.data.model.scorecard.RoundStatus
import com.dramedex.tf1.telrerex.data.model.scorecard.ScoreCard
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel

internal suspend fun ScorePlusViewModel.applyScoreCard(card: ScoreCard) {
    lastRound.value = card.lastRound
    roundingCnt.value = card.iCnt.toString()
    // The in-progress count is stored as text, so emptiness is checked against the string "0".
    vBindRoundingVisibleEmpty.value = roundingCnt.value == "0"

    completedCnt.value = card.eCnt.toString()
    vBindEndTotalCnt.value = card.eCnt

    if (card.eCnt <= PAGE_SIZE) endPage = 1
    // This steps endPage back by at most one page when it overshoots. For example, if PAGE_SIZE
    // were 20, endPage 3 and eCnt 30, then 60 − 30 = 30 > 20, so endPage becomes 2.
    if (endPage > 1 && endPage * PAGE_SIZE - card.eCnt > PAGE_SIZE) endPage -= 1

    val rounds = card.eRound
    vBindEndRoundVisibleEmpty.value = rounds.isEmpty()

    for (round in rounds) {
        // Each round's raw status is wrapped before sorting.
        round.roundStatusEnum = RoundStatus(round.roundStatus)
    }
    applySortedRounds(sortTypeCached, rounds)

    vBindSummary.value = buildAverageText(recentRoundCached.typeName, card.avgScore.toString())

    val banners = card.banner
    if (banners.isNotEmpty()) {
        // A new Random picks one banner per call, so repeated loads may show different banners.
        val banner = banners[Random().nextInt(banners.size)]
        withContext(Dispatchers.Main) { vEventBanner.value = banner }
    }

    vBindIsMembershipVisible.value = card.isMembershipUser == "true"
    zenvoTixInfo.value = card.zenvotixInfo
}
