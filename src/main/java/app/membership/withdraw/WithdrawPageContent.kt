/*
 * Renders the withdraw screen body in a full-size box. It shows the benefit description page or
 * the completion view, chosen by page state, each with a bottom button overlaid, followed by
 * whichever dialogs their flags enable. Reading viewStateRef's MutableState during composition
 * makes the body recompose when the page state changes.
 */
package app.membership.withdraw

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import membership.state.MembershipWithdrawState
import membership.sideeffect.MembershipWithdrawSideEffect
import com.dramedex.tf1.telrerex.view.membership.state.VIEW_STATE
import com.dramedex.tf1.telrerex.view.membership.viewmodel.MembershipWithdrawViewModel
import kotlin.jvm.internal.Ref

class WithdrawPageContent(val viewStateRef:Ref.ObjectRef<MutableState<VIEW_STATE>>, val state:MembershipWithdrawState , val banner:ModalBottomSheetState, val sideEffect:MembershipWithdrawSideEffect, val model:MembershipWithdrawViewModel?): @Composable (PaddingValues)->Unit{
    @Composable
    override fun invoke(paddingValues: PaddingValues){
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ){
            // Any state other than these two draws no page, but the dialogs below can still show.
            when(viewStateRef.element.value){
                VIEW_STATE.MEMBERSHIP_BENEFIT_DESCRIPTION->{
                    Column(
                        modifier = Modifier
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ){
                        UIMembershipWithDrawFirstPage(state)
                    }
                    // Placed after the Column in the same Box, so it draws on top of the page
                    // content, pinned to the bottom centre.
                    UIBottomButton(Modifier.align(Alignment.BottomCenter),state,banner)
                }
                VIEW_STATE.MEMBERSHIP_WITHDRAW_COMPLETE->{
                    Column(
                        modifier = Modifier
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ){
                        UIMembershipWithDrawCompleteView(resultInfo = state.resultInfo)
                    }
                    UIBottomButton(Modifier.align(Alignment.BottomCenter),state,banner)
                }
                else->{}
            }

            // Dialogs come last so they draw over the page. Each flag is checked separately, so
            // both dialogs can show at once.
            if(state.showWithdrawDialog.value){
                // The submit action reads the selected code and message only when invoked, not
                // when the dialog is composed.
                UIMembershipWithDrawDialog(state,sideEffect, onSubmit = RequestWithdrawFromDialogAction(model,state))
            }

            if(state.showWithdrawCancelDialog.value){
                UIMembershipWithDrawCancelDialog(state)
            }
        }
    }
}
