/*
 * Builds RxJava Observables for payment-related server calls: booking info, invited booking info,
 * booking, invited booking, a lookup by golfInfoSeq, phone number registration and SMS
 * verification. Each public get…Observable method turns its input into a request body, wraps it in
 * a PageManager holder for a fixed path, and hands it to the shared NetworkManager along with a
 * call variant and a static parser. The parsers read resultCode from the JSON reply, map 200 to
 * Response.success (often tagged with a REQUEST_ID constant so one consumer can tell replies
 * apart) and map anything else to Response.error. emit subscribes such a chain and delivers the
 * Response to a Consumer.
 */
package com.dramedex.tf1.telrerex.view.payment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.telrerex.base.BaseViewModel2;
import com.telrerex.base.Response;
import com.telrerex.helper.NetworkManager;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest;
import com.dramedex.tf1.telrerex.data.soruce.http.PageManager;

import java.util.HashMap;

public class PaymentDataSource extends BaseViewModel2 {
    /**
     * Ids the parsers attach to Responses so a consumer can tell which call a reply belongs to;
     * each must stay distinct from the others.
     */
    public static int REQUEST_ID_BOOKINFO = 1;
    public static int REQUEST_ID_INVITED_BOOKINFO = 2;
    public static int REQUEST_ID_SET_INVITED_BOOK = 3;
    public static int REQUEST_ID_SMS_CONFIRM = 5;
    public static int REQUEST_ID_SMS_CONFIRM_REQUEST = 4;
    /**
     * Shared NetworkManager instance used for every request built here.
     */
    NetworkManager apiHelper = NetworkManager.getInstance();
    public MutableLiveData paymentInfoLiveData = new MutableLiveData();

    public PaymentDataSource(Context context) {
        super(context);
    }

    /**
     * Fallback used when the input is empty: no network call is made, the caller gets a
     * server-not-available error, and the String argument is ignored.
     */
    private static Response unavailableOnSmsConfirm(String str) {
        return Response.createServerNotAvailableError();
    }

    /**
     * Example: a reply with resultCode 200 becomes a success tagged REQUEST_ID_SMS_CONFIRM (5),
     * while resultCode 400 becomes an untagged error; a reply that is not a JsonObject or lacks
     * resultCode throws instead of returning a Response.
     */
    private static Response parseSmsConfirmResult(Object result) {
        AppUtils.INSTANCE.logcat_print("Result", result);
        return ((JsonObject) result).get("resultCode").getAsInt() != 200 ? Response.error(result) : Response.success(result, REQUEST_ID_SMS_CONFIRM);
    }

    private static Response unavailableOnSmsRequest(String str) {
        return Response.createServerNotAvailableError();
    }

    private static Response parseSmsConfirmRequestResult(Object result) {
        AppUtils.INSTANCE.logcat_print("Result", result);
        return ((JsonObject) result).get("resultCode").getAsInt() != 200 ? Response.error(result) : Response.success(result, REQUEST_ID_SMS_CONFIRM_REQUEST);
    }

    /**
     * Unlike the other tagged parsers, success here carries no request id.
     */
    private static Response parsePaymentResult(Object result) {
        AppUtils.INSTANCE.logcat_print("Payment Result", result);
        return ((JsonObject) result).get("resultCode").getAsInt() != 200 ? Response.error(result) : Response.success(result);
    }

    private static Response parseSetInviteBookResult(Object result) {
        AppUtils.INSTANCE.logcat_print("Result", result);
        return ((JsonObject) result).get("resultCode").getAsInt() != 200 ? Response.error(result) : Response.success(result, REQUEST_ID_SET_INVITED_BOOK);
    }

    /**
     * The only parser that tags its error as well as its success, so a failed lookup can still be
     * matched to REQUEST_ID_BOOKINFO.
     */
    private static Response parseTerm1ContentResult(Object result) {
        AppUtils.INSTANCE.logcat_print("Result", result);
        return ((JsonObject) result).get("resultCode").getAsInt() != 200 ? Response.error(result, REQUEST_ID_BOOKINFO) : Response.success(result, REQUEST_ID_BOOKINFO);
    }

    private static void deliverResponse2(Consumer consumer, Response response) throws Exception {
        consumer.accept(response);
    }

    /**
     * Turns a stream failure into an error Response, so the consumer sees failures through the
     * same callback as results.
     */
    private static void deliverError2(Consumer consumer, Throwable error) throws Exception {
        error.printStackTrace();
        consumer.accept(Response.error(error));
    }

    // Runs the mapper on the io scheduler and delivers the result on the main thread
    @Override
    public void emit(Function observableMapper, final Consumer consumer) {
        // Observable.just("") is only a trigger: its single empty-string item starts the chain and
        // the mapper returns the real request Observable. The subscription is added to the
        // inherited disposables so it is cleared along with them.
        this.disposables.add(Observable.just("").observeOn(Schedulers.io()).flatMap(observableMapper).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> deliverResponse2(consumer, (Response) response),
                        error -> deliverError2(consumer, (Throwable) error)));
    }

    private static Response unavailableOnPhoneNumber(String str) {
        return Response.createServerNotAvailableError();
    }

    private static Response parseAddPhoneNumberResult(Object result) {
        AppUtils.INSTANCE.logcat_print("Result", result);
        return ((JsonObject) result).get("resultCode").getAsInt() != 200 ? Response.error(result) : Response.success(result);
    }

    /**
     * A null or empty number short-circuits to the server-not-available error. Otherwise every
     * non-digit is stripped, so "12-34 56" is sent as "123456", and a non-empty input with no
     * digits is sent as an empty content value.
     */
    public Observable<Response> getAddPhoneNumberObservable(Boolean isBmPhoneChange, String phoneNumber) {
        AppUtils.INSTANCE.logcat_print("Request", phoneNumber);
        if (TextUtils.isEmpty(phoneNumber)) {
            return Observable.just("").map(PaymentDataSource::unavailableOnPhoneNumber);
        }
        HashMap hashMap = new HashMap();
        hashMap.put("content", phoneNumber.replaceAll("[^0-9]", ""));
        // isBmPhoneChange must be non-null; true selects the manager endpoint.
        String path = isBmPhoneChange.booleanValue() ? "/user/setphonenumber/manager" : "/user/setphonenumber";
        return this.apiHelper.createNetworkObservable(getContext(), PageManager.getInstance().getHolder(path, hashMap),
                ph -> this.apiHelper.requestDefaultCallStringWithUserID((PageManager.PageHolder) ph), PaymentDataSource::parseAddPhoneNumberResult);
    }

    private static Response parseInviteBookInfoResult(Object result) {
        AppUtils.INSTANCE.logcat_print("Result", result);
        return ((JsonObject) result).get("resultCode").getAsInt() != 200 ? Response.error(result) : Response.success(result, REQUEST_ID_INVITED_BOOKINFO);
    }

    public Observable<Response> getInviteBookInfoObservable(PaymentRequest paymentRequest) {
        // Round-trips the request through Gson to get a JsonObject of its serialized fields, which
        // is the body form the holder receives.
        JsonObject jsonObject = new Gson().fromJson(new Gson().toJson(paymentRequest), JsonObject.class);
        AppUtils.INSTANCE.logcat_print("Request", jsonObject);
        return this.apiHelper.createNetworkObservable(getContext(), PageManager.getInstance().getHolder("/reservation/invitebookinfo", jsonObject),
                ph -> this.apiHelper.requestDefaultCallWithUserID((PageManager.PageHolder) ph), PaymentDataSource::parseInviteBookInfoResult);
    }

    /**
     * Only golfInfoSeq is sent, and replies come back tagged REQUEST_ID_BOOKINFO rather than an id
     * of their own.
     */
    public Observable<Response> getTerm1ContentObservable(int golfInfoSeq) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("golfInfoSeq", Integer.valueOf(golfInfoSeq));
        AppUtils.INSTANCE.logcat_print("paymentGolfBreak Request", jsonObject);
        return this.apiHelper.createNetworkObservable(getContext(), PageManager.getInstance().getHolder("/golfinfo/getgolfbreak", jsonObject),
                ph -> this.apiHelper.requestDefaultCallWithUserID((PageManager.PageHolder) ph), PaymentDataSource::parseTerm1ContentResult);
    }

    /**
     * Same empty check and digit stripping as the phone number call, and the same String call
     * variant with a HashMap body.
     */
    public Observable<Response> getSMSConfirmObservable(String certificationNumber) {
        AppUtils.INSTANCE.logcat_print("Request", certificationNumber);
        if (TextUtils.isEmpty(certificationNumber)) {
            return Observable.just("").map(PaymentDataSource::unavailableOnSmsConfirm);
        }
        HashMap hashMap = new HashMap();
        hashMap.put("content", certificationNumber.replaceAll("[^0-9]", ""));
        AppUtils.INSTANCE.logcat_print("SMSConfirm", hashMap.get("content"));
        return this.apiHelper.createNetworkObservable(getContext(), PageManager.getInstance().getHolder("/etc/smsverification", hashMap),
                ph -> this.apiHelper.requestDefaultCallStringWithUserID((PageManager.PageHolder) ph), PaymentDataSource::parseSmsConfirmResult);
    }

    public Observable<Response> getSMSConfirmRequestObservable(String phoneNumber) {
        AppUtils.INSTANCE.logcat_print("Request", phoneNumber);
        if (TextUtils.isEmpty(phoneNumber)) {
            return Observable.just("").map(PaymentDataSource::unavailableOnSmsRequest);
        }
        HashMap hashMap = new HashMap();
        hashMap.put("content", phoneNumber.replaceAll("[^0-9]", ""));
        return this.apiHelper.createNetworkObservable(getContext(), PageManager.getInstance().getHolder("/etc/requestsmscertification", hashMap),
                ph -> this.apiHelper.requestDefaultCallStringWithUserID((PageManager.PageHolder) ph), PaymentDataSource::parseSmsConfirmRequestResult);
    }

    /**
     * Uses the long-timeout call variant, as getSetInviteBookObservable does; the other calls use
     * the default one.
     */
    public Observable<Response> getSetBookObservable(PaymentRequest paymentRequest) {
        JsonObject jsonObject = new Gson().fromJson(new Gson().toJson(paymentRequest), JsonObject.class);
        AppUtils.INSTANCE.logcat_print("Request", jsonObject);
        return this.apiHelper.createNetworkObservable(getContext(), PageManager.getInstance().getHolder("/reservation/setbook", jsonObject),
                ph -> this.apiHelper.requestDefaultCallWithUserIDTimoutLong((PageManager.PageHolder) ph), PaymentDataSource::parsePaymentResult);
    }

    public Observable<Response> getSetInviteBookObservable(PaymentRequest paymentRequest) {
        // Mutates the caller's PaymentRequest before serializing: useCash is overwritten with the
        // cash discount value, so that value is what the server receives and what the caller sees
        // afterwards.
        paymentRequest.setUseCash(paymentRequest.getCashDiscount());
        JsonObject jsonObject = new Gson().fromJson(new Gson().toJson(paymentRequest), JsonObject.class);
        AppUtils.INSTANCE.logcat_print("Request", jsonObject);
        return this.apiHelper.createNetworkObservable(getContext(), PageManager.getInstance().getHolder("v2/reservation/setinvitebook", jsonObject),
                ph -> this.apiHelper.requestDefaultCallWithUserIDTimoutLong((PageManager.PageHolder) ph), PaymentDataSource::parseSetInviteBookResult);
    }
}
