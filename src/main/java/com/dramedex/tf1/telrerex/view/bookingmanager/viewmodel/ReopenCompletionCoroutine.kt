/*
 * Ends a reopen that succeeded by clearing the progress flag and passing true to the callback.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import io.reactivex.functions.Consumer

internal class ReopenCompletionCoroutine(
    private val model: BMMyMidazoListViewModel,
    private val callback: Consumer<Boolean>
) {
    fun execute() {
        model.isProgress.value = false
        callback.accept(true)
    }
}
