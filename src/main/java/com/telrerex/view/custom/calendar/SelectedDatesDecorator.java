/*
 * Styles every day in a given list with white text and an AlertDialogFragment span. The list is
 * kept by reference, so edits the caller makes later change which days match.
 */
package com.telrerex.view.custom.calendar;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import ui.AlertDialogFragment;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.ArrayList;
import java.util.List;

public class SelectedDatesDecorator implements DayViewDecorator {
   List days = new ArrayList<>();

  public SelectedDatesDecorator(List<CalendarDay> calendarDays)
  {
    // The list must not be null, because shouldDecorate calls contains on it directly.
    this.days = calendarDays;
  }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new ForegroundColorSpan(Color.WHITE));
        view.addSpan(new AlertDialogFragment());
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return days.contains(day);
    }
}
