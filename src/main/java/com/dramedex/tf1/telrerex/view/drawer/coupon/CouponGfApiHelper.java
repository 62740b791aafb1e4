/*
 * Builds Rx observables for two coupon endpoints. Each method puts its arguments into a JsonObject
 * and gets a PageManager holder for the path. NetworkManager then sends the request with the user
 * ID and converts the JSON reply into a Response through a static mapper.
 */
package com.dramedex.tf1.telrerex.view.drawer.coupon;

import io.reactivex.Observable;

import android.content.Context;

import app.util.AppUtils;

import com.google.gson.JsonObject;
import com.telrerex.base.Response;
import com.telrerex.base.BaseViewModel2;
import com.dramedex.tf1.telrerex.data.soruce.http.PageManager;
import com.telrerex.helper.NetworkManager;

public class CouponGfApiHelper extends BaseViewModel2 {
    public static int REQUEST_ID_NOTHING;

    NetworkManager networkHelper;

    public CouponGfApiHelper(Context context){
        super(context);
        this.networkHelper = NetworkManager.getInstance();
    }
    /**
     * Any resultCode other than 200 yields an error Response holding the whole reply. A reply with
     * no resultCode makes getAsInt run on null and throw a NullPointerException.
     */
    private static Response toGolfInfoResponse(Object raw){
        JsonObject json = (JsonObject) raw;
        int resultCode = json.get("resultCode").getAsInt();
        if(resultCode != 200){
            return Response.error(raw);
        } else {
            return Response.success(raw);
        }
    }

    /**
     * Same split on resultCode 200 as toGolfInfoResponse, kept as a separate mapper for this
     * endpoint.
     */
    private static Response toCouponUseResponse(Object raw){
        JsonObject json = (JsonObject) raw;
        int resultCode = json.get("resultCode").getAsInt();
        if(resultCode != 200){
            return Response.error(raw);
        } else {
            return Response.success(raw);
        }
    }

    public Observable<Response> getCouponGolfInfoObservable(int couponSeq) {
        JsonObject param = new JsonObject();
        param.addProperty("couponSeq", couponSeq);

        PageManager.PageHolder holder = PageManager.getInstance().getHolder("/myinfo/couponGolfInfo", param);
        // The lambda casts its argument back to PageHolder before making the call that adds the
        // user ID.
        return networkHelper.createNetworkObservable(getContext(), holder,  ph -> networkHelper.requestDefaultCallWithUserID((PageManager.PageHolder) ph), CouponGfApiHelper::toGolfInfoResponse);
    }

    /**
     * All three ids go into the request body as JSON numbers, and none of them is checked here.
     */
    public Observable<Response> getCouponUseObservable(long couponSeq, long resSeq, long resTimeSeq) {
        JsonObject param = new JsonObject();
        param.addProperty("couponSeq", couponSeq);
        param.addProperty("resSeq", resSeq);
        param.addProperty("resTimeSeq", resTimeSeq);
        AppUtils.INSTANCE.logcat_print("request coupon use", param);

        PageManager.PageHolder holder = PageManager.getInstance().getHolder("/myinfo/couponUse", param);
        return networkHelper.createNetworkObservable(getContext(), holder,  ph -> networkHelper.requestDefaultCallWithUserID((PageManager.PageHolder) ph), CouponGfApiHelper::toCouponUseResponse);
    }
}
