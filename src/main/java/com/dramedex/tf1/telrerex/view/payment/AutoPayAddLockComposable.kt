/*
 * Renders the add-flow lock screen through UIAutoPayLockView, handing it the activity, its view
 * model, the add-lock destination and the nav controller. Its completion callback is
 * AutoPayFinishAction, so completing this screen finishes the activity instead of navigating back.
 */
package com.dramedex.tf1.telrerex.view.payment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.telrerex.view.payment.composeui.UIAutoPayLockView

internal class AutoPayAddLockComposable(
    private val activity: AutoPayActivity,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(transitionHolder: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        UIAutoPayLockView(
            activity,
            activity.vm,
            com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_ADD_LOCK_VIEW,
            navController,
            AutoPayFinishAction(activity)
        )
    }
}
