/*
 * Wraps the activity's onBackPressed call as a no-argument callback object.
 */
package com.dramedex.tf1.telrerex.view.nordalix

internal class BackPressedFunction(
    private val activity: NordaLixDetailActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.onBackPressed()
    }
}
