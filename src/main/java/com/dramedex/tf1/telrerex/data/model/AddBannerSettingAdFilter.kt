/*
 * Predicate that is true for results where isAD() holds and golfInfoSeq equals the captured ad's.
 */
package com.dramedex.tf1.telrerex.data.model

class AddBannerSettingAdFilter(private val ad: GolfResult) : (GolfResult) -> Boolean {
    override fun invoke(it: GolfResult): Boolean {
        return it.isAD() && it.golfInfoSeq == ad.golfInfoSeq
    }
}
