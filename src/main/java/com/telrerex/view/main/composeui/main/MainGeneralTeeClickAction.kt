package com.telrerex.view.main.composeui.main

import com.telrerex.helper.AdjustEventHelper
import com.telrerex.view.bookingmanager.BMMidazoListActivity
import com.dramedex.tf1.telrerex.view.main.MainActivityKt

/**
 * Opens the midazo list without the filter argument the "all" buttons pass, then logs
 * main_generaltee_tap.
 */
internal class MainGeneralTeeClickAction(private val activity: MainActivityKt) : () -> Unit {
    override fun invoke() {
        BMMidazoListActivity.startActivity(activity)
        AdjustEventHelper.setLog(AdjustEventHelper.EventCode.main_generaltee_tap.value)
    }
}
