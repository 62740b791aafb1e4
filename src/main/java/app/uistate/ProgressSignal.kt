/*
 * Show and hide progress signals as two singleton objects.
 */
package app.uistate

sealed class ProgressSignal {
    data object ShowProgress : ProgressSignal()
    data object HideProgress : ProgressSignal()
}
