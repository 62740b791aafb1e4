/*
 * Renders the add-flow keypad by passing the add-keypad destination and the activity's view model
 * to UIAutoPayKeypadView. The keypad's Boolean result goes to AutoPayAddKeypadResult, which either
 * finishes the whole activity or pops back one screen.
 */
package com.dramedex.tf1.telrerex.view.payment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.dramedex.tf1.telrerex.view.payment.composeui.UIAutoPayKeypadView

internal class AutoPayAddKeypadComposable(
    private val activity: AutoPayActivity,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(transitionHolder: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        UIAutoPayKeypadView(
            com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_KEYPAD_ADD_VIEW,
            activity.vm,
            AutoPayAddKeypadResult(activity, navController)
        )
    }
}
