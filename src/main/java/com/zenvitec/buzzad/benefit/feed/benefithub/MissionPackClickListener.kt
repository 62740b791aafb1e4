/*
 * Click handler that opens the mission pack detail with the unit and mission ids the live data
 * holds at click time.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import android.view.View

internal class MissionPackClickListener(
    private val fragment: BenefitHubFragment,
    private val liveData: BenefitHubFragmentViewModel.MissionPackEntryLiveData,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.openMissionPackDetail(
            unitId = liveData.missionPackEntry.unitId,
            missionId = liveData.missionPackEntry.missionId,
        )
    }
}
