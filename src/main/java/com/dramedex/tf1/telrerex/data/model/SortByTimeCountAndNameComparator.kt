package com.dramedex.tf1.telrerex.data.model

// Results with available tee times come first; a failed name comparison counts as 1.
object SortByTimeCountAndNameComparator : (GolfResult, GolfResult) -> Int {
    override fun invoke(lhs: GolfResult, rhs: GolfResult): Int =
        if (lhs.timeCnt > 0 || rhs.timeCnt <= 0)
            if (lhs.timeCnt > 0 && rhs.timeCnt <= 0)
                -1
            else
                try {
                    if (lhs.timeCnt == 0 && rhs.timeCnt == 0) {
                        // Among zero-count entries a banner sorts first; two banners tie, so a
                        // stable sort keeps their input order.
                        if (lhs.banner || rhs.banner) rhs.banner.compareTo(lhs.banner)
                        else lhs.golfInfo.nameInformal.compareTo(rhs.golfInfo.nameInformal, true)
                    } else {
                        // Larger count first, e.g. 5 sorts before 3; also reached when both counts
                        // are non-positive but not both zero.
                        rhs.timeCnt.compareTo(lhs.timeCnt)
                    }
                } catch (e: Exception) {
                    1
                }
        else 1
}
