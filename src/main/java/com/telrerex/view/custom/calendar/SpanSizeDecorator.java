/*
 * Scales the day-number text of listed days by a fixed factor, for example 1.5 for one and a half
 * times the normal size.
 */
package com.telrerex.view.custom.calendar;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import android.text.style.RelativeSizeSpan;

import java.util.ArrayList;
import java.util.Calendar;

public class SpanSizeDecorator implements DayViewDecorator {

    private ArrayList spanDays = new ArrayList<>();
    float spanSize;
    Calendar dayCalendar = Calendar.getInstance();

    /**
     * The list is kept by reference, so days the caller adds to it later are scaled too.
     */
    public SpanSizeDecorator(ArrayList<CalendarDay> spanDays, float spanSize) {
        this.spanDays = spanDays;
        this.spanSize = spanSize;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {

        day.copyTo(dayCalendar);
        return spanDays.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new RelativeSizeSpan(spanSize));
    }
}
