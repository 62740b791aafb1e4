/*
 * Comparator ordering results by totalDistance in ascending natural order; compareValues places
 * null values first.
 */
package com.dramedex.tf1.telrerex.data.model

import kotlin.comparisons.compareValues

class SortByDistanceComparator : Comparator<GolfResult> {
    override fun compare(o: GolfResult, o1: GolfResult): Int {
        return compareValues(o.totalDistance, o1.totalDistance)
    }
}
