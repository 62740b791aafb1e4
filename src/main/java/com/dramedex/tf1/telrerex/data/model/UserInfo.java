/*
 * Holds a user's account and profile data as mostly public fields, with accessors and a few
 * derived getters. mergeLogin copies a login response JSON into the fields, using a default for
 * each absent key. saveAppPushToken, saveUserPhone and setLocation hand the whole object to
 * UserInfoManager.getInstance().setUserInfo right after changing a field. The other setters only
 * change this object in memory. The status is stored as an int and converted to and from Status by
 * ordinal.
 */
package com.dramedex.tf1.telrerex.data.model;

import app.util.AppUtils;
import app.util.ObjectDumpBase;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dramedex.tf1.telrerex.helper.UserInfoManager;

public class UserInfo extends ObjectDumpBase {
    public UserInfo() {
    }

    public String bookName;
    public String bookPhone;
    public String email;
    public String phone;
    public String birth;
    public int gender = 0;
    public String location;
    public String thumbnail;
    public String preferenceType;
    public String preferenceDay;
    public String profileUri;
    public String nickname;
    public String getAppPushToken() {
        return appPushToken;
    }

    public String appPushToken;

    public String getPushNDate() {
        return pushNDate;
    }

    public String pushNDate;
    /**
     * The YN flags hold strings, not booleans, and those given defaults start as "N".
     */
    public String departureYN = "N";
    public String receiveYN;
    public float joinPoint = 0f;

    public String getReceiveYN() {
        return receiveYN;
    }

    public String getJoinProfileYN() {
        return joinProfileYN;
    }

    public void setJoinProfileYN(String joinProfileYN) {
        this.joinProfileYN = joinProfileYN;
    }

    public String joinProfileYN;

    public static final String _TABLE_NAME = "userinfo_table";

    public boolean isTutorialOpenedOnMain() {
        return isTutorialOpenedOnMain;
    }

    public void setTutorialOpenedOnMain(boolean tutorialOpenedOnMain) {
        isTutorialOpenedOnMain = tutorialOpenedOnMain;
    }

    public boolean isTutorialOpenedOnMain;
    public boolean isNeedTutorialOpenOnMain;

    public String selfAuthYN = "N";
    public String selfAuthCardFinishYN = "N";
    public String selfAuthCardIniServiceYN = "N";
    public String eventCashYN = "N";

    public void setSelfAuthCardIniServiceYN(String selfAuthCardIniServiceYN) {
        this.selfAuthCardIniServiceYN = selfAuthCardIniServiceYN;
    }

    public void setSelfAuthCardFinishYN(String selfAuthCardFinishYN) {
        this.selfAuthCardFinishYN = selfAuthCardFinishYN;
    }

    /**
     * A boxed Long starting at 0; setManagerID accepts null, which getManagerID then returns as
     * is.
     */
    public Long managerID = (long) 0;

    public void setManagerID(Long managerID) {
        this.managerID = managerID;
    }

    public Long getManagerID() {
        return managerID;
    }

    /**
     * Ordinal of {@link Status}.
     */
    public int status;
    public String accessToken;
    public String age;
    public int mileage;
    public String uuid;

    public String getJtendency() {
        return jtendency;
    }

    public String jtendency;
    public String grade;
    public int sigunguId;
    public int characterStatus;

    public int getDisplayDayPsnl() {
        return displayDayPsnl;
    }

    public void setDisplayDayPsnl(int displayDayPsnl) {
        this.displayDayPsnl = displayDayPsnl;
    }

    public String getTermsPsnl() {
        return termsPsnl;
    }

    public void setTermsPsnl(String termsPsnl) {
        this.termsPsnl = termsPsnl;
    }

    /**
     * These defaults match the fallbacks mergeLogin uses, "0" and 0.
     */
    public String termsPsnl = "0";
    public int displayDayPsnl = 0;

    /**
     * status stores the position of a constant here, so reordering or inserting constants changes
     * the meaning of every stored value. The default status of 0 reads as FIRST_DUMMY.
     */
    public enum Status {
        FIRST_DUMMY, LOGIN_DONE, JOIN_DONE, USER_CERT_YET, PHONE_CERT_YET, PHONE_CERT_YET_PHONE_CHANGE, PHONE_CERT_YET_BM_PHONE_CHANGE
    }

    private static Integer toOrdinal(UserInfo.Status statusInit) {
        // A null status makes ordinal() throw NullPointerException.
        return statusInit.ordinal();
    }

    private static UserInfo.Status toStatus(int statusInit) {
        // Indexes values() directly, so only 0 to 6 are valid; any other int throws
        // ArrayIndexOutOfBoundsException.
        return UserInfo.Status.values()[statusInit];
    }

    public Long userId = (long) 0;

    public String profileImage;

    /**
     * sid starts at 1 and uid at 0; getUserKey returns uid, not userId.
     */
    public long sid = 1, uid;

    public String getUUID() {
        // A null uuid is reported as an empty string, so callers never see null here.
        return uuid == null ? "" : uuid;
    }

    public String getBirth() {
        String result = "";
        try {
            // Reformats birth from the MMdd pattern to MM-dd. Any exception is swallowed and the
            // empty string is returned.
            result = AppUtils.INSTANCE.stringDateForamtToFormat("MMdd", "MM-dd", birth);
        } catch (Exception e) {
        }

        return result;
    }

    public int getCharacterStatus() {
        return characterStatus;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAge() {
        return age;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookPhone() {
        return bookPhone;
    }

    public String getDepartureYN() {
        return departureYN;
    }

    public String getEmail() {
        return email;
    }

    public String getEventCashYN() {
        return eventCashYN;
    }

    public String getExpires() {
        return expires;
    }

    public int getGender() {
        return gender;
    }

    public String getGrade() {
        return grade;
    }

    public float getJoinPoint() {
        return joinPoint;
    }

    public String getLocation() {
        return location;
    }

    public String getMarketingYN() {
        return marketingYN;
    }

    public int getMileage() {
        return mileage;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getPreferenceDay() {
        return preferenceDay;
    }

    public String getPreferenceType() {
        return preferenceType;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getProfileUri() {
        return profileUri;
    }

    public String getSelfAuthCardFinishYN() {
        return selfAuthCardFinishYN;
    }

    public String getSelfAuthCardIniServiceYN() {
        return selfAuthCardIniServiceYN;
    }

    public String getSelfAuthYN() {
        return selfAuthYN;
    }

    public long getSid() {
        return sid;
    }

    public int getSigunguId() {
        return sigunguId;
    }

    public UserInfo.Status getStatus() {
        // Converts the stored ordinal back to Status, so an out-of-range status field throws here.
        return UserInfo.toStatus(status);
    }

    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * Reads the same thumbnail field as getThumbnail; setThumbnailImgUrl writes it.
     */
    public String getThumbnailImgUrl() { return thumbnail; }

    public long getUid() {
        return uid;
    }

    public Long getUserId() {
        return userId;
    }

    public long getUserKey() {
        // Returns uid, which is separate from userId and is not touched by mergeLogin.
        return uid;
    }

    public void mergeLogin(JsonObject obj) {
        // The incoming JSON is logged before any parsing.
        AppUtils.INSTANCE.logcat_print("Login Result", obj);

        try {
            // All values are first read into locals, and fields are assigned only after every read
            // succeeds. A parse error therefore leaves this object unchanged instead of
            // half-merged.
            String preferenceType = "";
            String preferenceDay = "";
            String grade = "";
            float joinPoint = 0.0f;
            String nickName = "";
            int gender = 0;
            String joinProfileYN = "N";
            String age = "";
            Long userId = 0L;
            String selfAuthYN = "N";
            String selfAuthCardFinishYN = "N";
            String selfAuthCardIniServiceYN = "N";
            String termsPsnl = "0";
            int displayDayPsnl = 0;

            // An absent key gives the default, but a key present with a JSON null makes
            // getAsString throw, which aborts the merge. Only termsPsnl, displayDayPsnl and
            // nickName check for JSON null.
            preferenceType = obj.has("preferenceType") ? obj.get("preferenceType").getAsString() : "";
            preferenceDay = obj.has("preferenceDay") ? obj.get("preferenceDay").getAsString() : "";
            // The JSON key is userID, while the field is userId.
            userId = obj.has("userID") ? obj.get("userID").getAsLong() : 0L;
            selfAuthYN = obj.has("selfAuthYN") ? obj.get("selfAuthYN").getAsString() : "N";
            selfAuthCardFinishYN = obj.has("selfAuthCardFinishYN") ? obj.get("selfAuthCardFinishYN").getAsString() : "N";
            selfAuthCardIniServiceYN = obj.has("selfAuthCardIniServiceYN") ? obj.get("selfAuthCardIniServiceYN").getAsString() : "N";
            // termsPsnl and displayDayPsnl fall back to "0" and 0 both when the key is absent and
            // when it holds JSON null.
            termsPsnl = (obj.has("termsPsnl") && !obj.get("termsPsnl").isJsonNull()) ? obj.get("termsPsnl").getAsString() : "0";
            displayDayPsnl = (obj.has("displayDayPsnl") && !obj.get("displayDayPsnl").isJsonNull()) ? obj.get("displayDayPsnl").getAsInt() : 0;

            // Without a profile object, grade, joinPoint, gender, joinProfileYN and age are reset
            // to their defaults rather than kept.
            if(obj.has("profile")){
                // getAsJsonObject throws IllegalStateException if profile is not a JSON object,
                // which aborts the merge.
                JsonObject profile = obj.get("profile").getAsJsonObject();
                grade = profile.has("grade") ? profile.get("grade").getAsString() : "";
                String cash = profile.has("cash") ? profile.get("cash").getAsString() : "";
                joinPoint = profile.has("joinPoint") ? profile.get("joinPoint").getAsFloat() : 0.0f;
                // gender arrives as a string and is parsed, so "2" gives 2; non-numeric text
                // throws NumberFormatException and aborts the merge.
                gender = profile.has("gender") ? Integer.valueOf(profile.get("gender").getAsString()) : 0;
                nickName = (profile.has("nickName") && !profile.get("nickName").isJsonNull()) ? profile.get("nickName").getAsString() : "";
                joinProfileYN = profile.has("joinProfileYN") ? profile.get("joinProfileYN").getAsString() : "N";
                // The ageRange key fills the age field.
                age = profile.has("ageRange") ? profile.get("ageRange").getAsString() : "";
            }

            this.userId = userId;
            this.preferenceType = preferenceType;
            this.preferenceDay = preferenceDay;
            this.grade = grade;
            this.joinPoint = joinPoint;
            this.gender = gender;

            // Unlike the other fields, nickname is only replaced by a non-empty value, so a
            // missing or empty nickName keeps the current one.
            if (nickName != null && !nickName.equals("")) {
                this.nickname = nickName;
            }

            this.joinProfileYN = joinProfileYN;
            this.age = age;

            //SelfAuth
            this.selfAuthYN = selfAuthYN;
            this.selfAuthCardFinishYN = selfAuthCardFinishYN;
            this.selfAuthCardIniServiceYN = selfAuthCardIniServiceYN;

            //PSNL
            this.termsPsnl = termsPsnl;
            this.displayDayPsnl = displayDayPsnl;

        } catch (Exception e) {
            // Errors are only logged; the caller gets no signal that the merge was skipped.
            AppUtils.INSTANCE.logcat_print("Login Result", "exception message" + e.getMessage());
        }

    }

    public void saveAppPushToken(String token) {
        this.appPushToken = token;
        // Persists the whole object through the UserInfoManager singleton right after the change.
        UserInfoManager.getInstance().setUserInfo(this);
    }

    public void saveUserPhone(String phone) {
        this.phone = phone;
        // Uses the same persist-after-set step as saveAppPushToken, for the phone field.
        UserInfoManager.getInstance().setUserInfo(this);
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCharacterStatus(int characterStatus) {
        this.characterStatus = characterStatus;
    }

    public void setDepartureYN(String departureYN) {
        this.departureYN = departureYN;
    }

    public void setEventCashYN(String eventCashYN) {
        this.eventCashYN = eventCashYN;
    }

    public void setJoinPoint(float p) {
        joinPoint = p;
    }

    public void setLocation(Location location) {
        // location is stored as Gson JSON text of the Location object, and then the whole object
        // is persisted.
        this.location = new Gson().toJson(location);
        UserInfoManager.getInstance().setUserInfo(this);
    }

    public void setMarketingYN(String marketingYN) {
        this.marketingYN = marketingYN;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPreferenceDay(String preferenceDay) {
        this.preferenceDay = preferenceDay;
    }

    public void setPreferenceType(String preferenceType) {
        this.preferenceType = preferenceType;
    }

    public void setReceiveYN(String receiveYN) {
        this.receiveYN = receiveYN;
    }

    public void setSelfAuthYN(String selfAuthYN) {
        this.selfAuthYN = selfAuthYN;
    }

    public void setSigunguId(int sigunguId) {
        this.sigunguId = sigunguId;
    }

    public void setStatus(UserInfo.Status statusInit) {
        // Stores only the ordinal; toOrdinal throws on null.
        status = toOrdinal(statusInit);
    }

    public void setThumbnailImgUrl(String thumbnailImareUrl) {
        this.thumbnail = thumbnailImareUrl;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String expires;
    public String marketingYN;
}
