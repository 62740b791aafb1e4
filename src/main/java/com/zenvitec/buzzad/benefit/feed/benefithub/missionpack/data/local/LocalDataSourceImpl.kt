/*
 * Mission-pack visit state is stored in SharedPreferences under two fixed keys. The lifetime flag
 * only ever gets written as true. A visit within a period is marked by storing that period's start
 * date.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.local

import android.content.SharedPreferences

internal class LocalDataSourceImpl(
    private val sharedPreferences: SharedPreferences,
) : LocalDataSource {

    companion object {
        private const val KEY_HAS_VISITED_MISSION_PACK = "KEY_HAS_VISITED_MISSION_PACK"
        private const val KEY_START_DATE = "KEY_START_DATE"
    }

    override fun getHasVisitedMissionPackDuringTheWholeTime(): Boolean {
        return sharedPreferences.getBoolean(KEY_HAS_VISITED_MISSION_PACK, false)
    }

    override fun setHasVisitedMissionPackDuringTheWholeTime() {
        sharedPreferences.edit().putBoolean(KEY_HAS_VISITED_MISSION_PACK, true).apply()
    }

    override fun getHasVisitedBenefitHubInThisMissionPackPeriod(startDate: String): Boolean {
        val startDateTime = sharedPreferences.getString(KEY_START_DATE, null)
        // If no date is stored, null never equals the non-null startDate, so the result is false.
        // A stored earlier period's date gives false for a new period until it is set.
        return startDateTime == startDate
    }

    override fun setHasVisitedBenefitHubInThisMissionPackPeriod(startDate: String) {
        // Each call overwrites the stored date, so only the latest period is remembered. apply()
        // writes to disk asynchronously.
        sharedPreferences.edit().putString(KEY_START_DATE, startDate).apply()
    }
}
