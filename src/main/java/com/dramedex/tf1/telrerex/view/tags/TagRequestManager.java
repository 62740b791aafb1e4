/*
 * Builds the network call behind the tag result list. getGfListByTagObservable packs the date,
 * tagSeq, sigunguSeq and its fourth argument, sent as weekType, into a JSON body. It takes a page
 * holder for the search path and returns an Observable. parseTagResponse turns each reply into a
 * success or error Response.
 */
package com.dramedex.tf1.telrerex.view.tags;

import io.reactivex.Observable;

import android.content.Context;

import app.util.AppUtils;

import com.google.gson.JsonObject;
import com.telrerex.base.BaseViewModel2;
import com.telrerex.base.Response;
import com.dramedex.tf1.telrerex.data.soruce.http.PageManager;
import com.telrerex.helper.NetworkManager;

public class TagRequestManager extends BaseViewModel2 {

    NetworkManager networkHelper;

    public static int REQUEST_ID_NOTHING;

    public TagRequestManager(Context context) {
        super(context);
        networkHelper = NetworkManager.getInstance();
    }

    public Observable<Response> getGfListByTagObservable(String requestDate, int tagSeq, int sigunguSeq, int weekdays) {
        JsonObject jsonRequest = new JsonObject();
        jsonRequest.addProperty("date", requestDate);
        jsonRequest.addProperty("tagSeq", tagSeq);
        jsonRequest.addProperty("sigunguSeq", sigunguSeq);
        jsonRequest.addProperty("weekType", weekdays);

        AppUtils.INSTANCE.logcat_print("Request1112", jsonRequest);

        PageManager.PageHolder ph = PageManager.getInstance().getHolder("/search/golfinfolistbytag", jsonRequest);
        return networkHelper.createNetworkObservable(getContext(), ph, inputObj -> networkHelper.requestDefaultCallWithUserID((PageManager.PageHolder) inputObj)
                , outputObj -> parseTagResponse(requestDate, outputObj));
    }

    private static Response parseTagResponse(String requestDate, Object obj) {
        JsonObject json = (JsonObject) obj;
        AppUtils.INSTANCE.logcat_print("Tags Result", json);
        int resultCode = json.get("resultCode").getAsInt();
        // Only resultCode 200 counts as success; any other code gives an error Response carrying
        // the raw JSON.
        if (resultCode == 200) {
            // remember which date the result belongs to
            json.addProperty("requestDate", requestDate);
            // The date was added to the returned object itself, so onDataListener reads it back as
            // requestDate.
            return Response.success(obj);
        } else {
            return Response.error(obj);
        }
    }

}
