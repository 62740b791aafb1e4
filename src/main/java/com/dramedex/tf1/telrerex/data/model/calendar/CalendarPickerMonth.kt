/*
 * One picker month with numeric and text year and month; only monthSelected can change after
 * construction.
 */
package com.dramedex.tf1.telrerex.data.model.calendar

data class CalendarPickerMonth (
    val year      : Int,
    val yearText  : String,
    val month     : Int,
    val monthTxt  : String,
    var monthSelected : Boolean = false,
)
