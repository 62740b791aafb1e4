/*
 * Room DAO for table_scorecard_stickerlist, offering whole-table reads and deletes plus single-row
 * edits.
 */
package com.dramedex.tf1.telrerex.data.soruce.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dramedex.tf1.telrerex.data.model.scorecard.StickerList

@androidx.room.Dao
interface ScoreCardStickerInfoDao {
    /**
     * Returns every row, unfiltered.
     */
    @Query("SELECT * FROM $_TABLE_NAME" )
    fun getItemsAll() : MutableList<StickerList>

    @Insert
    fun insert(vararg pojo: StickerList?)

    @Insert
    fun insertList(list: MutableList<StickerList>)

    @Delete
    fun delete(pojo: StickerList)

    /**
     * Clears the whole table, unlike deleteBySeq.
     */
    @Query("DELETE FROM $_TABLE_NAME")
    fun deleteAll()

    /**
     * Deletes only rows whose seq column equals seq; other rows stay.
     */
    @Query("DELETE FROM $_TABLE_NAME WHERE seq = :seq")
    fun deleteBySeq(seq: Int)

    @Update
    fun update(vararg pojo: StickerList?)

    companion object {
        // It must be const for use inside the annotation strings.
        const val _TABLE_NAME: String = "table_scorecard_stickerlist"
    }
}
