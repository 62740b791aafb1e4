/*
 * Contract for a component method that injects the fields of a ScoreCardDetailActivity.
 */
package app.injection.scorecard;

import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardDetailActivity;

public interface ScoreCardDetailActivityInjector {
    void injectScoreCardDetailActivity(ScoreCardDetailActivity scoreCardDetailActivity);
}
