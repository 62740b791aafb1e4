/*
 * Suspend wrappers that pass search-home, search-result and map queries straight to
 * SearchRepository and return its Response, adding no checks or changes.
 */
package search

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.data.model.braderia.BradeRiaRequestData
import com.dramedex.tf1.telrerex.data.remote.SearchRepository

/**
 * Search calls: each forwards to the repository and returns its Response unchanged.
 */
class SearchApiHelper(val repository: SearchRepository) {

    /**
     * A null sigunguSeq is passed on as it is, and golfInfos is handed over as the same array.
     */
    suspend fun requestGetSearchHome(sigunguSeq: Int?, date: String, weekType: Int, golfInfos: IntArray): Response =
        repository.postGetSearchHome(sigunguSeq, date, weekType, golfInfos)

    suspend fun requestSearchResult(search: SearchCondition): Response = repository.postSearchResult(search)

    suspend fun requestMapResult(requestData: BradeRiaRequestData?): Response = repository.postSearchBradeRia(requestData)
}
