/*
 * Declares one void method through which a ScorePlusGfSearchActivity is injected.
 */
package app.injection4;

import com.dramedex.tf1.telrerex.view.scoreplus.ScorePlusGfSearchActivity;

public interface ScorePlusGfSearchActivityInjector {
  void injectScorePlusGfSearchActivity(ScorePlusGfSearchActivity injectingActivity);
}
