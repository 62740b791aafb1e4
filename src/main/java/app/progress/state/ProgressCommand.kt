/*
 * Two commands that tell whether a progress indicator should be shown or hidden.
 */
package app.progress.state

sealed class ProgressCommand {
    data object ShowProgress : ProgressCommand()
    data object HideProgress : ProgressCommand()
}
