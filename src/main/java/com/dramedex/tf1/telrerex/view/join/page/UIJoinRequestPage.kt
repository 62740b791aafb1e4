/*
 * Renders a join-request flow from one immutable State and reports user actions through one
 * callback. Page layers three crossfades keyed on hasData, a non-empty error and networking. When
 * hasData is true, OnSuccessful picks one of four child pages by subPage. Each child page's state
 * lives in State, and its actions are wrapped in the matching Event subclass. The caller therefore
 * handles every action in one place and moves between steps by supplying a new State.
 */
package com.dramedex.tf1.telrerex.view.join.page

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.join.deposit.DepositPage
import app.join.deposit.JoinPaymentPage
import app.join.deposit.JoinResultPage
import app.join.deposit.ParticipationPage

object UIJoinRequestPage {
    // 0: None
    // 1: Participation - ParticipationPage
    // 2: Deposit - DepositPage
    // 3: 결재
    // 4: 결과
    enum class SubPage {
        /**
         * None is the default step and shows nothing, even when hasData is true.
         */
        None,
        Participation, Deposit, Payment, Result
    }

    /**
     * All four child states are kept here at the same time, so the data for a step stays in State
     * while another step is shown. The defaults start with networking true and hasData false, so
     * only the loading crossfade shows at first.
     */
    data class State(
        val networking: Boolean = true,
        val hasData: Boolean = false,
        val error: String = "",

        val subPage: SubPage = SubPage.None,

        val participationState: ParticipationPage.State = ParticipationPage.State(),
        val depositState: DepositPage.DepositPageState = DepositPage.DepositPageState(),
        val paymentState: JoinPaymentPage.State = JoinPaymentPage.State(),
        val resultState: JoinResultPage.State = JoinResultPage.State()
    )

    /**
     * Each subclass wraps exactly one child page's action type, so the handler can tell which step
     * an action came from.
     */
    sealed class Event {
        data class ParticipationEvent(val subEvent: ParticipationPage.PageAction): Event()
        data class DepositEvent(val subEvent: DepositPage.DepositPageAction): Event()
        data class PaymentEvent(val subEvent: JoinPaymentPage.Action): Event()
        data class ResultEvent(val subEvent: JoinResultPage.JoinResultAction): Event()
    }

    @Composable
    fun Page(
        state: State,
        event: (Event) -> Unit
    ) {
        // The three crossfades are independent and full size, so with networking and hasData both
        // true the loader and the content are emitted together.
        Crossfade(
            modifier = Modifier.fillMaxSize(),
            targetState = state.hasData,
            label = "successful",
        ) { screen ->
            if (screen) OnSuccessful(
                state = state,
                event = event
            )
        }
        // An empty error string means no error. Any non-empty text switches this layer on and
        // shows that text centered.
        Crossfade(
            modifier = Modifier.fillMaxSize(),
            targetState = state.error.isNotEmpty(),
            label = "failure",
        ) { screen ->
            if (screen) Box(Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center) {
                Text(state.error)
            }
        }
        // The loader gets a new default state and a handler that does nothing, so it reports no
        // actions back.
        Crossfade(
            modifier = Modifier.fillMaxSize(),
            targetState = state.networking,
            label = "progress",
        ) { screen -> if (screen) LoadingPage.Page(LoadingPage.State(), {}) }
    }

    @Composable
    private fun OnSuccessful(
        state: State,
        event: (Event) -> Unit
    ) {
        val depositPageState = state.depositState
        val paymentState = state.paymentState
        val resultState = state.resultState

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            when (state.subPage) {
                SubPage.None -> {
                }

                SubPage.Participation -> {
                    // Each lambda turns the child's action into the parent Event before forwarding
                    // it, and the other three steps below follow the same pattern.
                    ParticipationPage.Content(
                        state = state.participationState,
                        event = { event(Event.ParticipationEvent(it)) }
                    )
                }

                SubPage.Deposit -> {
                    DepositPage.Content(
                        state = depositPageState,
                        event = {
                            event(Event.DepositEvent(it))
                        }
                    )
                }

                SubPage.Payment -> {
                    JoinPaymentPage.Content(
                        state = paymentState,
                        event = {
                            event(Event.PaymentEvent(it))
                        }
                    )
                }

                SubPage.Result -> {
                    JoinResultPage.Content(
                        state = resultState,
                        event = {
                            event(Event.ResultEvent(it))
                        }
                    )
                }
            }
        }
    }
}
