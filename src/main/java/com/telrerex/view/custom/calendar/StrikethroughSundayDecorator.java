/*
 * Marks Sundays that appear in a given list with the calendar_color_red_alpha1 colour and a
 * strikethrough. Sundays outside the list, and listed days that are not Sundays, are left alone.
 * The list is kept by reference and matched by CalendarDay equality.
 */
package com.telrerex.view.custom.calendar;

import app.resources.ColorRes;

import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import androidx.core.content.ContextCompat;

import com.telrerex.MainApplication;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.ArrayList;
import java.util.Calendar;

public class StrikethroughSundayDecorator implements DayViewDecorator {
    private ArrayList redDays;
    /**
     * Scratch Calendar that each shouldDecorate call overwrites with copyTo before reading the
     * weekday.
     */
    Calendar calendar = Calendar.getInstance();

    public StrikethroughSundayDecorator(ArrayList<CalendarDay> days){
        this.redDays = days;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        day.copyTo(calendar);
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
        return redDays.contains(day) && weekDay == Calendar.SUNDAY ;
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Any exception from the colour lookup or span creation is swallowed, which leaves the day
        // without these spans.
        try {
            view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(MainApplication.getMainApplication(), ColorRes.calendar_color_red_alpha1)));
            view.addSpan(new StrikethroughSpan());
        } catch (Exception e) {
        }
    }
}
