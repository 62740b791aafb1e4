/*
 * Names five view states as plain constants with no attached data.
 */
package com.telrerex.view.main.composeui.mybook

enum class CANCEL_VIEW_STATE {
    JOIN_NOTI,
    BOOK_CANCEL_NOTI,
    BOOK_CANCEL_COUNT_NOTI,
    BOOK_CANCEL_INFO,
    BOOK_CANCEL_REASON;
}
