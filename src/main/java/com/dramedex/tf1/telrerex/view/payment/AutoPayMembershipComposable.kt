/*
 * Shows the auto-pay membership screen by passing the activity, the nav controller and the
 * activity's view model to UIAutoPayMembership. No result callback is supplied from here.
 */
package com.dramedex.tf1.telrerex.view.payment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.telrerex.view.payment.composeui.UIAutoPayMembership

internal class AutoPayMembershipComposable(
    private val activity: AutoPayActivity,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(transitionHolder: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        UIAutoPayMembership(activity, navController, activity.vm)
    }
}
