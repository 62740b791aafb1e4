/*
 * Four tabs, each pairing a display label with a zero-based index from 0 to 3.
 */
package com.telrerex.view.main.composeui.mybook

enum class BookingPlusTab(val text: String, val index: Int) {
    OPEN_TEE_SUBSCRIPTION("오픈런 청약", 0),
    REMAIN_TEE_SUBSCRIPTION("잔여티 청약", 1),
    RESERVATION_MANAGER("예약매니저", 2),
    MIDAZO_OPEN_ALRAM("티타임 오픈 알림", 3)
}
