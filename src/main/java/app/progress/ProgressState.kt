/*
 * Two singleton states tell observers whether progress should show.
 */
package app.progress

/**
 * Sealed, so a when over it covers both cases.
 */
sealed class ProgressState {
    data object HideProgress : ProgressState()
    data object ShowProgress : ProgressState()
}
