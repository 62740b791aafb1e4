package hidden.search

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.remote.HiddenRepository

class HiddenSearchRepository(val repository: HiddenRepository) {

    suspend fun requestSearchResult(kw: String?, district: String?, page: Int, ids: List<Int>?): Response {
        // Passes every argument through; a null date, close link or ids list is sent empty.
        return repository.postHiddenList(kw.orEmpty(), district.orEmpty(), page, ids.orEmpty())
    }

}
