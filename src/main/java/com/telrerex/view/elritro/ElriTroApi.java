/*
 * Wraps the course, review, coupon, partnership and interest requests as RxJava Observables. Each
 * public method builds a JSON body and gets a PageManager.PageHolder for an endpoint path with
 * that body. It then passes the holder to NetworkManager.createNetworkObservable together with a
 * call lambda and a static parser. Every parser reads the integer resultCode of the response and
 * passes the whole response object to Response.success when the code is 200, or to Response.error
 * otherwise. All requests of an instance share the one NetworkManager singleton held in a field.
 */
package com.telrerex.view.elritro;

import io.reactivex.Observable;

import android.content.Context;

import app.util.AppUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telrerex.base.BaseViewModel2;
import com.telrerex.base.Response;
import com.telrerex.helper.NetworkManager;
import com.dramedex.tf1.telrerex.data.soruce.http.PageManager;

public class ElriTroApi extends BaseViewModel2 {

    public static int REQUEST_ID_NOTHING = 0;
    public static int REQUEST_ID_REPAINT_ALL = 1;
    public static int REQUEST_ID_REPAINT_ONLY_TEETIMES = 2;
    public static int REQUEST_ID_GOLFINFO = 3;
    public static int REQUEST_ID_COURSEINFO = 4;

    NetworkManager networkHelper = NetworkManager.getInstance();

    public ElriTroApi(Context context) {
        super(context);
    }

    /**
     * The response must be a JsonObject with an integer resultCode; another type throws
     * ClassCastException, and a missing resultCode makes get return null and throws
     * NullPointerException. Only exactly 200 counts as success.
     */
    private static Response parseCouponResult(Object response) {
        JsonObject jsonObj = (JsonObject)response;
        int resultCode = jsonObj.get("resultCode").getAsInt();
        if (resultCode != 200) {
            return Response.error(response);
        }

        return Response.success(response);
    }

    /**
     * Same 200 check as parseCouponResult, for the course request.
     */
    private static Response parseCourseResult(Object response) {
        JsonObject jsonObj = (JsonObject)response;
        int resultCode = jsonObj.get("resultCode").getAsInt();
        if (resultCode != 200) {
            return Response.error(response);
        }

        return Response.success(response);
    }

    private static Response parseGolfInfoResult(Object response) {
        JsonObject jsonObj = (JsonObject)response;
        int resultCode = jsonObj.get("resultCode").getAsInt();
        if (resultCode != 200) {
            return Response.error(response);
        }

        return Response.success(response);
    }

    private static Response parseInterestMidazoResult(Object response) {
        JsonObject jsonObj = (JsonObject)response;
        int resultCode = jsonObj.get("resultCode").getAsInt();
        if (resultCode != 200) {
            return Response.error(response);
        }

        return Response.success(response);
    }

    private static Response parsePartnerShipResult(Object response) {
        JsonObject jsonObj = (JsonObject)response;
        int resultCode = jsonObj.get("resultCode").getAsInt();
        if (resultCode != 200) {
            return Response.error(response);
        }

        return Response.success(response);
    }

    /**
     * Like the other parsers, but it logs the whole response before checking resultCode, so failed
     * results are logged too.
     */
    private static Response parseReplyResult(Object response) {
        JsonObject jsonObj = (JsonObject)response;
        AppUtils.INSTANCE.logcat_print("reply Result", jsonObj);

        int resultCode = jsonObj.get("resultCode").getAsInt();
        if (resultCode != 200) {
            return Response.error(response);
        }

        return Response.success(response);
    }

    /**
     * Same as parseReplyResult, with its own log tag, for the setInterest request.
     */
    private static Response parseMidazoBookmarkResult(Object response) {
        JsonObject jsonObj = (JsonObject)response;
        AppUtils.INSTANCE.logcat_print("Midazo Bookmark Result", jsonObj);

        int resultCode = jsonObj.get("resultCode").getAsInt();
        if (resultCode != 200) {
            return Response.error(response);
        }

        return Response.success(response);
    }

    /**
     * Unlike the other requests, the caller supplies the full body, which is logged and sent to
     * the coupon path as given.
     */
    public Observable<Response> getCouponReceiveObservable(JsonObject jsonObject) {
        AppUtils.INSTANCE.logcat_print("Request", jsonObject);

        PageManager.PageHolder pageHolder = PageManager.getInstance().getHolder("/golfinfo/downcoupon", jsonObject);
        // The call lambda receives its argument as Object and casts it back to PageHolder, so it
        // relies on createNetworkObservable handing it a PageHolder.
        return networkHelper.createNetworkObservable(getContext(),
                pageHolder,
                h -> networkHelper.requestDefaultCallWithUserID((PageManager.PageHolder) h), ElriTroApi::parseCouponResult);
    }

    public Observable<Response> getCourseInfoObservable(int golfInfoSeq) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("golfInfoSeq", golfInfoSeq);

        PageManager.PageHolder pageHolder = PageManager.getInstance().getHolder("/golfinfo/course", jsonObject);
        return networkHelper.createNetworkObservable(getContext(),
                pageHolder,
                h -> networkHelper.requestDefaultCallWithUserID((PageManager.PageHolder) h), ElriTroApi::parseCourseResult);
    }

    /**
     * Same golfInfoSeq body as getCourseInfoObservable, sent to the versioned view path.
     */
    public Observable<Response> getGolfInfoObservable(int golfInfoSeq) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("golfInfoSeq", golfInfoSeq);

        PageManager.PageHolder pageHolder = PageManager.getInstance().getHolder("/v3/golfinfo/view", jsonObject);
        return networkHelper.createNetworkObservable(getContext(),
                pageHolder,
                h -> networkHelper.requestDefaultCallWithUserID((PageManager.PageHolder) h), ElriTroApi::parseGolfInfoResult);
    }

    /**
     * The body is an empty JSON object.
     */
    public Observable<Response> getInterestMidazoObservable() {
        JsonObject jsonObject = new JsonObject();

        PageManager.PageHolder pageHolder = PageManager.getInstance().getHolder("/user/getInteresttime", jsonObject);
        return networkHelper.createNetworkObservable(getContext(),
                pageHolder,
                h -> networkHelper.requestDefaultCallWithUserID((PageManager.PageHolder) h), ElriTroApi::parseInterestMidazoResult);
    }

    public Observable<Response> getPartnerShipObservable(int golfSeq) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("golfSeq", golfSeq);

        AppUtils.INSTANCE.logcat_print("Request", jsonObject.toString());
        PageManager.PageHolder pageHolder = PageManager.getInstance().getHolder("/search/partnership", jsonObject);
        return networkHelper.createNetworkObservable(getContext(),
                                                     pageHolder,
                                                     h -> networkHelper.requestDefaultCallWithUserID((PageManager.PageHolder) h), ElriTroApi::parsePartnerShipResult);
    }

    /**
     * ReplyDetailActivity passes pairs 20 apart: 0 and 20 for its first page, 20 and 40 for its
     * second.
     */
    public Observable<Response> getReplyObservable(int golfInfoSeq, int startPage, int endPage) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("golfInfoSeq", golfInfoSeq);
        jsonObject.addProperty("sPaging", startPage);
        jsonObject.addProperty("ePaging", endPage);

        AppUtils.INSTANCE.logcat_print("Request", jsonObject.toString());
        PageManager.PageHolder pageHolder = PageManager.getInstance().getHolder("/golfinfo/review", jsonObject);
        return networkHelper.createNetworkObservable(getContext(),
                pageHolder,
                h -> networkHelper.requestDefaultCallWithUserID((PageManager.PageHolder) h), ElriTroApi::parseReplyResult);
    }

    /**
     * Single-id form: wraps the id in a one-element array, so both overloads send the same body
     * shape.
     */
    public Observable<Response> getSetInterestObservable(boolean interestType, long interestSeq, boolean setBookmark) {
        return getSetInterestObservable(interestType, new long[] {interestSeq}, setBookmark);
    }

    /**
     * Worked example: (true, {42}, false) sends {"type":"0","interestSeq":[42],"status":"1"}. An
     * empty array still sends the request, with interestSeq set to [].
     */
    public Observable<Response> getSetInterestObservable(boolean interestType, long[] interestSeqList, boolean setBookmark) {
        JsonObject jsonObject = new JsonObject();

        JsonArray jsonArray = new JsonArray();
        for (long longSeq : interestSeqList) {
            jsonArray.add(longSeq);
        }

        // Both flags are sent as strings, with true mapped to "0" and false to "1".
        jsonObject.addProperty("type", (interestType) ?  "0" : "1");
        jsonObject.add("interestSeq", jsonArray);
        jsonObject.addProperty("status", (setBookmark) ? "0" : "1");

        AppUtils.INSTANCE.logcat_print("Request", jsonObject.toString());

        PageManager.PageHolder pageHolder = PageManager.getInstance().getHolder("/user/setInterest", jsonObject);
        // The result goes through parseMidazoBookmarkResult, so it is logged under that tag.
        return networkHelper.createNetworkObservable(getContext(),
                                  pageHolder,
                                  h -> networkHelper.requestDefaultCallWithUserID((PageManager.PageHolder) h), ElriTroApi::parseMidazoBookmarkResult);
    }
}
