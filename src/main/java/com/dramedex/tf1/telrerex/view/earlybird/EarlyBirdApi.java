/*
 * Builds JSON request bodies for the early-bird searches and turns each into an Observable of
 * Response through NetworkManager. Each public method fills a JsonObject, gets a PageHolder for an
 * endpoint path from PageManager, and passes NetworkManager a call that sends the page with the
 * user ID plus a parser for the raw result. Every parser follows the same rule: the result must be
 * a JsonObject whose resultCode is 200 to count as success. The request ID constants let a caller
 * tell the response kinds apart.
 */
package com.dramedex.tf1.telrerex.view.earlybird;

import io.reactivex.Observable;

import android.content.Context;

import app.util.AppUtils;

import com.google.gson.JsonObject;
import com.telrerex.base.BaseViewModel2;
import com.telrerex.base.Response;
import com.telrerex.helper.NetworkManager;
import com.dramedex.tf1.telrerex.data.soruce.http.PageManager;

public class EarlyBirdApi extends BaseViewModel2 {
  /**
   * Not final, so any class can reassign them; the screen compares response.requestID against
   * these values to route results.
   */
  public  static int REQUEST_ID_NOTHING           = 0;
  public  static int REQUEST_ID_MAIN_DATE_LIST    = 1;
  public  static int REQUEST_ID_MAIN_LIST_ONLY    = 2;

  NetworkManager networkHelper;

  public EarlyBirdApi(Context context) {
    super(context);

    networkHelper = NetworkManager.getInstance();
  }

  /**
   * The cast fails if the result is not a JsonObject, and if resultCode is absent, Gson's get
   * returns null and getAsInt throws.
   */
  private static Response parseMainResult(Object obj) {
    JsonObject result = (JsonObject)obj;
    AppUtils.INSTANCE.logcat_print("EarlyBird Result", result);

    // Any other code, such as 404 or 500, gives an error Response that still carries the whole
    // result object.
    if (result.get("resultCode").getAsInt() != 200) {
      return Response.error(obj);
    }

    return Response.success(obj);
  }

  private static Response parseEarlybirdDateResult(Object obj) {
    JsonObject result = (JsonObject)obj;
    AppUtils.INSTANCE.logcat_print("EarlyBird Date Result", result);

    if (result.get("resultCode").getAsInt() != 200) {
      return Response.error(obj);
    }

    return Response.success(obj);
  }

  private static Response parseBooktimeResult(Object obj) {
    JsonObject result = (JsonObject)obj;
    AppUtils.INSTANCE.logcat_print("EarlyBird Date Result", result);

    if (result.get("resultCode").getAsInt() != 200) {
      return Response.error(obj);
    }

    return Response.success(obj);
  }

  private static Response parseEarlyByDateResult(Object obj) {
    JsonObject result = (JsonObject)obj;
    AppUtils.INSTANCE.logcat_print("EarlyBird Date Result", result);

    if (result.get("resultCode").getAsInt() != 200) {
      return Response.error(obj);
    }

    return Response.success(obj);
  }

  /**
   * golfInfoSeq and weekType are always sent as 0 here, so only the region number varies between
   * calls.
   */
  public Observable<Response> getMainEarlyBirdObservable (int sigunguSeq) {
    JsonObject json = new JsonObject();
    json.addProperty("golfInfoSeq", 0 );
    json.addProperty("sigunguSeq", sigunguSeq);
    json.addProperty("weekType", 0);
    AppUtils.INSTANCE.logcat_print("Request", json);

    PageManager.PageHolder page = PageManager.getInstance().getHolder("search/earlybirdlist", json);

    // The page comes back to the request lambda as Object, so it is cast to PageHolder; the parser
    // then maps whatever that call produced.
    return  networkHelper.createNetworkObservable(getContext()
      , page
      , p -> networkHelper.requestDefaultCallWithUserID((PageManager.PageHolder) p)
      , obj -> parseMainResult(obj));
  }

  public Observable<Response> getEarlybirdByGfclubObservable (int golfInfoSeq, int sigunguSeq) {
    JsonObject json = new JsonObject();
    json.addProperty("golfInfoSeq", golfInfoSeq);
    json.addProperty("sigunguSeq", sigunguSeq);
    json.addProperty("weekType", 0);
    AppUtils.INSTANCE.logcat_print("Request", json);

    PageManager.PageHolder page = PageManager.getInstance().getHolder("/search/earlybirddate", json);

    return  networkHelper.createNetworkObservable(getContext()
      , page
      , p -> networkHelper.requestDefaultCallWithUserID((PageManager.PageHolder) p)
      , obj -> parseEarlybirdDateResult(obj));
  }

  /**
   * The date string is sent as given, without any check on its format.
   */
  public Observable<Response> getEarlybirdBooktimeByGfclubObservable (int golfInfoSeq, String date) {
    JsonObject json = new JsonObject();
    json.addProperty("golfInfoSeq", golfInfoSeq);
    json.addProperty("date", date);
    AppUtils.INSTANCE.logcat_print("Request", json);

    PageManager.PageHolder page = PageManager.getInstance().getHolder("/search/earlybirdbooktime", json);

    return  networkHelper.createNetworkObservable(getContext()
      , page
      , p -> networkHelper.requestDefaultCallWithUserID((PageManager.PageHolder) p)
      , obj -> parseBooktimeResult(obj));
  }

  /**
   * Same body as the main list, except that a booking date takes the place of the club number.
   */
  public Observable<Response> getMainEarlyByDateObservable (String bookDate, int sigunguSeq) {
    JsonObject json = new JsonObject();
    json.addProperty("bookDate", bookDate);
    json.addProperty("sigunguSeq", sigunguSeq);
    json.addProperty("weekType", 0);
    AppUtils.INSTANCE.logcat_print("Request", json);

    PageManager.PageHolder page = PageManager.getInstance().getHolder("search/earlybirdgolflist", json);

    return  networkHelper.createNetworkObservable(getContext()
      , page
      , p -> networkHelper.requestDefaultCallWithUserID((PageManager.PageHolder) p)
      , obj -> parseEarlyByDateResult(obj));
  }
}
