/*
 * Strikes through a day and paints it in calendar_color_red_alpha1 when the day is both
 * highlighted and in the list given as the constructor's second argument.
 */
package com.telrerex.view.custom.calendar;

import app.resources.R;

import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import androidx.core.content.ContextCompat;

import com.telrerex.MainApplication;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;

public class SelectedStrikethroughDecorator extends EnableAllDaysDecorator {

    private HashSet highlightedDays;
    private ArrayList selectedDays = new ArrayList();
    Calendar dayCalendar = Calendar.getInstance();

    /**
     * The highlighted days are copied into a set, while the second list is kept by reference, so
     * the caller's later edits to it change which days match.
     */
    public SelectedStrikethroughDecorator(Collection<CalendarDay> highlightedDays, ArrayList<CalendarDay> holidays) {
        this.highlightedDays = new HashSet<>(highlightedDays);
        this.selectedDays = holidays;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {

        day.copyTo(dayCalendar);
        // Example: highlighted {3rd, 4th} with list [4th, 9th] decorates only the 4th; the 9th is
        // skipped because it is not highlighted.
        if (highlightedDays.contains(day) && selectedDays.contains(day)) return true;
        return false;
    }

    @Override
    public void decorate(DayViewFacade view) {

        // Failures are discarded; if the color lookup throws, the strikethrough is not added
        // either, since it comes second.
        try {
            view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(MainApplication.getMainApplication(), R.ColorRes.calendar_color_red_alpha1)));
            view.addSpan(new StrikethroughSpan());
        } catch (Exception e) {}
    }
}
