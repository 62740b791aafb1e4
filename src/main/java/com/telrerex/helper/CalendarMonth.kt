package com.telrerex.helper

import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.util.Calendar

/**
 * The java.util.Calendar month (Calendar.JANUARY is 0) for a month numbered from 1, as the
 * yyyyMMdd holiday strings give it.
 */
fun MaterialCalendarView.getCalendarMonth(month: Int): Int = Calendar.JANUARY + month - 1
