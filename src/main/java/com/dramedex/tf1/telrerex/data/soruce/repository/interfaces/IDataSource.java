/*
 * Generic contract for loading, saving and deleting items of type T, both as lists and singly.
 * Results are delivered through callbacks that report either data or unavailability.
 */
package com.dramedex.tf1.telrerex.data.soruce.repository.interfaces;

import java.util.List;

public interface IDataSource<T> {
    void getDatas(LoadDataCallback callback);
    void refreshDatas();
    void getData(String modelId, GetDataCallback callback);
    void getDatasWithConditions(LoadDataCallback callback, String conditions);

    void saveDatas(List<T> data);
    void saveData(T data);

    void deleteAllDatas();
    void deleteData(String modelId);

    /**
     * DataPolicy treats onDataNotAvailable from the primary source as the signal to fall back to
     * local data.
     */
    interface LoadDataCallback<T> {
        void onDatasLoaded(List<T> data);
        void onDataNotAvailable();
    }
    interface GetDataCallback<T> {
        void onDataLoaded(T data);
        void onDataNotAvailable();
    }
}
