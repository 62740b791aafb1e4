/*
 * Keeps an ordered list of calendar days and renders it as a Korean date label, either for a
 * single day or for a range running from the first entry to the last.
 */
package com.dramedex.tf1.telrerex.data.model;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * 반드시 순서대로 저장되어야 함 (첫날과 마지막 날로 기간을 표시)
 *
 */
public class CalendarDays {

	/****************************************************************************************/
	/*
	Instance Variables
	 */
	private ArrayList<CalendarDay> days = new ArrayList<>();

	//////////////////////////////////////////////////////////////////////////////////////////
	/*
	Methods
	 */

	public CalendarDay getCalendarDay() {
		// Throws IndexOutOfBoundsException when no day has been added.
		return days.get(0);
	}

	/**
	 * Returns the live list, so callers add days through it and the order in which they add them
	 * sets the ends of the range.
	 */
	public ArrayList<CalendarDay> getDays() {
		return this.days;
	}

	public String getDisplayStr() {
		String strSingle = "M월 d일";
		String strBefore = "M월 d일";
		String strAfter = "~ d일";

		if (this.days.size() == 1) {
			DateFormat fs = new SimpleDateFormat(strSingle);
			return fs.format(this.days.get(0).getCalendar().getTime());
		} else if (this.days.size() > 1) {
			DateFormat fs1 = new SimpleDateFormat(strBefore);
			DateFormat fs2 = new SimpleDateFormat(strAfter);
			Calendar calfirst = this.days.get(0).getCalendar();
			Calendar callast = this.days.get(days.size() - 1).getCalendar();
			// Only the month field is compared. Example: 3 and 5 March give "3월 3일 ~ 5일", while 30
			// March and 2 April switch to the longer end pattern and give "3월 30일 ~ 4월 2일".
			if (calfirst.get(Calendar.MONTH) == callast.get(Calendar.MONTH)) {
				return String.format("%s %s", fs1.format(calfirst.getTime()),
					fs2.format(callast.getTime()));
			} else {
				strAfter = "~ M월 d일";

				fs2 = new SimpleDateFormat(strAfter);
				return String.format("%s %s", fs1.format(calfirst.getTime()),
					fs2.format(callast.getTime()));
			}
		}
		// Reached only when the list is empty.
		return null;
	}
}
