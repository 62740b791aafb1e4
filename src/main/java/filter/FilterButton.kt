package filter

import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.data.model.SearchQuickFilter
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultFilterType

/** One filter of the search result: its type, the condition it edits and its title. */
class FilterButton(
    val filterType: SearchResultFilterType,
    val searchCondition: SearchCondition,
    val name: String
)

/** The filter sections of the bottom sheet are the same buttons. */
typealias SearchFilterItem = FilterButton

/** One quick-filter chip above the result list. */
class ClickListenable(val quickFilter: SearchQuickFilter)
