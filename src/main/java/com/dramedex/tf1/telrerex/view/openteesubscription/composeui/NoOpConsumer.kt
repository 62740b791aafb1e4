/*
 * Focus-change callback that does nothing with any focus state it receives.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import androidx.compose.ui.focus.FocusState

private object NoOpConsumer : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
    }
}
