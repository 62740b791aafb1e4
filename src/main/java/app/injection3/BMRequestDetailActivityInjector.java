/*
 * Declares one method that fills dependencies into an existing BMRequestDetailActivity.
 */
package app.injection3;

import com.telrerex.view.bookingmanager.BMRequestDetailActivity;

public interface BMRequestDetailActivityInjector {
    void injectBMRequestDetailActivity(
      BMRequestDetailActivity instance);
}
