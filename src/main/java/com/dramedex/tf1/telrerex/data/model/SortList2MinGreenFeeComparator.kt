/*
 * Orders results by minGreenFeeDC from lowest to highest using natural comparison.
 */
package com.dramedex.tf1.telrerex.data.model

object SortList2MinGreenFeeComparator : (GolfResult, GolfResult) -> Int {
    override fun invoke(ele1: GolfResult, ele2: GolfResult): Int =
        (ele1.minGreenFeeDC).compareTo(ele2.minGreenFeeDC)
}
