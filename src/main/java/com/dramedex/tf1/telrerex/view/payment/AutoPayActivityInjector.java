/*
 * Entry point through which a generated component injects an AutoPayActivity's fields.
 */
package com.dramedex.tf1.telrerex.view.payment;

public interface AutoPayActivityInjector {
    void injectAutoPayActivity(AutoPayActivity autoPayActivity);
}
