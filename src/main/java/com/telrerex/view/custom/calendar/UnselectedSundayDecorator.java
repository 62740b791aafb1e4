/*
 * Colours Sundays red except those in a given list, as the counterpart to
 * StrikethroughSundayDecorator. Given the same list, a listed Sunday gets that decorator's struck
 * style and an unlisted Sunday gets this plain red. Without a list, every Sunday matches.
 */
package com.telrerex.view.custom.calendar;

import app.resources.ColorRes;

import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.telrerex.MainApplication;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.ArrayList;
import java.util.Calendar;

public class UnselectedSundayDecorator extends EnableAllDaysDecorator{
    private ArrayList selectedDays = new ArrayList();
    private final Calendar calendar = Calendar.getInstance();

    public UnselectedSundayDecorator() {
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        day.copyTo(calendar);
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);

        // For example, if the list holds one Sunday, that Sunday returns false here and every
        // other Sunday returns true.
        return !selectedDays.contains(day) && weekDay == Calendar.SUNDAY;
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Unlike SundayDecorator, there is no areDaysDisabled check, and any exception from the
        // colour lookup is swallowed.
        try {
            view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(MainApplication.getMainApplication(), ColorRes.calendar_color_red)));
        } catch (Exception e) {
        }
  }
 public UnselectedSundayDecorator(ArrayList<CalendarDay> selectedDays) {
        this.selectedDays = selectedDays;
    }
}
