/*
 * Shows the main auto-pay screen through UIAutoPayView, passing the activity, the nav controller,
 * the activity's view model and a false flag. Its Boolean result goes to AutoPayFinishOnResult,
 * which always finishes the activity and sets RESULT_OK only on true.
 */
package com.dramedex.tf1.telrerex.view.payment

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.telrerex.view.payment.composeui.UIAutoPayView

// Navigation destination content for the main auto-pay screen
internal class AutoPayMainComposable(
    private val activity: AutoPayActivity,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(transitionHolder: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        UIAutoPayView(activity, navController, activity.vm, false, AutoPayFinishOnResult(activity))
    }
}
