/*
 * Renders the auto-pay list view as a navigation destination, sharing the activity's view model
 * and nav controller with it.
 */
package com.dramedex.tf1.telrerex.view.payment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.telrerex.view.payment.composeui.UIAutoPayListView

class AutoPayListContent(
    private val activity: AutoPayActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(transitionHolder: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        UIAutoPayListView(
            act = activity,
            vm = activity.vm,
            navController = navController,
            onBackClick = ListFinishAction(activity)
        )
    }
}
