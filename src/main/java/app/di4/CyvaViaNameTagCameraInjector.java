package app.di4;

import com.dramedex.tf1.telrerex.view.cyvavia.CyvaViaNameTagCameraActivity;

/**
 * Entry point that fills the fields of a CyvaViaNameTagCameraActivity passed in by the caller.
 */
public interface CyvaViaNameTagCameraInjector {
    void injectCyvaViaNameTagCameraActivity(CyvaViaNameTagCameraActivity instance);
}
