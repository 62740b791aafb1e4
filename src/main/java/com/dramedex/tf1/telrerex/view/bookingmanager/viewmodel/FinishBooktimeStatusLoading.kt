/*
 * Ends a booking-time status load by clearing the progress flag and then passing true to the
 * consumer.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import io.reactivex.functions.Consumer

internal suspend fun BMMyMidazoListViewModel.finishBooktimeStatusLoading(consumer: Consumer<Boolean>) {
    isProgress.value = false
    consumer.accept(true)
}
