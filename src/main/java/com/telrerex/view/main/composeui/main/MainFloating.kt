/*
 * Defines the events and the mutable state for the floating area on the main screen, plus a
 * composable that picks what to draw from the current event. The three CyvaVia events go to
 * `UIMainFloatingCyvaVia`. `BannerShownEvent` logs a show and draws the banner from
 * `state.banner`, and `IdleEvent` draws nothing. Child composables report back through
 * `onEventSent`.
 */
package com.telrerex.view.main.composeui.main

import com.dramedex.tf1.telrerex.view.main.composeui.main.UIMainFloatingBanner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.view.main.composeui.main.UIMainFloatingCyvaVia

object MainFloating {

    sealed class MainFloatingEvent {
        object CyvaViaEvent : MainFloatingEvent()
        object CyvaViaOpenEvent : MainFloatingEvent()
        object CyvaViaDoneEvent : MainFloatingEvent()
        object CyvaViaRequestEvent : MainFloatingEvent()
        object BannerShownEvent : MainFloatingEvent()
        object FloatingCloseEvent : MainFloatingEvent()
        object IdleEvent : MainFloatingEvent()
        data class ClickFloatingBanner(val banner: Banner) : MainFloatingEvent()
    }


    /**
     * Both fields are `var`, so callers can update the state in place without copying it.
     */
    data class State(
        var cyvaViaText: String = "",
        var banner: Banner = Banner()
    )

    /**
     * FloatingCloseEvent, CyvaViaRequestEvent and ClickFloatingBanner match no branch and draw
     * nothing.
     */
    @Composable
    fun ContentView(event: MainFloatingEvent, state: State, onEventSent: (MainFloatingEvent) -> Unit) {
        /**
         * All three CyvaVia events reach one composable, which gets the event itself so it can
         * tell them apart.
         */
        if(event is MainFloatingEvent.CyvaViaOpenEvent || event is MainFloatingEvent.CyvaViaDoneEvent || event is MainFloatingEvent.CyvaViaEvent) {
            UIMainFloatingCyvaVia(event, state, onEventSent)
        }
        else if(event is MainFloatingEvent.IdleEvent) {
            // nothing
        }
        else if(event is MainFloatingEvent.BannerShownEvent) {
            // Because the key is constant, the log runs once each time this branch enters
            // composition, not on every recomposition.
            LaunchedEffect(true) {
                val banner = state.banner
                // The log key embeds `baSeq`. For example, a `baSeq` of 7 yields
                // "rbb7_test1_show", which is followed by name and `eventSeq` key–value pairs.
                LogHelper.getInstance().setLog("rbb${banner.baSeq}_test1_show", "bannerName", banner.name, "seq", banner.eventSeq.toString())
            }
            UIMainFloatingBanner(state, onEventSent)
        }
    }
}
