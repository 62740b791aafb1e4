/*
 * Builds RxJava request observables for the departure endpoints, each turning the JSON reply into
 * Response.success when resultCode is 200 and Response.error otherwise. Getting, setting and
 * deleting all post through the shared NetworkManager, and set and delete hit the same
 * setdeparture path, told apart only by the status field. requestSetDeparture chains two
 * asynchronous steps: it looks up the nearest sigungu for the departure's coordinates, fills in
 * name, address and sigunguSeq, then sends the set request via emit. On success it updates stored
 * user info, the main fragment and the detail screen. The caller's Departure object is changed in
 * place along the way.
 */
package com.dramedex.tf1.telrerex.view.departure;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;
import android.widget.Toast;

import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telrerex.base.BaseViewModel2;
import com.telrerex.base.Response;
import com.dramedex.tf1.telrerex.data.model.Sigungu;
import com.dramedex.tf1.telrerex.data.model.UserInfo;
import com.dramedex.tf1.telrerex.data.model.departure.Departure;
import com.dramedex.tf1.telrerex.data.model.departure.KeywordResult;
import com.dramedex.tf1.telrerex.data.soruce.http.PageManager;
import com.telrerex.helper.NetworkManager;
import com.telrerex.helper.DirectionHelper;
import com.telrerex.helper.LogHelper;
import com.dramedex.tf1.telrerex.helper.UserInfoManager;
import com.telrerex.helper.StaticDataHelper;
import com.telrerex.view.custom.base.BaseActivity;
import com.telrerex.view.elritro.ElriTroActivity;
import com.telrerex.view.main.fragments.MainFragment;

import java.util.ArrayList;

/**
 * Builds request observables for the departure endpoints. Each request goes through
 * NetworkManager.requestDefaultCallWithUserID, so callers never put the user id into the body
 * themselves.
 */
public class DepartureInteractor extends BaseViewModel2 {

    /**
     * Taken from the NetworkManager singleton in the constructor; every observable below sends its
     * request through it.
     */
    NetworkManager networkHelper;

    public DepartureInteractor(Context context) {
        super(context);
        networkHelper = NetworkManager.getInstance();
    }

    // Get 출발지 리스트 결과
    private static Response handleGetDepartureResult(Object resultObject) {
        // Assumes the reply is a JsonObject with an integer resultCode; if the key is absent, get
        // returns null and getAsInt throws.
        JsonObject result = (JsonObject)resultObject;
        AppUtils.INSTANCE.logcat_print("getDeparture", result);
        int resultCode = result.get("resultCode").getAsInt();
        // Any code other than 200, for example 401, becomes an error that still carries the whole
        // JSON reply.
        if (resultCode != 200) {
            return Response.error(resultObject);
        } else {
            return Response.success(resultObject);
        }
    }


    /**
     * The body is an empty JsonObject; the observable runs the request lambda on the page holder
     * and then maps the reply with handleGetDepartureResult.
     */
    public Observable<Response> getGetDepartureObservable(){
        JsonObject param = new JsonObject();
        PageManager.PageHolder pageHolder = PageManager.getInstance().getHolder("/myinfo/getdeparture", param);

        return networkHelper.createNetworkObservable(getContext(), pageHolder,
                (holder) -> networkHelper.requestDefaultCallWithUserID((PageManager.PageHolder) holder),
                DepartureInteractor::handleGetDepartureResult
        );
    }


    /**
     * Returns the first departure whose type is 0, the type requestSetDeparture assigns. For types
     * [1, 0, 0] it returns the second element. A null list or no match gives a new empty Departure
     * instead of null, so callers can read it without a null check.
     */
    public Departure findDepartureCurrent(ArrayList<Departure> departures){
        if(departures == null){
            return new Departure();
        }
        for(Departure value : departures){
            if(value.getType() == 0){
                return value;
            }
        }
        return new Departure();
    }

    //출발지 설정 결과
    private static Response handleSetDepartureResult(Object resultObject) {
        JsonObject result = (JsonObject)resultObject;
        AppUtils.INSTANCE.logcat_print("SetDeparture Result", result);
        int resultCode = result.get("resultCode").getAsInt();
        if (resultCode != 200) {
            return Response.error(resultObject);
        } else {
            return Response.success(resultObject);
        }
    }

    //출발지 삭제 결과
    private static Response handleDeleteDepartureResult(Object resultObject) {
        JsonObject result = (JsonObject)resultObject;
        AppUtils.INSTANCE.logcat_print("SetDeparture Result", result);
        int resultCode = result.get("resultCode").getAsInt();
        if (resultCode != 200) {
            return Response.error(resultObject);
        } else {
            return Response.success(resultObject);
        }
    }

    // 출발지 삭제
    public Observable<Response> deleteDepartureObservable(Departure departure){

        // Status 1 marks a delete on the shared setdeparture path. The caller's object keeps
        // status 1 after this call.
        departure.setStatus(1);
        // The Gson round trip turns the Departure into a JsonObject keyed by its serialised field
        // names, which becomes the request body.
        String jsonString = new Gson().toJson(departure);
        JsonObject param = new Gson().fromJson(jsonString, JsonObject.class);
        AppUtils.INSTANCE.logcat_print("Delete Departure", param);

        PageManager.PageHolder pageHolder = PageManager.getInstance().getHolder("/myinfo/setdeparture", param);

        return networkHelper.createNetworkObservable(getContext(), pageHolder,
                (holder) -> networkHelper.requestDefaultCallWithUserID((PageManager.PageHolder) holder),
                DepartureInteractor::handleDeleteDepartureResult
        );
    }

    // 출발지 설정
    public Observable<Response> getSetDepartureObservable(Departure departure){

        // Status 0 marks a set. Like the delete path, this overwrites the status on the caller's
        // object.
        departure.setStatus(0);
        String jsonString = new Gson().toJson(departure);
        JsonObject param = new Gson().fromJson(jsonString, JsonObject.class);
        AppUtils.INSTANCE.logcat_print("SetDeparture", param);

        PageManager.PageHolder pageHolder = PageManager.getInstance().getHolder("/myinfo/setdeparture", param);

        return networkHelper.createNetworkObservable(getContext(), pageHolder,
                (holder) -> networkHelper.requestDefaultCallWithUserID((PageManager.PageHolder) holder),
                DepartureInteractor::handleSetDepartureResult
        );
    }

    // 출발지 설정
    public void requestSetDeparture(final BaseActivity context, final Departure departure, final long seq){

        // Delegates with isAutoSetting false, so a success shows the current-location message.
        requestSetDeparture(context, departure, seq, false);
    }

    // 출발지 설정
    public void requestSetDeparture(final BaseActivity context, final Departure departure, final long seq, final boolean isAutoSetting){

        // This Location only carries the departure's coordinates into the nearest-sigungu lookup.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(Double.valueOf(departure.getLatitude()));
        location.setLongitude(Double.valueOf(departure.getLongitude()));

        // seq and type 0 are set before the lookup. Type 0 is what findDepartureCurrent matches,
        // so the saved departure is the one it later returns.
        departure.setSeq(seq);
        departure.setType(0);

        // The callback runs when the lookup finishes and receives either a Sigungu or null.
        StaticDataHelper.getInstance().findNearSiGunGuSeq(context, location, new Consumer() {
            @Override
            public void accept(Object sigunguResult) throws Exception {
                final Sigungu sigungu = (Sigungu) sigunguResult;
                // With no sigungu found, the sigungu list is reset, a toast is shown and no
                // request is sent.
                if (sigungu == null) {
                    DirectionHelper.resetSiGunGuList(context);
                    AppUtils.INSTANCE.showToast(context, "검색한 주소지 정보를 찾을 수 없습니다.", Toast.LENGTH_SHORT);
                    return;
                }

                // A non-empty existing name is kept; otherwise the sigungu's dong becomes the
                // name. The address is always set to the dong.
                if(!TextUtils.isEmpty(departure.getName())){
                    departure.setName(departure.getName());
                }else {
                    departure.setName(sigungu.dong);
                }
                departure.setAddress(sigungu.dong);

                departure.setSigunguSeq(sigungu.seq);

                // emit subscribes to the Departure overload of getSetDepartureObservable, which
                // forces status 0 before sending.
                emit(o -> getSetDepartureObservable(departure), new Consumer() {
                    @Override
                    public void accept(Object resultObject) throws Exception {
                        final Response response = (Response) resultObject;
                        if(!response.isError()) {

                            // A success with a latitude present marks the user as having a
                            // departure ("Y"), pushes the sigungu to the main fragment and
                            // refreshes the detail screen.
                            if (sigungu != null && sigungu.latitude != null) {
                                AppUtils.INSTANCE.logcat_print("Sigungu : ", sigungu);

                                UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
                                userInfo.setDepartureYN("Y");
                                UserInfoManager.getInstance().updateUserInfo(userInfo);

                                // 메인 프레그먼트 주소지 변경
                                MainFragment.updateDepartureLocation(sigungu);

                                // 상세 화면 새로고침
                                ElriTroActivity.requestRefresh();

                                // isAutoSetting picks the toast text; only the auto-setting
                                // message includes the dong name.
                                if (isAutoSetting) {
                                    String message = String.format("%s 을(를) 출발지로 설정합니다.", sigungu.dong);
                                    AppUtils.INSTANCE.showToast(context, message, Toast.LENGTH_SHORT);
                                } else {
                                    String message = String.format("현재 위치를 출발지로 설정합니다.", sigungu.dong);
                                    AppUtils.INSTANCE.showToast(context, message, Toast.LENGTH_SHORT);
                                }
                            } else {
                                // A success without a latitude is handled like a failed lookup:
                                // the address is logged, the list is reset and a toast is shown.
                                if (sigungu != null) {
                                    LogHelper.getInstance().logDepartureSettingFail(sigungu.address);
                                }
                                DirectionHelper.resetSiGunGuList(context);
                                AppUtils.INSTANCE.showToast(context, "검색한 주소지 정보를 찾을 수 없습니다.", Toast.LENGTH_SHORT);
                            }
                            // Both departure screens close on every non-error reply, including the
                            // no-latitude branch above.
                            DepartureSearchActivity.fihishActivity();
                            DepartureActivity.fihishActivity();
                        }else{
                            // On an error reply the failure is logged and the list is reset, but
                            // the departure screens stay open.
                            if (sigungu != null) {
                                LogHelper.getInstance().logDepartureSettingFail(sigungu.address);
                            }
                            DirectionHelper.resetSiGunGuList(context);
                            AppUtils.INSTANCE.showToast(context, "검색한 주소지 정보를 찾을 수 없습니다.", Toast.LENGTH_SHORT);
                        }
                    }
                });
            }
        });
    }

    //출발지 세팅 결과
    private static Response handleSetKeywordDepartureResult(Object resultObject) {
        JsonObject result = (JsonObject)resultObject;
        AppUtils.INSTANCE.logcat_print("SetDeparture Result", result);
        int resultCode = result.get("resultCode").getAsInt();
        if (resultCode != 200) {
            return Response.error(resultObject);
        } else {
            return Response.success(resultObject);
        }
    }

    // 출발지 설정
    public Observable<Response> getSetDepartureObservable(KeywordResult locKeywordResult, String doName, String sigunguName){

        // Unlike the Departure overloads, this body is built by hand: Y goes to latitude, X to
        // longitude, doName to name and sigunguName to address. Status and type are copied from
        // the keyword result, not forced.
        JsonObject param = new JsonObject();

        param.addProperty("seq", locKeywordResult.getSeq());
        param.addProperty("latitude", locKeywordResult.getY());
        param.addProperty("longitude", locKeywordResult.getX());
        param.addProperty("name", doName);
        param.addProperty("address", sigunguName);
        param.addProperty("status", locKeywordResult.getStatus());
        param.addProperty("type", locKeywordResult.getType());
        param.addProperty("sigunguSeq", locKeywordResult.getSigunguSeq());

        AppUtils.INSTANCE.logcat_print("SetDeparture", param);

        // Same setdeparture path as the set and delete calls, so the server sees the same field
        // names.
        PageManager.PageHolder pageHolder = PageManager.getInstance().getHolder("/myinfo/setdeparture", param);

        return networkHelper.createNetworkObservable(getContext(), pageHolder,
                (holder) -> networkHelper.requestDefaultCallWithUserID((PageManager.PageHolder) holder),
                DepartureInteractor::handleSetKeywordDepartureResult
        );
    }
}
