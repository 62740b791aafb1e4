/*
 * Clears the progress flag, then gives ErrorCodes.takeAction an empty JsonObject and a callback
 * that requests the list with no arguments.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

internal class NordaLixListLoadAction(
    private val model: MainResPlusViewModel,
) {
    operator fun invoke() {
        model.isProgress.value = false
        ErrorCodes.takeAction(model.act, JsonObject()) { model.requestNordaLixList() }
    }
}
