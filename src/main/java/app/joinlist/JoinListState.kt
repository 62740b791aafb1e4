/*
 * Holds the join list screen's UI state: load status, search condition, filters, join entries and
 * manager booking times, plus optional references to the activity and view model.
 */
package app.joinlist

import com.dramedex.tf1.telrerex.data.model.aicall.BMBooktime
import com.dramedex.tf1.telrerex.data.model.join.JoinFilter
import com.dramedex.tf1.telrerex.data.model.join.JoinInfo
import com.dramedex.tf1.telrerex.data.model.join.JoinSearchCondition
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.telrerex.view.join.JoinListActivity
import com.telrerex.view.join.viewmodel.JoinListViewModel

/**
 * Every field is mutable and has a default, so JoinListState() gives Success status, a default
 * search condition and empty lists.
 */
data class JoinListState(
    var status: UiStatus = UiStatus.Success,
    var act : JoinListActivity?=null,
    var vm : JoinListViewModel?=null,
    var searchCondition : JoinSearchCondition = JoinSearchCondition(),
    var joinFilter : ArrayList<JoinFilter> = arrayListOf(),
    var joinInfo : ArrayList<JoinInfo> = arrayListOf(),
    var managerInfo : ArrayList<BMBooktime> = arrayListOf()
) {
}
