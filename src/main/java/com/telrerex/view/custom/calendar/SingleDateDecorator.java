/*
 * Highlights one calendar day at a time, in one of two modes. A selected day gets white text and
 * an AlertDialogFragment span. An unselected day gets a colour chosen by three flags. Each setter
 * clears the other mode, so at most one date is held. shouldDecorate compares dates by their
 * AppUtils dateToString text rather than by CalendarDay equality.
 */
package com.telrerex.view.custom.calendar;

import app.resources.ColorRes;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import ui.AlertDialogFragment;
import app.util.AppUtils;

import com.telrerex.MainApplication;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class SingleDateDecorator extends EnableAllDaysDecorator {
    private CalendarDay selectedDate;

    private CalendarDay unselectedDate;

    /**
     * Boxed flags that only setUnSeletedDated sets; they start null and are read only while
     * unselectedDate is non-null, which only that same setter assigns.
     */
    private Boolean blueFlag, redFlag, grayFlag;

    public SingleDateDecorator() {
        this.selectedDate = null;
        this.unselectedDate = null;
    }


    @Override
    public void decorate(DayViewFacade view) {
        // These two branches cannot both fire, because the setters keep at most one of the two
        // dates non-null.
        if (selectedDate != null) {
            view.addSpan(new ForegroundColorSpan(Color.WHITE));
            view.addSpan(new AlertDialogFragment());
        }

        if (unselectedDate != null) {
            // The flags are checked in the order blue, red, gray, and the first true one wins. For
            // example, blue=false, red=true, gray=true gives the red colour. If all three are
            // false, the fixed hex colour is used.
            if (blueFlag)
                view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(MainApplication.getMainApplication(), ColorRes.calendar_color_blue)));
            else if (redFlag)
                view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(MainApplication.getMainApplication(), ColorRes.calendar_color_red)));
            else if (grayFlag)
                view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(MainApplication.getMainApplication(), ColorRes.default_text_gray)));
            else
                view.addSpan(new ForegroundColorSpan(Color.parseColor("#1ab277")));
        }
    }

    public void setSeletedDated(CalendarDay date) {
        // Clearing unselectedDate switches to selected mode; the old flags remain but are not
        // read.
        this.selectedDate = date;
        this.unselectedDate = null;
    }

    public void setUnSeletedDated(CalendarDay date, boolean blue, boolean red, boolean gray) {
        this.selectedDate = null;
        this.unselectedDate = date;
        this.blueFlag = blue;
        this.redFlag = red;
        this.grayFlag = gray;
    }


    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // With no selected date only the unselected date can match, and with neither date set no
        // day matches.
        if (selectedDate == null) {
            if (unselectedDate != null) {
                // Dates are compared as formatted strings, so two days match whenever dateToString
                // gives the same text for both.
                if (AppUtils.INSTANCE.dateToString(unselectedDate.getDate()).equals(AppUtils.INSTANCE.dateToString(day.getDate()))) {
                    return true;
                }
            }
            return false;
        }

        if (AppUtils.INSTANCE.dateToString(selectedDate.getDate()).equals(AppUtils.INSTANCE.dateToString(day.getDate()))) {
            return true;
        }
        return false;
    }
}
