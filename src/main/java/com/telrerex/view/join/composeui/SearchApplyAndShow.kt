/*
 * Commits the pending search condition to the list state, flags the view model's more-bottom area
 * as shown, then dismisses.
 */
package com.telrerex.view.join.composeui

import androidx.compose.runtime.MutableState
import app.joinlist.JoinListState
import com.dramedex.tf1.telrerex.data.model.join.JoinSearchCondition

internal class SearchApplyAndShow(private val joinListState: JoinListState, private val onDismiss:()->Unit, private val searchConditionState: MutableState<JoinSearchCondition?>):()->Unit {

    override fun invoke() {
        // Throws if the state still holds null.
        joinListState.searchCondition.set(searchConditionState.value as JoinSearchCondition)
        joinListState.vm?.isShowMoreBottom?.value = true
        onDismiss()
    }

}
