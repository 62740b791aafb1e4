/*
 * Entry point through which a component injects a PaymentWebActivity's fields.
 */
package com.dramedex.tf1.telrerex.view.payment;

public interface PaymentWebActivityInjector {
    void injectPaymentWebActivity(PaymentWebActivity paymentWebActivity);
}
