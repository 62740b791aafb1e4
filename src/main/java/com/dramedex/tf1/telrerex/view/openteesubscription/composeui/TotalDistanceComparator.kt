/*
 * Orders golf entries by ascending totalDistance via compareValues; null distances, if the type
 * allows them, sort first.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import com.dramedex.tf1.telrerex.data.model.openteesubscription.ApplyGolfList

class TotalDistanceComparator : java.util.Comparator<ApplyGolfList> {
    override fun compare(o1: ApplyGolfList, o2: ApplyGolfList) =
        compareValues(o1.totalDistance, o2.totalDistance)
}
