/*
 * Room DAO for the calendar_book table; every query interpolates _TABLE_NAME.
 */
package com.dramedex.tf1.telrerex.data.soruce.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dramedex.tf1.telrerex.data.model.calendar.CalendarBook

@androidx.room.Dao
interface CalendarDao {

    @Query("SELECT * FROM $_TABLE_NAME" )
    fun getItemsAll() : MutableList<CalendarBook>

    /**
     * The bookSeq argument binds to :bookSeq.
     */
    @Query("SELECT * FROM $_TABLE_NAME WHERE bookSeq = :bookSeq")
    fun getItemByBookSeq(bookSeq: Long) : CalendarBook

    @Query("DELETE FROM $_TABLE_NAME WHERE bookSeq = :bookSeq")
    fun deleteByBookSeq(bookSeq: Long)

    /**
     * The vararg lets one call insert several rows.
     */
    @Insert
    fun insert(vararg pojo: CalendarBook?)

    @Insert
    fun insertList(list: MutableList<CalendarBook>)

    @Delete
    fun delete(pojo: CalendarBook)

    /**
     * Removes every row, unlike deleteByBookSeq.
     */
    @Query("DELETE FROM $_TABLE_NAME")
    fun deleteAll()

    @Update
    fun update(vararg pojo: CalendarBook?)

    companion object {
        // It must be const because annotation arguments need compile-time constants.
        const val _TABLE_NAME: String = "calendar_book"
    }
}
