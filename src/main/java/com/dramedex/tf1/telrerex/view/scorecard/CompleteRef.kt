/*
 * Exposes the activity's completion step as a no-argument function that forwards each call.
 */
package com.dramedex.tf1.telrerex.view.scorecard

class CompleteRef(private val activity: ScoreCardShareActivity) : () -> Unit {
    override fun invoke() {activity.onComplete()}
}
