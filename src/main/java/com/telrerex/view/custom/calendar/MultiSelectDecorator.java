/*
 * Tracks a set of picked calendar days and styles them with white text plus an AlertDialogFragment
 * span. setSeletedDated and setUnSeletedDated add or remove a day, ignoring duplicates and absent
 * days. shouldDecorate matches only days in the list. Changes show only after the calendar view
 * re-runs its decorators.
 */
package com.telrerex.view.custom.calendar;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import ui.AlertDialogFragment;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.ArrayList;

public class MultiSelectDecorator extends EnableAllDaysDecorator {
    private ArrayList selectedDays = new ArrayList();

    public MultiSelectDecorator() {
    }

    // Function Decorate selected dates
    @Override
    public void decorate(DayViewFacade view) {
        // With an empty list no day matches anyway, so this guard only keeps the facade free of
        // spans.
        if (selectedDays.size() > 0) {
            view.addSpan(new ForegroundColorSpan(Color.WHITE));
            view.addSpan(new AlertDialogFragment());
        }
    }

    // Add Calender Date
    public void setSeletedDated(CalendarDay date) {
        // The contains check keeps each day in the list at most once, so a single unselect call
        // removes it completely.
        if (!selectedDays.contains(date)) {
            selectedDays.add(date);
        }
    }

    // Function UnSelected Date
    public void setUnSeletedDated(CalendarDay date) {
        if (selectedDays.contains(date)) {
            selectedDays.remove(date);
        }
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Matching uses CalendarDay equality, so a new CalendarDay for the same date counts as
        // selected.
        if (selectedDays.contains(day)) {
            return true;
        }
        return false;
    }

}
