/*
 * Clears the show-more-bottom flag in both the local Compose state and the view model; a null view
 * model skips the second write.
 */
package com.telrerex.view.join.composeui

import androidx.compose.runtime.MutableState
import app.joinlist.JoinListState

internal class MoreBottomHider(private val joinListState: JoinListState,private val showMoreBottomState: MutableState<Boolean>):()->Unit {
    override fun invoke() {
        showMoreBottomState.value = false
        joinListState.vm?.isShowMoreBottom?.value = false
    }
}
