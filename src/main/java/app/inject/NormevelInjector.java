package app.inject;

import com.dramedex.tf1.telrerex.view.normevel.NormevelActivity;

/**
 * Fills the injected fields of a NormevelActivity that already exists.
 */
public interface NormevelInjector {

    void injectNormevelActivity(NormevelActivity instance);

}
