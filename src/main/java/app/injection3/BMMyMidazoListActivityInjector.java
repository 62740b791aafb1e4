package app.injection3;

import com.telrerex.view.bookingmanager.BMMyMidazoListActivity;

/**
 * Typed to BMMyMidazoListActivity, so callers pass the activity without an Object cast.
 */
public interface BMMyMidazoListActivityInjector {
  void injectBMMyMidazoListActivity(BMMyMidazoListActivity instance);
}
