/*
 * Singleton that records which items the user has already seen, backed by ReadDoneDao rows keyed
 * by a hash key. Mark methods build a ReadDone from a code, a notification or a banner and insert
 * it. Check methods rebuild the same key, load every row and compare keys one by one. Banner rows
 * also hold the banner as JSON with its read time, which isShow uses to show a banner again once
 * per day unless its noshow flag is set. history and getHistory store and fetch arbitrary content
 * under a key.
 */
package com.telrerex.helper;

import app.util.AppUtils;

import com.google.gson.Gson;
import com.telrerex.MainApplication;
import com.dramedex.tf1.telrerex.data.model.Banner;
import com.dramedex.tf1.telrerex.data.model.PopNotification;
import com.dramedex.tf1.telrerex.data.model.ReadDone;
import com.dramedex.tf1.telrerex.data.soruce.dao.ReadDoneDao;

import java.util.ArrayList;
import java.util.Calendar;

public class ReadDoneHelper {

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * makes that creation happen once.
     */
    private static abstract class InstanceHolder {
        public static final ReadDoneHelper _instance = new ReadDoneHelper();
    }

    public static ReadDoneHelper getInstance() {
        return ReadDoneHelper.InstanceHolder._instance;
    }

    private ReadDoneHelper() {
    }

    /**
     * The DAO is fetched when the singleton is built, so the application's database must be ready
     * before the first getInstance.
     */
    ReadDoneDao readDoneDao = MainApplication.getMainApplication().getDatabase().getReadDoneDAO();

    public void initData(){
        // Removes every record, after which isRead reports false and isShow reports true for all
        // items.
        readDoneDao.deleteAll();
    }

    /**
     * The key is the code itself with no prefix, the same as createVoteReadDone and read(String),
     * so these share one key space. For example, marking news "a1" also makes isVoteReadDone("a1")
     * true.
     */
    public ReadDone createMyNewsReadDone(String code){
        ReadDone readObj = new ReadDone();
        readObj.setHashkey(code);
        readObj.setJContent("");
        return readObj;
    }

    public void myNewsRead(String code){
        readDoneDao.insert(createMyNewsReadDone(code));
    }

    public boolean isMyNewsReadDone(String code){
        ReadDone _readObj = createMyNewsReadDone(code);
        // A null code gives a null key, which reports true, the opposite of isRead.
        if(_readObj == null ||  _readObj.getHashkey() == null) return true;
        ArrayList<ReadDone> readObj = (ArrayList<ReadDone>) readDoneDao.getItemsAll();
        for(ReadDone obj : readObj){
            AppUtils.INSTANCE.logcat_print("redone",obj.getHashkey() + "/" + _readObj.getHashkey());
            if(obj.getHashkey().equals(_readObj.getHashkey())) {
                AppUtils.INSTANCE.logcat_print("redone","true");
                return true;
            }
        }
        AppUtils.INSTANCE.logcat_print("redone","false");
        return false;
    }


    public ReadDone createVoteReadDone(String code){
        ReadDone readObj = new ReadDone();
        readObj.setHashkey(code);
        readObj.setJContent("");
        return readObj;
    }

    public void voteRead(String code){
        readDoneDao.insert(createVoteReadDone(code));
    }

    public boolean isVoteReadDone(String code){
        ReadDone _readObj = createVoteReadDone(code);
        if(_readObj == null ||  _readObj.getHashkey() == null) return true;
        ArrayList<ReadDone> readObj = (ArrayList<ReadDone>) readDoneDao.getItemsAll();
        for(ReadDone obj : readObj){
            AppUtils.INSTANCE.logcat_print("redone",obj.getHashkey() + "/" + _readObj.getHashkey());
            if(obj.getHashkey().equals(_readObj.getHashkey())) {
                AppUtils.INSTANCE.logcat_print("redone","true");
                return true;
            }
        }
        AppUtils.INSTANCE.logcat_print("redone","false");
        return false;
    }


    /**
     * The key is the original-case type followed by paymentSeq for divideconfirm, or by resSeq for
     * the other four types. For example, type "DivideOwner" with resSeq 42 gives "DivideOwner42".
     * Matching is case-insensitive, but the key keeps the original case; other types set no key,
     * and a null type throws.
     */
    public ReadDone createReadDone(PopNotification item){
        ReadDone readObj = new ReadDone();
        if("divideconfirm".equals( item.getType().toLowerCase())){
            readObj.setHashkey(String.format("%s%s",item.getType(),item.getPaymentSeq()));
            readObj.setJContent("");
        }else if("divideowner".equals( item.getType().toLowerCase())){
            readObj.setHashkey(String.format("%s%s",item.getType(),item.getResSeq()));
            readObj.setJContent("");
        }else if("delegatorpaymentowner".equals( item.getType().toLowerCase())){
            readObj.setHashkey(String.format("%s%s",item.getType(),item.getResSeq()));
            readObj.setJContent("");
        }else if("review".equals( item.getType().toLowerCase())){
            readObj.setHashkey(String.format("%s%s",item.getType(),item.getResSeq()));
            readObj.setJContent("");
        }else if("delegatorpaymentconfirm".equals( item.getType().toLowerCase())){
            readObj.setHashkey(String.format("%s%s",item.getType(),item.getResSeq()));
            readObj.setJContent("");
        }
        return readObj;
    }

    public void read(PopNotification item){
        readDoneDao.insert(createReadDone(item));
    }

    public void read(String code){
        // Stores only the key; no content is set.
        ReadDone done = new ReadDone();
        done.setHashkey(code);
        readDoneDao.insert(done);
    }

    public boolean isRead(String code){
        // Unlike the other checks, a null code reports false, and the stored key must match the
        // code exactly.
        if(code == null) return false;
        ArrayList<ReadDone> readObj = (ArrayList<ReadDone>) readDoneDao.getItemsAll();
        for(ReadDone obj : readObj){
            if(code.equals(obj.getHashkey())) return true;
        }
        return false;
    }

    public boolean isReadDone(PopNotification item){
        ReadDone _readObj = createReadDone(item);
        if(_readObj == null ||  _readObj.getHashkey() == null) return true;
        ArrayList<ReadDone> readObj = (ArrayList<ReadDone>) readDoneDao.getItemsAll();
        for(ReadDone obj : readObj){
            AppUtils.INSTANCE.logcat_print("redone",obj.getHashkey() + "/" + _readObj.getHashkey());
            if(obj.getHashkey().equals(_readObj.getHashkey())) {
                AppUtils.INSTANCE.logcat_print("redone","true");
                return true;
            }
        }
        AppUtils.INSTANCE.logcat_print("redone","false");
        return false;
    }


    public ReadDone createReadDone(Banner item){
        ReadDone readObj = new ReadDone();
        // Key example: eventSeq 7 gives "eventpop_7". This also stamps the caller's banner with
        // the current time before serialising it, so isShow changes the passed item too.
        readObj.setHashkey(String.format("eventpop_%s",item.getEventSeq()));
        item.setReadDate(Calendar.getInstance().getTimeInMillis());
        readObj.setJContent(new Gson().toJson(item));
        return readObj;
    }

    public void read(Banner item){
        readDoneDao.insert(createReadDone(item));
    }

    public boolean isShow(Banner item) {
        // Building the record sets item's read date to now, which is the date compared against
        // below.
        ReadDone _readObj = createReadDone(item);
        if(_readObj == null ||  _readObj.getHashkey() == null) return true;
        ArrayList<ReadDone> readObj = (ArrayList<ReadDone>) readDoneDao.getItemsAll();
        for(ReadDone obj : readObj){
            if(obj.getHashkey().equals(_readObj.getHashkey())) {
                // The stored JSON holds the banner as it was when read, including its noshow flag
                // and read time.
                Banner evt_data =new Gson().fromJson(obj.getJContent(),Banner.class);
                // Any noshow value other than 0 hides the banner permanently. Otherwise, a record
                // read on day 100 is shown again on day 101 of the same year or on any day of a
                // later year, but not again on day 100.
                if(evt_data.getNoshow() == 0){
                    Calendar date1 = Calendar.getInstance();
                    date1.setTimeInMillis(evt_data.getReadDate());
                    Calendar date2 = Calendar.getInstance();
                    date2.setTimeInMillis(item.getReadDate());
                    // show again once the stored read date lies on an earlier day
                    if(date1.get(Calendar.YEAR) < date2.get(Calendar.YEAR)
                            || (date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR)
                            && date1.get(Calendar.DAY_OF_YEAR) < date2.get(Calendar.DAY_OF_YEAR))){
                        return true;
                    }else{
                        return false;
                    }
                }else{
                    return false;
                }
            }
        }
        // No stored record means the banner has never been read, so it is shown.
        return true;
    }

    public String getHistory(String code){
        // Exact key lookup through the DAO; a missing key yields null.
        ReadDone readObj = readDoneDao.getItemByKey(code);
        if(readObj != null){
            return  readObj.getJContent();
        }
        return null;
    }

    public void history(String code,String content){
        ReadDone done = new ReadDone();
        done.setHashkey(code);
        done.setJContent(content);
        readDoneDao.insert(done);
    }

}
