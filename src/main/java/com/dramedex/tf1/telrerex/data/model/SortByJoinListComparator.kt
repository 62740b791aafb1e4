/*
 * Puts results with a positive timeCnt ahead of the rest. Within a group, results sort by fee from
 * lowest to highest, and case-insensitive nameInformal breaks ties. Which fee field is used
 * depends on isJoinListType.
 */
package com.dramedex.tf1.telrerex.data.model

/**
 * Only true selects greenFeeDPToLong; false and null both select minGreenFeeDC.
 */
class SortByJoinListComparator(private val isJoinListType: Boolean?) : (GolfResult, GolfResult) -> Int {
    override fun invoke(lhs: GolfResult, rhs: GolfResult): Int =
        if (lhs.timeCnt > 0 || rhs.timeCnt <= 0)
            if (lhs.timeCnt > 0 && rhs.timeCnt <= 0)
                -1
            else
                try {
                    // At this point both counts are positive, or both are at most zero. Only two
                    // exact zeros use the banner-and-name rule; a negative count goes on to fee
                    // ordering.
                    if (lhs.timeCnt == 0 && rhs.timeCnt == 0) {
                        // Among zero-count entries a banner sorts first, as in
                        // SortByTimeCountAndNameComparator.
                        if (lhs.banner || rhs.banner) rhs.banner.compareTo(lhs.banner)
                        else lhs.golfInfo.nameInformal.compareTo(rhs.golfInfo.nameInformal, true)
                    } else {
                        if (isJoinListType == true) {
                            if (lhs.greenFeeDPToLong == rhs.greenFeeDPToLong)
                                lhs.golfInfo.nameInformal.compareTo(rhs.golfInfo.nameInformal, true)
                            else
                                lhs.greenFeeDPToLong.compareTo(rhs.greenFeeDPToLong)
                        } else {
                            if (lhs.minGreenFeeDC == rhs.minGreenFeeDC)
                                lhs.golfInfo.nameInformal.compareTo(rhs.golfInfo.nameInformal, true)
                            else
                                lhs.minGreenFeeDC.compareTo(rhs.minGreenFeeDC)
                        }
                    }
                } catch (e: Exception) {
                    1
                }
        else 1
}
