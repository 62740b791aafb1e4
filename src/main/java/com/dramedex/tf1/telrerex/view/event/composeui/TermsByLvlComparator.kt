/*
 * Compares two terms entries only by lvl through compareValues; equal levels give zero, so a
 * stable sort keeps their input order.
 */
package com.dramedex.tf1.telrerex.view.event.composeui

import com.dramedex.tf1.telrerex.data.model.event.BottomEventTerms

/**
 * 이벤트 Terms 정보의 [BottomEventTerms.lvl]로 정렬(ascending)
 */
private class TermsByLvlComparator : Comparator<BottomEventTerms> {
    override fun compare(first: BottomEventTerms, second: BottomEventTerms): Int {
        return compareValues(first.lvl, second.lvl)
    }
}
