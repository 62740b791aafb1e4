/*
 * Logs the start-location tap first and then opens DepartureActivity from the given activity; with
 * a null activity the safe call skips the start.
 */
package com.telrerex.view.main.composeui.main

import android.content.Intent
import com.telrerex.helper.LogHelper
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.departure.DepartureActivity

internal class DepartureNavigationAction(
    private val activity: BaseActivity?,
) : () -> Unit {
    override fun invoke() {
        LogHelper.getInstance().setLog(LogHelper.EventName.main_startlocation_tap.name)
        val intent = Intent(activity, DepartureActivity::class.java)
        activity?.startActivity(intent)
    }
}
