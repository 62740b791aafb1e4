package com.dramedex.tf1.telrerex.view.main.viewmodel

/** Retry coroutine launched when a server error is returned on the booking-list request. */
internal suspend fun MyBookingFgViewModel.BookingListRetryCoroutine(
    invoiceId: Int?, cursor: Int?, bookingType: String?
) = requestMybookList(invoiceId, cursor, bookingType)
