/*
 * Stores and lists departure records through the departure DAO of the application database, using
 * a single lazily created instance. insert stamps each record with StaticDataHelper's current
 * time, and getDepartureList returns every stored row ordered newest first by that stamp, so the
 * two depend on the same date field.
 */
package com.telrerex.helper;

import app.util.AppUtils;

import com.telrerex.MainApplication;
import com.dramedex.tf1.telrerex.data.model.departure.Departure;
import com.dramedex.tf1.telrerex.data.soruce.dao.AppDatabase;
import com.dramedex.tf1.telrerex.data.soruce.dao.DepartureDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class DepartureHelper {

    DepartureDao departureDao;


    private DepartureHelper(){
        AppDatabase appDatabase = MainApplication.getMainApplication().getDatabase();
        departureDao = appDatabase.getDepartureDAO();
    }

    public static DepartureHelper getInstance() {
        return DepartureHelperHolder._instance;
    }


    public void initData()
    {
        departureDao.deleteAll();
    }


    public void insert(Departure departure)
    {
        StaticDataHelper staticDataHelper = StaticDataHelper.getInstance();
        // Any registration date set by the caller is overwritten here, and the descending sort in
        // getDepartureList relies on this stamp.
        departure.setRegDate(staticDataHelper.getCurrentTime());
        departureDao.insert(departure);
    }

    public void delete(Departure departure)
    {
        departureDao.delete(departure);
    }

    public ArrayList<Departure> getDepartureList()
    {
        // The cast requires the DAO to hand back an ArrayList; any other List type would throw
        // ClassCastException.
        ArrayList<Departure> departureList =  (ArrayList<Departure>)departureDao.getItemsAll();
        Collections.sort(departureList, new Comparator<Departure>() {
            @Override
            public int compare(Departure o1, Departure o2) {
                AppUtils.INSTANCE.logcat_print("Compare", o1.getRegDate() + "/" +  o2.getRegDate());
                // Descending order: a regDate of 200 against one of 100 returns -1, so the 200
                // record comes first, and equal dates keep their relative order because
                // Collections.sort is stable.
                if (o1.getRegDate() > o2.getRegDate()) {
                    return -1;
                }

                if (o1.getRegDate() < o2.getRegDate()) {
                    return 1;
                }
                else {
                    return 0;
                }
            }
        });
        return  departureList;
    }


    /**
     * Holder idiom: the JVM builds the instance when this class is first initialized through
     * getInstance, and class initialization makes that thread-safe.
     */
    private static abstract class DepartureHelperHolder {
        public static final DepartureHelper _instance = new DepartureHelper();
    }
}
