/*
 * Passes the filter condition to the list state's search condition, then dismisses; the
 * more-bottom flag is left unchanged.
 */
package com.telrerex.view.join.composeui

import androidx.compose.runtime.MutableState
import app.joinlist.JoinListState
import com.dramedex.tf1.telrerex.data.model.join.JoinSearchCondition

internal class SearchCommitAndRun(private val joinListState: JoinListState, private val onDismiss:() -> Unit, private val filterConditionState: MutableState<JoinSearchCondition>):()->Unit {
     override fun invoke() {
        joinListState.searchCondition.set(filterConditionState.value)
        onDismiss()
    }
}
