/*
 * Scroll listener that requests the next search-result page when three things hold: the last fully
 * visible row is the last loaded row, more results remain, and paging is enabled.
 */
package com.telrerex.view.scoreplus.viewmodel

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PagingScrollListener(val listView: RecyclerView, val model: ScorePlusViewModel) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        with(model) {
            val lm = listView.layoutManager as LinearLayoutManager
            val visibleItemCount = lm.findLastCompletelyVisibleItemPosition() + 1

            val totalCount = vBindEndTotalCnt2.value ?: 0
            val curCount = (searchResultRound.value as List<*>?)?.size ?: 0

            // For example, with 20 loaded of 45 and last complete position 19, visibleItemCount is
            // 20 and equals curCount, so a page is requested.
            if((curCount < totalCount) && (curCount == visibleItemCount) && (vBindEndCanPaging2.value == true)) {
                // Cleared before the request so that further scroll events do not send duplicates.
                vBindEndCanPaging2.value = false

                endPage2++
                vBindSearchGolfInfoSeq.value?.let {
                    requestSearchResultList(vBindSearchTitle.value, it, endPage2, PAGE_SIZE, true)
                }
            }
        }
    }
}
