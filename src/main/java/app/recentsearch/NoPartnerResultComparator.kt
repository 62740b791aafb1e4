/*
 * Orders no-partner search results by their dataType order value; on equal order, two entries with
 * golfInfo compare by golfInfoName, and equal-order entries that both lack golfInfo compare equal.
 */
package app.recentsearch

import app.common.model.SelectableItem
import com.dramedex.tf1.telrerex.data.model.search_v2.KeywordSearchData
import java.util.Comparator

class NoPartnerResultComparator : Comparator<SelectableItem> {
    override fun compare(k1: SelectableItem, k2: SelectableItem): Int {
        // Both items must carry KeywordSearchData as content; any other content type throws
        // ClassCastException from these casts.
        val keywordSearchData1 = k1.content as KeywordSearchData
        val keywordSearchData2 = k2.content as KeywordSearchData

        val order1 = keywordSearchData1.dataType.order
        val order2 = keywordSearchData2.dataType.order

        val golfInfo1 = keywordSearchData1.golfInfo
        val golfInfo2 = keywordSearchData2.golfInfo

        return when {
            order1.compareTo(order2) == 0 && golfInfo1 != null && golfInfo2 != null -> {
                // Names compare with String.compareTo, which is case-sensitive.
                golfInfo1.golfInfoName.compareTo(golfInfo2.golfInfoName)
            }
            // On a tie, entries without golfInfo sort after those with it.
            order1.compareTo(order2) == 0 && (golfInfo1 == null) != (golfInfo2 == null) -> {
                if (golfInfo1 == null) 1 else -1
            }
            else -> order1.compareTo(order2)
        }
    }
}
