/*
 * Declares one void method that takes a GreenBottomActivity already built elsewhere.
 */
package app.inject;

import com.dramedex.tf1.telrerex.view.normevel.GreenBottomActivity;

public interface GreenBottomInjector {

    void injectGreenBottomActivity(GreenBottomActivity instance);

}
