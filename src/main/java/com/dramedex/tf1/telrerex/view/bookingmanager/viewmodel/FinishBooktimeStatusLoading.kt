package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import io.reactivex.functions.Consumer as Consumer2

internal suspend fun BMMyMidazoListViewModel.finishBooktimeStatusLoading(consumer: Consumer2<Boolean>) {
    isProgress.value = false
    // Success reaches the caller only after the spinner is cleared.
    consumer.accept(true)
}
