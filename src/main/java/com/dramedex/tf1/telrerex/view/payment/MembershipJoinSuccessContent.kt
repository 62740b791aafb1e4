/*
 * Renders the membership-join success screen from the activity's payload, passing it the banner
 * and the ready product's code.
 */
package com.dramedex.tf1.telrerex.view.payment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.telrerex.view.payment.composeui.UIMembershipJoinSuccessView

class MembershipJoinSuccessContent(private val activity: AutoPayActivity) {

    @Composable
    operator fun invoke(transitionHolder: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        UIMembershipJoinSuccessView(
            activity = activity,
            banner = activity.mPayload.banner,
            prodCode = activity.mPayload.membershipReadyInfo.productInfo.prodCode,
            onBackClick = AutoPayCloseAction(activity)
        )
    }
}
