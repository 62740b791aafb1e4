/*
 * Composition locals for the hidden-list activity and result view model; reading either without an
 * enclosing provider throws through error().
 */
package app.hidden.compose

import androidx.compose.runtime.compositionLocalOf
import com.dramedex.tf1.telrerex.view.hidden.HiddenListActivity
import com.dramedex.tf1.telrerex.view.hidden.viewmodel.HiddenListResultViewModel

val LocalHiddenListActivity = compositionLocalOf<HiddenListActivity> {
    error("Invalid HiddenListActivity")
}

val LocalHiddenListResultViewModel = compositionLocalOf<HiddenListResultViewModel> {
    error("Invalid HiddenListResultViewModel")
}
