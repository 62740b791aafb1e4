/*
 * Declares one method that injects dependencies into a BMHomeActivity.
 */
package app.injection3;

import com.telrerex.view.bookingmanager.BMHomeActivity;

public interface BMHomeActivityInjector {
  void injectBMHomeActivity(BMHomeActivity instance);
}
