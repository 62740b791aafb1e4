/*
 * Clears the progress flag and hands ErrorCodes.takeAction an empty JsonObject as the error, with
 * a lambda that re-sends the second-set match push using the same two parameters.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.JsonObject

internal class ErrorPushFallbackAction(
    private val model: MainResPlusViewModel,
    private val firstParam: String,
    private val secondParam: String,
) {
    fun execute() {
        model.isProgress.value = false
        ErrorCodes.takeAction(model.act, JsonObject()) {
            model.requestMatchSecondSetPush(firstParam, secondParam)
        }
    }
}
