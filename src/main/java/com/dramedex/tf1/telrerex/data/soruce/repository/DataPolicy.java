/*
 * Fetches from a primary source and writes any loaded list into a local source. The caller is then
 * always answered from the local source.
 */
package com.dramedex.tf1.telrerex.data.soruce.repository;

import com.dramedex.tf1.telrerex.data.soruce.repository.interfaces.IDataSource;

import java.util.List;

public class DataPolicy {

    public static void retrieveDataInPolicy(final IDataSource.LoadDataCallback callback, IDataSource ds, final IDataSource localDataSource) {
        ds.getDatas(new IDataSource.LoadDataCallback() {
            @Override
            public void onDatasLoaded(List list) {
                localDataSource.saveDatas(list);
                // Saving happens before reading so the callback sees the freshly stored list. On
                // failure, the existing local data is served as it is.
                localDataSource.getDatas(callback);
            }

            @Override
            public void onDataNotAvailable() {
                localDataSource.getDatas(callback);
            }
        });
    }

}
