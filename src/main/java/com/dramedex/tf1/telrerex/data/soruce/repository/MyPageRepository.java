/*
 * Singleton repository for visited places, built over a remote and a local source, though only the
 * local source is used. Reads come straight from the local source, and single saves go to it after
 * an address check. The remaining IDataSource methods have empty bodies.
 */
package com.dramedex.tf1.telrerex.data.soruce.repository;

import app.util.AppUtils;

import com.dramedex.tf1.telrerex.data.model.VisitPlace;
import com.dramedex.tf1.telrerex.data.soruce.repository.interfaces.IDataSource;
import com.dramedex.tf1.telrerex.data.soruce.repository.interfaces.IVisitDataSource;

import java.util.List;

public class MyPageRepository implements IDataSource<VisitPlace> {

    private static MyPageRepository INSTANCE;

    private final IVisitDataSource mRemoteDataSource;

    private final IVisitDataSource mLocalDataSource;

    private MyPageRepository(IVisitDataSource mRemoteDataSource, IVisitDataSource mLocalDataSource) {
        this.mRemoteDataSource = mRemoteDataSource;
        this.mLocalDataSource = mLocalDataSource;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }
    /**
     * The arguments take effect only when no instance exists, and later calls ignore them until
     * destroyInstance runs.
     */
    public static MyPageRepository getInstance(IVisitDataSource visitRemoteDataSource, IVisitDataSource visitLocalDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new MyPageRepository(visitRemoteDataSource, visitLocalDataSource);
        }
        return INSTANCE;
    }
    @Override
    public void getDatas(LoadDataCallback callback) {
        // Served from the local source only; the remote source is not consulted.
        mLocalDataSource.getDatas(callback);
    }

    @Override
    public void refreshDatas() {

    }

    @Override
    public void getData(String modelId, GetDataCallback callback) {

    }

    @Override
    public void getDatasWithConditions(final LoadDataCallback callback, String conditions) {

    }

    @Override
    public void saveDatas(List<VisitPlace> datas) {

    }

    @Override
    public void saveData(VisitPlace data) {
        // Logs the repository and the place before validation.
        AppUtils.INSTANCE.logcat_print(this,data);
        // A place without an address is rejected with an unchecked exception before anything is
        // stored, so callers must set address first. A null data fails here with a
        // NullPointerException.
        if (data.address == null) {
            throw new RuntimeException();
        }
        mLocalDataSource.saveData(data);
    }

    @Override
    public void deleteAllDatas() {

    }

    @Override
    public void deleteData(String modelId) {

    }
}
