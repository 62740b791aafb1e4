/*
 * Renders UIAutoPayView with its back button shown, sharing the activity's view model and nav
 * controller.
 */
package com.dramedex.tf1.telrerex.view.payment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.telrerex.view.payment.composeui.UIAutoPayView

class AutoPayViewContent(
    private val activity: AutoPayActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(transitionHolder: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        UIAutoPayView(
            act = activity,
            navController = navController,
            vm = activity.vm,
            isBackVisible = true,
            onBackClick = BackOrFinishCallback(activity, navController)
        )
    }
}
