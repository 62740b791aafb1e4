/*
 * Handles the add keypad's Boolean result: true finishes the whole activity, false pops one screen
 * off the navigation back stack.
 */
package com.dramedex.tf1.telrerex.view.payment

import androidx.navigation.NavController

internal class AutoPayAddKeypadResult(
    private val activity: AutoPayActivity,
    private val navController: NavController
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            activity.finish()
        } else {
            navController.popBackStack()
        }
    }
}
