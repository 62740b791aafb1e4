package com.dramedex.tf1.telrerex.view.main.viewmodel

/** Retry launched from the error action of the cancelled-bookings request. */
internal suspend fun MyBookingFgViewModel.CancelListRetryCoroutine(
    bookingId: Int?, cursor: Int?, limit: Int?
) = requestMybookCancelList(bookingId, cursor, limit)
