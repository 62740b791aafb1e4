/*
 * Loads one page of a course's rounds. It shows the title and progress on the main thread, then
 * posts the request. On a failed response it emits the error with a retry action; otherwise it
 * parses any returned data on the main thread. Exceptions are reported as errors. The finally
 * block always hides progress and re-enables paging, even after the early return.
 */
package com.dramedex.tf1.telrerex.view.scoreplus.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.telrerex.base.Response
import com.telrerex.view.scoreplus.viewmodel.ParseSearchResults
import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel

internal suspend fun ScorePlusViewModel.searchResultListRequest(
    size: Int, offset: Int, courseId: Int,
    query: String, isFirstSearch: Boolean
) {
    try {
        withContext(Dispatchers.Main) { showSearchTitle(query, courseId) }

        // A default first-page request (offset 1, size 20) reloads every page already reached. For
        // example, endPage2 = 3 asks for 3 × PAGE_SIZE rows in one call.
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
            // Returning here still runs the finally block.
            return
        }

        // Null data parses nothing. The third argument is true for any search that is not the
        // first.
        response.data?.let { data ->
            withContext(Dispatchers.Main) { ParseSearchResults(data, this@searchResultListRequest, !isFirstSearch).execute() }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) { reportError(e) }
    } finally {
        withContext(Dispatchers.Main) { hideProgressEnablePaging() }
    }
}

/** Shows the searched course's title and the progress while its rounds load. */
private fun ScorePlusViewModel.showSearchTitle(query: String, courseId: Int) {
    vBindSearchTitle.value = query
    vBindSearchGolfInfoSeq.value = courseId
    vBindOnProgress.value = true
}

/** Hands the error on with a retry of the same page. */
private fun ScorePlusViewModel.retrySearchOnServerError(
    response: Response, query: String, courseId: Int, offset: Int, size: Int, isFirstSearch: Boolean
) {
    // The error is paired with a lambda that clears progress, then repeats the same query, course,
    // offset and size.
    vEventOnError.value = response to {
        vBindOnProgress.value = false
        requestSearchResultList(query, courseId, offset, size, isFirstSearch)
    }
}
