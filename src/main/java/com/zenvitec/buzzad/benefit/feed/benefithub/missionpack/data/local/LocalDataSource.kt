package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.local

/** The mission pack visit flags kept on the device. */
internal interface LocalDataSource {
    fun getHasVisitedMissionPackDuringTheWholeTime(): Boolean

    fun setHasVisitedMissionPackDuringTheWholeTime()

    fun getHasVisitedBenefitHubInThisMissionPackPeriod(startDate: String): Boolean

    fun setHasVisitedBenefitHubInThisMissionPackPeriod(startDate: String)
}
