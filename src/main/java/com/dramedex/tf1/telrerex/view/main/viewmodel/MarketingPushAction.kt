/*
 * Clears the progress flag, updates the marketing-receive setting when the type is marketingYN,
 * and reports "ok" to the optional callback.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import io.reactivex.functions.Consumer

internal class MarketingPushAction(
    private val model: MainResPlusViewModel,
    private val type: String,
    private val value: String,
    private val callback: Consumer<String>?,
) {
    fun execute() {
        model.isProgress.value = false
        if (type == "marketingYN") {
            // Only an exact "Y" turns receipt on, so "N", "y" or empty turn it off.
            model.pushNotificationHelper.pushMarketingReceive(value == "Y")
        }
        // Sent for every type, not only marketingYN.
        callback?.accept("ok")
    }
}
