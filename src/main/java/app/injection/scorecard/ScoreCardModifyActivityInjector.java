/*
 * Contract for a component method that injects the fields of a ScoreCardModifyActivity.
 */
package app.injection.scorecard;

import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardModifyActivity;

public interface ScoreCardModifyActivityInjector {
    void injectScoreCardModifyActivity(ScoreCardModifyActivity scoreCardModifyActivity);
}
