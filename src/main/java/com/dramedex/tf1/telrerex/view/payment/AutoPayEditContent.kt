/*
 * Renders UIAutoPayView as a navigation destination with the activity's shared view model, leaving
 * isBackVisible at the view's default.
 */
package com.dramedex.tf1.telrerex.view.payment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.telrerex.view.payment.composeui.UIAutoPayView

class AutoPayEditContent(
    private val activity: AutoPayActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(transitionHolder: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        UIAutoPayView(
            act = activity,
            navController = navController,
            vm = activity.vm,
            onBackClick = FinishOnResultCallback(activity)
        )
    }
}
