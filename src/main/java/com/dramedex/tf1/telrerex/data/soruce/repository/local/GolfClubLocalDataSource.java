/*
 * Golf course store backed by the app's local database, reached through a DAO fetched once from
 * the application object. Reads hand the whole table to the callback directly on the calling
 * thread, and list saves and full deletes pass straight through to the DAO.
 */
package com.dramedex.tf1.telrerex.data.soruce.repository.local;

import com.telrerex.MainApplication;
import com.dramedex.tf1.telrerex.data.model.GolfCourse;
import com.dramedex.tf1.telrerex.data.soruce.dao.GolfCourseDao;
import com.dramedex.tf1.telrerex.data.soruce.repository.interfaces.IDataSource;
import com.dramedex.tf1.telrerex.data.soruce.repository.interfaces.IGolfClubDataSource;

import java.util.List;

/**
 * 골프장 정보 로컬 DB
 */
public class GolfClubLocalDataSource implements IGolfClubDataSource {

    GolfCourseDao mGolfClubDao;

    public GolfClubLocalDataSource(){
        // The DAO is looked up at construction, so the application and its database must already
        // exist when this object is created.
        mGolfClubDao = MainApplication.getMainApplication().getDatabase().getGolfCourseDAO();
    }
    @Override
    public void deleteAllDatas() {
        mGolfClubDao.deleteAll();
    }

    @Override
    public void getDatas(IDataSource.LoadDataCallback callback) {
        callback.onDatasLoaded(mGolfClubDao.getItemsAll());
    }

    @Override
    public void deleteData(String id) {
    }

    @Override
    public void getData(String id, IDataSource.GetDataCallback callback) {
    }

    @Override
    public void getDatasWithConditions(IDataSource.LoadDataCallback callback, String option) {
    }

    @Override
    public void saveData(GolfCourse data) {
    }

    @Override
    public void saveDatas(List<GolfCourse> datas) {
        mGolfClubDao.insertList(datas);
    }

    @Override
    public void refreshDatas() {

    }


}
