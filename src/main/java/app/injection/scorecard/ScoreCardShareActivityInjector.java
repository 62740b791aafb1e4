/*
 * Contract for a component method that injects the fields of a ScoreCardShareActivity.
 */
package app.injection.scorecard;

import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardShareActivity;

public interface ScoreCardShareActivityInjector {
    void injectScoreCardShareActivity(ScoreCardShareActivity scoreCardShareActivity);
}
