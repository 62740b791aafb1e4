/*
 * Links a bookSeq to an eventID, with the calendar_book table name kept in the companion.
 */
package com.dramedex.tf1.telrerex.data.model.calendar

import app.util.ObjectDumpBase

class CalendarBook : ObjectDumpBase() {

    companion object {
        const val _TABLE_NAME = "calendar_book"
    }

    var seq = 0
    var eventID = -1L
    var bookSeq = -1L

    /**
     * Sets both ids in one call; seq keeps its current value.
     */
    fun setData(bookSeq: Long, id: Long) {
        this.bookSeq = bookSeq
        this.eventID = id
    }

}
