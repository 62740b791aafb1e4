/*
 * Runs one countdown tick on the main thread after a CountdownTask posts it. It takes one second
 * off the owning VXTimeCountView's remaining time and sets the text colour of both that view and
 * the companion TextView. It then shows the new time or, once time runs out, hides the companion,
 * shows a fixed status message and stops the timer.
 */
package com.dramedex.tf1.telrerex.view.custom;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.AppUtils;

class CountdownUpdater implements Runnable {
    private final CountdownTask countdownTask;

    public CountdownUpdater(CountdownTask countdownTask) {
        this.countdownTask = countdownTask;
    }

    @Override
    public void run() {
        // A tick posted before clear or a new countdown does nothing.
        if (countdownTask.timeCountView.timerTask != countdownTask) {
            return;
        }
        // Each tick removes exactly 1000 ms, which matches the one-second period the view
        // schedules. The countdown therefore counts ticks and never reads the clock.
        countdownTask.timeCountView.remainingMillis -= 1000;
        // UI 업데이트 작업 수행
        if (countdownTask.timeCountView.remainingMillis <= 1000 * 60 * 60) {
            countdownTask.textView.setTextColor(ContextCompat.getColor(countdownTask.timeCountView.getContext(), countdownTask.colorLess1N));
            countdownTask.timeCountView.setTextColor(ContextCompat.getColor(countdownTask.timeCountView.getContext(), countdownTask.colorLess1N));
        } else {
            countdownTask.textView.setTextColor(ContextCompat.getColor(countdownTask.timeCountView.getContext(), countdownTask.colorOver24h));
            countdownTask.timeCountView.setTextColor(ContextCompat.getColor(countdownTask.timeCountView.getContext(), countdownTask.colorOver24h));
        }
        countdownTask.textView.requestLayout();

        // Zero or below ends the countdown. The value is clamped to 0, and clear() drops
        // timerTask, so any tick already queued fails the identity check above and returns.
        if (countdownTask.timeCountView.remainingMillis <= 0) {
            countdownTask.timeCountView.remainingMillis = 0;
            countdownTask.textView.setVisibility(View.GONE);
            countdownTask.timeCountView.setText("예약 취소 중입니다.");
            countdownTask.timeCountView.setTextColor(ContextCompat.getColor(countdownTask.timeCountView.getContext(), countdownTask.colorOver24h));
            countdownTask.timeCountView.clear();
        } else {
            countdownTask.timeCountView.setText(AppUtils.INSTANCE.milliToString(countdownTask.timeCountView.remainingMillis));
        }
        countdownTask.timeCountView.requestLayout();
    }
}
