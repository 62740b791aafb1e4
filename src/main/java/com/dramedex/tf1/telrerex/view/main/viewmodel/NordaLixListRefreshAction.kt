/*
 * Clears the progress flag, then gives ErrorCodes.takeAction an empty JsonObject and a callback
 * that re-requests the list, forwarding withDialog.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

internal class NordaLixListRefreshAction(
    private val model: MainResPlusViewModel,
    private val withDialog: Boolean,
) {
    operator fun invoke() {
        model.isProgress.value = false
        ErrorCodes.takeAction(model.act, JsonObject()) { model.requestNordaLixList(withDialog) }
    }
}
