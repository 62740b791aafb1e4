/*
 * Room DAO for table_news; each query reads the table name from _TABLE_NAME.
 */
package com.dramedex.tf1.telrerex.data.soruce.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dramedex.tf1.telrerex.data.model.MyNews

@Dao
interface NewsDao {
    @Query("SELECT * FROM $_TABLE_NAME" )
    fun getItemsAll() : MutableList<MyNews>

    /**
     * A row matches only when all three columns agree; regMills is compared with regDateTime, and
     * null is returned if nothing matches.
     */
    @Query("SELECT * FROM $_TABLE_NAME WHERE newsType = :newsType AND seq = :seq AND regDateTime = :regMills")
    fun findItem(newsType: String, seq: Long, regMills: Long) : MyNews?

    @Insert
    fun insert(vararg pojo: MyNews?)

    @Insert
    fun insertList(list: MutableList<MyNews>)

    @Delete
    fun delete(pojo: MyNews)

    @Query("DELETE FROM $_TABLE_NAME")
    fun deleteAll()

    @Update
    fun update(vararg pojo: MyNews?)

    companion object {
        // It must be const so the @Query strings can embed it at compile time.
        const val _TABLE_NAME: String = "table_news"
    }
}
