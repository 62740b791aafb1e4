package com.dramedex.tf1.telrerex.view.scoreplus.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel

internal suspend fun ScorePlusViewModel.searchResultListRequest(
    size: Int, offset: Int, courseId: Int,
    query: String, isFirstSearch: Boolean
) {
    try {
        withContext(Dispatchers.Main) { showSearchTitle(query, courseId) }

        // A first-page reload (offset 1, size 20) after paging past page 1 fetches all loaded
        // pages at once. For example, endPage2 = 3 requests 3 * PAGE_SIZE rows.
        val requestSize =
            if (offset == 1 && size == 20 && endPage2 > 1) endPage2 * PAGE_SIZE else size

        val response = repository.postScoreList(
            courseId,
            2,
            offset,
            requestSize,
            sortTypeCached2.code
        )

        if (response.isError) {
            withContext(Dispatchers.Main) {
                retrySearchOnServerError(response, query, courseId, offset, size, isFirstSearch)
            }
            return
        }

        response.data?.let { data ->
            withContext(Dispatchers.Main) { parseSearchResults(data, isFirstSearch) }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) { reportSearchError(e) }
    } finally {
        // This runs after the early return and after exceptions, so progress always hides and
        // paging reopens.
        withContext(Dispatchers.Main) { hideSearchProgressEnablePaging() }
    }
}
