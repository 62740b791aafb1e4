/*
 * Orders results by nameInformal, ignoring case; any exception during the comparison yields 1
 * instead of propagating.
 */
package com.dramedex.tf1.telrerex.data.model

object SortList2NameComparator : (GolfResult, GolfResult) -> Int {
    override fun invoke(ele1: GolfResult, ele2: GolfResult): Int =
        try {
            ele1.golfInfo.nameInformal.compareTo(ele2.golfInfo.nameInformal, true)
        } catch (e1: Exception) {
            1
        }
}
