/*
 * Checks that recent search history holds no repeats. It clears the history, stores a region
 * search, a keyword search, and then the same region search again, and expects exactly two entries
 * with the repeated region search listed first.
 */
package com.telrerex.helper

import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.data.model.search_v2.KeywordSearchData
import com.dramedex.tf1.telrerex.data.model.search_v2.eKeywordSearchDataType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Recent searches kept in Room (SearchHelper): a search made again moves to the top instead of repeating. */
@RunWith(RobolectricTestRunner::class)
class RecentSearchTest {

    /**
     * Uses the same seq for the condition and its keyword data, so two calls with the same
     * arguments build the same search.
     */
    private fun keyword(text: String, type: eKeywordSearchDataType, seq: Int): SearchCondition {
        val condition = SearchCondition()
        condition.searchSeq = seq
        condition.keywordSearchData = KeywordSearchData(text, type, seq, text)
        return condition
    }

    @Test
    fun aRepeatedSearchMovesToTheTopOfRecentSearches() {
        val helper = SearchHelper()
        // The history is cleared first because the expected list below holds only what this test
        // stores.
        helper.deleteRecentSearchAllHistory()

        helper.insertRecentSearchHistory(keyword("Gangwon", eKeywordSearchDataType.REGION_SEARCH, 4))
        helper.insertRecentSearchHistory(keyword("Hanul", eKeywordSearchDataType.ALL_KEYWORD_SEARCH, 7))
        helper.insertRecentSearchHistory(keyword("Gangwon", eKeywordSearchDataType.REGION_SEARCH, 4))

        // This reads at most 10 entries. The expected order puts the repeated Gangwon ahead of
        // Hanul, so the newest search comes first and the earlier copy is gone.
        val names = helper.selectRecentSearchHistoryList(10, false).map { it.searchCondition.keywordSearchData.inputText }
        assertEquals(listOf("Gangwon", "Hanul"), names)
    }
}
