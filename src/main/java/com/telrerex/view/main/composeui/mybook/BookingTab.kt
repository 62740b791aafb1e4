/*
 * Three booking tabs, each with a display label and a zero-based index.
 */
package com.telrerex.view.main.composeui.mybook

enum class BookingTab(val text: String, val idx: Int) {
    MY_BOOKING("예약내역", 0),
    BOOKING_PLUS("신청내역", 1),
    BOOKING_CANCEL("취소/환불내역", 2)
}
