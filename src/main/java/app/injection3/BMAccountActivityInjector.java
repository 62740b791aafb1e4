/*
 * Declares a single void method that takes a BMAccountActivity to inject.
 */
package app.injection3;

import com.telrerex.view.bookingmanager.BMAccountActivity;

public interface BMAccountActivityInjector {
    void injectBMAccountActivity(BMAccountActivity activity);
}
