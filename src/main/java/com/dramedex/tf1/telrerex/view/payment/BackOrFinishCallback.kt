/*
 * Back handler for the auto-pay navigation graph.
 */
package com.dramedex.tf1.telrerex.view.payment

import androidx.navigation.NavHostController

class BackOrFinishCallback(
    private val activity: AutoPayActivity,
    private val navController: NavHostController
) : (Boolean) -> Unit {

    override fun invoke(shouldFinish: Boolean) {
        if (shouldFinish) {
            activity.finish()
            return
        }

        // popBackStack returns false when nothing could be popped, so the activity is finished and
        // back still has an effect.
        if (!navController.popBackStack()) {
            activity.finish()
        }
    }
}
