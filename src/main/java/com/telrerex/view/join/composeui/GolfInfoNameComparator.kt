/*
 * Orders GolfInfo items by golfInfoName using String.compareTo, so ordering is case-sensitive
 * lexicographic.
 */
package com.telrerex.view.join.composeui

import com.dramedex.tf1.telrerex.data.model.GolfInfo

object GolfInfoNameComparator : (GolfInfo, GolfInfo) -> Int {
        override fun invoke(first: GolfInfo, second: GolfInfo) = first.golfInfoName.compareTo(second.golfInfoName)
    }
