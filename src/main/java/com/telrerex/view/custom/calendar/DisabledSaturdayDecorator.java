/*
 * Marks Saturdays that appear in a given list of calendar days with the calendar_color_blue_alpha1
 * text colour and a strikethrough. The list is kept by reference, so later changes by the caller
 * change which days match. The calendar view applies the spans from decorate to each day for which
 * shouldDecorate returns true.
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

public class DisabledSaturdayDecorator implements  DayViewDecorator {
    private ArrayList selectedDays;
    /**
     * Reused by every shouldDecorate call so no Calendar is created per day; each call overwrites
     * it with copyTo before reading.
     */
    Calendar calendar = Calendar.getInstance();
     public DisabledSaturdayDecorator(ArrayList<CalendarDay> days) {
       this.selectedDays = days;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        day.copyTo(calendar);
      int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
      // Both conditions must hold, so a listed Sunday or an unlisted Saturday is left alone.
      // contains uses CalendarDay equality, so a day matches by date, not by identity.
      return selectedDays.contains(day) && weekDay == Calendar.SATURDAY;
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Any exception from the colour lookup or span creation is swallowed, which leaves the day
        // without these spans.
        try {
            view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(MainApplication.getMainApplication(), ColorRes.calendar_color_blue_alpha1)));
            view.addSpan(new StrikethroughSpan());
        } catch (Exception e) {
        }
  }
}
