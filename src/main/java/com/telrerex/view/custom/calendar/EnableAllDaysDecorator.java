/*
 * Decorates every day by clearing its disabled flag, keeping all days selectable; three decorators
 * here extend it and override both of its methods.
 */
package com.telrerex.view.custom.calendar;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class EnableAllDaysDecorator implements DayViewDecorator{

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return true;
    }


    @Override
    public void decorate(DayViewFacade view) {
        view.setDaysDisabled(false);
    }
}
