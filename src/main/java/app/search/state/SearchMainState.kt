/*
 * Holds the search main screen's state: a load status that starts as Success, an optional activity
 * reference, and home data.
 */
package app.search.state

import com.dramedex.tf1.telrerex.data.model.search_v2.SearchV2Home
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.view.search_v2.VXSearchMainActivity

data class SearchMainState(
    var status: UiStatus = UiStatus.Success,
    var act: VXSearchMainActivity? = null,
    var data: SearchV2Home = SearchV2Home()
)
