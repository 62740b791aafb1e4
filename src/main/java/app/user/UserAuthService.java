/*
 * Builds the login, join and two certificate requests for a user, each returned as an RxJava
 * Observable of Response created through NetworkManager. Each public get...Observable method fills
 * a JsonObject, wraps it with PageManager under an endpoint path, and passes NetworkManager two
 * lambdas: one issues the call and one maps the raw JsonObject reply through a private checker.
 * Every checker treats only resultCode 200 as success and returns Response.error otherwise. A
 * successful login whose resultAction is "login" then goes through setUserInfomation, which copies
 * profile and departure data into the UserInfoManager record and into StaticDataHelper.
 */
package app.user;

import io.reactivex.Observable;

import android.content.Context;

import app.util.AppUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telrerex.base.BaseViewModel2;
import com.telrerex.base.Response;
import com.dramedex.tf1.telrerex.data.model.UserInfo;
import com.dramedex.tf1.telrerex.data.soruce.http.PageManager;
import com.dramedex.tf1.telrerex.helper.UserInfoManager;
import com.telrerex.helper.StaticDataHelper;
import com.telrerex.helper.NetworkManager;
import com.telrerex.view.custom.base.BaseActivity;
import com.dramedex.tf1.telrerex.view.gate.GateActivity;

public class UserAuthService extends BaseViewModel2
{
    /**
     * Public static and not final, so these request ids are not compile-time constants and can be
     * reassigned.
     */
    public static int REQUEST_ID_NOTHING = 0;
    public static int REQUEST_ID_LOGIN = 1;
    public static int REQUEST_ID_JOIN = 2;

    /**
     * Set once from NetworkManager.getInstance() in the constructor and used by all four request
     * builders.
     */
    NetworkManager networkManager;

    public UserAuthService(Context context) {
        super(context);
        networkManager = NetworkManager.getInstance();
    }

    /**
     * The request body is built when this method is called, and the reply lambda passes the given
     * activity on to handleLoginResult.
     */
    public Observable<Response> getLoginObservable(BaseActivity context, UserInfo userInfo) {
        JsonObject request = new JsonObject();
        request.addProperty("userKey", userInfo.uid); //userKey
        request.addProperty("uuid", userInfo.uuid); //uuid
        request.addProperty("accessToken", userInfo.accessToken); //accessToken
        request.addProperty("expires_in", userInfo.expires); //expires
        request.addProperty("pushTokn", userInfo.appPushToken); //pushToken
        request.addProperty("deviceId", AppUtils.INSTANCE.getAndroidID(getContext()));
        // the access token is left out of the logged copy
        JsonObject loggedRequest = request.deepCopy();
        loggedRequest.remove("accessToken");
        AppUtils.INSTANCE.logcat_print("login request", loggedRequest);

        PageManager.PageHolder pageHolder = PageManager.getInstance().getHolder("/user/login", request);

        // The first lambda sends the holder through requestDefaultCallWithUserID; the second turns
        // the reply object into a Response.
        return networkManager.createNetworkObservable(getContext(), pageHolder, ph -> networkManager.requestDefaultCallWithUserID((PageManager.PageHolder) ph),
                (objects) -> {
                    // 에러 체크....
                    return handleLoginResult(context, objects);
                });
    }

    /**
     * selectedTags must be non-null because its length sizes the array. An empty array sends an
     * empty terms_id list, and values keep their order: for example {3, 1} becomes [3,1].
     */
    public Observable<Response> getJoinObservable(BaseActivity context, UserInfo userInfo, int[] selectedTags) {

        JsonObject request = new JsonObject();
        request.addProperty("userKey", userInfo.uid); //userKey
        request.addProperty("uuid", userInfo.uuid); //uuid
        request.addProperty("birth", userInfo.getBirth()); //birth
        request.addProperty("accessToken", userInfo.getAccessToken()); //accessToken
        request.addProperty("email", userInfo.email); //email
        request.addProperty("gender", userInfo.gender); //gender
        request.addProperty("nickName", userInfo.nickname); //nickName
        request.addProperty("phone", userInfo.phone); //phone
        request.addProperty("thumbnailImgUrl", userInfo.thumbnail); //thumbnail

        request.addProperty("expires_in", userInfo.expires); //expires
        request.addProperty("pushTokn", userInfo.appPushToken); //pushToken

        request.addProperty("deviceId", AppUtils.INSTANCE.getAndroidID(getContext()));
        // The event state read here is cleared by checkJoinResult only after a 200 reply.
        request.addProperty("eventState", GateActivity.getEventState());
        JsonArray termsArray = new JsonArray(selectedTags.length);
        for (int value : selectedTags) {
            termsArray.add(value);
        }

        request.add("terms_id", termsArray);
        // The tutorial flag is reset and the record is saved when this method runs, before any
        // reply, so the change stays even if the join later fails.
        userInfo.setTutorialOpenedOnMain(false);

        UserInfoManager.getInstance().updateUserInfo(userInfo);
        // the access token is left out of the logged copy
        JsonObject loggedRequest = request.deepCopy();
        loggedRequest.remove("accessToken");
        AppUtils.INSTANCE.logcat_print("Join Request", loggedRequest);

        PageManager.PageHolder pageHolder = PageManager.getInstance().getHolder("/user/join", request);

        return networkManager.createNetworkObservable(getContext(), pageHolder, ph -> networkManager.requestDefaultCallWithUserID((PageManager.PageHolder) ph),
                (result) -> {
                    return checkJoinResult(result);
                });
    }

    /**
     * Sends an empty JSON object to /etc/sso; the reply is checked only for resultCode 200.
     */
    public Observable<Response> getCertValueObservable() {
        JsonObject param = new JsonObject();
        PageManager.PageHolder pageHolder = PageManager.getInstance().getHolder("/etc/sso", param);
        return networkManager.createNetworkObservable(getContext(), pageHolder, ph -> networkManager.requestDefaultCallWithUserID((PageManager.PageHolder) ph),
                (result) -> {
                    return checkCertResult(result);
                });
    }

    public Observable<Response> getCertGaintValueObservable() {
        JsonObject param = new JsonObject();
        PageManager.PageHolder pageHolder = PageManager.getInstance().getHolder("/etc/giant", param);
        // Unlike the other three calls, this one goes through requestDefaultCallWithUserID_GET.
        return networkManager.createNetworkObservable(getContext(), pageHolder, ph -> networkManager.requestDefaultCallWithUserID_GET((PageManager.PageHolder) ph),
                (result) -> {
                    return checkGiantCertResult(result);
                });
    }

    /**
     * result must be a JsonObject with resultCode, and with resultAction when the code is 200,
     * because the cast and the getters run on them directly. For example {resultCode: 200,
     * resultAction: "join"} succeeds without touching stored user data, while resultAction "login"
     * first stores it.
     */
    private Response handleLoginResult(BaseActivity context, Object result) {

        JsonObject object = (JsonObject) result;

        AppUtils.INSTANCE.logcat_print("Result Login", object);

        int resultCode = object.get("resultCode").getAsInt();

        if (resultCode != 200) {
            return Response.error(result);
        }

        if ("login".equals(object.get("resultAction").getAsString())) {
            setUserInfomation(context, object);
        }

        return Response.success(result);
    }

    private static Response checkJoinResult(Object result) {

        JsonObject object = (JsonObject) result;

        AppUtils.INSTANCE.logcat_print("Result Join", object);

        int resultCode = object.get("resultCode").getAsInt();

        if (resultCode != 200) {
            return Response.error(result);
        }

        // Runs only after a 200 reply, so a failed join leaves the event state in place.
        GateActivity.setEventState(null);
        return Response.success(result);
    }

    /**
     * Same check as checkGiantCertResult: any resultCode other than 200 yields Response.error
     * wrapping the raw reply.
     */
    private static Response checkCertResult(Object result) {
        JsonObject object = (JsonObject) result;
        AppUtils.INSTANCE.logcat_print("Result Login", object);

        int resultCode = object.get("resultCode").getAsInt();

        if (resultCode != 200) {
            return Response.error(result);
        }

        return Response.success(result);
    }

    private static Response checkGiantCertResult(Object result) {
        JsonObject object = (JsonObject) result;

        AppUtils.INSTANCE.logcat_print("Result Login", object);

        int resultCode = object.get("resultCode").getAsInt();

        if (resultCode != 200) {
            return Response.error(result);
        }

        return Response.success(result);
    }

    /**
     * Requires the departure and profile objects and the preferenceType, characterStatus and
     * preferenceDay fields. departureYN, joinPoint and a non-null termsPsnl are applied only when
     * present; when they are absent, those parts of the stored record are left as they were.
     */
    public void setUserInfomation(BaseActivity context, JsonObject result){
        JsonObject departureLocation = result.get("departure").getAsJsonObject();
        String address = departureLocation.get("address").getAsString();
        String latitude = departureLocation.get("latitude").getAsString();
        String longitude = departureLocation.get("longitude").getAsString();
        int sigunguSeq = departureLocation.get("sigunguSeq").getAsInt();
        // A zero sigunguSeq is replaced with 3 before it reaches initLocation: for example 0
        // becomes 3, while 7 is passed on unchanged.
        if (sigunguSeq == 0) sigunguSeq = 3;

        UserInfo savedUserInfo = UserInfoManager.getInstance().getUserInfo();

        if (departureLocation.has("departureYN")) {
            savedUserInfo.setDepartureYN(departureLocation.get("departureYN").getAsString());
        }
        JsonObject profile = result.get("profile").getAsJsonObject();
        savedUserInfo.setNickname(profile.get("nickName").getAsString());

        // A missing or JSON-null thumbnailUrl sets both profileImage and thumbnail to empty
        // strings; otherwise both get the same URL.
        if (profile.get("thumbnailUrl") == null || profile.get("thumbnailUrl").isJsonNull()) {
            savedUserInfo.profileImage = "";
            savedUserInfo.thumbnail = "";
        } else {
            savedUserInfo.profileImage = profile.get("thumbnailUrl").getAsString();
            savedUserInfo.thumbnail = profile.get("thumbnailUrl").getAsString();
        }

        if (profile.has("joinPoint")) {
            savedUserInfo.setJoinPoint(profile.get("joinPoint").getAsFloat());
        }
        savedUserInfo.setPreferenceType(result.get("preferenceType").getAsString());
        savedUserInfo.setCharacterStatus(result.get("characterStatus").getAsInt());
        savedUserInfo.setPreferenceDay(result.get("preferenceDay").getAsString());

        if (result.has("termsPsnl") && !result.get("termsPsnl").isJsonNull()) {
            savedUserInfo.setTermsPsnl(result.get("termsPsnl").getAsString());
        }
        // The record is saved before the coordinates are parsed, so a latitude or longitude that
        // is not numeric throws NumberFormatException after the profile update is already stored.
        UserInfoManager.getInstance().updateUserInfo(savedUserInfo);
        AppUtils.INSTANCE.logcat_print("Login UserInfo", savedUserInfo);

        StaticDataHelper.getInstance().initLocation(Double.parseDouble(latitude), Double.parseDouble(longitude), address, sigunguSeq);

        // Each of these three URLs is set only when its key exists and is not JSON null; otherwise
        // its setter is not called.
        if (result.get("golfshopUrlMyInfoNavi") != null && !result.get("golfshopUrlMyInfoNavi").isJsonNull()) {
            StaticDataHelper.getInstance().setGolfshopUrlMyInfoNavi(result.get("golfshopUrlMyInfoNavi").getAsString());
        }
        if (result.get("golfshopUrlBottomNavi") != null && !result.get("golfshopUrlBottomNavi").isJsonNull()) {
            StaticDataHelper.getInstance().setGolfshopUrlBottomNavi(result.get("golfshopUrlBottomNavi").getAsString());
        }
        if (result.get("overseaTourUrlBottomNavi") != null && !result.get("overseaTourUrlBottomNavi").isJsonNull()) {
            StaticDataHelper.getInstance().setOverseaTourUrlBottomNavi(result.get("overseaTourUrlBottomNavi").getAsString());
        }
    }
}
