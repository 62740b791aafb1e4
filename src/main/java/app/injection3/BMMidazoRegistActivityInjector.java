package app.injection3;

import com.telrerex.view.bookingmanager.BMMidazoRegistActivity;

/**
 * Fills the injected fields of an already created BMMidazoRegistActivity.
 */
public interface BMMidazoRegistActivityInjector {
    void injectBMMidazoRegistActivity(BMMidazoRegistActivity activity);
}
