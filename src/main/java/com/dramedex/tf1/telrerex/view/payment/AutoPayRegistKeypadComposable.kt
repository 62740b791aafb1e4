/*
 * Renders the registration keypad by passing its destination and the activity's view model to
 * UIAutoPayKeypadView. AutoPayRegistResultAction handles the Boolean result: it updates the
 * pay-pass or processing state in the view model, then pops back or finishes.
 */
package com.dramedex.tf1.telrerex.view.payment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.dramedex.tf1.telrerex.view.payment.composeui.UIAutoPayKeypadView

internal class AutoPayRegistKeypadComposable(
    private val activity: AutoPayActivity,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(transitionHolder: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        UIAutoPayKeypadView(
            com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_KEYPAD_REGIST_VIEW,
            activity.vm,
            AutoPayRegistResultAction(activity, navController)
        )
    }
}
