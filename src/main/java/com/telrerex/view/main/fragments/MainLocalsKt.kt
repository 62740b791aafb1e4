/*
 * Composition locals for the main activity and its view model; reading either without a provider
 * above fails with an error.
 */
package com.telrerex.view.main.fragments

import androidx.compose.runtime.compositionLocalOf
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel

val LocalMainActivityAct = compositionLocalOf<MainActivityKt> {
    error("Invalid LocalMainActivityAct")
}

val LocalMainResPlusViewModel = compositionLocalOf<MainResPlusViewModel> {
    error("Invalid LocalMainResPlusViewModel")
}
