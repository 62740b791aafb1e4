package com.dramedex.tf1.telrerex.view.event.composeui

import com.dramedex.tf1.telrerex.data.model.event.BottomEventTerms

/**
 * 이벤트 Terms 정보의 [BottomEventTerms.lvl]로 정렬(ascending)
 */
private class TermsByLvlComparatorAlt : Comparator<BottomEventTerms> {
    /**
     * Same ordering as TermsByLvlComparator; equal lvl values return zero.
     */
    override fun compare(p0: BottomEventTerms, p1: BottomEventTerms): Int {
        return compareValues(p0.lvl, p1.lvl)
    }
}
