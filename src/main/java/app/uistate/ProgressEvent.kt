/*
 * Progress show and hide events, plus a Refresh event carrying a flag that defaults to false.
 */
package app.uistate

sealed class ProgressEvent {
    data class Refresh(val isRefresh: Boolean = false) : ProgressEvent()
    data object ShowProgress : ProgressEvent()
    data object HideProgress : ProgressEvent()
}
