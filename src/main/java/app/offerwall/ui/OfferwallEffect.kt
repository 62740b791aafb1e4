/*
 * Sealed effect type; its one case carries an untyped error payload.
 */
package app.offerwall.ui

sealed class OfferwallEffect {
    class Error(val error: Any?) : OfferwallEffect()
}
