/*
 * Colours every Sunday with calendar_color_red unless the facade has days marked disabled. It
 * mirrors SaturdayDecorator with a different weekday and colour.
 */
package com.telrerex.view.custom.calendar;

import app.resources.ColorRes;

import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.telrerex.MainApplication;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Calendar;

public class SundayDecorator extends EnableAllDaysDecorator{
    private final Calendar calendar = Calendar.getInstance();
    @Override
    public boolean shouldDecorate(CalendarDay day) {
        day.copyTo(calendar);
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK values are fixed constants in java.util.Calendar, independent of the
        // locale's first day of week, so matching does not depend on the grid layout.
        return  weekDay == Calendar.SUNDAY;
    }

    @Override
    public void decorate(DayViewFacade view) {
        if(!view.areDaysDisabled()) {
            view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(MainApplication.getMainApplication(), ColorRes.calendar_color_red)));
        }
    }
}
