/*
 * Computes the visibility of a mission pack view from its entry live data.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import android.view.View

internal class MissionPackVisibility(
    private val liveData: BenefitHubFragmentViewModel.MissionPackEntryLiveData,
) : () -> Int {
    /**
     * VISIBLE only if not entered, redeemable count at most zero, not a redeemable pack and not
     * redeemed; otherwise GONE.
     */
    override fun invoke(): Int =
        if (!liveData.isEntered && liveData.missionPackEntry.redeemableMissions <= 0 &&
            !liveData.missionPackEntry.isRedeemableMissionPack && !liveData.missionPackEntry.isRedeemed
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
}
