/*
 * Loads cancelled bookings for a Paging 3 list, one page number per load, linking each page to its
 * neighbours by number.
 */
package pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dramedex.tf1.telrerex.view.main.paging.MyBookCancelPagingRepository
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

/**
 * Pages of cancelled bookings, numbered from DEFAULT_PAGE_INDEX; an empty page ends the list.
 */
class BookCancelPagingSource(private val vm: MyBookingFgViewModel) : PagingSource<Int, Any>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: MyBookCancelPagingRepository.DEFAULT_PAGE_INDEX
        val list = vm.requestMybookCancelList(page, page, params.loadSize)
        // The default page gets no previous key and an empty result gets no next key, so paging
        // stops after it; a non-empty page k links to k-1 and k+1.
        return LoadResult.Page(
            data = list,
            prevKey = if (page == MyBookCancelPagingRepository.DEFAULT_PAGE_INDEX) null else page - 1,
            nextKey = if (list.isEmpty()) null else page + 1
        )
    }

    /**
     * A refresh has no key of its own, so it starts from the pager's initial key, and a null key
     * becomes the default page.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null
}
