/*
 * Builds the network call that fetches the notice list and wraps its result as a successful
 * Response. getNoticeListObservable creates a page holder for the notice list path with an empty
 * JSON body. It hands the holder to the shared NetworkManager with a request function and a result
 * mapper.
 */
package com.dramedex.tf1.telrerex.view.drawer.notice;

import io.reactivex.Observable;

import android.content.Context;

import app.util.AppUtils;

import com.google.gson.JsonObject;
import com.telrerex.base.BaseViewModel2;
import com.telrerex.base.Response;
import com.dramedex.tf1.telrerex.data.soruce.http.PageManager;
import com.telrerex.helper.NetworkManager;

import java.util.Objects;

public class NoticeApiHelper extends BaseViewModel2 {
    NetworkManager helper;

    public NoticeApiHelper(Context context) {
        super(context);
        this.helper = NetworkManager.getInstance();
    }

    /**
     * Logs the raw JSON and always reports success. The JsonObject cast in the log call throws if
     * the result is of any other type.
     */
    private static Response toNoticeResponse(Object obj) {
        AppUtils.INSTANCE.logcat_print("Notice List Result", (JsonObject) obj);
        return Response.success(obj);
    }

    public Observable<Response> getNoticeListObservable() {
        PageManager.PageHolder holder = PageManager.getInstance().getHolder("/etc/noticelist", new JsonObject());
        NetworkManager networkManager = this.helper;
        Context context = getContext();
        NetworkManager networkManager2 = this.helper;
        // Fails at once if the helper is null, instead of later inside the request function that
        // captures it.
        Objects.requireNonNull(networkManager2);
        return networkManager.createNetworkObservable(context, holder,
                obj -> networkManager2.requestDefaultCallWithUserID((PageManager.PageHolder) obj),
                obj -> toNoticeResponse(obj));
    }
}
