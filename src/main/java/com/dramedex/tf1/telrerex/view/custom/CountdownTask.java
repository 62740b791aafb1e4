package com.dramedex.tf1.telrerex.view.custom;

import android.widget.TextView;

import java.util.TimerTask;

/**
 * Timer task for setTime1N that holds the views and colors CountdownUpdater reads.
 */
class CountdownTask extends TimerTask {
    final VXTimeCountView timeCountView;
    final TextView textView;
    final int colorLess1N;
    final int colorOver24h;

    public CountdownTask(VXTimeCountView timeCountView, TextView textView, int colorLess1N, int colorOver24h) {
        this.timeCountView = timeCountView;
        this.textView = textView;
        this.colorLess1N = colorLess1N;
        this.colorOver24h = colorOver24h;
    }

    @Override
    public boolean cancel() {
        return super.cancel();
    }

    @Override
    public void run() {
        // The decrement and the view work are posted so both run only on the main thread.
        // 여기서부터는 UI 스레드에서 실행됩니다.
        timeCountView.post(new CountdownUpdater(this));
    }
}
