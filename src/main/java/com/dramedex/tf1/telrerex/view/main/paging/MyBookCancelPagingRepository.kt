/*
 * Builds a paging Flow whose pages come from a BookCancelPagingSource bound to the caller's view
 * model, sized by this object's constants.
 */
package com.dramedex.tf1.telrerex.view.main.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel
import kotlinx.coroutines.flow.Flow
import pagingsource.BookCancelPagingSource

object MyBookCancelPagingRepository {
    enum class eListSortType(val value: Int) {
        BY_ROUND_DATE(1),
        BY_CANCEL_DATE(2)
    }

    const val DEFAULT_PAGE_INDEX: Int = 1
    const val CONFIG_PAGE_SIZE: Int = 20

    /**
     * The factory runs again on each invalidation, so every refresh gets a new source; the first
     * load and later loads both request 20 items.
     */
    fun getBookCancelListPagingData(vm: MyBookingFgViewModel): Flow<PagingData<Any>> {
        return Pager(
            config = PagingConfig(
                pageSize = CONFIG_PAGE_SIZE,
                enablePlaceholders = true,
                initialLoadSize = CONFIG_PAGE_SIZE
            ),
            pagingSourceFactory = { BookCancelPagingSource(vm) }
        ).flow
    }
}
