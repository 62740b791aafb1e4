/*
 * Declares one method that injects dependencies into a BMCertificationActivity.
 */
package app.injection3;

import com.telrerex.view.bookingmanager.BMCertificationActivity;

public interface BMCertificationActivityInjector {
  void injectBMCertificationActivity(BMCertificationActivity instance);
}
