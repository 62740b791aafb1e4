/*
 * Wraps the activity's back handling as a no-argument function, forwarding each call.
 */
package com.dramedex.tf1.telrerex.view.scorecard

class BackPressedRef(private val activity: ScoreCardShareActivity) : () -> Unit {
    override fun invoke() {activity.onBackPressed()}
}
