/*
 * Entry point through which a component fills a PaymentActivity's dependencies.
 */
package com.dramedex.tf1.telrerex.view.payment;

public interface PaymentActivityInjector {

    void injectPaymentActivity(PaymentActivity paymentActivity);
}
