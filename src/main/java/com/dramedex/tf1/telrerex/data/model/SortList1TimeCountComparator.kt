/*
 * Orders results by timeCnt from highest to lowest by swapping the operands.
 */
package com.dramedex.tf1.telrerex.data.model

object SortList1TimeCountComparator : (GolfResult, GolfResult) -> Int {
    override fun invoke(ele1: GolfResult, ele2: GolfResult): Int =
        (ele2.timeCnt).compareTo(ele1.timeCnt)
}
