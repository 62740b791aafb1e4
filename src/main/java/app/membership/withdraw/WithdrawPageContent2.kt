/*
 * Builds the membership withdrawal page as one full-size box: the membership description in a top
 * column, a button anchored to the bottom, and up to two dialogs chosen by state flags. The state,
 * sheet state, side effect and possibly null model are fixed when the object is built and read
 * each time it is invoked.
 */
package app.membership.withdraw

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dramedex.tf1.telrerex.view.membership.viewmodel.MembershipWithdrawViewModel
import membership.sideeffect.MembershipWithdrawSideEffect
import membership.state.MembershipWithdrawState

class WithdrawPageContent2(
    private val state: MembershipWithdrawState,
    private val hostState: ModalBottomSheetState,
    private val sideEffect: MembershipWithdrawSideEffect,
    private val model: MembershipWithdrawViewModel?
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                UIMembershipDescription(uiState = state)
            }
            // The button is placed after the column in the same Box, so it is drawn over the
            // column, pinned to the bottom center.
            UIBottomButton(modifier = Modifier.align(Alignment.BottomCenter), state, hostState)

            // Reading the flag's value during composition makes each change recompose this
            // content, which shows or hides the dialog.
            if (state.showWithdrawDialog.value) {
                UIMembershipWithDrawDialog(state, sideEffect, RequestWithdrawFromDialogAction(model, state))
            }

            if (state.showWithdrawCancelDialog.value) {
                UIMembershipWithDrawCancelDialog(state)
            }
        }
    }
}
