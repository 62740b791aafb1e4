package app.recentsearch

import app.common.model.SelectableItem
import com.dramedex.tf1.telrerex.data.model.search_v2.KeywordSearchData
import java.util.Comparator

/**
 * Every item must wrap KeywordSearchData, or the cast throws. Items are ordered by dataType.order;
 * when the orders tie and both have golfInfo, golfInfoName breaks the tie.
 */
class PartnerResultComparator : Comparator<SelectableItem> {
    override fun compare(k1: SelectableItem, k2: SelectableItem): Int {
        val keywordSearchData1 = k1.content as KeywordSearchData
        val keywordSearchData2 = k2.content as KeywordSearchData

        val order1 = keywordSearchData1.dataType.order
        val order2 = keywordSearchData2.dataType.order

        val golfInfo1 = keywordSearchData1.golfInfo
        val golfInfo2 = keywordSearchData2.golfInfo

        return when {
            // On a tie, entries without golfInfo sort after those with it and compare equal to each
            // other, and Collections.sort keeps them in insertion order.
            order1.compareTo(order2) == 0 && golfInfo1 != null && golfInfo2 != null -> {
                golfInfo1.golfInfoName.compareTo(golfInfo2.golfInfoName)
            }

            order1.compareTo(order2) == 0 && (golfInfo1 == null) != (golfInfo2 == null) -> {
                if (golfInfo1 == null) 1 else -1
            }

            else -> order1.compareTo(order2)
        }
    }
}
