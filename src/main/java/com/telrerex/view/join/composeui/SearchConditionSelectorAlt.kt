/*
 * Takes a chosen condition, sets it on the existing filter object, and refreshes the result label
 * from the view model's count request.
 */
package com.telrerex.view.join.composeui

import androidx.compose.runtime.MutableState
import app.joinlist.JoinListState
import com.telrerex.view.join.viewmodel.JoinListViewModel
import com.dramedex.tf1.telrerex.data.model.join.JoinSearchCondition
import kotlin.jvm.internal.Ref

internal class SearchConditionSelectorAlt(private val vmRef: Ref.ObjectRef<JoinListViewModel?>, private val joinListState: JoinListState, private val filterConditionState: MutableState<JoinSearchCondition>, private val searchTextState: MutableState<String>):(JoinSearchCondition)->Unit {

    override fun invoke(condition: JoinSearchCondition) {
        filterConditionState.value.set(condition)
        // Skipped when the ref holds no view model; a count of 3 produces "결과보기 (3건)".
        vmRef.element?.requestJoinListCount(joinListState, condition) { v -> searchTextState.value = "결과보기 (${String.format("%d건", v)})" }
    }

}
