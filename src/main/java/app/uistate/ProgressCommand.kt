/*
 * Two singleton commands, one to show progress and one to hide it.
 */
package app.uistate

sealed class ProgressCommand {
    data object ShowProgress : ProgressCommand()
    data object HideProgress : ProgressCommand()
}
