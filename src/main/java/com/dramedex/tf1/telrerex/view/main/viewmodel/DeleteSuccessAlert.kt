/*
 * Shows a fixed alert on model.act. When the alert's action runs, it logs an analytics event
 * chosen by the booking-plus tab selected at that moment.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.telrerex.helper.LogHelper
import com.telrerex.view.main.composeui.mybook.BookingPlusTab

internal fun deleteSuccessAlert(model: MyBookingFgViewModel) {
    model.act.showAlert("\uc815\uc0c1\uc801\uc73c\ub85c \uc0ad\uc81c\ub418\uc5c8\uc2b5\ub2c8\ub2e4.", null) {
        // Only the open-tee and remaining-tee subscription tabs log an event. Any other value logs
        // nothing.
        when (model.selectedBookingPlusTab.value) {
            BookingPlusTab.OPEN_TEE_SUBSCRIPTION -> {
                LogHelper.getInstance().setLog(LogHelper.EventName.Aplhistory_openrun_delete_ok_tap.name)
            }

            BookingPlusTab.REMAIN_TEE_SUBSCRIPTION -> {
                LogHelper.getInstance().setLog(LogHelper.EventName.Aplhistory_leftTee_delete_ok_tap.name)
            }

            else -> {}
        }
    }
}
