/*
 * Remote counterpart of the golf course data source, typed to the same interface as the local one
 * so a caller can hold either. Besides the interface methods it has a private helper that seeds a
 * caller-supplied list with a fixed set of sample courses. Each course has a name, an address,
 * latitude and longitude as strings, and a numeric cid. The helper changes the given list in place
 * and returns nothing, so the caller sees the added courses through its own reference.
 */
package com.dramedex.tf1.telrerex.data.soruce.repository.remote;

import com.dramedex.tf1.telrerex.data.model.GolfCourse;
import com.dramedex.tf1.telrerex.data.soruce.http.DefaultRestClient;
import com.dramedex.tf1.telrerex.data.soruce.http.HttpVXService;
import com.dramedex.tf1.telrerex.data.soruce.repository.interfaces.IDataSource;
import com.dramedex.tf1.telrerex.data.soruce.repository.interfaces.IGolfClubDataSource;

import java.util.List;

/**
 * 골프장정보 통신
 */

public class GolfClubRemoteDataSource implements IGolfClubDataSource {

    HttpVXService mHttpService;
    DefaultRestClient<HttpVXService> mDefaultRestClient;

    @Override
    public void getDatas(IDataSource.LoadDataCallback callback) {
    }

    // 테스트용 위치 데이터 삽입
    private void addDummyPlace( List<GolfCourse> list ) {
        // Each block builds a fresh GolfCourse and reassigns the variable, so every list entry is
        // a separate instance. Most entries go in with add(0, ...), which prepends, so they end up
        // at the front in the reverse of the order they are built here: for a list holding [X],
        // after the first two blocks it reads [cid 1001, cid 1000, X]. The list must be mutable
        // and non-null, because add on a fixed-size or unmodifiable list throws
        // UnsupportedOperationException and a null list throws NullPointerException.
        GolfCourse course = new GolfCourse();
        course.setGolfCourse("테스트");
        course.setAddress("테스트빌딩 중앙");
        course.setLatitude("37.4016910");
        course.setLongitude("127.1106370");
        course.setCid(1000);
        list.add(0, course);
        course = new GolfCourse();
        course.setGolfCourse("테스트");
        course.setAddress("테스트빌딩A");
        course.setLatitude("37.402082");
        course.setLongitude("127.110402");
        course.setCid(1001);
        list.add(0, course);
        course = new GolfCourse();
        course.setGolfCourse("테스트");
        course.setAddress("테스트빌딩A 동쪽");
        course.setLatitude("37.402097");
        course.setLongitude("127.110933");
        course.setCid(10024);
        list.add(0, course);
        course = new GolfCourse();
        course.setGolfCourse("테스트");
        course.setAddress("테스트빌딩A 서쪽");
        course.setLatitude("37.402156");
        course.setLongitude("127.109986");
        course.setCid(10025);
        list.add(0, course);
        course = new GolfCourse();
        course.setGolfCourse("테스트");
        course.setAddress("판교-3330 버스정류장");
        course.setLatitude("37.391902");
        course.setLongitude("127.111137");
        course.setCid(10026);
        list.add(0, course);
        
        course = new GolfCourse();
        course.setGolfCourse("테스트");
        course.setAddress("테스트본사");
        course.setLatitude("37.401646");
        course.setLongitude("127.108651");
        course.setCid(10027);
        list.add(0,course);
        
        course = new GolfCourse();
        course.setGolfCourse("테스트");
        course.setAddress("테스트빌딩B");
        course.setLatitude("37.401350");
        course.setLongitude("127.110460");
        course.setCid(1002);
        list.add(0, course);
        course = new GolfCourse();
        course.setGolfCourse("테스트");
        course.setAddress("테스트빌딩B 동쪽");
        course.setLatitude("37.401244");
        course.setLongitude("127.110979");
        // This entry and the next have the same cid 10021 and identical coordinates and differ
        // only in address, so the list gains two courses at one point.
        course.setCid(10021);
        list.add(0, course);
        course = new GolfCourse();
        course.setGolfCourse("테스트");
        course.setAddress("테스트빌딩B 스타벅스");
        course.setLatitude("37.401244");
        course.setLongitude("127.110979");
        course.setCid(10021);
        list.add(0, course);
        course = new GolfCourse();
        course.setGolfCourse("테스트");
        course.setAddress("테스트빌딩B 편의점");
        course.setLatitude("37.401400");
        course.setLongitude("127.109958");
        course.setCid(1003);
        list.add(0, course);
        
        course = new GolfCourse();
        course.setGolfCourse("테스트");
        course.setAddress("안양시청 버스 정류장");
        course.setLatitude("37.393239");
        course.setLongitude("126.957735");
        course.setCid(10033);
        list.add(0, course);
        
        course = new GolfCourse();
        course.setGolfCourse("테스트");
        course.setAddress("테스트아파트");
        course.setLatitude("37.392400");
        course.setLongitude("37.392400");
        course.setCid(10035);
        list.add(0, course);
        
        course = new GolfCourse();
        course.setGolfCourse("테스트");
        course.setAddress("테스트오피스텔");
        course.setLatitude("37.397955");
        course.setLongitude("126.961508");
        course.setCid(1006);
        list.add(0, course);
        
        course = new GolfCourse();
        course.setGolfCourse("테스트");
        course.setAddress("테스트교회");
        course.setLatitude("37.392874");
        course.setLongitude("126.973035");
        course.setCid(13332);
        // The last three courses are appended with add(course) rather than prepended, so they land
        // after everything the caller already had, in the order they are built. Tracing a list
        // that starts as [X]: the thirteen prepends leave cid 1006 at index 0 and cid 1000 just
        // before X, and the appends then give X, 13332, 14332, 143777 at the end.
        list.add(course);
        
        course = new GolfCourse();
        course.setGolfCourse("테스트");
        course.setAddress("테스트소아과");
        course.setLatitude("37.391027");
        course.setLongitude("126.980144");
        course.setCid(14332);
        list.add(course);
        
        course = new GolfCourse();
        course.setGolfCourse("테스트");
        course.setAddress("테스트회사");
        course.setLatitude("37.401331");
        course.setLongitude("127.103104");
        course.setCid(143777);
        // In total the call adds sixteen courses, so a list of size n ends with size n + 16, and
        // its original items keep their relative order.
        list.add(course);        
    }

    @Override
    public void deleteAllDatas() {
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

    }

    @Override
    public void refreshDatas() {

    }

}
