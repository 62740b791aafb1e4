/*
 * Builds network observables for the special lists. Each method puts a JSON request body into a
 * PageHolder for an endpoint path, runs it through NetworkManager with the user-ID call, and maps
 * the JSON reply to a Response. A reply whose resultCode is not 200 becomes Response.error, and
 * any other reply becomes Response.success. The golf-list variant also attaches the requested
 * date, which SpecialActivity uses to refocus its calendar.
 */
package com.dramedex.tf1.telrerex.view.special;

import io.reactivex.Observable;

import android.content.Context;

import app.util.AppUtils;

import com.google.gson.JsonObject;
import com.telrerex.base.BaseViewModel2;
import com.telrerex.base.Response;
import com.dramedex.tf1.telrerex.data.soruce.http.PageManager;
import com.telrerex.helper.NetworkManager;
import com.telrerex.helper.StaticDataHelper;

public class SpecialDataSource extends BaseViewModel2 {
    /**
     * Request ids passed to emit; SpecialActivity uses REQUEST_WITH_DATE.
     */
    public static final int REQUEST_ID_NOTHING = 0;
    public static final int REQUEST_WITH_DATE = 1;
    public static final int REQUEST_LIST_ONLY = 2;

    NetworkManager networkHelper;

    public SpecialDataSource(Context context) {
        super(context);

        networkHelper = NetworkManager.getInstance();
    }

    private static Response parseTagsResponse(Object resultObject) {
        JsonObject result = (JsonObject) resultObject;

        AppUtils.INSTANCE.logcat_print("Tags Result", result);

        // resultCode must be present and numeric. JsonObject.get returns null for a missing key,
        // so getAsInt would then throw.
        int resultCode = result.get("resultCode").getAsInt();

        if (resultCode != 200)
            return Response.error(resultObject);

        return Response.success(resultObject);
    }

    private static Response parseSpecialResponse(String date, Object resultObject) {
        JsonObject result = (JsonObject) resultObject;

        AppUtils.INSTANCE.logcat_print("Special Result", result);

        int resultCode = result.get("resultCode").getAsInt();

        if (resultCode != 200)
            return Response.error(resultObject);

        // The date travels with the successful Response so the caller knows which day the data
        // belongs to.
        return Response.success(resultObject, date);
    }

    public Observable<Response> getSpecialbooktimeListObservable(int golfInfoSeq, String date) {
        JsonObject jsonRequestBody = new JsonObject();
        jsonRequestBody.addProperty("golfInfoSeq", golfInfoSeq);
        jsonRequestBody.addProperty("date", date);

        AppUtils.INSTANCE.logcat_print("Request", jsonRequestBody);

        PageManager.PageHolder pageHolder = PageManager.getInstance().getHolder("/search/specialbooktime", jsonRequestBody);
        // This reply goes through parseTagsResponse, so no date is attached to a successful
        // Response.
        return networkHelper.createNetworkObservable(
                getContext(),
                pageHolder,
                input -> networkHelper.requestDefaultCallWithUserID((PageManager.PageHolder) input),
                SpecialDataSource::parseTagsResponse
        );
    }

    /* 리스트를 요청 한다. */
    public Observable<Response> getSpecialgolfListObservable(final String date) {
        JsonObject jsonRequestBody = new JsonObject();
        // 날짜 (date)
        if (date == null)
            jsonRequestBody.addProperty("date", "");
        else
            jsonRequestBody.addProperty("date", date);
        // 시구군 (sigunguSeq)
        jsonRequestBody.addProperty("sigunguSeq", StaticDataHelper.getInstance().getCurrentSiGunGu().seq);
        jsonRequestBody.addProperty("weekType", 0);

        AppUtils.INSTANCE.logcat_print("Request", jsonRequestBody);

        PageManager.PageHolder pageHolder = PageManager.getInstance().getHolder("/search/specialgolflist", jsonRequestBody);

        return networkHelper.createNetworkObservable(
                getContext(),
                pageHolder,
                input -> networkHelper.requestDefaultCallWithUserID((PageManager.PageHolder) input),
                o -> parseSpecialResponse(date, o)
        );
    }
}
