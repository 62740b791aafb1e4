package com.telrerex.view.join.composeui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.joinlist.JoinListState
import com.telrerex.view.join.viewmodel.JoinListViewModel
import com.dramedex.tf1.telrerex.data.model.join.JoinSearchCondition
import kotlin.jvm.internal.Ref

// Copies the current search condition into the sheet's states, refreshes the result count and watches the sheet state.
internal suspend fun SearchCountObserver(
    s: JoinListState,
    v: JoinListViewModel?,
    f: MutableState<JoinSearchCondition>,
    c: MutableState<JoinSearchCondition>,
    t: MutableState<String>,
    h: ModalBottomSheetState,
    d: () -> Unit
) {
    // Both states take the current list condition before any count is requested. The !! below
    // makes a null c a precondition failure.
    f.value.set(s.searchCondition)
    c.value!!.set(s.searchCondition)
    v?.requestJoinListCount(s, f.value) { v -> t.value = "결과보기 (${String.format("%d건", v)})" }
    // snapshotFlow emits the current value first, so d runs at once if the sheet is already
    // hidden. Collection suspends until cancelled.
    snapshotFlow { h.isVisible }.collect { if (!h.isVisible) d() }
}
