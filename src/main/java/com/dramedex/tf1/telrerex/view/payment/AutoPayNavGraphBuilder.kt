/*
 * Registers the auto-pay, subscription, lock, keypad and membership screens in a navigation graph,
 * one route for each AutoPayViewModel.AutoPayDestination value used here. Each route string comes
 * from that value's destination property. Most routes build a screen wrapper from the shared
 * activity and, for most screens, the navController, then invoke that wrapper with the
 * composable's scope and back stack entry. The miss-pay route is handled differently: it calls
 * UISubscriptionMissView directly and passes it the activity's view model and an ExitAction for
 * back presses.
 */
package com.dramedex.tf1.telrerex.view.payment

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.telrerex.view.payment.composeui.UISubscriptionMissView
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel

/**
 * Implements (NavGraphBuilder) -> Unit so the whole graph can be supplied as one function object.
 * The activity and controller it holds are shared by every screen it registers.
 */
class AutoPayNavGraphBuilder(private val activity: AutoPayActivity, private val navController: NavHostController) : (NavGraphBuilder) -> Unit {
    /**
     * Adds 18 composable destinations, each keyed by its route string. Content lambdas run only
     * when a destination is composed, so no screen wrapper is built here.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.composable(
            route = AutoPayViewModel.AutoPayDestination.UI_SUBSCRIPTION_AUTO_PAY_VIEW.destination,
            content = { AutoPayMainComposable(activity, navController)(this, it) }
        )
        navGraphBuilder.composable(
            route = AutoPayViewModel.AutoPayDestination.UI_SUBSCRIPTION_MISS_AUTO_PAY_VIEW.destination,
            content = { AutoPayViewContent(activity, navController)(this, it) }
        )
        navGraphBuilder.composable(
            route = AutoPayViewModel.AutoPayDestination.UI_MANAGER_AUTO_PAY_VIEW.destination,
            content = { AutoPayEditContent(activity, navController)(this, it) }
        )
        navGraphBuilder.composable(
            route = AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_CONFIRM_VIEW.destination,
            content = { AutoPayConfirmContent(activity, navController)(this, it) }
        )
        // The manage screen gets only the activity, as do the success, keypad and membership-join
        // screens below. None of these is handed the navController.
        navGraphBuilder.composable(
            route = AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_MANAGE_VIEW.destination,
            content = { AutoPayManageContent(activity)(this, it) }
        )
        navGraphBuilder.composable(
            route = AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_LIST_VIEW.destination,
            content = { AutoPayListContent(activity, navController)(this, it) }
        )
        navGraphBuilder.composable(
            route = AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_LIST_MANAGE_VIEW.destination,
            content = { NordaLixManageContent(activity, navController)(this, it) }
        )
        navGraphBuilder.composable(
            route = AutoPayViewModel.AutoPayDestination.UI_SUBSCRIPTION_SUCCESS_VIEW.destination,
            content = { SubscriptionSuccessContent(activity)(this, it) }
        )
        // This is the only route that ignores its back stack entry and calls a composable directly
        // instead of going through a wrapper object.
        navGraphBuilder.composable(
            route = AutoPayViewModel.AutoPayDestination.UI_SUBSCRIPTION_MISS_PAY_VIEW.destination,
            content = { backStackEntry ->
                UISubscriptionMissView(
                    act = activity,
                    vm = activity.vm,
                    navController = navController,
                    onBackPressed = ExitAction(activity)
                )
            }
        )
        // The lock and keypad routes each map to their own wrapper, so the add, edit, register and
        // remove variants are separate destinations.
        navGraphBuilder.composable(
            route = AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_ADD_LOCK_VIEW.destination,
            content = { AutoPayAddLockComposable(activity, navController)(this, it) }
        )
        navGraphBuilder.composable(
            route = AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_EDIT_LOCK_VIEW.destination,
            content = { AutoPayEditLockComposable(activity, navController)(this, it) }
        )
        navGraphBuilder.composable(
            route = AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_KEYPAD_VIEW.destination,
            content = { AutoPayKeypadComposable(activity)(this, it) }
        )
        navGraphBuilder.composable(
            route = AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_KEYPAD_REGIST_VIEW.destination,
            content = { AutoPayRegistKeypadComposable(activity, navController)(this, it) }
        )
        navGraphBuilder.composable(
            route = AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_KEYPAD_ADD_VIEW.destination,
            content = { AutoPayAddKeypadComposable(activity, navController)(this, it) }
        )
        navGraphBuilder.composable(
            route = AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_KEYPAD_EDIT_VIEW.destination,
            content = { AutoPayEditKeypadComposable(activity, navController)(this, it) }
        )
        navGraphBuilder.composable(
            route = AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_KEYPAD_REMOVE_VIEW.destination,
            content = { AutoPayRemoveKeypadComposable(activity, navController)(this, it) }
        )
        navGraphBuilder.composable(
            route = AutoPayViewModel.AutoPayDestination.UI_MEMBERSHIP_AUTO_PAY_VIEW.destination,
            content = { AutoPayMembershipComposable(activity, navController)(this, it) }
        )
        navGraphBuilder.composable(
            route = AutoPayViewModel.AutoPayDestination.UI_MEMBERSHIP_JOIN_SUCCESS_VIEW.destination,
            content = { MembershipJoinSuccessContent(activity)(this, it) }
        )
    }
}
