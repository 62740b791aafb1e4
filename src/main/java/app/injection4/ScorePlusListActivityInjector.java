/*
 * Declares a single method that takes a ScorePlusListActivity for injection.
 */
package app.injection4;

import com.dramedex.tf1.telrerex.view.scoreplus.ScorePlusListActivity;

public interface ScorePlusListActivityInjector {
  void injectScorePlusListActivity(ScorePlusListActivity injectingActivity);
}
