/*
 * Declares data-access operations for ReadDone records in table_read_done: insert, update, delete,
 * clear, read all, and fetch one by string key.
 */
package com.dramedex.tf1.telrerex.data.soruce.dao;

import com.dramedex.tf1.telrerex.data.model.ReadDone;

import java.util.List;

public interface ReadDoneDao {
	String _TABLE_NAME="table_read_done";
	void delete(ReadDone item);

	void deleteAll();

	List<ReadDone> getItemsAll();

	ReadDone getItemByKey(String key);


	void insert(ReadDone... items);

	void insertList(List<ReadDone> readDones);

	void update(ReadDone... items);

}
