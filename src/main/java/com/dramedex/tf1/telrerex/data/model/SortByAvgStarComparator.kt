/*
 * Orders results by avgStarScore from highest to lowest. Ties are broken by case-insensitive
 * nameInformal unless either result is a banner.
 */
package com.dramedex.tf1.telrerex.data.model

object SortByAvgStarComparator : (GolfResult, GolfResult) -> Int {
    override fun invoke(lhs: GolfResult, rhs: GolfResult): Int =
        if (lhs.avgStarScore == rhs.avgStarScore) {
            try {
                if (lhs.banner || rhs.banner) 0
                else lhs.golfInfo.nameInformal.compareTo(rhs.golfInfo.nameInformal, true)
            } catch (e: Exception) {
                1
            }
        } else {
            // The operands are swapped so higher scores sort first: a score of 4 precedes 3.
            rhs.avgStarScore.compareTo(lhs.avgStarScore)
        }
}
