/*
 * Applies a picked condition to the held filter object, then requests the matching count and
 * writes it into the result label.
 */
package com.telrerex.view.join.composeui

import androidx.compose.runtime.MutableState
import app.joinlist.JoinListState
import com.telrerex.view.join.viewmodel.JoinListViewModel
import com.dramedex.tf1.telrerex.data.model.join.JoinSearchCondition
import kotlin.jvm.internal.Ref

internal class SearchConditionSelector(private val vmRef: Ref.ObjectRef<JoinListViewModel?>, private val joinListState: JoinListState, private val filterConditionState: MutableState<JoinSearchCondition> , private val searchTextState: MutableState<String> ):(JoinSearchCondition)->Unit {
    override fun invoke(condition: JoinSearchCondition) {
        filterConditionState.value.set(condition)
        // A null view model skips the request; a count of 12 yields "결과보기 (12건)".
        vmRef.element?.requestJoinListCount(joinListState, condition) { v -> searchTextState.value = "결과보기 (${String.format("%d건", v)})" }
    }
}
