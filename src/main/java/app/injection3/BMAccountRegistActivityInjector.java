/*
 * Declares a single void method that takes a BMAccountRegistActivity to inject.
 */
package app.injection3;

import com.telrerex.view.bookingmanager.BMAccountRegistActivity;

public interface BMAccountRegistActivityInjector {
    void injectBMAccountRegistActivity(BMAccountRegistActivity activity);
}
