/*
 * Wraps the activity's requestDeletePlan call as a no-argument callback object.
 */
package com.dramedex.tf1.telrerex.view.nordalix

internal class ManageFunction(
    private val activity: NordaLixDetailActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.requestDeletePlan()
    }
}
