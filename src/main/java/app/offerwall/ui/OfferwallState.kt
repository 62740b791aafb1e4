/*
 * Immutable offerwall screen state: fetched ticket, ad-visibility flag, loading flag.
 */
package app.offerwall.ui

import com.dramedex.tf1.telrerex.data.model.OfferwallTicket

data class OfferwallState(
    val offerwallTicket: OfferwallTicket? = null,
    val shouldShowBuzzFeedAD: Boolean = false,
    val loading: Boolean = false
)
