/*
 * Declares one method that fills the dependencies of a given HiddenListActivity.
 */
package app.hidden.compose;

import com.dramedex.tf1.telrerex.view.hidden.HiddenListActivity;

public interface HiddenListActivityInjector {
    void injectHiddenListActivity(HiddenListActivity activity);
}
