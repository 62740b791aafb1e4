/*
 * Sorts MapResult items by their golf info longitude; a missing golf info or longitude counts as
 * "0", and other element types throw on the cast.
 */
package com.dramedex.tf1.telrerex.view.braderia

import com.dramedex.tf1.telrerex.data.model.braderia.MapResult

import java.util.Comparator

class LongitudeComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        val first = (o1 as MapResult).golfInfo?.longitude?:"0"
        val second =(o2 as MapResult).golfInfo?.longitude?:"0"
        return compareValues(first,second)
    }
}
