package hidden.search

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.remote.HiddenRepository

class HiddenSearchRepository(val repository: HiddenRepository) {

    suspend fun requestSearchResult(kw: String?, district: String?, page: Int, ids: List<Int>?): Response {
        // Passes every argument through unchanged; null keyword, district or ids are forwarded as
        // null.
        return repository.postHiddenList(kw, district,page, ids)
    }

}
