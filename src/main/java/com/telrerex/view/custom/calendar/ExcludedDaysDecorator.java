/*
 * Paints a day's text red when the day is in the highlighted set but not in the excluded list.
 */
package com.telrerex.view.custom.calendar;

import app.resources.R;

import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.telrerex.MainApplication;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;

public class ExcludedDaysDecorator extends EnableAllDaysDecorator {

    private HashSet highlightedDays;
    private ArrayList excludedDays = new ArrayList();
    Calendar dayCalendar = Calendar.getInstance();

    /**
     * The highlighted days are copied into a HashSet, so the caller's later edits have no effect;
     * with this constructor the excluded list stays empty.
     */
    public ExcludedDaysDecorator(Collection<CalendarDay> highlightedDays) {
        this.highlightedDays = new HashSet<>(highlightedDays);
    }
    /**
     * The excluded list is kept by reference, not copied, so days the caller adds to it later are
     * excluded whenever shouldDecorate runs again.
     */
    public ExcludedDaysDecorator(Collection<CalendarDay> highlightedDays, ArrayList<CalendarDay> excludedDays) {
        this.highlightedDays = new HashSet<>(highlightedDays);
        this.excludedDays = excludedDays;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {

        day.copyTo(dayCalendar);
        // Example: highlighted {5th, 6th} with excluded [6th] decorates only the 5th; both checks
        // use CalendarDay equality.
        if (highlightedDays.contains(day) && !excludedDays.contains(day)) return true;
        return false;
    }

    @Override
    public void decorate(DayViewFacade view) {

        // Any failure while looking up the color or adding the span is discarded, so the day is
        // left undecorated.
        try {
            view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(MainApplication.getMainApplication(), R.ColorRes.calendar_color_red)));
        } catch (Exception e) { }
    }
}
