/*
 * Declares one method that fills dependencies into an existing BMPaymentActivity.
 */
package app.injection3;

import com.telrerex.view.bookingmanager.BMPaymentActivity;

public interface BMPaymentActivityInjector {
    void injectBMPaymentActivity(
      BMPaymentActivity instance);
}
