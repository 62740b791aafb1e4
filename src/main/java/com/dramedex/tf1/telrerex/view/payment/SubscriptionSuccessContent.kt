/*
 * Renders the subscription success screen with the activity and its shared view model.
 */
package com.dramedex.tf1.telrerex.view.payment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.telrerex.view.payment.composeui.UISubscriptionSuccessView

class SubscriptionSuccessContent(private val activity: AutoPayActivity) {

    @Composable
    operator fun invoke(transitionHolder: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Unlike the membership success screen, back here only finishes this activity through
        // SuccessFinishAction, with no refresh requests.
        UISubscriptionSuccessView(
            act = activity,
            vm = activity.vm,
            onBackClick = SuccessFinishAction(activity)
        )
    }
}
