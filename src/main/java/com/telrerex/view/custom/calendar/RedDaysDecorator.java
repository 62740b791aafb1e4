/*
 * Paints red the text of each day found in a set copied from the constructor's collection; other
 * days are left alone.
 */
package com.telrerex.view.custom.calendar;

import app.resources.R;

import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.telrerex.MainApplication;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;

public class RedDaysDecorator extends EnableAllDaysDecorator {

    private HashSet redDays;
    Calendar dayCalendar = Calendar.getInstance();

    public RedDaysDecorator(Collection<CalendarDay> redDays) {
        this.redDays = new HashSet<>(redDays);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        day.copyTo(dayCalendar);
        // Lookup is a HashSet membership test on CalendarDay equality, so a day passed twice is
        // treated the same as once.
        return redDays.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Unlike the excluded-days variant, this is not wrapped in a try, so a failed color lookup
        // propagates to the calendar.
        view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(MainApplication.getMainApplication(), R.ColorRes.calendar_color_red)));
    }
}
