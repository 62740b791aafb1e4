/*
 * Text view that shows either a day count or a live countdown updated once a second. A countdown
 * runs on a daemon java.util.Timer whose task posts each tick to the main thread. There the
 * remaining milliseconds are decremented, the colour is chosen and the text is replaced.
 * CountdownTask and CountdownUpdater do the same work for setTime1N and also update a companion
 * TextView, sharing remainingMillis, timer and timerTask with this class. A tick acts only while
 * timerTask is still the task that posted it. Detaching stops the timer, and reattaching restarts
 * it through setTime.
 */
package com.dramedex.tf1.telrerex.view.custom;

import app.resources.ColorRes;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.util.AppUtils;

import java.util.Timer;
import java.util.TimerTask;

public class VXTimeCountView extends AppCompatTextView {
    final String tag = "VXTimeCountView";
    /**
     * Changed only on the main thread by the posted ticks and the setters. A value of 0 means
     * there is no countdown to resume on attach.
     */
    long remainingMillis;
    Timer timer;
    /**
     * Identity of the active task. clear sets it to null, so ticks that were already posted see a
     * different task and return.
     */
    TimerTask timerTask;

    public interface TimeoutListener {
    }

    public VXTimeCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VXTimeCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Cancels and drops both the task and the timer, and does nothing when neither is set. Once
     * timer is null, the next setTime or setTime1N can start a new timer.
     */
    public void clear() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            if (timer != null)
                timer.purge();
            timer = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes a countdown that onDetachedFromWindow stopped. It goes through setTime with the
        // default colour, whichever method started the countdown.
        if (remainingMillis != 0) {
            setTime(remainingMillis);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clear();
    }

    public void setDay(long milli, int color) {
        // Zeroing the time keeps a later reattach from restarting a countdown over the day text.
        remainingMillis = 0l;
        clear();
        String format = "D-%s";

        // Whole days, rounded down, so 36 hours gives D-1.
        long day = milli / (DateUtils.DAY_IN_MILLIS);

        setTextColor(ContextCompat.getColor(getContext(), color));
        setText(String.format(format, day));
        AppUtils.INSTANCE.logcat_print("SetDay", String.format(format, day));
    }

    public void setTimeoutListener(VXTimeCountView.TimeoutListener listener) {
    }

    public void setTime(long milli) {
        setTime(milli, ColorRes.default_text_black);
    }

    public void setTime(long milli, int color) {
        remainingMillis = milli;
        // If a timer is already running it is kept: only remainingMillis changes, and the running
        // task continues from the new time with the colour it captured when it was created.
        if (timer == null) {
            timer = new Timer(true);
            timerTask = new TimerTask() {
                @Override
                public boolean cancel() {
                    return super.cancel();
                }

                @Override
                public void run() {
                    final TimerTask self = this;
                    /**
                     * Post() 함수는 해당 Runnable()을 UI 스레드에서 큐에 넣어 처리가 되도록 한다.
                     * 즉 백그라운드(별도의 Thread)에서 UI와 관련된 작업이 일어나야 할 때 Post를 사용해서 UI 스레드 쪽과 동기화를 해주는 작업이라 생각하면된다.
                     */
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (timerTask != self) {
                                return;
                            }
                            remainingMillis -= 1000;
                            // At or below one hour the text turns holo_red_light; otherwise it
                            // uses the colour passed to the call that created the task.
                            if (remainingMillis <= 1000 * 60 * 60) {
                                setTextColor(ContextCompat.getColor(getContext(), android.R.color.holo_red_light));
                                AppUtils.INSTANCE.setBold(VXTimeCountView.this, false);
                            } else {
                                setTextColor(ContextCompat.getColor(getContext(), color));
                                AppUtils.INSTANCE.setBold(VXTimeCountView.this, false);
                            }
                            // Ends only below zero. From 2000 ms the ticks show 1000 ms and then 0
                            // ms as formatted time, and the next tick sets 00:00:00 and clears the
                            // timer.
                            if (remainingMillis < 0) {
                                remainingMillis = 0;
                                setText("00:00:00");
                                clear();
                            } else {
                                setText(AppUtils.INSTANCE.milliToString(remainingMillis));
                            }
                            requestLayout();
                        }
                    });
                }
            };
            // The first tick runs with no delay, so the first value shown is already one second
            // below milli.
            timer.schedule(timerTask, 0, 1000);
        }
    }

    public void setTime1N(long milli, int colorLess1N, int colorOver24h,
                          TextView textView) {
        // Follows the same reuse rule as setTime: with a timer already running only
        // remainingMillis changes, and the colours and textView passed here are not used.
        remainingMillis = milli;
        if (timer == null) {
            timer = new Timer(true);
            timerTask = new CountdownTask(this, textView, colorLess1N, colorOver24h);
            timer.schedule(timerTask, 0, 1000);
        }
    }

    /**
     * True only strictly below one hour (3,600,000 ms).
     */
    public boolean isin1Hours(long milli) {
        if (milli < 1000 * 60 * 60) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only strictly above 24 hours (86,400,000 ms). The int product stays below
     * Integer.MAX_VALUE.
     */
    public boolean is24HoursOver(long milli) {
        if (milli > 1000 * 60 * 60 * 24) {
            return true;
        } else {
            return false;
        }
    }

}
