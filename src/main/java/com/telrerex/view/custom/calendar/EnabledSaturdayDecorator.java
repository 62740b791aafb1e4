/*
 * Colours Saturdays blue unless the day is in an exclusion list or the facade has days marked
 * disabled. The no-argument constructor leaves the list empty, so every Saturday matches. The list
 * constructor replaces it with the caller's list by reference.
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

public class EnabledSaturdayDecorator extends EnableAllDaysDecorator {
    private ArrayList excludedDays = new ArrayList();
    private final Calendar calendar = Calendar.getInstance();

    public EnabledSaturdayDecorator() {
     }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        day.copyTo(calendar);
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
        // This is the inverse of the list test in DisabledSaturdayDecorator, so if both get the
        // same list, each Saturday matches exactly one of the two.
        return !excludedDays.contains(day)  && weekDay == Calendar.SATURDAY;
    }

    @Override
    public void decorate(DayViewFacade view) {
        try{
            // Skips the colour when the facade reports its days as disabled.
            if (!view.areDaysDisabled()){
                view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(MainApplication.getMainApplication(), ColorRes.calendar_color_blue)));
            }
        }catch (Exception e){
        }
  }
 public EnabledSaturdayDecorator(ArrayList<CalendarDay> selectedDays) {
        this.excludedDays = selectedDays;
    }
}
