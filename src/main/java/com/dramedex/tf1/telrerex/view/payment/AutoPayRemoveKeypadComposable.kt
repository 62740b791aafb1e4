/*
 * Renders the removal keypad by passing the remove-keypad destination and the activity's view
 * model to UIAutoPayKeypadView. The keypad's Boolean result goes to AutoPayRemoveKeypadResult,
 * which either finishes the whole activity or pops back one screen.
 */
package com.dramedex.tf1.telrerex.view.payment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.dramedex.tf1.telrerex.view.payment.composeui.UIAutoPayKeypadView

internal class AutoPayRemoveKeypadComposable(
    private val activity: AutoPayActivity,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(transitionHolder: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        UIAutoPayKeypadView(
            com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_KEYPAD_REMOVE_VIEW,
            activity.vm,
            AutoPayRemoveKeypadResult(activity, navController)
        )
    }
}
