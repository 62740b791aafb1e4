/*
 * Singleton repository for golf courses that pairs a remote and a local source. Only getDatas does
 * any work: it goes through DataPolicy, so remote results are stored locally and then read back.
 * Every other IDataSource method has an empty body and returns without effect.
 */
package com.dramedex.tf1.telrerex.data.soruce.repository;

import com.dramedex.tf1.telrerex.data.model.GolfCourse;
import com.dramedex.tf1.telrerex.data.soruce.repository.interfaces.IDataSource;
import com.dramedex.tf1.telrerex.data.soruce.repository.interfaces.IGolfClubDataSource;

import java.util.List;

public class GolfClubRepository implements IDataSource<GolfCourse> {

    /**
     * Shared instance, created by the first getInstance call and cleared by destroyInstance.
     */
    private static GolfClubRepository INSTANCE;

    private final IGolfClubDataSource mRemoteDataSource;

    private final IGolfClubDataSource mLocalDataSource;

    private GolfClubRepository(IGolfClubDataSource mRemoteDataSource, IGolfClubDataSource mLocalDataSource) {
        this.mRemoteDataSource = mRemoteDataSource;
        this.mLocalDataSource = mLocalDataSource;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }
    /**
     * The arguments are used only when no instance exists. Later calls return the existing
     * instance and ignore them until destroyInstance runs.
     */
    public static GolfClubRepository getInstance(IGolfClubDataSource golfClubRemoteDataSource, IGolfClubDataSource golfClubLocalDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new GolfClubRepository(golfClubRemoteDataSource, golfClubLocalDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void getDatas(LoadDataCallback callback) {
        // The remote source is the primary, and the local source stores the results and answers
        // the callback.
        DataPolicy.retrieveDataInPolicy(callback,mRemoteDataSource,mLocalDataSource);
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
    public void saveDatas(List<GolfCourse> datas) {

    }

    @Override
    public void saveData(GolfCourse data) {

    }

    @Override
    public void deleteAllDatas() {

    }

    @Override
    public void deleteData(String modelId) {

    }
}
