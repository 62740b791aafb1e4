package view.elritro.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dramedex.tf1.telrerex.data.model.elritro.ReviewData
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel

class ReviewPagingSource(
    val vm: ElriTroViewModel
) : PagingSource<Int, Any>() {

    /**
     * Pages are 1-based, and a null key means the first load.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val pageNumber = params.key ?: 1 // 시작 페이지 번호. 기본값 1

            // API 응답 데이터 가져오기
            val requestReviewData = vm.requestReviewData.apply {
                // This changes the view model's shared request object in place, so it keeps the
                // last page number and size asked for.
                this.pageNumber = pageNumber
                this.pageLimitCnt = params.loadSize
            }
            // A failed cast throws and is caught below. A null result gives an empty page, and an
            // empty page also ends paging.
            val result = vm.requestReviewList(requestReviewData) as ReviewData?

            // 데이터 가져오기
            val reviews = result?.reviews ?: arrayListOf()

            LoadResult.Page(
                data = reviews, // reviews 데이터
                prevKey = if (pageNumber == 1) null else pageNumber - 1, // 이전 페이지 키 null 값 경우 처리
                nextKey = if (reviews.isEmpty() || result?.isEnd == true) null else pageNumber + 1 //  다음 페이지 키 값이 없거나 목록 끝에 도달한 경우는 null 값을 포함
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Works out the anchor page's own number from its neighbours. A prevKey of 2 gives 3. If
     * prevKey is null, a nextKey of 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // 새로고침 시, 현재 위치의 페이지 번호 반환
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
