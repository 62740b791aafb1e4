/*
 * Estimates driving time and distance from a start location to a golf course through a Kakao route
 * summary endpoint, and keeps the answers in static maps. getTimeToGetThere and requestDestination
 * both lead to callMobility. It answers from _cacheMobility when the key matches; otherwise it
 * sends a request and hands the result to a Consumer, with a five-second timer that delivers null
 * if it is not cancelled first. A separate picker map holds results that callers save, keyed
 * without time of day. All state is static and shared: the two maps, the failure counter that
 * stops requests, and the per-screen call counters that initMobilityAPICall resets.
 */
package com.dramedex.tf1.telrerex.domain.kakao;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import app.resources.StringResources;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;

import app.util.AppUtils;

import com.google.gson.GsonBuilder;
import com.kakao.sdk.navi.NaviClient;
import com.kakao.sdk.navi.model.CoordType;
import com.kakao.sdk.navi.model.NaviOption;
import com.dramedex.tf1.telrerex.data.Constant;
import com.dramedex.tf1.telrerex.data.model.GolfInfo;
import com.dramedex.tf1.telrerex.data.model.GolfResult;
import com.dramedex.tf1.telrerex.data.model.HolidayInfo;
import com.dramedex.tf1.telrerex.data.model.Mobility;
import com.telrerex.helper.LogHelper;
import com.telrerex.helper.StaticDataHelper;
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * 이동시간 API
 */
public class KakaoMobility {

    /**
     * Holds only the most recent callMobility timer, because each call overwrites it, so
     * clearTimeoutWatcher can cancel only the latest pending timeout.
     */
    public static Disposable _disposable;

    /**
     * Server results keyed by start, destination and day type plus HHmm (see
     * generateMobilityCacheKey); filled only by successful responses and emptied whole once it
     * exceeds 1000 entries.
     */
    private static HashMap<String, Mobility> _cacheMobility = new HashMap<>();
    /**
     * Caller-saved results under "picker_" keys that carry the day type but no time of day;
     * network responses never write here.
     */
    private static HashMap<String, Mobility> _searchedMobility = new HashMap<>();

    /**
     * Counts empty, zero-distance and failed responses; once it passes 20, callMobility stops
     * sending requests until initMobilityErrorCount resets it.
     */
    public static int mobilityErrorCount = 0;
    // 화면별 API 호출 횟수
    public static int mobilityMain = 0;
    /**
     * Bumped once per sent request by callMobility, chosen by the calling Context's class name;
     * logMobilityAPICallCount reports the counters.
     */
    public static int mobilityGfDatail = 0;
    public static int mobilityMap = 0;

    /**
     * Raw-typed accessor used by the response callback; it returns the same map as _cacheMobility.
     */
    static HashMap getCacheMobility() {
        return _cacheMobility;
    }

    /**
     * Resolves one travel estimate, in this order: start the timeout timer, check the cache, check
     * the failure cap, then send the request. The consumer can get a cached Mobility, a fresh
     * response, or null from a failure or from the timer. Cache hits never touch the network or
     * the call counters.
     */
    private static void callMobility(Context context, GolfInfo golfInfo, String time, Location startLocation, final Consumer<Mobility> consumer) throws Exception {

        // 5초 안에 응답이 없으면 null 전달
        final Disposable[] timeout = new Disposable[1];
        // Emits once after five seconds and passes null to the consumer; the paths that deliver a
        // result dispose it afterwards so this null is not sent.
        timeout[0] = Observable.just("")
                .delay(5, TimeUnit.SECONDS)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String aString) throws Exception {
                        consumer.accept(null);
                        timeout[0].dispose();
                    }
                });
        // Published so clearTimeoutWatcher can cancel this timer from outside.
        _disposable = timeout[0];

        OkHttpClient okHttpClient =  new OkHttpClient.Builder().build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://dapi.kakao.com")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .build();

        // Key example: start longitude 127.0 and latitude 37.5, course "127.1" and "37.4", and a
        // time ending in 0930 on a Saturday give "127.0,37.5:127.1,37.4:weekend0930".
        final String key = generateMobilityCacheKey(golfInfo, time, startLocation);

        // Cache hit: the stored result is delivered synchronously and the timer is cancelled; no
        // request is made and no counter changes.
        if (_cacheMobility.containsKey(key)) {
            try {
                AppUtils.INSTANCE.logcat_print("Mobility Cache key", key);
                consumer.accept(_cacheMobility.get(key));
                timeout[0].dispose();

            }catch (Exception e){
                // If the consumer throws, it is called again with null and the failure is logged.
                timeout[0].dispose();
                consumer.accept(null);
                LogHelper.getInstance().traffic_api_call_fail( String.valueOf( e.getCause() ) );
                e.printStackTrace();
            }
            return;
        }

        // After more than 20 counted failures nothing is sent, but the timer keeps running, so the
        // consumer still receives null after five seconds.
        if(mobilityErrorCount > 20){
            return;
        }

        AppUtils.INSTANCE.logcat_print("Mobility_request_key", key);

        // Only the simple class name is matched, so the Context passed in decides which counter
        // moves; a Context matching none of the four names is not counted.
        String callingActivity = context.getClass().getSimpleName();

        // 각 콜마다 해당 API call count 측정
        if( callingActivity.contains( "MainActivityKt") ) mobilityMain ++;
        else if( callingActivity.contains( "ElriTroActivity") ) mobilityGfDatail ++;
        else if( callingActivity.contains( "VXSearchResultActivity") ) {
            // Calls from the search-result screen go into the same mobilityMap counter as
            // NearActivity, and the new count is also logged at once.
            LogHelper.getInstance().logKakaoMobilityGfMapAPICall( ++mobilityMap );
        }
        else if( callingActivity.contains( "NearActivity") ) mobilityMap ++;

        // 측정된 API Call Count 설정
        int totalCount = mobilityMain + mobilityGfDatail + mobilityMap;

        // Log 출력
        AppUtils.INSTANCE.logcat_print("KakaoMobility API Call Count", totalCount);

        // The two point parameters are sent start first, then destination, each as
        // "longitude,latitude"; time goes out as futureTime in the same yyyyMMddHHmm string the
        // key is built from.
        retrofit.create( RestApi.class).requestEstimatedPath("KakaoAK " + context.getString(StringResources.kakao_mobility_key),
                                                             margeLonLat(String.valueOf( startLocation.getLongitude() ), String.valueOf( startLocation.getLatitude() )),
                                                             margeLonLat(golfInfo.longitude, golfInfo.latitude),
                                                             time)
                                                             .enqueue( new Callback< Mobility >() {
                                                                  @Override
                                                                  public void onResponse(Call<Mobility> call, Response<Mobility> response) {
                                                                      try {
                                                                          Mobility jMobility = response.body();
                                                                          // A missing body or zero totalDistance counts as a
                                                                          // failure and returns without calling the consumer
                                                                          // or cancelling the timer, so the caller gets null
                                                                          // from the timeout.
                                                                          if( jMobility == null || jMobility.totalDistance == 0 ) {
                                                                              mobilityErrorCount ++;
                                                                              return;
                                                                          }
                                                                          // Only the first result per key is stored; a later
                                                                          // response for the same key does not overwrite it.
                                                                          if (!getCacheMobility().containsKey(key)) {
                                                                              getCacheMobility().put(key, jMobility);
                                                                              // 캐시가 1000개를 넘으면 비움
                                                                              if(getCacheMobility().size() > 1000){
                                                                                  // Clearing drops every entry, including the one just
                                                                                  // added, so the 1001st key restarts the cache from
                                                                                  // empty.
                                                                                  initCacheMobility();
                                                                              }
                                                                          }
                                                                          consumer.accept( jMobility );
                                                                          timeout[0].dispose();
                                                                      }catch (Exception e){
                                                                          LogHelper.getInstance().traffic_api_call_fail( String.valueOf( e.getCause() ) );
                                                                          e.printStackTrace();
                                                                      }
                                                                  }

                                                                 @Override
                                                                 public void onFailure(Call<Mobility> call, Throwable t) {
                                                                     // A network failure counts toward the cap, cancels
                                                                     // the timer, then delivers null at once.
                                                                     mobilityErrorCount ++;
                                                                     timeout[0].dispose();
                                                                     try {
                                                                         LogHelper.getInstance().traffic_api_call_fail( String.valueOf( t.getCause() ) );
                                                                         consumer.accept( null );
                                                                     }catch ( Exception e){
                                                                         e.printStackTrace();
                                                                     }
                                                                 }
                     });
    }

    /**
     * Cancels only the timer stored last in _disposable; timers from earlier overlapping calls
     * keep running.
     */
    public static void clearTimeoutWatcher(){
        if (_disposable != null && !_disposable.isDisposed()) {
            _disposable.dispose();
        }
    }

    /**
     * The suffix becomes part of the date pattern. Digits are copied literally, so suffix "0930"
     * yields the yyyyMMdd date followed by 0930, the yyyyMMddHHmm form the key builders parse.
     * Letters would be read as pattern letters.
     */
    public static String dateToMobilityString(Date date, String suffix) {
        return new SimpleDateFormat("yyyyMMdd" + suffix).format(date);
    }

    /**
     * Coordinates go in as their full String.valueOf text with no rounding, so any change in the
     * start location produces a new key.
     */
    private static String generateMobilityCacheKey(GolfInfo golfInfo, String time, Location startLocation) {
        return String.format("%s:%s:%s"
                , margeLonLat(String.valueOf(startLocation.getLongitude()), String.valueOf(startLocation.getLatitude()))
                , margeLonLat( golfInfo.longitude ,  golfInfo.latitude )
                , getWeekendStr(time));
    }

    /**
     * Same layout as the cache key with a "picker_" prefix and only the day type, e.g.
     * "picker_127.0,37.5:127.1,37.4:weekend", so one saved value covers every time of day of that
     * day type.
     */
    private static String generateMobilitySearchedKey(GolfInfo golfInfo, String time, Location startLocation) {
        String searchedKey = String.format("picker_%s:%s:%s"
                , margeLonLat(String.valueOf(startLocation.getLongitude()), String.valueOf(startLocation.getLatitude()))
                , margeLonLat( golfInfo.longitude ,  golfInfo.latitude )
                , getWeekendStrWithoutTime(time));

        AppUtils.INSTANCE.logcat_print("Picker_Key", searchedKey);

        return searchedKey;
    }

    /**
     * Reads the cache without starting a request or a timer; returns null when the key is absent.
     */
    public static Mobility getMobilityFromCache(GolfInfo golfInfo, String time, Location startLocation) {

        String key = generateMobilityCacheKey(golfInfo, time, startLocation);

        if (_cacheMobility.containsKey(key)) {
            try {
                AppUtils.INSTANCE.logcat_print("Mobility Cache key", key);
                return _cacheMobility.get(key);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns null when nothing was saved with savePickerMobility for this start, course and day
     * type.
     */
    public static Mobility getSearchedMobility(GolfInfo golfInfo, String time, Location startLocation) {
        String searchedkey = generateMobilitySearchedKey(golfInfo, time, startLocation);
        return _searchedMobility.get(searchedkey);
    }

    /**
     * A null start, or one with latitude or longitude exactly 0.0, returns without calling the
     * consumer at all, so not even null arrives.
     */
    public static void getTimeToGetThere(Context context, GolfInfo golfInfo, String time, Location startLocation, final Consumer<Mobility> consumer) throws Exception {

        if (startLocation == null || startLocation.getLatitude() == 0.0 || startLocation.getLongitude() == 0.0) {
            return;
        }
        callMobility(context, golfInfo, time, startLocation, consumer);
    }

    /**
     * Expects a yyyyMMddHHmm string and takes its last four characters as HHmm. Saturday, Sunday
     * or a date in the holiday list gives "weekend" plus HHmm; any other day gives "week" plus
     * HHmm, so every weekday at 0930 shares one cache key.
     */
    private static String getWeekendStr(String dateString) {

        ArrayList<HolidayInfo> jHolidayInfoList = StaticDataHelper.getInstance().getHolidayInfoList();

        String nowDay = VXCalendarDayAndWeek.getDayOfTheWeek( AppUtils.INSTANCE.stringToDateWithFormat( dateString, "yyyyMMddHHmm" ) );

        String hhmm = dateString.substring( dateString.length() - 4, dateString.length());

        if ( Constant.DAYS.SATUR_DAY.equals(nowDay) || Constant.DAYS.SUN_DAY.equals(nowDay)
                || VXCalendarDayAndWeek.isHoliday( AppUtils.INSTANCE.stringToDateWithFormat( dateString, "yyyyMMddHHmm" ), jHolidayInfoList ) ) {
            return String.format("weekend%s", hhmm);
        }

        return String.format("week%s", hhmm);
    }

    /**
     * Same day-type test as getWeekendStr, but it returns only the bare "week" or "weekend".
     */
    private static String getWeekendStrWithoutTime(String dateString) {
        ArrayList<HolidayInfo> jHolidayInfoList = StaticDataHelper.getInstance().getHolidayInfoList();

        String nowDay = VXCalendarDayAndWeek.getDayOfTheWeek( AppUtils.INSTANCE.stringToDateWithFormat( dateString, "yyyyMMddHHmm" ) );

        String hhmm = dateString.substring( dateString.length() - 4, dateString.length());

        if ( Constant.DAYS.SATUR_DAY.equals(nowDay) || Constant.DAYS.SUN_DAY.equals(nowDay)
                || VXCalendarDayAndWeek.isHoliday( AppUtils.INSTANCE.stringToDateWithFormat( dateString, "yyyyMMddHHmm" ), jHolidayInfoList ) ) {
            return String.format("weekend");
        }

        return String.format("week");
    }

    /**
     * Empties only the request cache; picker entries stay.
     */
    public static void initCacheMobility() {
        _cacheMobility.clear();
    }

    /**
     * Resets the failure cap and all three screen counters, which lets requests go out again.
     */
    public static void initMobilityAPICall(){
        initMobilityErrorCount();
        mobilityMain = 0;
        mobilityGfDatail = 0;
        mobilityMap = 0;
    }

    public static void initMobilityErrorCount(){
        mobilityErrorCount = 0;
    }

    /**
     * Clears both the picker map and the request cache.
     */
    public static void initSearchedMobility(){
        _searchedMobility.clear();
        _cacheMobility.clear();
    }

    /**
     * Sends the total, main and course-detail counts to LogHelper; the map count reaches only
     * logcat and the total.
     */
    public static void logMobilityAPICallCount(){
        int total = mobilityMain + mobilityGfDatail + mobilityMap;
        LogHelper.getInstance().logKakaoMobilityAPICall( total );
        LogHelper.getInstance().logKakaoMobilityMainAPICall( mobilityMain );
        LogHelper.getInstance().logKakaoMobilityElriTroAPICall( mobilityGfDatail );
        AppUtils.INSTANCE.logcat_print("KakaoMobility__ALL", total );
        AppUtils.INSTANCE.logcat_print("KakaoMobility__Main", mobilityMain);
        AppUtils.INSTANCE.logcat_print("KakaoMobility__ElriTro", mobilityGfDatail);
        AppUtils.INSTANCE.logcat_print("KakaoMobility__Map", mobilityMap);
    }

    /**
     * Joins as "longitude,latitude", e.g. ("127.1", "37.4") gives "127.1,37.4", the order used by
     * the route endpoint and the keys.
     */
    public static String margeLonLat(String longitude, String latitude) {
        return String.format("%s,%s", longitude, latitude);
    }

    public static void removeSearchedMobility(GolfInfo golfInfo, String time, Location startLocation){
        String searchedkey = generateMobilitySearchedKey(golfInfo, time, startLocation);
        _searchedMobility.remove( searchedkey );
    }

    /**
     * Skips the request when the result already holds mobility entries. Otherwise it asks for the
     * time from the stored current location to the result's course on result.date, with
     * mobilityString appended as the time part.
     */
    public static void requestDestination(Context context, GolfResult result, String mobilityString, final Consumer<Mobility> consumer) {

        if (result.jMobilityResultList.size() != 0) {
            return;
        }

        Location currLocation = StaticDataHelper.getInstance().getLocationCurrent();
        GolfInfo ojGolfInfo = result.getGolfInfo();

        String date =  dateToMobilityString(result.date, mobilityString );

        try {
            getTimeToGetThere( context, ojGolfInfo, date, currLocation, new Consumer<Mobility>() {
                @Override
                public void accept(Mobility jMobility) throws Exception {
                    if (jMobility != null) {
                        // Results from this path are marked with requestIdx 0 before they reach
                        // the caller.
                        jMobility.requestIdx = 0;
                    }
                    consumer.accept(jMobility);
                }
            });
        } catch ( Exception e) {
            // If setting up the request throws, the caller still gets null.
            try {
                consumer.accept(null);
            } catch (Exception ee) {
                ee.printStackTrace();
            }
            e.printStackTrace();
        }
    }

    /**
     * Stores a value under the picker key, replacing any earlier one for the same start, course
     * and day type.
     */
    public static void savePickerMobility(GolfInfo golfInfo, String time, Location startLocation, Mobility mobility){
        String searchedKey = generateMobilitySearchedKey(golfInfo, time, startLocation);

        // 이전 값 있으면 지워줌.
        if( _searchedMobility.containsKey( searchedKey ) ){
            _searchedMobility.remove(searchedKey);
        }

        _searchedMobility.put(searchedKey, mobility);
    }

    /**
     * A null course returns silently. With Kakao Navi installed, it opens a destination share
     * using the course's WGS84 longitude and latitude and startPlaceName as the place label;
     * otherwise it opens the store listing for the navigation app.
     */
    public static void showNavigation(Context context, GolfInfo jGolfInfo, String startPlaceName) {

        if (jGolfInfo == null) {
            return;
        }


        if (NaviClient.getInstance().isKakaoNaviInstalled(context)) {

            // 카카오내비 공유하기
           Intent shareIntent = NaviClient.getInstance().shareDestinationIntent(
                    new com.kakao.sdk.navi.model.Location(startPlaceName, jGolfInfo.getLongitude().toString(), jGolfInfo.getLatitude().toString()),
                    new NaviOption(CoordType.WGS84),
                    null
            );
            context.startActivity(shareIntent);

        } else {

            //카카오내비 미설치 : 다운로드 안내 페이지로 이동
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(String.format("market://details?id=%s", "com.locnall.KimGiSa")));
            context.startActivity(intent);
        }
    }


    /**
     * Authorization carries "KakaoAK " plus the key, and point appears twice: start, then
     * destination.
     */
    public interface RestApi {
        @GET( "/route-navi-affiliate/v1/searchRouteSummary.json?inputCoordSystem=WGS84&service=kakaovx" )
        Call< Mobility > requestEstimatedPath(    @Header( "Authorization" ) String authorization
                                                ,@Query( "point" ) String startPoint
                                                ,@Query( "point" ) String endPoint
                                                ,@Query( "futureTime" ) String futureTime );
    }
}
