/*
 * Comparator ordering results by isResCashBack in ascending natural order; compareValues places
 * null values first.
 */
package com.dramedex.tf1.telrerex.data.model

import kotlin.comparisons.compareValues

class SortByCashBackComparator1 : Comparator<GolfResult> {
    override fun compare(o: GolfResult, o1: GolfResult): Int {
        return compareValues(o.isResCashBack, o1.isResCashBack)
    }
}
