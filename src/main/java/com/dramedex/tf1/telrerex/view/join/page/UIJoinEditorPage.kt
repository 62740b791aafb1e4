/*
 * Renders a join-flow screen from one immutable State and sends child-page actions back up through
 * one event callback. Content puts up to three full-size crossfading layers: the loaded page, an
 * error message and a progress spinner. Each layer has its own flag in State. OnSuccessful picks
 * the child page from subPage and gives it its own slice of State. Each child's actions are
 * wrapped in the matching Event variant, so one handler upstream can dispatch by type.
 */
package com.dramedex.tf1.telrerex.view.join.page

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.join.deposit.JoinPaymentPage
import app.join.deposit.JoinResultPage
import app.join.deposit.RecruitPage

object UIJoinEditorPage {

    /**
     * None matches no branch in OnSuccessful, so the centered box stays empty.
     */
    enum class SubPage {
        None,
        Recruit,
        Payment,
        Result
    }
    /**
     * The defaults describe the loading case: networking is true, there is no data and no error,
     * so a fresh State shows only the spinner.
     */
    data class State(
        val networking: Boolean = true,
        val hasData: Boolean = false,
        val error: String = "",
        val subPage: SubPage = SubPage.None,
        val recruitState: RecruitPage.State = RecruitPage.State(),
        val paymentState: JoinPaymentPage.State = JoinPaymentPage.State(),
        val resultState: JoinResultPage.State = JoinResultPage.State()
    )

    /**
     * Each variant carries one child page's action, so the parent handler can tell which page sent
     * it.
     */
    sealed class Event {
        data class RecruitEvent(val subEvent: RecruitPage.Action) : Event()
        data class PaymentEvent(val subEvent: JoinPaymentPage.Action) : Event()
        data class ResultEvent(val subEvent: JoinResultPage.JoinResultAction) : Event()
    }


    @Composable
    private fun OnSuccessful(
        state: State,
        event: (Event) -> Unit
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // subPage None falls to else, so nothing is drawn even when hasData is true.
            when (state.subPage) {
                SubPage.Recruit -> {
                    RecruitPage.Content(
                        state = state.recruitState,
                        event = { subEvent -> event(Event.RecruitEvent(subEvent = subEvent)) }
                    )
                }
                SubPage.Payment -> {
                    JoinPaymentPage.Content(
                        state = state.paymentState,
                        event = { subEvent -> event(Event.PaymentEvent(subEvent = subEvent)) }
                    )
                }
                SubPage.Result -> {
                    JoinResultPage.Content(
                        state = state.resultState,
                        event = { subEvent -> event(Event.ResultEvent(subEvent = subEvent)) }
                    )
                }
                else -> {}
            }

        }
    }

    @Composable
    fun Content(
        state: State,
        event: (Event) -> Unit
    ) {

        // The Boolean is the Crossfade target, so a fade runs only when hasData flips.
        Crossfade(targetState = state.hasData, modifier = Modifier.fillMaxSize(), label = "successful") {
            if (it) {
                OnSuccessful(state = state, event = event)
            }
        }

        // An empty string means no error, and any non-empty message is shown as centered text.
        Crossfade(targetState = state.error.isNotEmpty(), modifier = Modifier.fillMaxSize(), label = "failure") {
            if (it) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = state.error)
                }
            }
        }

        // The spinner depends only on networking, not on hasData or error, so it can appear
        // together with the other layers.
        Crossfade(targetState = state.networking, modifier = Modifier.fillMaxSize(), label = "progress") {
            if (it) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            }
        }

    }



}
