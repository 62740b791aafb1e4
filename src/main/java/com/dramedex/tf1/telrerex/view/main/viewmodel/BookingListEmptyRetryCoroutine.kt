package com.dramedex.tf1.telrerex.view.main.viewmodel

/** Retry wrapper used by [BookingListEmptyErrorHandler]. */
internal suspend fun MyBookingFgViewModel.BookingListEmptyRetryCoroutine(
    invoiceId: Int?, cursor: Int?, bookingType: String?
) = requestMybookList(invoiceId, cursor, bookingType)
