/*
 * Local store of places the user has been to, kept in the app database through a DAO taken from
 * the application object at construction. Reads come back newest first by inputTime, and batch
 * saves reject any place without an address before anything is written.
 */
package com.dramedex.tf1.telrerex.data.soruce.repository.local;

import com.telrerex.MainApplication;
import com.dramedex.tf1.telrerex.data.model.VisitPlace;
import com.dramedex.tf1.telrerex.data.soruce.dao.VisitPlaceDao;
import com.dramedex.tf1.telrerex.data.soruce.repository.interfaces.IDataSource;
import com.dramedex.tf1.telrerex.data.soruce.repository.interfaces.IVisitDataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 가 본 곳 저장 디비
 */

public class VisitPlaceLocalDataSource implements IVisitDataSource {

    VisitPlaceDao mVisitPlaceDao;

    public VisitPlaceLocalDataSource(){
        mVisitPlaceDao = MainApplication.getMainApplication().getDatabase().getVisitPlaceDAO();
    }

    @Override
    public void deleteAllDatas() {
        mVisitPlaceDao.deleteAll();
    }

    @Override
    public void getDatas(IDataSource.LoadDataCallback callback) {
        //여기서 sorting 한 뒤 집어던짐
        List<VisitPlace> visitList = (ArrayList<VisitPlace>) mVisitPlaceDao.getItemsAll();

        // Sorting ascending by inputTime and then reversing gives descending order: times 5, 9, 2
        // sort to 2, 5, 9 and reverse to 9, 5, 2. Because the sort is stable and the reverse also
        // flips ties, places with equal inputTime come out opposite to the DAO's order.
        Collections.sort(visitList, new CustomComparator());
        Collections.reverse(visitList);


        callback.onDatasLoaded(visitList);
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
    public void saveData(VisitPlace data) {
        mVisitPlaceDao.insert(data);
    }

    @Override
    public void saveDatas(List<VisitPlace> datas) {
        // 주소가 없는 항목은 허용하지 않음
        for( VisitPlace p : datas ) {
            // The whole batch is checked before insertList runs, so a single null address throws
            // and none of the batch is inserted.
            if( p.address == null)
                throw new RuntimeException();
        }

        mVisitPlaceDao.insertList( datas );
    }

    @Override
    public void refreshDatas() {
    }

    public static class CustomComparator implements Comparator<VisitPlace> {
        @Override
        public int compare(VisitPlace o1, VisitPlace o2) {
            if (o1.inputTime < o2.inputTime)
                return -1;
            if (o1.inputTime > o2.inputTime)
                return 1;
            return 0;
        }
    }
}
