package app.injection3;

import com.telrerex.view.bookingmanager.BMNordaLixListActivity;

/**
 * Fills the dependencies of a BMNordaLixListActivity the caller already created; returns nothing.
 */
public interface BMNordaLixListActivityInjector {
    void injectBMNordaLixListActivity(
      BMNordaLixListActivity instance);
}
