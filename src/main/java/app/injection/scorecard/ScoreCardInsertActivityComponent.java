/*
 * Declares one method through which a ScoreCardInsertActivity is handed over for injection.
 */
package app.injection.scorecard;

import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardInsertActivity;

public interface ScoreCardInsertActivityComponent
{
    void injectScoreCardInsertActivity(ScoreCardInsertActivity activity);
}
