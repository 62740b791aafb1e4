package com.dramedex.tf1.telrerex.view.main.viewmodel

/** Same retry, used by [CancelListEmptyErrorHandler]. */
internal suspend fun MyBookingFgViewModel.CancelListEmptyRetryCoroutine(
    bookingId: Int?, cursor: Int?, limit: Int?
) = requestMybookCancelList(bookingId, cursor, limit)
