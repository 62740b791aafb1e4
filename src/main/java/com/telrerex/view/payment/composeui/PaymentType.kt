/*
 * Enumerates the payment flow kinds, each carrying a string code through its paymentType property
 * for use wherever a text form is needed.
 */
package com.telrerex.view.payment.composeui

enum class PaymentType(val paymentType: String) {
    MISSING_PAY("IS_MISSING_PAY"),
    SELF_CHECKOUT_PAY("SELF_CHECKOUT_PAY"),
    MEMBERSHIP_PAY("MEMBERSHIP_PAY"),
    MEMBERSHIP_MANAGE_PAY("MEMBERSHIP_MANAGE_PAY"),
    DATA_CLASS("DATA_CLASS"),
    SUBSCRIPTION_AND_AUTOMATCHING_PAY("SUBSCRIPTION_AND_AUTOMATCHING_PAY");
}
