/*
 * Names two view states as plain constants with no extra data.
 */
package com.telrerex.view.main.composeui.mybook

enum class CANCEL_PAY_VIEW_STATE {
    BOOK_CANCEL_INFO,
    BOOK_CANCEL_NOTI;
}
