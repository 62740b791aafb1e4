/*
 * Renders the manage view from the activity's view model alone; with no nav controller passed, its
 * back action only finishes the activity.
 */
package com.dramedex.tf1.telrerex.view.payment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.telrerex.view.payment.composeui.UIAutoPayManageView

class AutoPayManageContent(private val activity: AutoPayActivity) {

    @Composable
    operator fun invoke(transitionHolder: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        UIAutoPayManageView(vm = activity.vm, onBackClick = ManageFinishAction(activity))
    }
}
