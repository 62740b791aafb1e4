/*
 * Declares composition locals for the activity and view model; reading either without a provider
 * supplying it throws IllegalStateException via error.
 */
package app.elritro

import androidx.compose.runtime.compositionLocalOf
import com.telrerex.view.elritro.ElriTroActivity
import com.dramedex.tf1.telrerex.view.elritro.viewmodel.ElriTroViewModel

val LocalElriTroActivity = compositionLocalOf<ElriTroActivity> {
    error("Invalid LocalElriTroActivity")
}

val LocalElriTroViewModel = compositionLocalOf<ElriTroViewModel> {
    error("Invalid LocalElriTroViewModel")
}
