/*
 * Orders golf list entries by their golfInfoName values in ascending natural order.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import com.dramedex.tf1.telrerex.data.model.BrileMexSubScriptionApplyGolfList

private object GolfInfoNameComparator : Comparator<BrileMexSubScriptionApplyGolfList> {
    override fun compare(first: BrileMexSubScriptionApplyGolfList, second: BrileMexSubScriptionApplyGolfList): Int {
        // Equal names return 0, so a stable sort keeps those entries in their original order.
        return first.golfInfoName.compareTo(second.golfInfoName)
    }
}
