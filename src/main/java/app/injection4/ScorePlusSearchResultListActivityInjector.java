/*
 * Declares one method that receives a ScorePlusSearchResultListActivity to be injected; it returns
 * nothing.
 */
package app.injection4;

import com.dramedex.tf1.telrerex.view.scoreplus.ScorePlusSearchResultListActivity;

public interface ScorePlusSearchResultListActivityInjector {
  void injectScorePlusSearchResultListActivity(ScorePlusSearchResultListActivity injectingActivity);
}
