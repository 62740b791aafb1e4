/*
 * Defines the three tabs of the auto-pay list, each with a Korean label and an index.
 */
package com.telrerex.view.payment.composeui

enum class AutoPayListTab(val text : String, val idx:Int) {
    SINGLE_PAY("단건결제", 0),
    REGULAR_PAY("정기결제", 1),
    CHECKOUT_PAY("바로입장", 2)
}
