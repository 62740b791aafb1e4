package app.di4;

import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaNameTagResultActivity;

/**
 * Entry point that fills the fields of a CyvaViaNameTagResultActivity passed in by the caller.
 */
public interface CyvaViaNameTagResultInjector {
    void injectCyvaViaNameTagResultActivity(CyvaViaNameTagResultActivity instance);
}
