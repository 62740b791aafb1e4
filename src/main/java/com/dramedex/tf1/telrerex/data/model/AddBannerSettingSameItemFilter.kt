/*
 * Predicate matching the same results as AddBannerSettingAdFilter, but it checks golfInfoSeq
 * before isAD().
 */
package com.dramedex.tf1.telrerex.data.model

class AddBannerSettingSameItemFilter(private val item: GolfResult) : (GolfResult) -> Boolean {
    override fun invoke(it: GolfResult): Boolean {
        return it.golfInfoSeq == item.golfInfoSeq && it.isAD()
    }
}
