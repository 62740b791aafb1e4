/*
 * Persists app settings and small cached objects in Android SharedPreferences through one shared
 * instance. Nearly every setting lives in its own preferences file, named by a *_KEY constant,
 * with the value stored under an entry named by the matching *_VALUE constant. The private load
 * helpers take those two names and return the platform default (null, false, 0 or 0L) when nothing
 * is stored. Setters open the same file, replace the entry and write with commit(), while three
 * methods use apply(). Personalization objects are saved as Gson JSON by savePersonalizationData
 * and read back by the load* methods, which fall back to a fresh object, and string lists are
 * stored as JSON array text.
 */
package com.telrerex.helper;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telrerex.MainApplication;
import com.dramedex.tf1.telrerex.data.model.SearchCondition;
import com.dramedex.tf1.telrerex.data.model.personalization.GFDGolfinfoBookTime;
import com.dramedex.tf1.telrerex.data.model.personalization.PMTReservationBookinfo;
import com.dramedex.tf1.telrerex.data.model.personalization.PersonalEventData;
import com.dramedex.tf1.telrerex.data.model.personalization.PersonalPhrase;
import com.dramedex.tf1.telrerex.data.model.personalization.PersonalTerms;
import com.dramedex.tf1.telrerex.data.model.personalization.SRSearchBookTime;
import com.dramedex.tf1.telrerex.data.model.personalization.SRSearchList;
import com.dramedex.tf1.telrerex.view.guide.GuideActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Holds no instance fields, so all state lives in the preferences files and every instance reads
 * and writes the same stored values. The string value of each constant below is what is written to
 * disk, not its Java name: changing a value makes data saved under the old text unreachable.
 */
public class PreferencesHelper {

    public static final String LOCATION_KEY = "LOCATION_KEY";
    public static final String LOCATION_POPUP_KEY = "LOCATION_POPUP_KEY";
    public static final String AUTO_CHECKIN_GPS_KEY = "AUTO_CHECKIN_GPS_KEY";
    public static final String AUTO_CHECKIN_HELP_KEY = "AUTO_CHECKIN_HELP_KEY";
    public static final String AUTO_CHECKIN_MAIN_NOTI_KEY = "AUTO_CHECKIN_MAIN_NOTI_KEY";

    /**
     * Entry names inside the files named above. The AUTO_CHECKIN_GPS_KEY file holds three of them:
     * the GPS flag, the book-show flag and the guide type name.
     */
    public static final String LOCATION_KEY_VALUE = "LOCATION_KEY_VALUE";
    public static final String LOCATION_POPUP_KEY_VALUE = "LOCATION_POPUP_KEY_VALUE";
    public static final String AUTO_CHECKIN_GPS_ENABLE_VALUE = "AUTO_CHECKIN_GPS_ENABLE_VALUE"; //내비의 체크인 유무
    public static final String AUTO_CHECKIN_BOOK_SHOW_VALUE = "AUTO_CHECKIN_BOOK_SHOW_VALUE"; //범위내 예약의 유무
    public static final String AUTO_CHECKIN_BOOK_SHOW_GUIDETYPENAME_VALUE = "AUTO_CHECKIN_BOOK_SHOW_GUIDETYPENAME_VALUE";
    /**
     * The stored string differs from the constant's name. Readers and writers both go through the
     * constant, so only the string matters on disk.
     */
    public static final String AUTO_CHECKIN_PAY_HELP_ENABLE_VALUE = "AUTO_CHECKIN_HELP_ENABLE_VALUE";
    public static final String AUTO_CHECKIN_BOOK_HELP_ENABLE_VALUE = "AUTO_CHECKIN_BOOK_ENABLE_VALUE";
    public static final String AUTO_CHECKIN_SEARCH_HELP_ENABLE_VALUE = "AUTO_CHECKIN_SEARCH_ENABLE_VALUE";
    /**
     * Selected by setGuideHelpEnable and getGuideInHelpEnable for GuideActivity.TYPE_GD1.
     */
    public static final String AUTO_CHECKIN_GD1_SCREEN_ELRITRO_ENABLE_VALUE = "AUTO_CHECKIN_GD1_SCREEN_ELRITRO_ENABLE_VALUE";
    public static final String AUTO_CHECKIN_GD1_SCREEN_TEETIMECON_ENABLE_VALUE = "AUTO_CHECKIN_GD1_SCREEN_TEETIMECON_ENABLE_VALUE";

    public static final String SEARCH_KEY = "SEARCH_KEY";
    public static final String SEARCH_VALUE_CONDITION = "SEARCH_VALUE_CONDITION";

    public static final String SIMPLE_SEARCH_KEY = "SIMPLE_SEARCH_KEY";
    public static final String SIMPLE_SEARCH_GREENFEE = "SIMPLE_SEARCH_GREENFEE";
    public static final String SIMPLE_SEARCH_TIMEZONE = "SIMPLE_SEARCH_TIMEZONE";

    public static final String FIRST_SETPUSH_KEY = "FIRST_SETPUSH_KEY";
    public static final String FIRST_SETPUSH_KEY_VALUE = "FIRST_SETPUSH_KEY_VALUE";

    public static final String RESET_DB_KEY = "RESET_DB_KEY";
    public static final String RESET_DB_VALUE = "RESET_DB_VALUE";

    public static final String APP_RECENT_VER_KEY = "APP_RECENT_VER_KEY";
    public static final String APP_RECENT_VER_VALUE = "APP_RECENT_VER_VALUE";

    /**
     * This one file holds both the channel id entry and the alarm URI entry, so clearing it would
     * drop both.
     */
    public static final String ALARM_CHANNEL_KEY = "ALARM_CHANNEL_KEY";
    public static final String ALARM_CHANNEL_ID_KEY_VALUE = "ALARM_CHANNEL_ID_KEY_VALUE";
    public static final String ALARM_URI_KEY_VALUE = "ALARM_URI_KEY_VALUE";

    public static final String AUTO_PAY_ATTENTION_POPUP_KEY = "AUTO_PAY_ATTENTION_POPUP_KEY";
    public static final String AUTO_PAY_ATTENTION_POPUP_KEY_VALUE = "AUTO_PAY_ATTENTION_POPUP_KEY_VALUE";

    public static final String AVI_DATA_WARNING_KEY = "AVI_DATA_WARNING_KEY";
    public static final String AVI_DATA_WARNING_VALUE = "AVI_DATA_WARNING_VALUE";

    public static final String DRAWER_KEY = "DRAWER_KEY";
    public static final String DRAWER_VALUE_EVENT = "DRAWER_VALUE_EVENT";
    public static final String DRAWER_VALUE_NOTICE = "DRAWER_VALUE_NOTICE";

    public static final String BIO_PERSONAL_KEY = "BIO_PERSONAL_KEY";
    public static final String BIO_PERSONAL_KEY_VALUE = "BIO_PERSONAL_KEY_VALUE";

    public static final String SHOW_MEMBERSHIP_MANAGE_NOTICEPOPUP_KEY = "SHOW_MEMBERSHIP_MANAGE_NOTICEPOPUP_KEY";
    public static final String SHOW_MEMBERSHIP_MANAGE_NOTICEPOPUP_VALUE = "SHOW_MEMBERSHIP_MANAGE_NOTICEPOPUP_VALUE";

    public static final String TODAY_MEMBERSHIP_MANAGE_NOTICEPOPUP_READ_KEY = "TODAY_MEMBERSHIP_MANAGE_NOTICEPOPUP_READ_KEY";
    public static final String TODAY_MEMBERSHIP_MANAGE_NOTICEPOPUP_VALUE = "TODAY_MEMBERSHIP_MANAGE_NOTICEPOPUP_VALUE";

    public static final String TODAY_EVENT19_POPUP_READ_KEY = "TODAY_EVENT19_POPUP_READ_KEY";
    public static final String TODAY_EVENT19_POPUP_READ_VALUE = "TODAY_EVENT19_POPUP_READ_VALUE";

    public static final String TODAY_EVENT7_POPUP_READ_KEY = "TODAY_EVENT7_POPUP_READ_KEY";
    public static final String TODAY_EVENT7_POPUP_READ_VALUE = "TODAY_EVENT7_POPUP_READ_VALUE";

    public static final String TODAY_EVENT9_POPUP_READ_KEY = "TODAY_EVENT9_POPUP_READ_KEY";
    public static final String TODAY_EVENT9_POPUP_READ_VALUE = "TODAY_EVENT9_POPUP_READ_VALUE";

    public static final String SEARCHRESULT_TODAY_READ_BANNER_KEY = "SEARCHRESULT_TODAY_READ_BANNER_KEY";
    public static final String SEARCHRESULT_TODAY_READ_BANNER_KEY_VALUE = "SEARCHRESULT_TODAY_READ_BANNER_KEY_VALUE";

    public static final String ELRITRO_WEBVIEW_POPUP_READ_STRING_KEY = "ELRITRO_WEBVIEW_POPUP_READ_STRING_KEY_%s";
    public static final String ELRITRO_WEBVIEW_POPUP_READ_STRING_VALUE = "ELRITRO_WEBVIEW_POPUP_READ_STRING_VALUE";

    public static final String SEARCHRESULT_CONDITION_KEY = "SEARCHRESULT_CONDITION_KEY";
    public static final String SEARCHRESULT_CONDITION_KEY_VALUE = "SEARCHRESULT_CONDITION_KEY_VALUE";

    public static final String MAIN_RES_DIRECT_LINK_READ_STRING_KEY = "MAIN_RES_DIRECT_LINK_READ_STRING_KEY";
    public static final String MAIN_RES_DIRECT_LINK_READ_STRING_VALUE = "MAIN_RES_DIRECT_LINK_READ_STRING_VALUE";

    public static final String INVITE_DEEPLINK_READ_KEY = "INVITE_DEEPLINK_READ_KEY";
    public static final String INVITE_DEEPLINK_READ_VALUE = "INVITE_DEEPLINK_READ_VALUE";

    /*LOCATION GRANT READ*/
    public static final String LOCATION_GRANT_READ_KEY = "LOCATION_GRANT_READ_KEY";
    public static final String LOCATION_GRANT_READ_VALUE = "LOCATION_GRANT_READ_VALUE";

    /*DEEPLINK*/
    public static final String DEEPLINK_KEY = "DEEPLINK_KEY";
    /**
     * Both DEEPLINK entries live in the DEEPLINK_KEY file, and setDeepLink writes them together.
     */
    public static final String DEEPLINK_VALUE = "DEEPLINK_VALUE";
    public static final String DEEPLINK_ISPUSH_VALUE = "DEEPLINK_ISPUSH_VALUE";

    /*FIRST INIT*/
    public static final String MAIN_INIT_CHANNEL_KEY = "MAIN_INIT_CHANNEL_KEY";
    public static final String MAIN_INIT_CHANNEL_KEY_VALUE = "MAIN_INIT_CHANNEL_KEY_VALUE";

    /*BOOKINGMANAGER*/
    public static final String BOOKINGMANAGER_ENTER_ALARM_KEY = "BOOKINGMANAGER_ENTER_ALARM_KEY";
    public static final String BOOKINGMANAGER_ENTER_ALARM_KEY_VALUE = "BOOKINGMANAGER_ENTER_ALARM_KEY_VALUE";
    public static final String BOOKINGMANAGER_ENTER_DATE_KEY = "BOOKINGMANAGER_ENTER_DATE_KEY";
    public static final String BOOKINGMANAGER_ENTER_DATE_KEY_VALUE = "BOOKINGMANAGER_ENTER_DATE_KEY_VALUE";

    public static final String BOOKINGMANAGER_REGIST_START_KEY = "BOOKINGMANAGER_REGIST_START_KEY";
    public static final String BOOKINGMANAGER_REGIST_START_KEY_VALUE = "BOOKINGMANAGER_REGIST_START_KEY_VALUE";

    public static final String BOOKINGMANAGER_REGIST_DATE_KEY = "BOOKINGMANAGER_REGIST_DATE_KEY";
    public static final String BOOKINGMANAGER_REGIST_DATE_KEY_VALUE = "BOOKINGMANAGER_REGIST_DATE_KEY_VALUE";

    /*
     * SCORE RECORD
     */
    public static final String SCORE_RECORD_GUIDE_KEY = "SCORE_RECORD_GUIDE_KEY";
    public static final String SCORE_RECORD_GUIDE_KEY_VALUE = "SCORE_RECORD_GUIDE_KEY_VALUE";

    /*
     * LATEST FIREBASE LOG EVENT
     */
    public static final String LATEST_FIREBASE_EVENT_LOG_KEY = "LATEST_FIREBASE_EVENT_LOG_KEY";

    /*
     * TOOLTIP
     */
    public static final String TOOLTIP_JOINC_INVITE_KEY = "TOOLTIP_JOINC_INVITE_KEY";
    public static final String TOOLTIP_JOINC_LIST_KEY = "TOOLTIP_JOINC_LIST_KEY";
    public static final String TOOLTIP_JOINC_NEXT3_KEY = "TOOLTIP_JOINC_NEXT3_KEY";
    public static final String TOOLTIP_GFNAME_KEY = "TOOLTIP_GFNAME_KEY";
    /**
     * File for the save-search-keyword tooltip flag, whose entry is
     * TOOLTIP_SAVE_SEARCH_KEYWORD_VALUE rather than a TOOLTIP_SEARCH_* name.
     */
    public static final String TOOLTIP_SEARCH_KEY = "TOOLTIP_SEARCH_KEY";

    public static final String TOOLTIP_JOINC_INVITE_KEY_VALUE = "TOOLTIP_JOINC_INVITE_KEY_VALUE";
    public static final String TOOLTIP_JOINC_LIST_KEY_VALUE = "TOOLTIP_JOINC_LIST_KEY_VALUE";
    public static final String TOOLTIP_JOINC_NEXT3_KEY_VALUE = "TOOLTIP_JOINC_NEXT3_KEY_VALUE";
    public static final String TOOLTIP_GFNAME_KEY_VALUE = "TOOLTIP_GFNAME_KEY_VALUE";
    public static final String TOOLTIP_SAVE_SEARCH_KEYWORD_VALUE = "TOOLTIP_SAVE_SEARCH_KEYWORD_VALUE";


    /**
     * JOINCOUNT
     */
    public static final String JOINCOUNT_DB_KEY = "JOINCOUNT_DB_KEY";
    public static final String JOINCOUNT_DB_VALUE = "JOINCOUNT_DB_VALUE";

    public static final String JOIN_CHAT_KEY = "JOIN_CHAT_KEY";
    public static final String JOIN_CHAT_VALUE = "JOIN_CHAT_VALUE";

    public static final String JOIN_LIST_BOTTOM_KEY = "JOIN_LIST_BOTTOM_KEY";
    public static final String JOIN_LIST_BOTTOM_VALUE = "JOIN_LIST_BOTTOM_VALUE";

    public static final String JOIN_RESERVATION_BOTTOM_KEY = "JOIN_RESERVATION_BOTTOM_KEY";
    public static final String JOIN_RESERVATION_BOTTOM_VALUE = "JOIN_RESERVATION_BOTTOM_VALUE";

    public static final String INTEREST_CNT_READ_KEY = "INTEREST_CNT_READ_KEY";
    public static final String INTEREST_CNT_READ_VALUE = "INTEREST_CNT_READ_VALUE";

    /**
     * PSNAL EXPAND STATE -> 개인화 카드 접고 펴는 기능
     */
    public static final String PSNAL_IS_COLLAPSE_KEY = "PSNAL_IS_COLLAPSE_KEY";
    /**
     * The entry actually stored on disk is named PSNAL_EXPAND_STATE_VALUE, although the flag is
     * read and written as a collapse state.
     */
    public static final String PSNAL_IS_COLLAPSE_VALUE = "PSNAL_EXPAND_STATE_VALUE";


    /**
     * USER DORMANT
     */
    public static final String USER_DORMANT_KEY = "USER_DORMANT_KEY";
    public static final String USER_DORMANT_VALUE = "USER_DORMANT_VALUE";

    /**
     * 인트라 홈 - 맞춤 정보
     */
    public static final String PERSONAL_KEY = "PERSONAL_KEY";
    public static final String PERSONAL_KEY_VALUE = "PERSONAL_KEY_VALUE";

    /**
     * Each PSNL_* key is used both as the file name and as the entry name inside it.
     * savePersonalizationData writes with the key in both roles, and the matching load method
     * reads it back the same way.
     */
    public static final String PSNL_PMT_RESERVATION_BOOK_INFO_KEY = "PSNL_PMT_RESERVATION_BOOK_INFO_KEY";
    public static final String PSNL_GFD_GOLF_INFO_BOOK_TIME_KEY = "PSNL_GFD_GOLF_INFO_BOOK_TIME_KEY";

    /**
     * PersonalizationObject
     */
    public static final String PSNL_SR_SEARCH_BOOK_TIME_KEY = "PSNL_SR_SEARCH_BOOK_TIME_KEY";
    public static final String PSNL_SR_SEARCH_LIST_KEY = "PSNL_SR_SEARCH_LIST_KEY";

    public static final String PSNL_EVENT_KEY = "PSNL_EVENT_KEY";
    public static final String PSNL_PHRASE_KEY = "PSNL_PHRASE_KEY";
    public static final String PSNL_TERMS_KEY = "PSNL_TERMS_KEY";

    /**
     * Holder idiom: the JVM initializes this nested class, and so creates _instance, on the first
     * getInstance call. Class initialization runs only once, even when several threads call at the
     * same time.
     */
    private static abstract class InstanceHolder {
        public static final PreferencesHelper _instance = new PreferencesHelper();
    }

    /**
     * Returns the shared instance; no separate init step is needed before first use.
     */
    public static PreferencesHelper getInstance() {
        return InstanceHolder._instance;
    }


    /**
     * Serializes value with Gson and stores the JSON text in a file and an entry both named KEY.
     * Each loader reads back only its own PSNL_* key with its own type, so the key must match the
     * type of value. Written with apply(): the in-memory value updates at once and the disk write
     * finishes in the background. Any exception, such as one from Gson, is printed and the save is
     * dropped.
     */
    public void savePersonalizationData(String KEY, Object value) {
        try {
            SharedPreferences.Editor editor = MainApplication.getMainApplication().getSharedPreferences(KEY, 0).edit();

            // Gson turns a null value into the text null. The loaders read that back as a null
            // object and replace it with a fresh instance.
            String json = new Gson().toJson(value);
            // The put on the next line targets the same entry, so after the write the entry holds
            // only the new JSON.
            editor.remove(KEY);
            editor.putString(KEY, json);

            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the PSNL_TERMS_KEY JSON and never returns null. Nothing stored, stored JSON null, or a
     * parse or type error each yield a new empty PersonalTerms, and the error is printed.
     */
    public PersonalTerms loadPersonalTerms() {
        PersonalTerms _data = null;

        try {
            String json = loadString(PSNL_TERMS_KEY, PSNL_TERMS_KEY);
            // Gson returns null for a null input string, which is what loadString returns when
            // nothing has been saved.
            _data = new Gson().fromJson(json, new TypeToken<PersonalTerms>() {
            }.getType());
            return (_data == null) ? new PersonalTerms() : _data;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return new PersonalTerms();
    }

    /**
     * Same read-or-default pattern as loadPersonalTerms, applied to PSNL_PHRASE_KEY and
     * PersonalPhrase.
     */
    public PersonalPhrase loadPersonalPhrase() {
        PersonalPhrase _data = null;

        try {
            String json = loadString(PSNL_PHRASE_KEY, PSNL_PHRASE_KEY);
            _data = new Gson().fromJson(json, new TypeToken<PersonalPhrase>() {
            }.getType());
            return (_data == null) ? new PersonalPhrase() : _data;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return new PersonalPhrase();
    }

    /**
     * Reads PSNL_EVENT_KEY as PersonalEventData and falls back to a fresh object in the same way.
     */
    public PersonalEventData loadPersonalData() {
        PersonalEventData _data = null;

        try {
            String json = loadString(PSNL_EVENT_KEY, PSNL_EVENT_KEY);
            _data = new Gson().fromJson(json, new TypeToken<PersonalEventData>() {
            }.getType());
            return (_data == null) ? new PersonalEventData() : _data;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return new PersonalEventData();
    }

    /**
     * Reads PSNL_SR_SEARCH_BOOK_TIME_KEY; absence or a parse failure gives a new SRSearchBookTime.
     */
    public SRSearchBookTime loadSRSearchBookTime() {
        SRSearchBookTime _data = null;

        try {
            String json = loadString(PSNL_SR_SEARCH_BOOK_TIME_KEY, PSNL_SR_SEARCH_BOOK_TIME_KEY);
            _data = new Gson().fromJson(json, new TypeToken<SRSearchBookTime>() {
            }.getType());
            return (_data == null) ? new SRSearchBookTime() : _data;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return new SRSearchBookTime();
    }

    /**
     * Reads PSNL_SR_SEARCH_LIST_KEY; absence or a parse failure gives a new SRSearchList.
     */
    public SRSearchList loadSRSearchList() {
        SRSearchList _data = null;

        try {
            String json = loadString(PSNL_SR_SEARCH_LIST_KEY, PSNL_SR_SEARCH_LIST_KEY);
            _data = new Gson().fromJson(json, new TypeToken<SRSearchList>() {
            }.getType());
            return (_data == null) ? new SRSearchList() : _data;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return new SRSearchList();
    }

    /**
     * Reads PSNL_GFD_GOLF_INFO_BOOK_TIME_KEY; absence or a parse failure gives a new
     * GFDGolfinfoBookTime.
     */
    public GFDGolfinfoBookTime loadGFDGolfinfoBookTime() {
        GFDGolfinfoBookTime _data = null;

        try {
            String json = loadString(PSNL_GFD_GOLF_INFO_BOOK_TIME_KEY, PSNL_GFD_GOLF_INFO_BOOK_TIME_KEY);
            _data = new Gson().fromJson(json, new TypeToken<GFDGolfinfoBookTime>() {
            }.getType());
            return (_data == null) ? new GFDGolfinfoBookTime() : _data;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return new GFDGolfinfoBookTime();
    }

    /**
     * Pairs with savePersonalizationData(PSNL_PMT_RESERVATION_BOOK_INFO_KEY, ...). Data saved
     * under any other key leaves this returning an empty object.
     */
    public PMTReservationBookinfo loadPMTReservationBookinfo() {
        PMTReservationBookinfo _data = null;

        try {
            String json = loadString(PSNL_PMT_RESERVATION_BOOK_INFO_KEY, PSNL_PMT_RESERVATION_BOOK_INFO_KEY);
            _data = new Gson().fromJson(json, new TypeToken<PMTReservationBookinfo>() {
            }.getType());
            return (_data == null) ? new PMTReservationBookinfo() : _data;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return new PMTReservationBookinfo();
    }


    /**
     * Shared read path. FIRST_KEY picks the preferences file, opened with mode 0 (private to the
     * app), and SECOND_KEY picks the entry in it. Returns null when the entry is missing, while
     * the sibling loaders return false, 0 and 0L, so a stored default cannot be told apart from no
     * value. Reading an entry that was written with another type throws ClassCastException.
     */
    private String loadString(String FIRST_KEY, String SECOND_KEY) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(FIRST_KEY, 0);
        return _pref.getString(SECOND_KEY, null);
    }

    private boolean loadBoolean(String FIRST_KEY, String SECOND_KEY) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(FIRST_KEY, 0);
        return _pref.getBoolean(SECOND_KEY, false);
    }

    private int loadInt(String FIRST_KEY, String SECOND_KEY) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(FIRST_KEY, 0);
        return _pref.getInt(SECOND_KEY, 0);
    }

    private long loadLong(String FIRST_KEY, String SECOND_KEY) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(FIRST_KEY, 0);
        return _pref.getLong(SECOND_KEY, 0L);
    }

    /**
     * Returns the stored string set, or the empty HashSet passed as the default when the entry is
     * absent.
     */
    private HashSet loadStringSet(String FIRST_KEY, String SECOND_KEY) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(FIRST_KEY, 0);
        HashSet strSet = new HashSet();
        strSet = (HashSet) _pref.getStringSet(SECOND_KEY, strSet);
        return strSet;
    }

    /**
     * Builds a JSONArray by parsing the set's toString text; a set holding a and b prints as [a,
     * b] before it is parsed. An absent entry prints as [] and gives an empty array. If parsing
     * throws JSONException, the error is printed and the empty array is returned. HashSet order is
     * not fixed, so element order in the result is not fixed either.
     */
    public JSONArray loadArray(String FIRST_KEY, String SECOND_KEY) {
        JSONArray _jsonArray = new JSONArray();
        HashSet strSet = loadStringSet(FIRST_KEY, SECOND_KEY);
        try {
            _jsonArray = new JSONArray(strSet.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return _jsonArray;
    }

    /**
     * Stores the condition as Gson JSON in the SEARCH_KEY file under SEARCH_VALUE_CONDITION, where
     * load(SEARCH_KEY, SEARCH_VALUE_CONDITION, SearchCondition.class) reads it back. commit()
     * writes synchronously on the calling thread.
     */
    public void saveSearchConditions(SearchCondition condition) {
        String json = new Gson().toJson(condition);
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(SEARCH_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(SEARCH_VALUE_CONDITION);
        _editor.putString(SEARCH_VALUE_CONDITION, json);
        _editor.commit();
    }

    /**
     * Generic Gson read of any stored JSON string; returns null when the entry is absent. Unlike
     * the personalization loaders it catches nothing, so malformed JSON reaches the caller as
     * Gson's JsonSyntaxException.
     */
    public <T> T load(String FIRST_KEY, String SECOND_KEY, Class<T> classOfT) {
        String json = loadString(FIRST_KEY, SECOND_KEY);
        return new Gson().fromJson(json, classOfT);
    }

    /**
     * The Long is unboxed for putLong, so a null regDate throws NullPointerException before commit
     * and nothing is written. getBookingManagerRegistDate returns 0 when nothing was stored.
     */
    public void setBookingManagerRegistDate(Long regDate) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(BOOKINGMANAGER_REGIST_DATE_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(BOOKINGMANAGER_REGIST_DATE_KEY_VALUE);
        _editor.putLong(BOOKINGMANAGER_REGIST_DATE_KEY_VALUE, regDate);
        _editor.commit();
    }

    public Long getBookingManagerRegistDate() {
        return loadLong(BOOKINGMANAGER_REGIST_DATE_KEY, BOOKINGMANAGER_REGIST_DATE_KEY_VALUE);
    }

    /**
     * A null isStart throws NullPointerException on unboxing. The getter reports false until a
     * value is stored.
     */
    public void setBookingManagerRegistStart(Boolean isStart) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(BOOKINGMANAGER_REGIST_START_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(BOOKINGMANAGER_REGIST_START_KEY_VALUE);
        _editor.putBoolean(BOOKINGMANAGER_REGIST_START_KEY_VALUE, isStart);
        _editor.commit();
    }

    public Boolean getBookingManagerRegistStart() {
        return loadBoolean(BOOKINGMANAGER_REGIST_START_KEY, BOOKINGMANAGER_REGIST_START_KEY_VALUE);
    }

    /**
     * Returns null until setSearchresultCondition has stored a value.
     */
    public String getSearchResultCondition() {
        return loadString(SEARCHRESULT_CONDITION_KEY, SEARCHRESULT_CONDITION_KEY_VALUE);
    }

    /**
     * Stores fileName as an opaque string. Passing null removes the entry, as
     * SharedPreferences.Editor.putString documents.
     */
    public void setSearchresultCondition(String fileName) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(SEARCHRESULT_CONDITION_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(SEARCHRESULT_CONDITION_KEY_VALUE);
        _editor.putString(SEARCHRESULT_CONDITION_KEY_VALUE, fileName);
        _editor.commit();
    }

    /**
     * The empty list makes setStringArrayPref remove the entry, so loadLatestFirebaseEventLog then
     * returns an empty list.
     */
    public void clearLatestFirebaseEventLog() {
        setStringArrayPref(LATEST_FIREBASE_EVENT_LOG_KEY, new ArrayList<String>());
    }

    /**
     * Returns a new list on each call. Editing it does not change what is stored until the list is
     * passed back to setStringArrayPref.
     */
    public ArrayList<String> loadLatestFirebaseEventLog() {
        return getStringArrayPref(LATEST_FIREBASE_EVENT_LOG_KEY);
    }

    /**
     * Writes values as JSON array text in a file and an entry both named key; two elements x and y
     * become ["x","y"]. A null list throws NullPointerException at values.size(). Uses apply(), so
     * a following getStringArrayPref already sees the new text.
     */
    public void setStringArrayPref(String key, ArrayList<String> values) {
        SharedPreferences prefs = MainApplication.getMainApplication().getSharedPreferences(key, 0);

        SharedPreferences.Editor editor = prefs.edit();
        JSONArray jsonArray = new JSONArray();

        for (int i = 0; i < values.size(); i++) {
            jsonArray.put(values.get(i));
        }

        // An empty list stores null, which the platform treats as removing the entry.
        // getStringArrayPref then finds no JSON and returns an empty list.
        if (!values.isEmpty()) {
            editor.putString(key, jsonArray.toString());
        } else {
            editor.putString(key, null);
        }

        editor.apply();
    }

    /**
     * Reads the JSON array text stored by setStringArrayPref under key and copies each element as
     * a string. A missing entry gives an empty list. Text that is not a JSON array is printed and
     * also gives an empty list, because the constructor throws before any element is added.
     */
    public ArrayList<String> getStringArrayPref(String key) {
        SharedPreferences prefs = MainApplication.getMainApplication().getSharedPreferences(key, 0);
        String json = prefs.getString(key, null);
        ArrayList<String> values = new ArrayList<>();

        if (json != null) {
            try {
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // optString converts non-string elements, such as numbers, to their string
                    // form.
                    values.add(jsonArray.optString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return values;
    }

    /**
     * Flag in the BOOKINGMANAGER_ENTER_ALARM_KEY file; getBMEnterAlarm reads false until it is
     * set.
     */
    public void setBMEnterAlarm(boolean isAlarm) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(BOOKINGMANAGER_ENTER_ALARM_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(BOOKINGMANAGER_ENTER_ALARM_KEY_VALUE);
        _editor.putBoolean(BOOKINGMANAGER_ENTER_ALARM_KEY_VALUE, isAlarm);
        _editor.commit();
    }

    public boolean getBMEnterAlarm() {
        return loadBoolean(BOOKINGMANAGER_ENTER_ALARM_KEY, BOOKINGMANAGER_ENTER_ALARM_KEY_VALUE);
    }

    /**
     * The date is kept as whatever string the caller passes, with no format check. getBMEnterDate
     * returns null until it is set.
     */
    public void setBMEnterDate(String date) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(BOOKINGMANAGER_ENTER_DATE_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(BOOKINGMANAGER_ENTER_DATE_KEY_VALUE);
        _editor.putString(BOOKINGMANAGER_ENTER_DATE_KEY_VALUE, date);
        _editor.commit();
    }

    public String getBMEnterDate() {
        return loadString(BOOKINGMANAGER_ENTER_DATE_KEY, BOOKINGMANAGER_ENTER_DATE_KEY_VALUE);
    }

    /**
     * Shares the ALARM_CHANNEL_KEY file with the channel id. Each setter replaces only its own
     * entry.
     */
    public void setAlarmUri(String Uri) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(ALARM_CHANNEL_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(ALARM_URI_KEY_VALUE);
        _editor.putString(ALARM_URI_KEY_VALUE, Uri);
        _editor.commit();
    }

    public String getAlarmUri() {
        return loadString(ALARM_CHANNEL_KEY, ALARM_URI_KEY_VALUE);
    }

    /**
     * Flag read by getResetDb, which defaults to false.
     */
    public void setResetDbKey(boolean key) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(RESET_DB_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(RESET_DB_VALUE);
        _editor.putBoolean(RESET_DB_VALUE, key);
        _editor.commit();
    }

    public boolean getResetDb() {
        return loadBoolean(RESET_DB_KEY, RESET_DB_VALUE);
    }

    /**
     * Writes to the same file as setAlarmUri. A null channelID removes the entry, and
     * getAlarmChannelId then returns null.
     */
    public void setAlarmChannelId(String channelID) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(ALARM_CHANNEL_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(ALARM_CHANNEL_ID_KEY_VALUE);
        _editor.putString(ALARM_CHANNEL_ID_KEY_VALUE, channelID);
        _editor.commit();
    }

    public String getAlarmChannelId() {
        return loadString(ALARM_CHANNEL_KEY, ALARM_CHANNEL_ID_KEY_VALUE);
    }


    /**
     * Stored in LOCATION_KEY. After initLocationNotiKey clears that file, getLocationNoti reads
     * false again.
     */
    public void setLocationNoti(boolean key) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(LOCATION_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(LOCATION_KEY_VALUE);
        _editor.putBoolean(LOCATION_KEY_VALUE, key);
        _editor.commit();
    }

    public boolean getLocationNoti() {
        return loadBoolean(LOCATION_KEY, LOCATION_KEY_VALUE);
    }

    /**
     * clear() empties every entry in the LOCATION_KEY file, not only LOCATION_KEY_VALUE.
     */
    public void initLocationNotiKey() {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(LOCATION_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.clear();
        _editor.commit();
    }

    /**
     * Stores the caller's long unchanged; getSearchResultTodayReadBanner returns 0L until this
     * runs.
     */
    public void setSearchResultTodayReadBanner(long date) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(SEARCHRESULT_TODAY_READ_BANNER_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(SEARCHRESULT_TODAY_READ_BANNER_KEY_VALUE);
        _editor.putLong(SEARCHRESULT_TODAY_READ_BANNER_KEY_VALUE, date);
        _editor.commit();
    }

    public long getSearchResultTodayReadBanner() {
        return loadLong(SEARCHRESULT_TODAY_READ_BANNER_KEY, SEARCHRESULT_TODAY_READ_BANNER_KEY_VALUE);
    }

    /**
     * Popup flag in its own file. initLocationPopupKey resets it to the false default by clearing
     * the file.
     */
    public void setLocationPopup(boolean key) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(LOCATION_POPUP_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(LOCATION_POPUP_KEY_VALUE);
        _editor.putBoolean(LOCATION_POPUP_KEY_VALUE, key);
        _editor.commit();
    }

    public boolean getLocationPopup() {
        return loadBoolean(LOCATION_POPUP_KEY, LOCATION_POPUP_KEY_VALUE);
    }

    public void initLocationPopupKey() {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(LOCATION_POPUP_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.clear();
        _editor.commit();
    }

    /**
     * The AUTO_CHECKIN_GPS_KEY file holds this flag plus the book-show flag and the guide type
     * name written below. No method in this class clears that file, so each entry changes only
     * when a new value is written.
     */
    public void setAutoCheckinGps(boolean key) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(AUTO_CHECKIN_GPS_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(AUTO_CHECKIN_GPS_ENABLE_VALUE);
        _editor.putBoolean(AUTO_CHECKIN_GPS_ENABLE_VALUE, key);
        _editor.commit();
    }

    public boolean getAutoCheckinGps() {
        return loadBoolean(AUTO_CHECKIN_GPS_KEY, AUTO_CHECKIN_GPS_ENABLE_VALUE);
    }

    /**
     * Writes a second entry into the AUTO_CHECKIN_GPS_KEY file and leaves the GPS flag there
     * untouched.
     */
    public void setAutoCheckinBookShow(boolean key) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(AUTO_CHECKIN_GPS_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(AUTO_CHECKIN_BOOK_SHOW_VALUE);
        _editor.putBoolean(AUTO_CHECKIN_BOOK_SHOW_VALUE, key);
        _editor.commit();
    }

    public boolean getAutoCheckinBookShow() {
        return loadBoolean(AUTO_CHECKIN_GPS_KEY, AUTO_CHECKIN_BOOK_SHOW_VALUE);
    }

    /**
     * Third entry of the same file. Null removes it, and getAutoCheckinBookGuideTypeName then
     * returns null.
     */
    public void setAutoCheckinBookGuideTypeName(String guideTypeName) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(AUTO_CHECKIN_GPS_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(AUTO_CHECKIN_BOOK_SHOW_GUIDETYPENAME_VALUE);
        _editor.putString(AUTO_CHECKIN_BOOK_SHOW_GUIDETYPENAME_VALUE, guideTypeName);
        _editor.commit();
    }

    public String getAutoCheckinBookGuideTypeName() {
        return loadString(AUTO_CHECKIN_GPS_KEY, AUTO_CHECKIN_BOOK_SHOW_GUIDETYPENAME_VALUE);
    }

    /**
     * Clears, in one step, every per-keyValue flag written by setAutoCheckinMainNotiEnable.
     */
    public void initAutoCheckInMainNoti() {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(AUTO_CHECKIN_MAIN_NOTI_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.clear();
        _editor.commit();
    }

    /**
     * keyValue is an entry name chosen by the caller inside AUTO_CHECKIN_MAIN_NOTI_KEY, so any
     * number of independent flags can share this file. Reading a name that was never written gives
     * false.
     */
    public void setAutoCheckinMainNotiEnable(String keyValue, boolean key) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(AUTO_CHECKIN_MAIN_NOTI_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(keyValue);
        _editor.putBoolean(keyValue, key);
        _editor.commit();
    }

    public boolean getAutoCheckInMainNotiEnable(String keyValue) {
        return loadBoolean(AUTO_CHECKIN_MAIN_NOTI_KEY, keyValue);
    }

    /**
     * Maps a guide type to one flag in the AUTO_CHECKIN_HELP_KEY file. TYPE_R2 and TYPE_CO1 write
     * the same entry, so setting either one changes what getGuideInHelpEnable reports for both.
     * Any other name leaves the file unchanged, though commit still runs. A null guideName throws
     * NullPointerException at equals.
     */
    public void setGuideHelpEnable(String guideName, boolean enable) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(AUTO_CHECKIN_HELP_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        if (guideName.equals(GuideActivity.TYPE_P2)) {
            _editor.remove(AUTO_CHECKIN_PAY_HELP_ENABLE_VALUE);
            _editor.putBoolean(AUTO_CHECKIN_PAY_HELP_ENABLE_VALUE, enable);
        } else if (guideName.equals(GuideActivity.TYPE_R2)) {
            _editor.remove(AUTO_CHECKIN_BOOK_HELP_ENABLE_VALUE);
            _editor.putBoolean(AUTO_CHECKIN_BOOK_HELP_ENABLE_VALUE, enable);
        } else if (guideName.equals(GuideActivity.TYPE_CO1)) {
            _editor.remove(AUTO_CHECKIN_BOOK_HELP_ENABLE_VALUE);
            _editor.putBoolean(AUTO_CHECKIN_BOOK_HELP_ENABLE_VALUE, enable);
        } else if (guideName.equals(GuideActivity.TYPE_SC1)) {
            _editor.remove(AUTO_CHECKIN_SEARCH_HELP_ENABLE_VALUE);
            _editor.putBoolean(AUTO_CHECKIN_SEARCH_HELP_ENABLE_VALUE, enable);
        } else if (guideName.equals(GuideActivity.TYPE_GD1)) {
            _editor.remove(AUTO_CHECKIN_GD1_SCREEN_ELRITRO_ENABLE_VALUE);
            _editor.putBoolean(AUTO_CHECKIN_GD1_SCREEN_ELRITRO_ENABLE_VALUE, enable);
        }
        _editor.commit();
    }

    /**
     * Uses the same mapping as setGuideHelpEnable. Unknown names return false without reading
     * storage, the same result as a flag that was never set.
     */
    public boolean getGuideInHelpEnable(String guideName) {
        if (guideName.equals(GuideActivity.TYPE_P2)) {
            return loadBoolean(AUTO_CHECKIN_HELP_KEY, AUTO_CHECKIN_PAY_HELP_ENABLE_VALUE);
        } else if (guideName.equals(GuideActivity.TYPE_R2)) {
            return loadBoolean(AUTO_CHECKIN_HELP_KEY, AUTO_CHECKIN_BOOK_HELP_ENABLE_VALUE);
        } else if (guideName.equals(GuideActivity.TYPE_CO1)) {
            return loadBoolean(AUTO_CHECKIN_HELP_KEY, AUTO_CHECKIN_BOOK_HELP_ENABLE_VALUE);
        } else if (guideName.equals(GuideActivity.TYPE_SC1)) {
            return loadBoolean(AUTO_CHECKIN_HELP_KEY, AUTO_CHECKIN_SEARCH_HELP_ENABLE_VALUE);
        } else if (guideName.equals(GuideActivity.TYPE_GD1)) {
            return loadBoolean(AUTO_CHECKIN_HELP_KEY, AUTO_CHECKIN_GD1_SCREEN_ELRITRO_ENABLE_VALUE);
        }
        return false;
    }

    /**
     * Resets every guide help flag to false by clearing the whole file.
     */
    public void initGuideHelp() {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(AUTO_CHECKIN_HELP_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.clear();
        _editor.commit();
    }

    /**
     * Stores value under the entry name key, chosen by the caller, inside the SIMPLE_SEARCH_KEY
     * file. The put replaces any earlier value for that key, and getSimpleSearchKey returns 0 for
     * a key never stored.
     */
    public void setSimpleSearchKey(String key, int value) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(SIMPLE_SEARCH_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(SIMPLE_SEARCH_KEY);
        _editor.putInt(key, value);
        _editor.commit();
    }

    public int getSimpleSearchKey(String key) {
        return loadInt(SIMPLE_SEARCH_KEY, key);
    }

    /**
     * Clears every entry in the file, so each later getSimpleSearchKey call returns 0.
     */
    public void initSimpleSearchKey() {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(SIMPLE_SEARCH_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.clear();
        _editor.commit();
    }

    /**
     * A null key throws NullPointerException on unboxing. getFistSetPushKey returns false until
     * this runs.
     */
    public void setFirstSetpushKey(Boolean key) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(FIRST_SETPUSH_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(FIRST_SETPUSH_KEY_VALUE);

        _editor.putBoolean(FIRST_SETPUSH_KEY_VALUE, key);
        _editor.commit();
    }

    public Boolean getFistSetPushKey() {
        return loadBoolean(FIRST_SETPUSH_KEY, FIRST_SETPUSH_KEY_VALUE);
    }

    /**
     * The version text is stored as given; getAppRecentVersion returns null until it is set.
     */
    public void setAppRecentVersion(String key) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(APP_RECENT_VER_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(APP_RECENT_VER_VALUE);
        _editor.putString(APP_RECENT_VER_VALUE, key);
        _editor.commit();
    }

    public String getAppRecentVersion() {
        return loadString(APP_RECENT_VER_KEY, APP_RECENT_VER_VALUE);
    }

    /**
     * The stored string must be in yyyyMMdd form for canAutoPayAttentionPopupView to use it. Text
     * that fails to parse makes that check return true.
     */
    public void setAutoPayAttentionPopupTabDate(String key) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(AUTO_PAY_ATTENTION_POPUP_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(AUTO_PAY_ATTENTION_POPUP_KEY_VALUE);
        _editor.putString(AUTO_PAY_ATTENTION_POPUP_KEY_VALUE, key);
        _editor.commit();
    }

    /**
     * Flag in AVI_DATA_WARNING_KEY; init3gDataWarning clears it back to false.
     */
    public void setDataWarningNotShow(boolean key) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(AVI_DATA_WARNING_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(AVI_DATA_WARNING_VALUE);
        _editor.putBoolean(AVI_DATA_WARNING_VALUE, key);
        _editor.commit();
    }

    public boolean getDataWarningNotShow() {
        return loadBoolean(AVI_DATA_WARNING_KEY, AVI_DATA_WARNING_VALUE);
    }

    /**
     * Decides whether the auto-pay attention popup may show. Returns true when no date is stored,
     * when the stored text fails to parse, or when at least 30 whole days separate the stored date
     * from today. Both dates go through the yyyyMMdd format in the default locale, so each becomes
     * local midnight and the time of day drops out.
     */
    public boolean canAutoPayAttentionPopupView() {
        boolean isView = true;
        String _secondkeyValue = loadString(AUTO_PAY_ATTENTION_POPUP_KEY, AUTO_PAY_ATTENTION_POPUP_KEY_VALUE);

        // TextUtils.isEmpty covers both a missing entry (null) and an empty string.
        if (TextUtils.isEmpty(_secondkeyValue)) {
            return true;
        }

        SimpleDateFormat _format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        long _currentTime = System.currentTimeMillis();

        String _now = _format.format(new Date(_currentTime));//현재 날짜
        String _vKey = _secondkeyValue;//마지막 날짜

        try {
            Date _vKeyDate = _format.parse(_vKey);
            Date _nowDate = _format.parse(_now);

            // Whole days between the two midnights, truncated by integer division by 86,400,000
            // ms. A stored day 29 days before today gives 29 and hides the popup; 30 days gives 30
            // and shows it. A stored date later than today gives a negative count, which also
            // hides it.
            int _interval = (int) ((_nowDate.getTime() - _vKeyDate.getTime()) / (24 * 60 * 60 * 1000));

            if (_interval < 30) {
                isView = false;
            }

        } catch (ParseException e) {
        }

        return isView;
    }

    /**
     * Formats a millisecond timestamp with the given SimpleDateFormat pattern, in the default time
     * zone and locale. It is static and reads no stored preferences. An invalid pattern throws
     * IllegalArgumentException from the SimpleDateFormat constructor.
     */
    public static String getDate(long milliSeconds, String dateFormat) {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * keyValue is an entry chosen by the caller inside DRAWER_KEY. Each name holds its own int,
     * and names never written read 0.
     */
    public void setDrawerValue(String keyValue, int valueKey) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(DRAWER_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(keyValue);

        _editor.putInt(keyValue, valueKey);
        _editor.commit();
    }

    public int getDrawerValue(String keyValue) {
        return loadInt(DRAWER_KEY, keyValue);
    }

    /**
     * Clears every drawer entry at once, so all of them read 0 afterward.
     */
    public void initDrawerValue() {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(DRAWER_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.clear();
        _editor.commit();
    }

    public void initBioPersonalKey() {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(BIO_PERSONAL_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.clear();
        _editor.commit();
    }

    /**
     * BIO_PERSONAL_KEY flag. initBioPersonalKey resets it to false by clearing the file.
     */
    public void setBioPersonalKey(boolean key) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(BIO_PERSONAL_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(BIO_PERSONAL_KEY_VALUE);
        _editor.putBoolean(BIO_PERSONAL_KEY_VALUE, key);
        _editor.commit();
    }

    public boolean getBioPersonalKey() {
        return loadBoolean(BIO_PERSONAL_KEY, BIO_PERSONAL_KEY_VALUE);
    }

    public void initPersonalKey() {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(PERSONAL_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.clear();
        _editor.commit();
    }

    /**
     * PERSONAL_KEY flag. initPersonalKey resets it to false by clearing the file.
     */
    public void setPersonalKey(boolean key) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(PERSONAL_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(PERSONAL_KEY_VALUE);
        _editor.putBoolean(PERSONAL_KEY_VALUE, key);
        _editor.commit();
    }

    public boolean getPersonalKey() {
        return loadBoolean(PERSONAL_KEY, PERSONAL_KEY_VALUE);
    }

    /**
     * Returns false until setShowMembershipManageNoticePopup(true) has been called.
     */
    public boolean isShowMembershipManageNoticePopup() {
        return loadBoolean(SHOW_MEMBERSHIP_MANAGE_NOTICEPOPUP_KEY, SHOW_MEMBERSHIP_MANAGE_NOTICEPOPUP_VALUE);
    }

    public void setShowMembershipManageNoticePopup(boolean key) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(SHOW_MEMBERSHIP_MANAGE_NOTICEPOPUP_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(SHOW_MEMBERSHIP_MANAGE_NOTICEPOPUP_VALUE);
        _editor.putBoolean(SHOW_MEMBERSHIP_MANAGE_NOTICEPOPUP_VALUE, key);
        _editor.commit();
    }

    /**
     * Returns 0L when nothing is stored; otherwise it returns whatever long the setter was given.
     */
    public long getTodayMembershipManageNoticePopup() {
        return loadLong(TODAY_MEMBERSHIP_MANAGE_NOTICEPOPUP_READ_KEY, TODAY_MEMBERSHIP_MANAGE_NOTICEPOPUP_VALUE);
    }

    public void setTodayMembershipManageNoticePopup(long date) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(TODAY_MEMBERSHIP_MANAGE_NOTICEPOPUP_READ_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(TODAY_MEMBERSHIP_MANAGE_NOTICEPOPUP_VALUE);
        _editor.putLong(TODAY_MEMBERSHIP_MANAGE_NOTICEPOPUP_VALUE, date);
        _editor.commit();
    }

    /**
     * The format "%s%s" only joins the two strings; the "%s" inside the constant is kept as
     * literal text. For keyName "A1" the file is named
     * "ELRITRO_WEBVIEW_POPUP_READ_STRING_KEY_%sA1". Each keyName gets its own file, and the
     * setter must build the name the same way or this reader returns 0.
     */
    public long getElriTroWebviewPopupRead(String keyName) {
        return loadLong(String.format("%s%s", ELRITRO_WEBVIEW_POPUP_READ_STRING_KEY, keyName), ELRITRO_WEBVIEW_POPUP_READ_STRING_VALUE);
    }

    /**
     * Each distinct keyName creates a separate preferences file, so the number of files grows with
     * the number of distinct names written.
     */
    public void setElriTroWebviewPopupRead(String keyName, long date) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(String.format("%s%s", ELRITRO_WEBVIEW_POPUP_READ_STRING_KEY, keyName), 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(ELRITRO_WEBVIEW_POPUP_READ_STRING_VALUE);
        _editor.putLong(ELRITRO_WEBVIEW_POPUP_READ_STRING_VALUE, date);
        _editor.commit();
    }

    /**
     * The event 19, 7 and 9 read markers each live in their own file and return 0L until their
     * setter runs.
     */
    public long getTodayEvent19PopupRead() {
        return loadLong(TODAY_EVENT19_POPUP_READ_KEY, TODAY_EVENT19_POPUP_READ_VALUE);
    }

    public void setTodayEvent19PopupRead(long date) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(TODAY_EVENT19_POPUP_READ_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(TODAY_EVENT19_POPUP_READ_VALUE);
        _editor.putLong(TODAY_EVENT19_POPUP_READ_VALUE, date);
        _editor.commit();
    }

    public long getTodayEvent7PopupRead() {
        return loadLong(TODAY_EVENT7_POPUP_READ_KEY, TODAY_EVENT7_POPUP_READ_VALUE);
    }

    public void setTodayEvent7PopupRead(long date) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(TODAY_EVENT7_POPUP_READ_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(TODAY_EVENT7_POPUP_READ_VALUE);
        _editor.putLong(TODAY_EVENT7_POPUP_READ_VALUE, date);
        _editor.commit();
    }

    public long getTodayEvent9PopupRead() {
        return loadLong(TODAY_EVENT9_POPUP_READ_KEY, TODAY_EVENT9_POPUP_READ_VALUE);
    }

    public void setTodayEvent9PopupRead(long date) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(TODAY_EVENT9_POPUP_READ_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(TODAY_EVENT9_POPUP_READ_VALUE);
        _editor.putLong(TODAY_EVENT9_POPUP_READ_VALUE, date);
        _editor.commit();
    }

    /**
     * Keeps only the most recent name. Each call replaces the single stored string, so only one
     * direct-link popup can be remembered at a time.
     */
    public void setMainResDirectLinkPopupRead(String keyName) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(MAIN_RES_DIRECT_LINK_READ_STRING_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(MAIN_RES_DIRECT_LINK_READ_STRING_VALUE);
        _editor.putString(MAIN_RES_DIRECT_LINK_READ_STRING_VALUE, keyName);
        _editor.commit();
    }

    public String getMainResDirectLinkPopupRead() {
        return loadString(MAIN_RES_DIRECT_LINK_READ_STRING_KEY, MAIN_RES_DIRECT_LINK_READ_STRING_VALUE);
    }

    /**
     * Stored as given. Null removes the entry, and getInviteDeeplinkRead then returns null.
     */
    public void setInviteDeeplinkRead(String value) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(INVITE_DEEPLINK_READ_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(INVITE_DEEPLINK_READ_VALUE);
        _editor.putString(INVITE_DEEPLINK_READ_VALUE, value);
        _editor.commit();
    }

    public String getInviteDeeplinkRead() {
        return loadString(INVITE_DEEPLINK_READ_KEY, INVITE_DEEPLINK_READ_VALUE);
    }

    /*DEEPLINK*/
    public void setDeepLink(String key, Boolean isPush) {
        // Writes the link and its push flag in one commit, so getDeepLink and isPushDeepLink
        // describe the same call. A null isPush throws NullPointerException on unboxing before the
        // commit and leaves the previous pair intact. A null key removes the link entry while the
        // flag is still written.
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(DEEPLINK_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(DEEPLINK_VALUE);

        _editor.putString(DEEPLINK_VALUE, key);
        _editor.putBoolean(DEEPLINK_ISPUSH_VALUE, isPush);
        _editor.commit();
    }

    public String getDeepLink() {
        return loadString(DEEPLINK_KEY, DEEPLINK_VALUE);
    }

    /**
     * Returns false when nothing is stored. The Boolean is never null because it is boxed from a
     * primitive.
     */
    public Boolean isPushDeepLink() {
        return loadBoolean(DEEPLINK_KEY, DEEPLINK_ISPUSH_VALUE);
    }

    /*LOCATION*/
    public void setLocationGrantRead(Boolean read) {
        // A null read throws NullPointerException on unboxing before anything is written.
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(LOCATION_GRANT_READ_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(LOCATION_GRANT_READ_VALUE);
        _editor.putBoolean(LOCATION_GRANT_READ_VALUE, read);
        _editor.commit();
    }

    public Boolean getLocationGrantRead() {
        return loadBoolean(LOCATION_GRANT_READ_KEY, LOCATION_GRANT_READ_VALUE);
    }

    /*FIRST INIT DATA*/
    public void setMainInit(Boolean isInit) {
        // A null isInit throws NullPointerException on unboxing. getMainInit reads false until it
        // is set.
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(MAIN_INIT_CHANNEL_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(MAIN_INIT_CHANNEL_KEY_VALUE);
        _editor.putBoolean(MAIN_INIT_CHANNEL_KEY_VALUE, isInit);
        _editor.commit();
    }

    public Boolean getMainInit() {
        return loadBoolean(MAIN_INIT_CHANNEL_KEY, MAIN_INIT_CHANNEL_KEY_VALUE);
    }

    /*
     * SCORE RECORD GUIDE
     */
    public void setScoreRecordGuide(Boolean isShow) {
        // A null isShow throws NullPointerException on unboxing. getScoreRecordGuide reads false
        // until it is set.
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(SCORE_RECORD_GUIDE_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(SCORE_RECORD_GUIDE_KEY_VALUE);
        _editor.putBoolean(SCORE_RECORD_GUIDE_KEY_VALUE, isShow);
        _editor.commit();
    }

    public Boolean getScoreRecordGuide() {
        return loadBoolean(SCORE_RECORD_GUIDE_KEY, SCORE_RECORD_GUIDE_KEY_VALUE);
    }


    /*TOOLTIP*/

    public boolean getTooltipJoincInviteName() {
        // Each tooltip flag lives in its own file. The get reads false until the matching set
        // stores true, and the init method clears the file back to that state.
        return loadBoolean(TOOLTIP_JOINC_INVITE_KEY, TOOLTIP_JOINC_INVITE_KEY_VALUE);
    }

    public void setTooltipJoincInviteName(boolean isRead) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(TOOLTIP_JOINC_INVITE_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(TOOLTIP_JOINC_INVITE_KEY_VALUE);
        _editor.putBoolean(TOOLTIP_JOINC_INVITE_KEY_VALUE, isRead);
        _editor.commit();
    }

    public void initTooltipJoincInviteName() {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(TOOLTIP_JOINC_INVITE_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.clear();
        _editor.commit();
    }

    public boolean getTooltipJoincListName() {
        return loadBoolean(TOOLTIP_JOINC_LIST_KEY, TOOLTIP_JOINC_LIST_KEY_VALUE);
    }

    public void setTooltipJoincListName(boolean isRead) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(TOOLTIP_JOINC_LIST_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(TOOLTIP_JOINC_LIST_KEY_VALUE);
        _editor.putBoolean(TOOLTIP_JOINC_LIST_KEY_VALUE, isRead);
        _editor.commit();
    }

    public void initTooltipJoincListName() {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(TOOLTIP_JOINC_LIST_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.clear();
        _editor.commit();
    }

    public boolean getTooltipJoincNext3Name() {
        return loadBoolean(TOOLTIP_JOINC_NEXT3_KEY, TOOLTIP_JOINC_NEXT3_KEY_VALUE);
    }

    public void setTooltipJoincNext3Name(boolean isRead) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(TOOLTIP_JOINC_NEXT3_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(TOOLTIP_JOINC_NEXT3_KEY_VALUE);
        _editor.putBoolean(TOOLTIP_JOINC_NEXT3_KEY_VALUE, isRead);
        _editor.commit();
    }

    public void initTooltipJoincNext3Name() {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(TOOLTIP_JOINC_NEXT3_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.clear();
        _editor.commit();
    }

    public boolean getTooltipGfName() {
        return loadBoolean(TOOLTIP_GFNAME_KEY, TOOLTIP_GFNAME_KEY_VALUE);
    }

    public void setTooltipGfName(boolean isRead) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(TOOLTIP_GFNAME_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(TOOLTIP_GFNAME_KEY_VALUE);
        _editor.putBoolean(TOOLTIP_GFNAME_KEY_VALUE, isRead);
        _editor.commit();
    }

    public void initTooltipGfName() {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(TOOLTIP_GFNAME_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.clear();
        _editor.commit();
    }

    /**
     * Inverted read: the flag defaults to false, so this returns true, meaning show, until
     * setTooltipSaveSearchKeyword(true) is stored.
     */
    public boolean shouldShowTooltipSaveSearchKeyword() {
        return !loadBoolean(TOOLTIP_SEARCH_KEY, TOOLTIP_SAVE_SEARCH_KEYWORD_VALUE);
    }

    public void setTooltipSaveSearchKeyword(boolean isRead) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(TOOLTIP_SEARCH_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.remove(TOOLTIP_SAVE_SEARCH_KEYWORD_VALUE);
        _editor.putBoolean(TOOLTIP_SAVE_SEARCH_KEYWORD_VALUE, isRead);
        _editor.commit();
    }


    /*JOIN COUNT*/
    public String getJoinCountDb() {
        // Returns null until setJoinCountDbKey stores a value.
        return loadString(JOINCOUNT_DB_KEY, JOINCOUNT_DB_VALUE);
    }

    public void setJoinCountDbKey(String db) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(JOINCOUNT_DB_KEY, 0);
        SharedPreferences.Editor editor = _pref.edit();
        editor.remove(JOINCOUNT_DB_VALUE);
        editor.putString(JOINCOUNT_DB_VALUE, db);
        editor.commit();
    }

    public boolean getJoinChat() {
        return loadBoolean(JOIN_CHAT_KEY, JOIN_CHAT_VALUE);
    }

    public void setJoinChat(boolean value) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(JOIN_CHAT_KEY, 0);
        SharedPreferences.Editor editor = _pref.edit();
        editor.remove(JOIN_CHAT_VALUE);
        editor.putBoolean(JOIN_CHAT_VALUE, value);
        editor.commit();
    }

    /**
     * setJoinEventBottom and getJoinEventBottom use the JOIN_LIST_BOTTOM file, while setJoinBottom
     * uses the JOIN_RESERVATION_BOTTOM file, so the two times are independent. Both read 0L until
     * set.
     */
    public void setJoinEventBottom(long time) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(JOIN_LIST_BOTTOM_KEY, 0);
        SharedPreferences.Editor editor = _pref.edit();
        editor.remove(JOIN_LIST_BOTTOM_VALUE);
        editor.putLong(JOIN_LIST_BOTTOM_VALUE, time);
        editor.commit();
    }

    public long getJoinEventBottom() {
        return loadLong(JOIN_LIST_BOTTOM_KEY, JOIN_LIST_BOTTOM_VALUE);
    }

    public void setJoinBottom(long time) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(JOIN_RESERVATION_BOTTOM_KEY, 0);
        SharedPreferences.Editor editor = _pref.edit();
        editor.remove(JOIN_RESERVATION_BOTTOM_VALUE);
        editor.putLong(JOIN_RESERVATION_BOTTOM_VALUE, time);
        editor.commit();
    }

    public long getJoinBottom() {
        return loadLong(JOIN_RESERVATION_BOTTOM_KEY, JOIN_RESERVATION_BOTTOM_VALUE);
    }

    /**
     * Returns 0 until setInterestCntRead stores a count.
     */
    public int getInterestCntRead() {
        return loadInt(INTEREST_CNT_READ_KEY, INTEREST_CNT_READ_VALUE);
    }

    public void setInterestCntRead(int readCount) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(INTEREST_CNT_READ_KEY, 0);
        SharedPreferences.Editor editor = _pref.edit();
        editor.remove(INTEREST_CNT_READ_VALUE);
        editor.putInt(INTEREST_CNT_READ_VALUE, readCount);
        editor.commit();
    }

    /**
     * Clears the AVI_DATA_WARNING_KEY file, which resets getDataWarningNotShow to false.
     */
    public void init3gDataWarning() {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(AVI_DATA_WARNING_KEY, 0);
        SharedPreferences.Editor _editor = _pref.edit();
        _editor.clear();
        _editor.commit();
    }

    /* ================================================================== */
    /* USER DORMANT --------------------------------------------------- */
    /* ================================================================== */
    public boolean isUserDormant() {
        // Returns false until setUserDormant(true) is stored.
        return loadBoolean(USER_DORMANT_KEY, USER_DORMANT_VALUE);
    }

    public void setUserDormant(boolean value) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(USER_DORMANT_KEY, 0);
        SharedPreferences.Editor editor = _pref.edit();
        editor.remove(USER_DORMANT_VALUE);
        editor.putBoolean(USER_DORMANT_VALUE, value);
        editor.commit();
    }

    /*인트라, PSNAL EXPAND STATE*/

    public Boolean getPsnalIsCollapseValue() {
        // Reads the entry named PSNAL_EXPAND_STATE_VALUE and returns false when it is unset.
        return loadBoolean(PSNAL_IS_COLLAPSE_KEY, PSNAL_IS_COLLAPSE_VALUE);
    }

    /**
     * Unlike most setters here, this one uses apply(): the in-memory value changes at once and the
     * disk write happens in the background. A null value throws NullPointerException on unboxing.
     */
    public void setPsnalIsCollapseValue(Boolean value) {
        SharedPreferences _pref = MainApplication.getMainApplication().getSharedPreferences(PSNAL_IS_COLLAPSE_KEY, 0);
        SharedPreferences.Editor editor = _pref.edit();
        editor.remove(PSNAL_IS_COLLAPSE_VALUE);
        editor.putBoolean(PSNAL_IS_COLLAPSE_VALUE, value);
        editor.apply();
    }
}
