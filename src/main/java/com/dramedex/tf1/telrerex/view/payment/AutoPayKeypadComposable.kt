/*
 * Renders the plain auto-pay keypad destination with the activity's view model. Unlike the add,
 * edit and remove keypads, it holds no nav controller, and AutoPayKeypadFinish ends the activity
 * whichever result comes back.
 */
package com.dramedex.tf1.telrerex.view.payment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dramedex.tf1.telrerex.view.payment.composeui.UIAutoPayKeypadView

internal class AutoPayKeypadComposable(
    private val activity: AutoPayActivity
) {
    @Composable
    operator fun invoke(transitionHolder: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        UIAutoPayKeypadView(
            com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_KEYPAD_VIEW,
            activity.vm,
            AutoPayKeypadFinish(activity)
        )
    }
}
