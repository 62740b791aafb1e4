// Stand-in for the benefit SDK's lucky box server (the daily attendance reward campaign), a reward
// service that this build doesn't have: no feed unit has a lucky box campaign, so the SDK's lucky
// box stays off and its pages take their own error path.
package com.zenvitec.buzzad.benefit.base.internal.luckybox.data

import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxDetail
import com.zenvitec.buzzad.benefit.core.ad.AdError
import io.reactivex.Maybe
import io.reactivex.Single

internal object LuckyBoxServer {
    /** The lucky box campaign unit of a feed unit: none. */
    fun findCampaignUnitId(feedUnitId: String): Maybe<Long> = Maybe.empty()

    fun getDetail(luckyBoxUnitId: Long): Single<LuckyBoxDetail> = noCampaign()

    fun attend(luckyBoxUnitId: Long, day: Int): Single<LuckyBoxDetail> = noCampaign()

    fun revive(luckyBoxUnitId: Long, day: Int): Single<LuckyBoxDetail> = noCampaign()

    private fun noCampaign(): Single<LuckyBoxDetail> = Single.error(AdError(AdError.AdErrorType.EMPTY_RESPONSE))
}
