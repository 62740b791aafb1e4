/*
 * Sorts MapInfo items ascending by their result's minGreenFeeDC; a missing result or fee compares
 * as 0, and other element types throw on the cast.
 */
package com.dramedex.tf1.telrerex.view.braderia

import com.dramedex.tf1.telrerex.data.model.search_v2.MapInfo

import java.util.Comparator

class MinGreenFeeComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        val first = (o1 as MapInfo).mapResult?.minGreenFeeDC?:0
        val second =(o2 as MapInfo).mapResult?.minGreenFeeDC?:0
        return compareValues(first,second)
    }
}
