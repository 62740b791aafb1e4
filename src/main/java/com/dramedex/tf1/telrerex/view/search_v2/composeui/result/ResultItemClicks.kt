package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.search.state.SearchResultState
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.GolfResult
import com.dramedex.tf1.telrerex.data.model.join.JoinSearchCondition
import com.telrerex.view.elritro.ElriTroActivity
import com.telrerex.view.join.JoinListActivity

// The taps of a result row, shared by its three layouts.

/**
 * Opens the course's detail for the searched date. The row's place is kept in the state, so the
 * list comes back to it.
 */
fun clickGolfInfo(uiState: SearchResultState, golfList: ArrayList<GolfResult>, index: Int, golfInfo: GolfInfo) {
    val act = uiState.act ?: return
    uiState.resultListPosition = index
    uiState.resultListGolfInfoSeq = golfInfo.seq
    ElriTroActivity.startActivity(
        act, golfInfo.seq, uiState.condition.date, index,
        uiState.condition.qfSeq.toLong(), null, true
    )
}

/** Shows or hides the rest of the row's tee times. */
fun clickRestMidazo(golfList: SnapshotStateList<GolfResult>, index: Int) {
    val golfResult = golfList.getOrNull(index) ?: return
    // A copy, so that the list sees a new row and Compose draws it again.
    golfList[index] = golfResult.clone().apply { isShowRestMidazo = !golfResult.isShowRestMidazo }
}

/** Opens the join posts of the row's course for the searched date. */
fun clickJoinList(golfResult: GolfResult, uiState: SearchResultState) {
    val act = uiState.act ?: return
    val condition = JoinSearchCondition()
    condition.golfInfoSeq = golfResult.golfInfoSeq
    condition.date = uiState.condition.date
    JoinListActivity.startActivity(act, condition)
}
