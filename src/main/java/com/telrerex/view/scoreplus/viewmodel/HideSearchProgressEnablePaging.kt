/*
 * Clears the bound progress flag and sets the bound paging flag to true in one step.
 */
package com.telrerex.view.scoreplus.viewmodel

internal class HideSearchProgressEnablePaging(private val model: ScorePlusViewModel) {
    fun execute() {
        model.vBindOnProgress.value = false
        model.vBindEndCanPaging2.value = true
    }
}
