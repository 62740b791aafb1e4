/*
 * Comparator ordering results by nameInformal in case-sensitive natural order; compareValues
 * places null names first.
 */
package com.dramedex.tf1.telrerex.data.model

import kotlin.comparisons.compareValues

class SortByNameComparator1 : Comparator<GolfResult> {
    override fun compare(o: GolfResult, o1: GolfResult): Int {
        return compareValues(o.golfInfo.nameInformal, o1.golfInfo.nameInformal)
    }
}
