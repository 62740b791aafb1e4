/*
 * Greys out and strikes through weekdays that are in the enabled list and not in the blocked list;
 * Saturdays and Sundays are never decorated, whatever the lists hold.
 */
package com.telrerex.view.custom.calendar;

import app.resources.R;

import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import androidx.core.content.ContextCompat;

import com.telrerex.MainApplication;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.ArrayList;
import java.util.Calendar;

public class UnavailableDaysDecorator implements DayViewDecorator {

    private ArrayList enabledDays = new ArrayList();
    private ArrayList blockedDays = new ArrayList();
    Calendar dayCalendar = Calendar.getInstance();
    Calendar startOfDay = Calendar.getInstance();

    /**
     * Both lists are kept by reference, not copied, so the caller's later edits change which days
     * match.
     */
    public UnavailableDaysDecorator(ArrayList<CalendarDay> enabledDays, ArrayList<CalendarDay> blockedDays) {
        this.enabledDays = enabledDays;
        this.blockedDays = blockedDays;
        startOfDay.set(Calendar.HOUR_OF_DAY, 0);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {

        // copyTo fills dayCalendar with this day's date so its weekday can be read; the one
        // Calendar is reused for every day checked.
        day.copyTo(dayCalendar);
        int dayOfWeek = dayCalendar.get(Calendar.DAY_OF_WEEK);
        // Example: a Saturday in enabledDays is skipped, while a Wednesday in enabledDays is
        // decorated unless it is also in blockedDays.
        if (enabledDays.contains(day) && !blockedDays.contains(day) && dayOfWeek != Calendar.SATURDAY && dayOfWeek != Calendar.SUNDAY) return true;
        return false;
    }

    @Override
    public void decorate(DayViewFacade view) {

        // Exceptions from the color lookup or spans are discarded; a failed color lookup also
        // skips the strikethrough.
        try {
            view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(MainApplication.getMainApplication(), R.ColorRes.COLOR_GRAY_300)));
            view.addSpan(new StrikethroughSpan());
        } catch (Exception e) { }
    }
}
