/*
 * Two booking tabs, each carrying its display label text.
 */
package com.telrerex.view.main.composeui.mybook

enum class MyBookingTab(val text: String) {
    BOOKING("골프예약"),
    RESERVATION_MANAGER("예약매니저")
}
