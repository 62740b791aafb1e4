package app.injection3;

import com.telrerex.view.bookingmanager.BMMidazoListActivity;

/**
 * Fills the injected fields of an already created BMMidazoListActivity.
 */
public interface BMMidazoListActivityInjector {
    void injectBMMidazoListActivity(BMMidazoListActivity activity);
}
