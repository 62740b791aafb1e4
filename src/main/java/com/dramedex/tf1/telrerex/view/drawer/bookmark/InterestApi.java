/*
 * Builds RxJava observables for the interest-list and interest-time vote endpoints, sent through
 * the shared NetworkManager. Each reply becomes Response.success when resultCode is 200 and
 * Response.error otherwise.
 */
package com.dramedex.tf1.telrerex.view.drawer.bookmark;

import io.reactivex.Observable;

import android.content.Context;

import app.util.AppUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telrerex.base.BaseViewModel2;
import com.telrerex.base.Response;
import com.dramedex.tf1.telrerex.data.soruce.http.PageManager;
import com.telrerex.helper.NetworkManager;

public class InterestApi extends BaseViewModel2 {

    public static int REQUEST_ID_NOTHING = 0;
    public static int REQUEST_ID_MYBOOK_LIST = 5;
    public static int REQUEST_ID_MYCANCEL_LIST = 6;
    public static int REQUEST_ID_CANCEL_BOOK = 7;
    public static int REQUEST_ID_ADD_FRIEND = 8;
    public static int REQUEST_ID_CANCEL_FRIEND = 9;

    /**
     * Set from the NetworkManager singleton in the constructor; both observables use it.
     */
    NetworkManager networkHelper;

    public InterestApi(Context context) {
        super(context);
        networkHelper = NetworkManager.getInstance();
    }

    // Result Interest List
    private static Response handleInterestListResult(Object resultObject) {
        JsonObject result = (JsonObject)resultObject;
        AppUtils.INSTANCE.logcat_print("Result Interest List", result);
        // A missing resultCode makes getAsInt throw instead of producing an error Response.
        int resultCode = result.get("resultCode").getAsInt();
        if (resultCode != 200) {
            return Response.error(resultObject);
        } else {
            return Response.success(resultObject);
        }
    }

    /**
     * Sends an empty JSON body; handleInterestListResult maps the reply.
     */
    public Observable<Response>  getInterestListObservable(){
        JsonObject param = new JsonObject();

        PageManager.PageHolder pageHolder = PageManager.getInstance().getHolder("/v2/user/getInterestlist", param);

        return networkHelper.createNetworkObservable(getContext(), pageHolder,
                (holder) -> networkHelper.requestDefaultCallWithUserID((PageManager.PageHolder) holder),
                InterestApi::handleInterestListResult
        );

    }

    // Result Interest Vote
    private static Response handleInterestVoteResult(Object resultObject) {
        JsonObject result = (JsonObject)resultObject;

        AppUtils.INSTANCE.logcat_print("Result Interest Vote > ", result);
        int resultCode = result.get("resultCode").getAsInt();
        if (resultCode != 200) {
            return Response.error(resultObject);
        } else {
            return Response.success(resultObject);
        }
    }

    /**
     * The seqs are copied into a JSON array in order. For {3, 7} with finishTime 10, the body is
     * {"bookTimeSeq":[3,7],"finishTime":10}. An empty array sends an empty list, and a null array
     * throws in the loop.
     */
    public Observable<Response>  getVoteObservable(long[] bookTimeSeq, int finishTime){

        JsonObject param = new JsonObject();
        JsonArray seqArray = new JsonArray();

        for (long seq : bookTimeSeq){
            seqArray.add(seq);
        }

        param.add("bookTimeSeq", seqArray);
        param.addProperty("finishTime", finishTime);
        AppUtils.INSTANCE.logcat_print("interestMidazoVote", param);

        PageManager.PageHolder pageHolder = PageManager.getInstance().getHolder("/user/interesttime/vote", param);

        return networkHelper.createNetworkObservable(getContext(), pageHolder,
                (holder) -> networkHelper.requestDefaultCallWithUserID((PageManager.PageHolder) holder),
                InterestApi::handleInterestVoteResult
        );

    }

}
