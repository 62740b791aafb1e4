/*
 * Central networking helper that builds HTTP calls and runs them through a shared RxJava pipeline.
 * Each request method takes a PageManager.PageHolder, builds a body or parameters from it, and
 * executes a call synchronously on one of two static HttpVXService clients.
 * createNetworkObservable wraps such a call. It emits one dummy item and swaps it for the holder,
 * then runs the caller's request function. It turns a missing or 503 response into an error JSON
 * and drops server-unavailable results after opening an error screen. It starts a logout on a 401
 * result, maps the JSON to a Response, and advances the holder's page number when it ends. A
 * separate singleton Retrofit with a plain-text converter fetches HTML strings asynchronously.
 */
package com.telrerex.helper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import app.network.ServerAddress;
import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.kakao.sdk.user.UserApiClient;
import com.telrerex.MainApplication;
import com.telrerex.base.Response;
import com.dramedex.tf1.telrerex.data.model.UserInfo;
import com.dramedex.tf1.telrerex.data.soruce.http.DefaultRestClient;
import com.dramedex.tf1.telrerex.data.soruce.http.HttpVXService;
import com.dramedex.tf1.telrerex.data.soruce.http.PageManager;
import com.dramedex.tf1.telrerex.domain.rxjava.RetryWithDelay;
import com.dramedex.tf1.telrerex.view.error.ErrorCodes;
import com.dramedex.tf1.telrerex.view.error.ErrorWebViewAlertActivity;
import com.dramedex.tf1.telrerex.view.splash.SplashActivity;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Url;

import kotlin.Unit;
import com.dramedex.tf1.telrerex.helper.UserInfoManager;

public class NetworkManager {

    /**
     * Computed once at class load. The host part comes from ServerAddress.or, called with the
     * shown address, and "term/" is appended to it.
     */
    public static String _TERM_URL = ServerAddress.or("https://webview.service.example/") + "term/";

    /**
     * Used by every request method except requestDefaultCallWithUserIDTimoutLong. The static block
     * assigns it before any method can run.
     */
    static HttpVXService httpService;
    /**
     * Built by the same DefaultRestClient with 120 instead of 20. Only
     * requestDefaultCallWithUserIDTimoutLong reads it.
     */
    static HttpVXService httpServiceTimeoutLong;


    static {
        DefaultRestClient defaultRestClient = new DefaultRestClient<>();
        httpService = (HttpVXService) defaultRestClient.getClient(HttpVXService.class, 20);
        httpServiceTimeoutLong = (HttpVXService) defaultRestClient.getClient(HttpVXService.class, 120);
    }

    /**
     * Handles only String bodies. A String request parameter becomes a text/plain body, and a
     * String response type is read whole. Returning null for any other type tells Retrofit to try
     * the next registered factory.
     */
    public static class StringConverterFactory extends Converter.Factory {

        private final MediaType mediaType = MediaType.parse("text/plain");

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            if (String.class.equals(type)) {
                return new Converter<String, RequestBody>() {
                    @Override
                    public RequestBody convert(String value) throws IOException {
                        return RequestBody.create(mediaType, value);
                    }
                };
            }
            return null;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (String.class.equals(type)) {
                return new Converter<ResponseBody, String>() {
                    @Override
                    public String convert(ResponseBody value) throws IOException {
                        // ResponseBody.string() reads the entire body into memory and closes it,
                        // so the result is the full response text.
                        return value.string();
                    }
                };
            }
            return null;
        }

    }


    /**
     * Holder idiom. The JVM creates _instance only when getInstance first touches this class, and
     * class initialization guarantees that creation happens once, even across threads.
     */
    private abstract static class InstanceHolder{
        public static final NetworkManager _instance = new NetworkManager();
    }

    public static HttpVXService getHttpService() {
        return httpService;
    }
    public static HttpVXService getHttpServiceTimeoutLong(){ return httpServiceTimeoutLong; }

    /**
     * Discards the dummy item emitted at the start of createNetworkObservable and substitutes the
     * holder, so resultFunc receives the PageHolder as its input.
     */
    private static PageManager.PageHolder passThroughHolder(PageManager.PageHolder holder, Object responseDummy){
        return holder;
    }

    /**
     * Filter predicate. Values that are not a JsonObject pass through. A JsonObject whose
     * resultCode equals SERVER_NOT_AVAILABLE is dropped, so null, bodiless or 503 responses, which
     * isNetworkError maps to that code, never reach responseFunc. A JsonObject without resultCode
     * makes get return null, and getAsInt then throws.
     */
    private static boolean filterServerUnavailable(Context context, Object json){
        if(!(json instanceof JsonObject))
            return true;

        JsonObject jsonObject = (JsonObject)json;
        int resultCode = jsonObject.get("resultCode").getAsInt();
        AppUtils.INSTANCE.logcat_print("Filter~~", resultCode);
        if(resultCode == ErrorCodes.SERVER_NOT_AVAILABLE.getValue()) {
            // show the error page
            if(ErrorWebViewAlertActivity.getInstance() == null){
                Intent intent = new Intent(context, ErrorWebViewAlertActivity.class);
                // The context can be a non-Activity context, such as the application context
                // supplied by the short overload. Starting an activity from such a context
                // requires NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            return false;
        }

        return true;
    }

    /**
     * Returns the lazily created singleton that owns the HTML Retrofit.
     */
    public static NetworkManager getInstance(){
        return InstanceHolder._instance;
    }

    /**
     * Builds the Retrofit that only requestHtml and requestHtml2 use. It has 20-second connect,
     * write and read timeouts, full-body logging, and the String converter.
     */
    private NetworkManager(){
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(ServerAddress.or("https://cf-images.service.example/"))
                .addConverterFactory(new StringConverterFactory())
                .client(okHttpClient)
                .build();
    }

    /**
     * Logout callback used after a 401 result. It runs on any outcome and never inspects the error
     * argument. It resets the stored user info, then relaunches SplashActivity with CLEAR_TASK and
     * CLEAR_TOP so the current activity stack is discarded. Any exception is swallowed, and it
     * returns null where the Kotlin callback expects Unit.
     */
    private static Unit restartOnError(Throwable error){
        try{
            UserInfoManager.getInstance().initUserInfo();
            Intent intent = new Intent(MainApplication.getMainApplication(), SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            MainApplication.getMainApplication().startActivity(intent);
        }catch (Exception e){}
        return null;
    }

    /**
     * Passes every value through unchanged. When the value is a JsonObject with resultCode 401, it
     * also starts an asynchronous logout whose callback restarts the app through restartOnError.
     * The 401 JSON still continues to responseFunc, where getResponseFunc turns it into an error
     * Response.
     */
    static Object logoutOnUnauthorized(Object jsonObject){

        if(jsonObject instanceof JsonObject){
            int resultCode = ((JsonObject) jsonObject).get("resultCode").getAsInt();

            if(resultCode == 401) {
                UserApiClient.getInstance().logout(error -> {
                    return restartOnError(error);
                });
            }
        }
        return jsonObject;
    }

    /**
     * Throws instead of returning false. When neither the mobile nor the Wi-Fi network reports
     * connected, the exception message is a JSON string with the NETWORK_NOT_AVAILABLE code and
     * text, so a caller can parse it like a server result. Otherwise it returns true.
     */
    public static boolean isNetworkAvailable() throws Exception{
        ConnectivityManager manager = (ConnectivityManager) MainApplication.getMainApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile =  manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if ( (mobile == null || !mobile.isConnected()) && !wifi.isConnected() ) {
            JsonObject errors = new JsonObject();
            errors.addProperty("resultCode", ErrorCodes.NETWORK_NOT_AVAILABLE.getValue());
            errors.addProperty("resultMsg", ErrorCodes.NETWORK_NOT_AVAILABLE.getText());
            throw new Exception(errors.toString());
        }
        return true;
    }
    /**
     * Normalizes a raw Retrofit response. A null response, a null body or HTTP 503 yields a
     * JsonObject with the SERVER_NOT_AVAILABLE code and text, which filterServerUnavailable
     * recognizes. Retrofit's body() is null for any status that is not 2xx, so a 404 also yields
     * this error JSON. A 2xx response with a body returns that body, unchecked-cast to T.
     */
    public static <T> T isNetworkError(retrofit2.Response response) throws Exception {

        if(response == null || response.body() == null || response.code() == 503){
            JsonObject errors = new JsonObject();
            try{
                errors.addProperty("resultCode", ErrorCodes.SERVER_NOT_AVAILABLE.getValue());
                errors.addProperty("resultMsg", ErrorCodes.SERVER_NOT_AVAILABLE.getText());
                return (T)errors;
            }finally{
                try{
                    response.errorBody().close();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }

        return (T)response.body();
    }

    /**
     * Reports only whether the Wi-Fi network is connected, using the same ConnectivityManager
     * lookup as isNetworkAvailable.
     */
    public static boolean isWifi(){
        ConnectivityManager manager = (ConnectivityManager)MainApplication.getMainApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifi.isConnected();
    }

    /**
     * Last step of the pipeline. It logs and prints the throwable, then returns Response.error
     * with its message, so subscribers receive an item instead of onError.
     */
    private static Response errorResponse(Throwable error){
        AppUtils.INSTANCE.logcat_print("Error on Data or Rendering", error.getMessage());
        error.printStackTrace();
        return Response.error(error.getMessage());
    }

    /**
     * Assigned once in the private constructor and read only by the two HTML requests.
     */
    Retrofit retrofit;
    public interface HtmlService {
        @GET("appText/{html}")
        Call<String> getHtmlTag(@Path("html") String str);

        @GET
        Call<String> getHtml(@Url String str);
    }


    /**
     * Convenience overload that uses the application context and the standard JSON-to-Response
     * mapping from getResponseFunc(holder).
     */
    public Observable<Response> createNetworkObservable(PageManager.PageHolder holder, Function resultFunc) {
        return createNetworkObservable(MainApplication.getMainApplication().getApplicationContext(), holder, resultFunc, getResponseFunc(holder));
    }

    /**
     * resultFunc must take the PageHolder and return a retrofit2.Response, as the request methods
     * below do. responseFunc receives the checked and filtered value. The dummy emission puts the
     * blocking call inside the chain on the io scheduler, so its exceptions reach retryWhen, which
     * uses RetryWithDelay built with 1 and 500 ms. If the filter drops the item, the stream
     * completes without emitting. onErrorReturn turns any remaining error into an error Response.
     */
    public Observable<Response> createNetworkObservable(Context context, PageManager.PageHolder holder, Function resultFunc, Function responseFunc){
        return Observable
                .create(new ObservableOnSubscribe() {
                    @Override
                    public void subscribe(ObservableEmitter e) {
                        // The empty string only triggers the chain; passThroughHolder discards it.
                        e.onNext("");
                        e.onComplete();
                    }
                })
                .map(responseDummy -> passThroughHolder(holder, responseDummy))
                .map(resultFunc)
                .map(r-> isNetworkError((retrofit2.Response) r))
                .filter(json -> filterServerUnavailable(context, json))
                .retryWhen(new RetryWithDelay(1, 500, TimeUnit.MILLISECONDS))  //500ms
                .map(r -> logoutOnUnauthorized(r))
                .map(responseFunc)
                .onErrorReturn(error -> errorResponse((Throwable) error))
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        // doFinally runs on completion, error or disposal. The page number
                        // therefore advances once per subscription, even when the filter dropped
                        // the result or an error Response was substituted.
                        holder.increasePageNum();
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Sends the holder's params as query-style arguments, not a JSON body. execute() blocks, so
     * this method belongs on a background thread such as the pipeline's io scheduler.
     */
    public retrofit2.Response requestGolfCourseList(PageManager.PageHolder holder) throws Exception {
        return getHttpService().listGolfCourse(holder.uri, holder.getParams()).execute();
    }

    public retrofit2.Response requestStaticSiGunGuList(PageManager.PageHolder holder) throws Exception {
        // The holder's JSON string becomes an application/json body. The same pattern repeats in
        // the JSON request methods that follow.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), holder.getJsonBody());
        return getHttpService().listSiGunGu(holder.uri, body).execute();
    }

    public retrofit2.Response requestStaticDistanceGolfAndCityGuList(PageManager.PageHolder holder) throws Exception {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), holder.getJsonBody());
        return getHttpService().listDistanceGolfAndCity(holder.uri, body).execute();
    }

    public retrofit2.Response requestStaticGolfInfoList(PageManager.PageHolder holder) throws Exception {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), holder.getJsonBody());
        return getHttpService().listGolfInfo(holder.uri, body).execute();
    }

    public retrofit2.Response requestStaticAreasList(PageManager.PageHolder holder) throws Exception {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), holder.getJsonBody());
        return getHttpService().listAreas(holder.uri, body).execute();
    }

    public retrofit2.Response requestVersionCheck(PageManager.PageHolder holder) throws Exception {
        // Sends only the holder's uri, with no body or parameters.
        return getHttpService().apiVersionList(holder.uri).execute();
    }

    public retrofit2.Response requestMainPage(PageManager.PageHolder holder) throws Exception {
        // Sends the JSON body through the same listAreas call as requestStaticAreasList, and the
        // holder's uri picks the target.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), holder.getJsonBody());
        return getHttpService().listAreas(holder.uri, body).execute();
    }

    public retrofit2.Response requestDefaultCallStringWithUserID(PageManager.PageHolder holder) throws Exception {
        // The text comes from the "content" entry of getParams(), is cast to String, and is sent
        // as text/plain.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), (String)holder.getParams().get("content"));
        // Reads the stored user. Its userId and a Bearer header built from accessToken go along
        // with the device fields: Android ID, model, SDK level and app version.
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        long userUID = userInfo.userId;
        // For example, an accessToken of abc123 gives the header value "Bearer abc123".
        String authorization = String.format("Bearer %s", userInfo.accessToken);
        return getHttpService().text(holder.uri,
                AppUtils.INSTANCE.getAndroidID(MainApplication.getMainApplication()),
                AppUtils.INSTANCE.getDeviceModel(),
                Build.VERSION.SDK_INT,
                AppUtils.INSTANCE.getAppVersionName(),
                userUID,
                authorization,
                body).execute();
    }

    /**
     * Sends the same device fields as the authenticated variants, but no user ID or authorization.
     */
    public retrofit2.Response requestDefaultCall(PageManager.PageHolder holder) throws Exception {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), holder.getJsonBody());
        return getHttpService().listJson(holder.uri,
                AppUtils.INSTANCE.getAndroidID(MainApplication.getMainApplication()),
                AppUtils.INSTANCE.getDeviceModel(),
                Build.VERSION.SDK_INT,
                AppUtils.INSTANCE.getAppVersionName(),
                body).execute();
    }

    public retrofit2.Response requestDefaultCallWithUserID(PageManager.PageHolder holder) throws Exception {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), holder.getJsonBody());
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        long userUID = userInfo.userId;
        String authorization = String.format("Bearer %s", userInfo.accessToken);
        return getHttpService().listJson(holder.uri,
                AppUtils.INSTANCE.getAndroidID(MainApplication.getMainApplication()),
                AppUtils.INSTANCE.getDeviceModel(),
                Build.VERSION.SDK_INT,
                AppUtils.INSTANCE.getAppVersionName(),
                userUID,
                authorization,
                body).execute();
    }

    /**
     * Same arguments as requestDefaultCallWithUserID, but sent through the client built with 120
     * instead of 20.
     */
    public retrofit2.Response requestDefaultCallWithUserIDTimoutLong(PageManager.PageHolder holder) throws Exception {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), holder.getJsonBody());
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        long userUID = userInfo.userId;
        String authorization = String.format("Bearer %s", userInfo.accessToken);
        return getHttpServiceTimeoutLong().listJson(holder.uri,
                AppUtils.INSTANCE.getAndroidID(MainApplication.getMainApplication()),
                AppUtils.INSTANCE.getDeviceModel(),
                Build.VERSION.SDK_INT,
                AppUtils.INSTANCE.getAppVersionName(),
                userUID,
                authorization,
                body).execute();
    }

    /**
     * Calls listJsonGET with the same arguments as requestDefaultCallWithUserID, JSON body
     * included.
     */
    public retrofit2.Response requestDefaultCallWithUserID_GET(PageManager.PageHolder holder) throws Exception {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), holder.getJsonBody());
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        long userUID = userInfo.userId;
        String authorization = String.format("Bearer %s", userInfo.accessToken);
        return getHttpService().listJsonGET(holder.uri,
                AppUtils.INSTANCE.getAndroidID(MainApplication.getMainApplication()),
                AppUtils.INSTANCE.getDeviceModel(),
                Build.VERSION.SDK_INT,
                AppUtils.INSTANCE.getAppVersionName(),
                userUID,
                authorization,
                body).execute();
    }

    /**
     * Passes the user ID, the fixed string "CHAT", domain and domainId to listJsonForSchool. No
     * device fields or authorization header are sent.
     */
    public retrofit2.Response requestDefaultCallWithUserID_School(PageManager.PageHolder holder, String domain, String domainId) throws Exception {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), holder.getJsonBody());
        long userUID = UserInfoManager.getInstance().getUserInfo().userId;
        return getHttpService().listJsonForSchool(holder.uri,
                userUID,
                "CHAT",
                domain,
                domainId
        ).execute();
    }

    /**
     * The postBody map is the last argument to listJsonForPUT, passed alongside the device fields
     * and authorization header.
     */
    public retrofit2.Response requestDefaultCallWithUserID_PUT(PageManager.PageHolder holder, HashMap<String, Integer> postBody) throws Exception {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), holder.getJsonBody());
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        long userUID = userInfo.userId;
        String authorization = String.format("Bearer %s", userInfo.accessToken);
        return getHttpService().listJsonForPUT(holder.uri,
                AppUtils.INSTANCE.getAndroidID(MainApplication.getMainApplication()),
                AppUtils.INSTANCE.getDeviceModel(),
                Build.VERSION.SDK_INT,
                AppUtils.INSTANCE.getAppVersionName(),
                userUID,
                authorization,
                postBody).execute();
    }

    /**
     * Never reads the holder. Its signature still lets it be passed as a resultFunc to
     * createNetworkObservable.
     */
    public retrofit2.Response dummyCall(PageManager.PageHolder holder) throws Exception{
        return getHttpService().dummycall().execute();
    }

    /**
     * Fetches HTML by tag asynchronously; enqueue returns immediately. The callback hands the
     * consumer Response.error with the throwable, or Response.success with the body. Any HTTP
     * status counts as success here, and the body is null when the status is not 2xx. Exceptions
     * thrown by the consumer are printed, not rethrown.
     */
    public void requestHtml(String html, Consumer<Response> responseHandle) {
        this.retrofit.create(HtmlService.class).getHtmlTag(html).enqueue(
                new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable error) {
                        try {
                            responseHandle.accept(Response.error(error));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                        try {
                            responseHandle.accept(Response.success(response.body()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Handles the callback exactly like requestHtml, but the caller supplies the request URL
     * directly.
     */
    public void requestHtml2(String url, Consumer<Response> responseHandle) {
        this.retrofit.create(HtmlService.class).getHtml(url).enqueue(
                new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable error) {
                        try {
                            responseHandle.accept(Response.error(error));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                        try {
                            responseHandle.accept(Response.success(response.body()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }



    /**
     * Default responseFunc. The input must be a JsonObject; a failed cast throws, and
     * onErrorReturn turns that into an error Response. resultCode 200 gives Response.success. Any
     * other code, for example 401, gives Response.error carrying the JSON and the holder.
     */
    public Function getResponseFunc(PageManager.PageHolder holder){
        return new Function() {
            @Override
            public Response apply(Object object) throws Exception {
                JsonObject json = (JsonObject) object;
                AppUtils.INSTANCE.logcat_print("Result Http ",  json);

                int resultCode = json.get("resultCode").getAsInt();

                if(resultCode != 200) {
                    return Response.error(json, holder);
                }

                return Response.success(json);
            }
        };
    }

    /**
     * Uploads the file as a multipart part named sourceFile, keeping the file's own name. The call
     * runs synchronously on the default client.
     */
    public retrofit2.Response recordMoment(File file) throws Exception {

        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        file
                );

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("sourceFile", file.getName(), requestFile);

        return getHttpService().recordMoment(body).execute();
    }


    /**
     * Reads the field named "list".
     */
    public List extractListFromJson(JsonObject json, Type type){
        return extractListFromJson(json, "list", type);
    }

    /**
     * Gson deserializes the named field into the given Type. That type should describe a List, for
     * example one from a TypeToken, because the result is returned as a raw List. A missing field
     * makes json.get return null, and Gson then returns null.
     */
    public List extractListFromJson(JsonObject json, String name, Type type){
        return new Gson().fromJson(json.get(name), (type));
    }
}
