package app.di4;

import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaActivity;

/**
 * Entry point that fills the fields of a CyvaViaActivity passed in by the caller.
 */
public interface CyvaViaActivityInjector {
    void injectCyvaViaActivity(CyvaViaActivity instance);
}
