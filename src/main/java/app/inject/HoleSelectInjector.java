/*
 * Declares one void method that takes a HoleSelectActivity already built elsewhere.
 */
package app.inject;

import com.dramedex.tf1.telrerex.view.normevel.HoleSelectActivity;

public interface HoleSelectInjector {

    void injectHoleSelectActivity(HoleSelectActivity instance);

}
