/*
 * Renders the confirm screen as a navigation destination, sharing the activity's view model and
 * nav controller with it.
 */
package com.dramedex.tf1.telrerex.view.payment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.telrerex.view.payment.composeui.UIAutoPayConfirmView

class AutoPayConfirmContent(
    private val activity: AutoPayActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(transitionHolder: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        UIAutoPayConfirmView(
            activity = activity,
            navController = navController,
            model = activity.vm,
            onBackClick = FinishAction(activity)
        )
    }
}
