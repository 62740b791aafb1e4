package com.telrerex.helper;

import android.content.Context;
import android.os.Bundle;

import app.util.AppUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telrerex.MainApplication;
import com.dramedex.tf1.telrerex.data.model.UserInfo;
import com.dramedex.tf1.telrerex.util.PersonalizationUtil;
import java.util.regex.Pattern;
import com.dramedex.tf1.telrerex.data.model.Midazo;
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek;
import java.util.Date;
import android.text.TextUtils;
import com.dramedex.tf1.telrerex.data.model.Banner;
import com.dramedex.tf1.telrerex.view.custom.VXVideoADView;
import com.dramedex.tf1.telrerex.data.model.SearchCondition;
import com.dramedex.tf1.telrerex.data.model.SearchFilter;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONObject;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import com.kakao.sdk.auth.TokenManager;
import com.dramedex.tf1.telrerex.helper.UserInfoManager;

/**
 * Firebase Analytics event logger. Each public method builds one event's Bundle and hands it to
 * logging(); build(Context) must run before any event is logged.
 */
public class LogHelper {

    /**
     * Holder idiom: the JVM creates _instance on the first getInstance() call, and class
     * initialisation makes that creation thread-safe without locking.
     */
    private abstract static class InstanceHolder {
        public static final LogHelper _instance = new LogHelper();
    }

    /** The shared LogHelper, for callers that read it as a property. */
    public static final LogHelper instance = InstanceHolder._instance;

    /**
     * Static, so every LogHelper shares the Context from the most recent build() call.
     */
    static Context appContext;
    FirebaseAnalytics firebaseAnalytics;

    public static String _referral;
    /**
     * A start time in epoch milliseconds, compared with System.currentTimeMillis(). 0 means "not
     * set", and no referralDuration is sent.
     */
    public static Long _referralDuration = Long.valueOf(0);

    public static long _beforeLoggingTime;
    /**
     * Holds the name of the last event that reached logEvent. It is static, so the chain of
     * beforeEvent values is shared across all instances.
     */
    public static String _beforeEventName;

    public long getDurationFromBeforeToNow(){
        return StaticDataHelper.getInstance().getCurrentTime() - _beforeLoggingTime;
    }

    public static LogHelper getInstance() {
        return InstanceHolder._instance;
    }

    /**
     * Must run before logging. If it has not, firebaseAnalytics is null, logEvent throws, the
     * catch in buildAndLog swallows it, and the event is dropped. Returns this so calls can be
     * chained.
     */
    public LogHelper build(Context context) {
        appContext = context;
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        return this;
    }

    /**
     * Adds the common fields to the caller's bundle in place and sends it. The bundle is changed
     * even if sending fails later.
     */
    private String buildAndLog(Bundle bundle, String firebaseEvent, String message) {
        try {
            // 이전 이벤트가 bb/rbb 노출(show) 이벤트면 beforeEvent 에 넣지 않음
            if (_beforeEventName != null && !Pattern.compile("(bb|rbb)[0-9a-zA-Z_]+show$").matcher(_beforeEventName).matches()) {
                bundle.putString("beforeEvent", _beforeEventName);
            }
            // Takes the day from StaticDataHelper's clock. referralDuration below uses the device
            // clock, so the two values may come from different time sources.
            String today = AppUtils.INSTANCE.milliSecondToString(StaticDataHelper.getInstance().getCurrentTime(), "yyyy.MM.dd");
            String deviceId = AppUtils.INSTANCE.getAndroidID(appContext);
            bundle.putString("logging_date", today);
            bundle.putString("deviceId", deviceId);

            // Logged-out sessions send no memberId key at all, rather than an empty one.
            UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
            if (userInfo != null) {
                bundle.putString("memberId", String.valueOf(userInfo.getUserId()));
            }

            if (_referral != null && !_referral.isEmpty()) {
                bundle.putString("referral", _referral);
            }

            // Sent only with a non-empty referral and a start time above 0. Example: start 1,000
            // and now 61,000 gives "60000". The value is sent as a string, not a number.
            if (_referral != null && !_referral.isEmpty() && _referralDuration > 0) {
                Long duration = System.currentTimeMillis() - _referralDuration;
                bundle.putString("referralDuration", String.valueOf(duration));
            }


            // _beforeEventName changes only after logEvent returns. If anything above throws, the
            // previous name stays and is attached to the next event.
            firebaseAnalytics.logEvent(firebaseEvent, bundle);
            _beforeEventName = firebaseEvent;

            AppUtils.INSTANCE.logcat_print("logging_" + firebaseEvent, bundle);

            //firebase 로그 체크를 위한 마지막 로그 save
            PersonalizationUtil.INSTANCE.saveLatestFirebaseEventLog(firebaseEvent);
        } catch (Exception e) {
            // Every failure ends here. Nothing is rethrown, so callers never learn that an event
            // was lost.
            e.printStackTrace();
        }

        // The same constant comes back whether or not the event was sent.
        return "Logging...";
    }

    public void ccdetail_cyvavia_tap(String ccName) {
        try {
            // Routes through the LogHelper held by MainApplication, not through this instance.
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", ccName);
            logHelper.logging(EventName.ccdetail_cyvavia_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void ccdetail_cyvavia_back_tap(String ccName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", ccName);
            logHelper.logging(EventName.ccdetail_cyvavia_back_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends seq and index as ints. The r_ banner events below send them as strings. Keep each
     * event's types stable, or one parameter will appear with mixed types in analytics.
     */
    public void logEventBannerShow(String bannerName, int seq, int index) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);
            bundle.putInt("index", index);

            logHelper.logging(EventName.main_banner_event_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logEventBannerTap(String bannerName, int seq, int index) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);
            bundle.putInt("index", index);

            logHelper.logging(EventName.main_banner_event_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same inputs as logEventBannerTap, but it logs r_main_banner_event_tap, and seq and index are
     * sent as decimal strings.
     */
    public void logEventBannerTap2(String bannerName, int seq, int index) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            bundle.putString("index", Integer.toString(index));

            logHelper.logging(EventName.r_main_banner_event_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends seq and index as strings, matching the other r_ banner events.
     */
    public void logEventBannerShow_t1(String bannerName, int seq, int index) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            bundle.putString("index", Integer.toString(index));

            logHelper.logging(EventName.r_t1_main_banner_event_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }      public void logEventBannerShow_t2(String bannerName, int seq, int index) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            bundle.putString("index", Integer.toString(index));

            logHelper.logging(EventName.r_t2_main_banner_event_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //  유사 골린이 카드 클릭
    public void logCCDetail_similarCard_item_tap(String Ccname, String similarCcname, int similarCcSeq, int index) {
        // Logs directly through this instance rather than through MainApplication's helper.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("ccName", Ccname);
            bundle.putString("similarccName", similarCcname);
            bundle.putInt("seq", similarCcSeq);
            bundle.putInt("index", index);

            this.logging(EventName.ccdetail_similarCard_item_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logDepartureHomeTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            logHelper.logging(EventName.startlocation_home_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * coordinates is forwarded as given. No format is checked here.
     */
    public void logDepartureHomeDone(String coordinates) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("coordinates", coordinates);
            logHelper.logging(EventName.startlocation_home_set.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logDepartureOfficeTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            logHelper.logging(EventName.startlocation_office_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logDepartureOfficeDone(String coordinates) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("coordinates", coordinates);
            logHelper.logging(EventName.startlocation_office_set.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logDepartureCurrentLocationTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            logHelper.logging(EventName.startlocation_currentlocation_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logDepartureCurrentLocationDone(String coordinates) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("coordinates", coordinates);
            logHelper.logging(EventName.startlocation_currentlocation_set.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Logs through this instance with the raw address text.
     */
    public void logDepartureSettingFail(String address) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("address", address);
            logging(EventName.departure_setting_fail.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The keys do not follow the parameter names: golflnkSeq goes under "seq", golflnkName under
     * "name", areaSeq under "ccSeq", and areaName under "ccName".
     */
    public void logCcdetail_quickfilter_enter(String golflnkSeq, String golflnkName, String areaSeq, String areaName) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("seq", golflnkSeq);
            bundle.putString("name", golflnkName);
            bundle.putString("ccSeq", areaSeq);
            bundle.putString("ccName", areaName);

            getInstance().logging(EventName.ccdetail_quickfilter_enter.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same key mapping as logCcdetail_quickfilter_enter.
     */
    public void logCcdetail_quickfilter_midazo_tap(String golflnkSeq, String golflnkName, String areaSeq, String areaName) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("seq", golflnkSeq);
            bundle.putString("name", golflnkName);
            bundle.putString("ccSeq", areaSeq);
            bundle.putString("ccName", areaName);

            getInstance().logging(EventName.ccdetail_quickfilter_midazo_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Rvnhistory_Pay_show() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging( EventName.Rvnhistory_Pay_show.getSpan() , bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Rvnhistory_Pay_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging( EventName.Rvnhistory_Pay_tap.getSpan() , bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void invitation_friend_list_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.invitation_friend_list_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void invitation_chat_List_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.invitation_chat_List_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void invitation_last_List_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.invitation_last_List_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void invitation_link__tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.invitation_link__tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Private, and friendsCnt is always the literal 1.
     */
    private void logFriendsApiCallReservationHistory() {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("friendsCnt", 1);
            logging(EventName.friends_api_call_reservationhistory.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Private, and friendsCnt is always the literal 1.
     */
    private void logFriendsApiCallPaymentDetail() {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("friendsCnt", 1);
            logging(EventName.friends_api_call_paymentdetail.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Rvnhistory_PayCancelPopup__show() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging( EventName.Rvnhistory_PayCancelPopup__show.getSpan() , bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Rvnhistory_PayCancel_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging( EventName.Rvnhistory_PayCancel_tap.getSpan() , bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Rvnhistory_PayCancel_cant_show() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging( EventName.Rvnhistory_PayCancel_cant_show.getSpan() , bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Rvnhistory_PayCancel_cancel_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging( EventName.Rvnhistory_PayCancel_cancel_tap.getSpan() , bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Rvnhistory_PayCancel_complete_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging( EventName.Rvnhistory_PayCancel_complete_tap.getSpan() , bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Rvnhistory_ChangePayer_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging( EventName.Rvnhistory_ChangePayer_tap.getSpan() , bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Rvnhistory_ChangePayer_cancel_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging( EventName.Rvnhistory_ChangePayer_cancel_tap.getSpan() , bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Rvnhistory_ChangePayer_complete_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging( EventName.Rvnhistory_ChangePayer_complete_tap.getSpan() , bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Rvnhistory_KakaoDutchpay__tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging( EventName.Rvnhistory_KakaoDutchpay__tap.getSpan() , bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Rvnhistory_KakaoDutchpay__show() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging( EventName.Rvnhistory_KakaoDutchpay__show.getSpan() , bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void extern_tour_push() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.extern_tour_push.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void extern_friendShop_push() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.extern_friendShop_push.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The caller picks the second key. A key of "ccName" replaces areaName, because it is put
     * after it.
     */
    public void ccdetail_timeRange_show(String areaName, String key, String value) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", areaName);
            bundle.putString(key, value);
            logHelper.logging(EventName.ccdetail_timeRange_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same key rule as ccdetail_timeRange_show: a key of "ccName" overwrites areaName.
     */
    public void ccdetail_timeRange_tap(String areaName, String key, String value) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", areaName);
            bundle.putString(key, value);
            logHelper.logging(EventName.ccdetail_timeRange_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void ccdetail_A1type_back_tap(String ccName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", ccName);
            logHelper.logging(EventName.ccdetail_A1type_back_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void ccdetail_A1type_tap(String ccName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", ccName);
            logHelper.logging(EventName.ccdetail_A1type_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ccSeq is an int here, while the quickfilter events send ccSeq as a string.
     */
    public void ccdetail_othergolfer_show(String ccName, String similarCcName, int ccSeq, int similarCcSeq, int index) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", ccName);
            bundle.putString("similarccName", similarCcName);
            bundle.putInt("ccSeq", ccSeq);
            bundle.putInt("similarccSeq", similarCcSeq);
            bundle.putInt("index", index);
            logHelper.logging(EventName.ccdetail_othergolfer_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void ccdetail_othergolfer_tap(String ccName, String similarCcName, int ccSeq, int similarCcSeq, int index) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", ccName);
            bundle.putString("similarccName", similarCcName);
            bundle.putInt("ccSeq", ccSeq);
            bundle.putInt("similarccSeq", similarCcSeq);
            bundle.putInt("index", index);
            logHelper.logging(EventName.ccdetail_othergolfer_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void ccdetail_snackbar_tap(String ccName) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("ccName", ccName);
            getInstance().logging(EventName.ccdetail_snackbar_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void ccdetail_listRecomm_tap(String ccName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", ccName);
            logHelper.logging(EventName.ccdetail_listRecomm_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void ccdetail_listRecomm_show(String ccName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", ccName);
            logHelper.logging(EventName.ccdetail_listRecomm_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void ccdetail_Topbutton_tap(String ccName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", ccName);
            logHelper.logging(EventName.ccdetail_Topbutton_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void ccdetail_map_tap(String ccName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", ccName);
            logHelper.logging(EventName.ccdetail_map_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void ccdetail_midazoShare_tap(String areaName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();

            bundle.putString("ccName", areaName);
            logHelper.logging(EventName.ccdetail_midazoShare_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void completepayment_popup_join_btn_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.completepayment_popup_join_btn_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void completepayment_popup_close_btn_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.completepayment_popup_close_btn_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null param still logs the event, just without holeinonebtn.
     */
    public void completepayment_holeinone_btn_tap(String param) {
        try {
            Bundle bundle = new Bundle();
            if (param != null)
                bundle.putString("holeinonebtn", param);
            getInstance().logging(EventName.completepayment_holeinone_btn_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void holeinone_popup_join_btn_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.holeinone_popup_join_btn_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * userId is unboxed by putLong. A null userId throws before logging, and the catch drops the
     * whole event.
     */
    public void kakaosdk_picker_error(Long userId, String cause, String errorMsg) {
        try {
            Bundle bundle = new Bundle();
            bundle.putLong("userId", userId);

            if (cause != null)
                bundle.putString("cause", cause);

            if (errorMsg != null)
                bundle.putString("errorMsg", errorMsg);

            getInstance().logging(EventName.kakaosdk_picker_error.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * seq is a string here, while other events send seq as an int. A null param logs the event
     * without seq.
     */
    public void dontLookNoticeToday(String param) {
        try {
            Bundle bundle = new Bundle();
            if (param != null)
                bundle.putString("seq", param);
            getInstance().logging(EventName.dontLookNoticeToday.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logDrawerTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();

            logHelper.logging(EventName.main_drawer_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The show event sends popupName and seq as ints. The tap variant below sends the same pair
     * plus the caller's index, under a separate event.
     */
    public void logEventPopupShow(String name, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("popupName", name);
            bundle.putInt("seq", seq);
            logHelper.logging(EventName.popup_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logEventPopupTap(String name, int seq, int index) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("popupName", name);
            bundle.putInt("seq", seq);
            bundle.putInt("index", index);
            logHelper.logging(EventName.popup_join_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logFavoriteMonthlyTap(String name) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("tagName", name);
            logHelper.logging(EventName.main_monthlytag__tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logFilterApplyTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            logHelper.logging(EventName.filter_apply.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logFilterCloseTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            logHelper.logging(EventName.filter_close.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logFilterResetTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            logHelper.logging(EventName.filter_reset.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatch is by substring, and PaymentActivity is tested first, so a name containing both
     * strings counts as a payment detail call. A name matching neither sends nothing. A null name
     * throws inside the try and is swallowed without a stack trace.
     */
    public void logFriendApiCall(String className) {
        try {
            if (className.contains("PaymentActivity")) {
                logFriendsApiCallPaymentDetail();
            } else if (className.contains("MyBookingActivity")) {
                logFriendsApiCallReservationHistory();
            }
        } catch (Exception e) {
        }
    }

    /**
     * The date goes out unchanged under "tab_date". The "type" key is added only when position is
     * 1. Every other position sends no type key at all, not an empty or default one.
     */
    public void logElriTro(String name, int seq, String date, int position) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", name);
            bundle.putInt("seq", seq);
            bundle.putString("tab_date", date);
            if (position == 1) {
                bundle.putString("type", "미 제휴 골프장");
            }
            logHelper.logging(EventName.ccdetail_search.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logElriTroBackTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            logHelper.logging(EventName.ccdetail_back_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logElriTroCourseInfoHoleTap(String ccName, String holeName, int hole) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", ccName);
            bundle.putString("courseName", holeName);
            bundle.putInt("holeNum", hole);
            logHelper.logging(EventName.ccdetail_coursevideo_hole_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The section name is the only parameter that differs from the hole tap payload. Both send
     * ccName, courseName and holeNum with the same keys.
     */
    public void logElriTroCoursePlayVideoSectionTap(String ccName, String holeName, int hole, String section) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", ccName);
            bundle.putString("courseName", holeName);
            bundle.putInt("holeNum", hole);
            bundle.putString("sectionName", section);
            logHelper.logging(EventName.ccdetail_coursevideo_hole_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logElriTroCourseShareGfTap(String ccName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", ccName);
            logHelper.logging(EventName.ccdetail_share_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logElriTroEvaluationSeeMoreTab(String ccName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", ccName);
            logHelper.logging(EventName.ccdetail_evaluation_viewall_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logElriTroHomepageLinkTab(String ccName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", ccName);
            logHelper.logging(EventName.ccdetail_homepagelink_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both directions share the ccdetail_bookmark_tap event. Each event carries exactly one of the
     * two flags, so the two keys can be counted separately.
     */
    public void logElriTroInterestGfOff(String ccName, boolean isBookMarked) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", ccName);
            //bookMark value is 1 means user bookmarked, unBookMark value is 1 means user unbookmarked.
            if (isBookMarked) {
                bundle.putInt("bookMark", 1);
            } else {
                bundle.putInt("unBookMark", 1);
            }
            logHelper.logging(EventName.ccdetail_bookmark_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logElriTroNaviTab(String ccName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", ccName);
            logHelper.logging(EventName.ccdetail_navi_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The seq goes out as a String under "ccSeq", not as an int under "seq" as in the popup
     * events.
     */
    public void logElriTroPageEnter(String name, String date, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", name);
            bundle.putString("ccSeq", String.valueOf(seq));
            logHelper.logging(EventName.ccdetail_enter.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logElriTroPhoneTab(String ccName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", ccName);
            logHelper.logging(EventName.ccdetail_phonecall_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logElriTroReviewSeeMoreTab(String ccName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", ccName);
            logHelper.logging(EventName.ccdetail_review_viewall_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logElriTroReviewTab(String ccName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", ccName);
            logHelper.logging(EventName.ccdetail_review_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logElriTroTabViewChanged(String tapName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("tapName", tapName);
            logHelper.logging(EventName.ccdetail_tapchange_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logElriTroTagTab(String ccName, String tagName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", ccName);
            bundle.putString("tagName", tagName);
            logHelper.logging(EventName.ccdetail_hashtag_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null midazo, or a null result from getGolfInfo(), throws inside the try, and the whole
     * event is dropped rather than sent without ccName.
     */
    public void logElriTroMidazoTab(Midazo midazo) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            // bookDate is parsed only to derive the weekday. The "midazo" value below uses the
            // raw bookDate string, not this Date.
            Date date = AppUtils.INSTANCE.stringToDate(midazo.bookDate);
            bundle.putString("ccName", midazo.getGolfInfo().getCcName());
            // The value is bookDate, one space, then the book time; the two fields are joined, not
            // combined into a single timestamp.
            bundle.putString("midazo", String.format("%s %s", midazo.bookDate, midazo.getBookTime()));
            bundle.putString("day", VXCalendarDayAndWeek.getDayOfTheWeek(date));
            bundle.putString("price", midazo.getGreenFeeString());
            // seq is a long on Midazo and is sent as its decimal string.
            bundle.putString("seq", Long.toString(midazo.seq));
            logHelper.logging(EventName.ccdetail_timeselect_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Here the date is turned back into text with dateToString, so "tab_date" matches the format
     * AppUtils produces, and the same Date supplies the weekday.
     */
    public void logElriTroWeekCalendarTap(Date date, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("tab_date", AppUtils.INSTANCE.dateToString(date));
            bundle.putString("day", VXCalendarDayAndWeek.getDayOfTheWeek(date));
            // seq is sent as a String here. Switching to putInt would change the value type seen
            // for this key on this event.
            bundle.putString("seq", String.valueOf(seq));
            logHelper.logging(EventName.ccdetail_date_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The hashcard events all send only tagName. They differ solely in the event span, which
     * separates tap from swipe and like from hate.
     */
    public void logHashCardAgainButtonTap(String tagName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("tagName", tagName);
            logHelper.logging(EventName.favorinfo_hashcard_back_back.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logHashCardHateSwipe(String tagName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("tagName", tagName);
            logHelper.logging(EventName.favorinfo_hashcard_hate_swipe.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logHashCardHateTap(String tagName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("tagName", tagName);
            logHelper.logging(EventName.favorinfo_hashcard_hate_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logHashCardLikeSwipe(String tagName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("tagName", tagName);
            logHelper.logging(EventName.favorinfo_hashcard_like_swipe.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logHashCardLikeTap(String tagName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("tagName", tagName);
            logHelper.logging(EventName.favorinfo_hashcard_like_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In live mode this goes to traffic_api_call, otherwise to the dev_ event, so non-live traffic
     * is counted apart from live traffic.
     */
    public void logKakaoMobilityAPICall(int count) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putInt("trafficCnt", count);
            if (AppUtils.INSTANCE.isLiveMode()) {
                logHelper.logging(EventName.traffic_api_call.getSpan(), bundle);
            } else {
                logHelper.logging(EventName.dev_traffic_api_call.getSpan(), bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only live mode logs here. A non-live call sends nothing; there is no dev_ counterpart as in
     * the method above.
     */
    public void logKakaoMobilityElriTroAPICall(int count) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putInt("trafficCnt", count);
            if (AppUtils.INSTANCE.isLiveMode()) {
                logHelper.logging(EventName.traffic_api_call_ccdetail.getSpan(), bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This one logs in every mode and sends an empty bundle, unlike the traffic methods around it.
     */
    public void logKakaoMobilityGfMapAPICall(int count) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            logHelper.logging(EventName.traffic_api_call_map.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rule as the detail variant: the event is sent only in live mode.
     */
    public void logKakaoMobilityMainAPICall(int count) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putInt("trafficCnt", count);
            if (AppUtils.INSTANCE.isLiveMode()) {
                logHelper.logging(EventName.traffic_api_call_main.getSpan(), bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This takes a free-form event name instead of an EventName span, and it calls this instance's
     * logging rather than the application's helper. The userId is read at call time. If there is
     * no user info, the exception is caught and nothing is logged.
     */
    public void logKeyValue(String eventName, String key, String value) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("fbKey", key);
            bundle.putString("fbValue", value);
            bundle.putString("userId", String.valueOf(UserInfoManager.getInstance().getUserInfo().getUserId()));
            logging(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The key "lodingTime" is spelled as the receiving side sees it. Renaming it would split the
     * metric across two keys. The value comes from the application helper's
     * getDurationFromBeforeToNow, not from this instance.
     */
    public void logLoadingTimeOnSplashPage() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putLong("lodingTime", logHelper.getDurationFromBeforeToNow());
            logHelper.logging(EventName.splash_loding_time.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logLocationAgree() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            logHelper.logging(EventName.locationpermisson_popup_accept_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The method and event names keep the "deneid" spelling; the event span is what reaches the
     * log.
     */
    public void logLocationDeneid() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            logHelper.logging(EventName.locationpermisson_popup_deneid_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logLocationPopupShow() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            logHelper.logging(EventName.locationpermisson_popup_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Button click and button showing map to the signup start-tap and enter events respectively.
     */
    public void logLoginButtonClick() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            logHelper.logging(EventName.signup_kakaoaccount_start_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logLoginButtonShowing() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            logHelper.logging(EventName.signup_kakaoaccount_enter.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logMain1NBannerTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            logHelper.logging(EventName.main_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * \p{Z} matches every Unicode separator, including no-break and ideographic spaces. So "Best
     * Deals" is sent as "BestDeals". Tabs and newlines are control characters, not separators, and
     * are left in. A null section throws here, and the event is lost.
     */
    public void logMainItemTap(String section, String ccName, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            section = section.replaceAll("\\p{Z}", "");
            bundle.putString("section", section);
            bundle.putString("ccName", ccName);
            // seq is sent as a decimal string.
            bundle.putString("seq", Integer.toString(seq));
            logHelper.logging(EventName.main_item_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logMainOfferwallAllBtnTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            logHelper.logging(EventName.main_offerwall_all_btn_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logMainOfferwallMembershipBtnTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            logHelper.logging(EventName.main_offerwall_membership_btn_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logMainOfferwallShow() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            logHelper.logging(EventName.main_offerwall_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The caller supplies the duration; it is sent under the same "lodingTime" key as the splash
     * event, but on analysis_enter.
     */
    public void logMainPageLoadingTime(long count) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putLong("lodingTime", count);
            logHelper.logging(EventName.analysis_enter.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logMainSearchButtonTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            logHelper.logging(EventName.main_search_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike logMainItemTap, the section is sent as given, with its spaces kept.
     */
    public void logMainSeeMoreButtonTap(String section) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("section", section);
            logHelper.logging(EventName.main_viewall_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This show event and the tap event below send the two numbers as ints.
     */
    public void logMain_banner_bottom_event_show(String name, int index, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", name);
            bundle.putInt("seq", index);
            bundle.putInt("index", seq);
            logHelper.logging(EventName.main_banner_bottom_event_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The _t1, _t2 and tap2 variants send the same name and the same two numbers, but as decimal
     * strings, to their own r_ events. An int and a string under one key are therefore kept on
     * separate events.
     */
    public void logMain_banner_bottom_event_show_t1(String name, int index, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", name);
            bundle.putString("seq", Integer.toString(index));
            bundle.putString("index", Integer.toString(seq));
            logHelper.logging(EventName.r_t1_main_banner_bottom_event_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logMain_banner_bottom_event_show_t2(String name, int index, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", name);
            bundle.putString("seq", Integer.toString(index));
            bundle.putString("index", Integer.toString(seq));
            logHelper.logging(EventName.r_t2_main_banner_bottom_event_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logMain_banner_bottom_event_tap(String name, int index, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", name);
            bundle.putInt("seq", index);
            bundle.putInt("index", seq);
            logHelper.logging(EventName.main_banner_bottom_event_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logMain_banner_bottom_event_tap2(String name, int index, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
           Bundle bundle = new Bundle();
            bundle.putString("bannerName", name);
            bundle.putString("seq", Integer.toString(index));
            bundle.putString("index", Integer.toString(seq));
            logHelper.logging(EventName.r_main_banner_bottom_event_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 앱 시작 플로우

    /*
    인트로 영역 입니다.
     */
    public void logPreferenceGateEnter() {
        try {
            // Events are routed through the helper held by MainApplication, not through this
            // instance.
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();

            // An empty Bundle is still sent; the event name alone carries the entry.
            logHelper.logging(EventName.favorinfo_start_enter.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    선호도 선택 영역 입니다.
     */
    public void logPreferenceCardPageEnter() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();

            logHelper.logging(EventName.favorinfo_favorcard_enter.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    Like 버튼을 터치해서 선호도를 선택했습니다.
     */
    public void logPreferenceLikeTap(String tagName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            // tagName is passed through unchecked, and a null is stored as a null string value.
            bundle.putString("tagName", tagName);

            logHelper.logging(EventName.favorinfo_favorcard_like_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    Hate 버튼을 터치해서 선호도를 선택했습니다.
     */
    public void logPreferenceHateTap(String tagName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("tagName", tagName);

            logHelper.logging(EventName.favorinfo_favorcard_hate_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    선호도 선택 영역에서 ‘다시하기’ 버튼 터치입니다.
     */
    public void logPreferenceAgainButtonTap(String tagName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("tagName", tagName);

            // The '다시하기' tap is recorded under the favorinfo_favorcard_back_tap event name.
            logHelper.logging(EventName.favorinfo_favorcard_back_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    Like 스와이프를 통해서 선호도를 선택했습니다.
     */
    public void logPreferenceLikeSwipe(String tagName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("tagName", tagName);

            logHelper.logging(EventName.favorinfo_favorcard_like_swipe.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    Hate 스와이프를 통해서 선호도를 선택했습니다.
     */
    public void logPreferenceHateSwipe(String tagName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("tagName", tagName);

            logHelper.logging(EventName.favorinfo_favorcard_hate_swipe.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    결제 플로우
     */
    public void logPaymentPageBannerEventShow(String bannerName, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
			// seq goes in as an int here. The r_ and _t1/_t2 variants send it as a string, so the
			// same key has two types depending on the event.
			bundle.putInt("seq", seq);

			logHelper.logging(EventName.paymentpage_banner_event_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentPageBannerEventTap(String bannerName, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);

            logHelper.logging(EventName.paymentpage_banner_event_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPolicyPageEnter() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();

			logHelper.logging(EventName.signup_agreeterms_enter.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPolicyAgreeButtonClick() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();

			logHelper.logging(EventName.signup_agreeterms_agree_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * page and etc are stored as given; a null is kept as a null string value.
     */
    public void logPaymentBottomCancelTap(String page, String etc) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("page", page);
            bundle.putString("etc", etc);

            logHelper.logging(EventName.paymentbottom_cancel_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentBottomShow(String page, String etc) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();

            bundle.putString("page", page);
            bundle.putString("etc", etc);

            logHelper.logging(EventName.paymentbottom_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentBottomNextTap(Midazo midazo, String page, String etc) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("page", page);
            bundle.putString("etc", etc);

            // This method has no null checks. A null midazo or golf info throws, the catch
            // swallows it, and no next_tap event is sent.
            Date date = AppUtils.INSTANCE.stringToDate(midazo.bookDate);
            bundle.putInt("gfSeq", midazo.getGolfInfoSeq());
            bundle.putString("ccName", midazo.getGolfInfo().getCcName());
            // The raw bookDate and bookTime are joined with one space. The bookmark event
            // reformats the date with getFormatDate3 first.
            bundle.putString("midazo", String.format("%s %s", midazo.bookDate, midazo.getBookTime()));
            bundle.putString("day", VXCalendarDayAndWeek.getDayOfTheWeek(date));
            bundle.putString("price", midazo.getGreenFeeString());


            logHelper.logging(EventName.paymentbottom_next_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentBottomBookmarkTap(Midazo midazo, boolean bookMark, String page, String etc) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("page", page);
            bundle.putString("etc", etc);

            // date stays null when bookDate is null; the day key is then left out instead of the
            // method failing.
            Date date = null;
            // A null midazo is allowed here, and then only page, etc and the bookmark pair are
            // sent.
            if (midazo != null) {
                if (midazo.bookDate != null) {
                    date = AppUtils.INSTANCE.stringToDate(midazo.bookDate);
                }

                // getGolfInfo() is not checked. If it returns null, the exception skips the
                // remaining keys and the event itself.
                bundle.putString("ccName", midazo.getGolfInfo().getCcName());
                bundle.putString("midazo", String.format("%s %s", AppUtils.INSTANCE.getFormatDate3(midazo.bookDate), midazo.getBookTime()));
                if (date != null) {
                    // The "요일" suffix is added here but not in the next_tap event, so the same day
                    // key holds two forms.
                    bundle.putString("day", VXCalendarDayAndWeek.getDayOfTheWeek(date) + "요일");
                }
                bundle.putString("price", midazo.getGreenFeeString());
            }

            // Exactly one of bookMark and unBookMark is 1. For example, bookMark true gives
            // bookMark=1 and unBookMark=0.
            if (bookMark) {
                bundle.putInt("bookMark", 1);
                bundle.putInt("unBookMark", 0);
            } else {
                bundle.putInt("bookMark", 0);
                bundle.putInt("unBookMark", 1);
            }

            logHelper.logging(EventName.paymentbottom_bookmark_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentBannerTap(String bannerName, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);

            logHelper.logging(EventName.payment_banner_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentBannerShow(String bannerName, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);

            logHelper.logging(EventName.payment_banner_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentBannerTapReservationChange(String guideName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("guideName", guideName);

            logHelper.logging(EventName.payment_banner_tap_resevation_change.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentDetailGuide(String guideName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("guideName", guideName);

            logHelper.logging(EventName.paymentdetail_guide_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentDetailCertificationDone(boolean isSuccess, String errorCode) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();

            // On success only "success"=1 is sent and errorCode is dropped. On failure "fail"=1 is
            // sent with errorCode, so the two flags never appear together.
            if (isSuccess) {
                bundle.putInt("success", 1);
            } else {
                bundle.putInt("fail", 1);
                bundle.putString("errorCode", errorCode);
            }

            logHelper.logging(EventName.paymentdetail_certification_result.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentDetailCertificationTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();

            logHelper.logging(EventName.paymentdetail_certification_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentDetailPhoneNumberChangeTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();

            logHelper.logging(EventName.paymentdetail_changenember_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentDetailBookResult(String ccName, String success, String errorcode, String productType, String userType) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();

            bundle.putString("ccName", ccName);

            // success is compared as text. Only the exact string "true" counts, so null, "TRUE" or
            // "1" are logged as a failure with errorCode. The flags are the string "true" here,
            // not the int 1 used by the certification event.
            if ("true".equals(success)) {
                bundle.putString("success", "true");
            } else {
                bundle.putString("fail", "true");
                bundle.putString("errorCode", errorcode);
            }
            bundle.putString("productType", productType);
            bundle.putString("userType", userType);

            // The book result goes out first. After it, the stored recent event names are joined
            // with ", " into one pastEvents value, so entries a and b become "a, b". If that step
            // throws, the book result has already been logged.
            logHelper.logging(EventName.paymentdetail_book_result.getSpan(), bundle);

            //최신 파이어베이스 이벤트 기록을 마지막에 저장.
            getInstance().setLog(
                    EventName.psnal_payment_compleated.getSpan(),
                    "pastEvents",
                    TextUtils.join(", ", PreferencesHelper.getInstance().loadLatestFirebaseEventLog()
                    ));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentDetailBackTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();

            logHelper.logging(EventName.paymentdetail_back_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentDetailAutoCheck(boolean onOff) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            // onOff keeps its boolean type in the Bundle, unlike the 1/0 ints used for the
            // bookmark flags.
            bundle.putBoolean("onOff", onOff);

            logHelper.logging(EventName.paymentdetail_autocheck_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 내 골프장 예약 리스트
    public void logMyBookHistoryGuide(String guideName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("guideName", guideName);

            logHelper.logging(EventName.mybookhistory_guide_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logMyBookHistoryAutoCheck(boolean onOff) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putBoolean("onOff", onOff);

            logHelper.logging(EventName.mybookhistory_autocheck_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logMiddleBannerShow(String bannerName, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);

            logHelper.logging(EventName.main_banner_middle_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The t1 and t2 variants differ only in event name. seq is sent as decimal text, so 42 becomes
     * "42".
     */
    public void logMiddleBannerShow_t1(String bannerName, int seq) {

        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));

            logHelper.logging(EventName.r_t1_main_banner_middle_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logMiddleBannerShow_t2(String bannerName, int seq) {

        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));

            logHelper.logging(EventName.r_t2_main_banner_middle_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * logMiddleBannerTap2 sends the same three values, but as strings and under a different event
     * name.
     */
    public void logMiddleBannerTap(String bannerName, int seq, int index) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);
            bundle.putInt("index", index);

            logHelper.logging(EventName.main_banner_middle_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logMiddleBannerTap2(
            String bannerName,
            int seq,
            int index) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();

            bundle.putString("bannerName", bannerName);
            // seq and index are converted with Integer.toString, so -1 becomes "-1".
            bundle.putString("seq", Integer.toString(seq));
            bundle.putString("index", Integer.toString(index));

            logHelper.logging(EventName.r_main_banner_middle_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logMiddleBannerClick_MovieADMore(Banner banner) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            // banner.name and eventSeq are read directly. A null banner throws, and the catch
            // drops the event.
            bundle.putString("bannerName", banner.name);
            bundle.putInt("seq", banner.eventSeq);

            logHelper.logging(EventName.main_movie_ad_movie_expended_click.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logMiddleBannerClick_MovieCover(Banner banner) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", banner.name);
            bundle.putInt("seq", banner.eventSeq);

            logHelper.logging(EventName.main_movie_ad_movie_click.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logMiddleBannerClick_ImageCover(Banner banner) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", banner.name);
            bundle.putInt("seq", banner.eventSeq);

            logHelper.logging(EventName.main_movie_ad_image_click.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logMiddleBannerClick_ImageADMore(Banner banner) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", banner.name);
            bundle.putInt("seq", banner.eventSeq);

            logHelper.logging(EventName.main_movie_ad_image_expended_click.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logMiddleBannerView_Movie(Banner banner) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", banner.name);
            bundle.putInt("seq", banner.eventSeq);

            logHelper.logging(EventName.main_movie_ad_movie_view.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logMiddleBannerShow_ActiveAd(Banner banner, VXVideoADView.ADViewState state) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", banner.name);
            // Here seq is sent as a string, while the click and view methods for the same banner
            // send it as an int.
            bundle.putString("seq", Integer.toString(banner.eventSeq));

            // A null state, or any state not listed below, logs nothing even though the Bundle was
            // built.
            if (state != null) {
                switch (state) {
                    case IMAGE_COVER:
                        logHelper.logging(EventName.main_movie_ad_image_show.getSpan(), bundle);
                        break;
                    case MOVIE_COVER:
                        logHelper.logging(EventName.main_movie_ad_movie_show.getSpan(), bundle);
                        break;
                    case EXPANDED_IMAGE_AD:
                        logHelper.logging(EventName.main_movie_ad_image_expended_show.getSpan(), bundle);
                        break;
                    case EXPANDED_MOVIE_AD:
                        logHelper.logging(EventName.main_movie_ad_movie_expended_show.getSpan(), bundle);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // MovieAD만 의미 있음.
    public void logMiddleBannerClick_MovieADFinish(String bannerName, int eventSeq, float percentView) {
        // 25% 미만은 기록하지 않음
        if (percentView < 25) {
            return;
        }

        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(eventSeq));
            // The percent is sent in Float.toString form, so 100 is sent as "100.0" and 62.5 as
            // "62.5".
            bundle.putString("percentview", Float.toString(percentView));

            String eventName = "";
            // Only exactly 100 gets the finish_100 event. Anything from 75 up that is not exactly
            // 100 gets finish_75, including values above 100. For example, 99.9 gives finish_75,
            // 60 gives finish_50 and 25 gives finish_25.
            if (percentView == 100) {
                eventName = EventName.main_movie_ad_movie_finish_100.getSpan();
            } else if (percentView >= 75) {
                eventName = EventName.main_movie_ad_movie_finish_75.getSpan();
            } else if (percentView >= 50) {
                eventName = EventName.main_movie_ad_movie_finish_50.getSpan();
            } else if (percentView >= 25) {
                eventName = EventName.main_movie_ad_movie_finish_25.getSpan();
            }

            logHelper.logging(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentBannerShow_t1(String bannerName, int seq) {

        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));

            logHelper.logging(EventName.r_t1_payment_banner_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentBannerShow_t2(String bannerName, int seq) {

        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));

            logHelper.logging(EventName.r_t2_payment_banner_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentPageBannerEventShow_t1(String bannerName, int seq) {

        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));

            logHelper.logging(EventName.r_t1_paymentpage_banner_event_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentPageBannerEventShow_t2(String bannerName, int seq) {

        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));

            logHelper.logging(EventName.r_t2_paymentpage_banner_event_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPaymentPageBannerEventTap_t1(String bannerName, int seq) {

        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));

            // Unlike the show variants, this event name has no t1 part.
            logHelper.logging(EventName.r_paymentpage_banner_event_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same values as logPaymentBannerTap, but seq is sent as text and the event name is different.
     */
    public void logPaymentBannerTap2(String bannerName, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));

            logHelper.logging(EventName.r_payment_banner_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchSimpleTap(Context context, SearchCondition searchCondition) {
        try {
            // Area info and filter are dereferenced without a null check. A null area info or
            // filter throws, is caught below, and no search_simple_tap event is sent at all.
            String firstDepthAreaString = searchCondition.getAreaInfo().area1Name;
            String timeRangeString = SearchHelper.getTimeZoneString(context, searchCondition.filter.timeZone);
            String priceRangeString = SearchHelper.getGreenFeeString(context, searchCondition.filter.greenFee);

            // Events go through the application-wide helper from MainApplication, not through this
            // instance. Most of the tap and enter methods below fetch it the same way.
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            params.putString("firstDepthArea", firstDepthAreaString);
            params.putString("timeRange", timeRangeString);
            params.putString("priceRange", priceRangeString);
            logHelper.logging(EventName.search_simple_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchSimpleBackTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            // Parameterless events still pass an empty Bundle, so logging() never receives null
            // params from these methods.
            Bundle params = new Bundle();
            logHelper.logging(EventName.search_back_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchGfNameTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            logHelper.logging(EventName.search_ccname_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchSimplePageEnter() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            logHelper.logging(EventName.search_enter.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchSimpleDetailButtonTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            logHelper.logging(EventName.search_detail_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchDetailWhereBackTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            logHelper.logging(EventName.searchdetail_where_back_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchDetailWhereGfNameTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            logHelper.logging(EventName.searchdetail_where_ccname_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchDetailWhereNextButtonTap(SearchCondition searchCondition) {
        try {
            Bundle params = new Bundle();
            // Area info is optional here. When it is null the event is still sent, just without
            // the firstDepthArea key.
            if (searchCondition.getAreaInfo() != null) {
                params.putString("firstDepthArea", searchCondition.getAreaInfo().area1Name);
            }
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            logHelper.logging(EventName.searchdetail_where_next_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchDetailWhenBackTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            logHelper.logging(EventName.searchdetail_when_back_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchDetailWhenGfNameTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            logHelper.logging(EventName.searchdetail_when_ccname_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchDetailWhenSearchButtonTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            logHelper.logging(EventName.searchdetail_when_search_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchResultPageEnter() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            logHelper.logging(EventName.serchresult_list_enter.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchResultWhereTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            logHelper.logging(EventName.serchresult_list_where_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchResultWhenTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            logHelper.logging(EventName.serchresult_list_when_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchResultFilterTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            logHelper.logging(EventName.serchresult_list_filter_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchResultWeekCalendarTap(Date date) {
        try {
            String dateString = AppUtils.INSTANCE.dateToString(date);
            String dayOfTheWeek = VXCalendarDayAndWeek.getDayOfTheWeek(date);

            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            // Both values derive from the same Date argument.
            params.putString("date", dateString);
            params.putString("day", dayOfTheWeek);

            logHelper.logging(EventName.serchresult_list_date_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchResultItemTap(String gfName, SearchCondition searchCondition, long minMidazoPrice) {
        try {
            // The condition's date string is parsed once and both "date" and "day" come from that
            // same Date, so the two parameters cannot disagree.
            Date searchConditionDate = AppUtils.INSTANCE.stringToDate(searchCondition.getDate());
            String date = AppUtils.INSTANCE.dateToString(searchConditionDate);
            String day = VXCalendarDayAndWeek.getDayOfTheWeek(searchConditionDate);

            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            params.putString("ccName", gfName);
            params.putString("date", date);
            params.putString("day", day);
            // lowPrice is sent as a long, while logSearchResultMidazoTap sends its price as a
            // preformatted string.
            params.putLong("lowPrice", minMidazoPrice);

            logHelper.logging(EventName.serchresult_list_item_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchResultMapButtonTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            logHelper.logging(EventName.serchresult_list_map_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes date and day already formatted by the caller, unlike logSearchResultItemTap, which
     * derives them from the search condition.
     */
    public void logSearchResultSeeTeetimesTap(String gfName, String date, String day, long lowPrice) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            // Bundle accepts null strings, so a null name or date is stored as null without
            // throwing at this point.
            params.putString("ccName", gfName);
            params.putString("date", date);
            params.putString("day", day);
            params.putLong("lowPrice", lowPrice);
            logHelper.logging(EventName.serchresult_list_showtime_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchResultMidazoTap(Midazo midazo) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            params.putString("ccName", midazo.getGolfInfo().getCcName());
            // The midazo value is bookDate and getBookTime() joined by one space. String.format
            // writes a null part as the text "null", so a missing book time yields the bookDate
            // followed by " null" rather than an exception.
            params.putString("midazo", String.format("%s %s", midazo.bookDate, midazo.getBookTime()));
            // The day is derived by parsing bookDate again, so it matches the date part of the
            // midazo value.
            params.putString("day", VXCalendarDayAndWeek.getDayOfTheWeek(AppUtils.INSTANCE.stringToDate(midazo.bookDate)));
            params.putString("price", midazo.getGreenFeeString());

            logHelper.logging(EventName.serchresult_list_timeselect_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchByGfNameBackTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            logHelper.logging(EventName.searchccname_back_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchByGfNameGfTap(String gfName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            params.putString("ccName", gfName);
            logHelper.logging(EventName.searchccname_search_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchMapWhereTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            logHelper.logging(EventName.serchresult_map_where_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchMapWhenTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            logHelper.logging(EventName.serchresult_map_when_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchMapFilterTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            logHelper.logging(EventName.serchresult_map_filter_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchMapWeekCalendarTap(Date date) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            params.putString("date", AppUtils.INSTANCE.dateToString(date));
            params.putString("day", VXCalendarDayAndWeek.getDayOfTheWeek(date));

            logHelper.logging(EventName.serchresult_map_date_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchMapListGoTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            logHelper.logging(EventName.serchresult_map_list_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchMapItemTap(String gfName, SearchCondition searchCondition, long minMidazoPrice) {
        try {
            // Same derivation as logSearchResultItemTap; only the event name differs.
            Date searchConditionDate = AppUtils.INSTANCE.stringToDate(searchCondition.getDate());
            String date = AppUtils.INSTANCE.dateToString(searchConditionDate);
            String day = VXCalendarDayAndWeek.getDayOfTheWeek(searchConditionDate);

            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            params.putString("ccName", gfName);
            params.putString("date", date);
            params.putString("day", day);
            params.putLong("lowPrice", minMidazoPrice);

            logHelper.logging(EventName.serchresult_map_item_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchMapDrawerTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            logHelper.logging(EventName.serchresult_map_drawer_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSideGolftourtextTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            logHelper.logging(EventName.sideGolfTour_text_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSideGolftourresevextTap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            logHelper.logging(EventName.sideGolfTourResev_text_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logTopBannerShow(String bannerName, int seq, int index) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            params.putString("bannerName", bannerName);
            // seq and index go in as ints here. The _t1 and _t2 variants send the same values as
            // strings.
            params.putInt("seq", seq);
            params.putInt("index", index);
            logHelper.logging(EventName.main_banner_top_show.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same data as logTopBannerShow, but seq and index are sent as strings, so seq 3 arrives as
     * "3". Anything reading r_t1 events must expect text, not numbers.
     */
    public void logTopBannerShow_t1(String bannerName, int seq, int index) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            params.putString("bannerName", bannerName);
            params.putString("seq",Integer.toString(seq));
            params.putString("index",Integer.toString(index));
            logHelper.logging(EventName.r_t1_main_banner_top_show.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like the t1 variant, seq and index are sent as strings; only the event name differs.
     */
    public void logTopBannerShow_t2(String bannerName, int seq, int index) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            params.putString("bannerName", bannerName);
            params.putString("seq",Integer.toString(seq));
            params.putString("index",Integer.toString(index));
            logHelper.logging(EventName.r_t2_main_banner_top_show.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSidemenuEventShow(String bannerName, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            params.putString("bannerName", bannerName);
            // seq is an int here, matching logSidemenuEventTap.
            params.putInt("seq", seq);
            logHelper.logging(EventName.sidemenu_event_show.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSidemenuEventTap(String bannerName, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            params.putString("bannerName", bannerName);
            params.putInt("seq", seq);
            logHelper.logging(EventName.sidemenu_event_tab.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPreferenceWhatIsMyStyleButtonClick() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            logHelper.logging(EventName.favorinfo_start_enter_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPreferenceSkipButtonClick() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            logHelper.logging(EventName.favorinfo_start_skip_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logPreferenceResultPageEnter(String autoSetInfoModelJSONString) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle params = new Bundle();
            // The whole JSON string is sent as a single "character" parameter, unparsed.
            params.putString("character", autoSetInfoModelJSONString);
            logHelper.logging(EventName.analysis_enter.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSplashEnter() {
        try {
            Bundle params = new Bundle();
            // This one logs through this instance itself, unlike the methods that fetch the
            // application's helper.
            logging(EventName.splash_enter.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchResultS3_area_tap(String codes) {
        try {
            Bundle params = new Bundle();
            params.putString("area", codes);
            // Sent through getInstance() rather than MainApplication's helper, as are all the
            // searchresult_ events below.
            getInstance().logging(EventName.searchresult_area_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchResultS3_area_filterapply_tap(SearchCondition searchCondition) {
        try {
            Bundle params = new Bundle();
            params.putString("area1s", searchCondition.getArea1sToArrayStr());
            getInstance().logging(EventName.searchresult_area_filterapply_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchResultS3_date_tap(String date, boolean isWeek) {
        try {
            Bundle params = new Bundle();
            params.putString("date", date);
            // Only two values are ever sent: "week" when isWeek is true, "month" otherwise.
            params.putString("type", isWeek ? "week" : "month");
            getInstance().logging(EventName.searchresult_date_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchResultS3_enter(int resultCount) {
        try {
            Bundle params = new Bundle();
            // The result count is stored under the key "type" as decimal text, so 12 results are
            // sent as "12".
            params.putString("type", String.valueOf(resultCount));
            getInstance().logging(EventName.searchresult_enter.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchResultS3_round_filterapply_tap(SearchCondition searchCondition) {
        try {
            Bundle params = new Bundle();
            // A null filter throws here and is caught, so no filter-apply event is sent. Each list
            // field is turned into a string by its own SearchFilter method.
            SearchFilter searchFilter = searchCondition.filter;
            // Cash-back filtering is reported as "Y" or "N", never as a boolean.
            params.putString("flagCashBack", searchFilter.isOnlyCashBackMidaZo() ? "Y" : "N");
            params.putString("timeZone", searchFilter.getTimeZoneListToArrayStr());
            params.putString("visitorCnt", searchFilter.getVisitorCntToArrayStr());
            params.putString("event", searchFilter.getEventToArrayStr());
            params.putString("greenFee", searchFilter.getGreenFeeListToArrayStr());
            params.putString("holeCnt", searchFilter.getHoleCntListToArrayStr());
            params.putString("paymentMethod", searchFilter.getPaymentMethodListToArrayStr());
            getInstance().logging(EventName.searchresult_round_filterapply_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchResultS3_quickfilter_tap(int seq, String name) {
        try {
            Bundle params = new Bundle();
            // seq is sent as text, so 2 becomes "2".
            params.putString("seq", String.valueOf(seq));
            params.putString("name", name);
            getInstance().logging(EventName.searchresult_quickfilter_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchResultS3_golfcourse_tap(String ccSeq, String ccName, boolean quickFilter, String promotionText, String membership) {
        try {
            Bundle params = new Bundle();
            params.putString("ccSeq", ccSeq);
            params.putString("ccName", ccName);
            // quickFilter becomes "Y" or "N", and promotionText is stored under the key
            // "category".
            params.putString("quickFilter", quickFilter ? "Y" : "N");
            params.putString("category", promotionText);
            params.putString("membership", membership);
            getInstance().logging(EventName.searchresult_golfcourse_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchResultS3_floatingbtn_tap(String name) {
        try {
            Bundle params = new Bundle();
            params.putString("type", name);
            getInstance().logging(EventName.searchresult_floatingbtn_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchResultS3_teams_tap(String round) {
        try {
            Bundle params = new Bundle();
            // The round value is reported under the key "seq".
            params.putString("seq", round);
            getInstance().logging(EventName.searchresult_teams_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchResultS3_sorting_tap(String name) {
        try {
            Bundle params = new Bundle();
            params.putString("name", name);
            getInstance().logging(EventName.searchresult_sorting_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchResultS3_leftteesubscription_tap(String ccSeq, String ccName) {
        try {
            Bundle params = new Bundle();
            params.putString("ccSeq", ccSeq);
            params.putString("ccName", ccName);
            getInstance().logging(EventName.searchresult_leftteesubscription_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchResultS3_teesubscription_tap(String ccSeq, String ccName) {
        try {
            Bundle params = new Bundle();
            params.putString("ccSeq", ccSeq);
            params.putString("ccName", ccName);
            getInstance().logging(EventName.searchresult_teesubscription_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchResultS3_midazo_tap(String ccSeq, String ccName, String round) {
        try {
            Bundle params = new Bundle();
            params.putString("ccSeq", ccSeq);
            params.putString("ccName", ccName);
            // Here the round value is reported under "teeSeq", not "seq" as in
            // logSearchResultS3_teams_tap.
            params.putString("teeSeq", round);
            getInstance().logging(EventName.searchresult_midazo_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logSearchResultS3_teeopenalarm_tap(String ccSeq, String ccName) {
        try {
            Bundle params = new Bundle();
            params.putString("ccSeq", ccSeq);
            params.putString("ccName", ccName);
            getInstance().logging(EventName.searchresult_teeopenalarm_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * seq and index are stored as ints. logTopBannerTap2 sends the same keys as strings.
     */
    public void logTopBannerTap(String bannerName, int seq, int index) {
        try {
            // The helper held by MainApplication is used here, not this instance. If
            // getMainApplication() or getLogHelper() returns null, the resulting
            // NullPointerException is caught and nothing is logged.
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);
            bundle.putInt("index", index);
            logHelper.logging(EventName.main_banner_top_tap.getSpan(), bundle);

        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same fields as logTopBannerTap, as strings, under EventName.r_main_banner_top_tap.
     * The two events are counted separately.
     */
    public void logTopBannerTap2(String bannerName, int seq, int index) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            // Unlike logTopBannerTap, seq and index go out as strings, so 3 becomes "3", under the
            // r_ event. The same keys therefore hold different value types in the two events.
            bundle.putString("seq", Integer.toString(seq));
            bundle.putString("index", Integer.toString(index));
            logHelper.logging(EventName.r_main_banner_top_tap.getSpan(), bundle);

        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void log_applyReserveManage_Cancel__tap() {
        try{
            Bundle bundle = new Bundle();
            // An empty Bundle is passed for an event with no parameters, not null.
            getInstance().logging(EventName.applyReserveManage_Cancel__tap.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_applyReserveManage_NotifyCancel__tap() {
        try{
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.applyReserveManage_NotifyCancel__tap.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_applyReserveManage_Notify__tap() {
        try{
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.applyReserveManage_Notify__tap.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_applyReserveManage__enter() {
        try{
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.applyReserveManage__enter.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_applyReserveManage_moreview__show() {
        try{
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.applyReserveManage_moreview__show.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_applyReserveManage_moreview__tap() {
        try{
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.applyReserveManage_moreview__tap.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_applyReserveManage_reserveCancel__tap() {
        try{
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.applyReserveManage_reserveCancel__tap.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_applyReserveManage_reserve__tap() {
        try{
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.applyReserveManage_reserve__tap.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_applyReserve_popup_applyReservePoint_show() {
        try{
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.applyReserve_popup_applyReservePoint_show.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_applyReserve_popup_applyReservePoint_tap() {
        try{
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.applyReserve_popup_applyReservePoint_tap.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * timeRange is passed through as given. The nofify_set event uses the same key.
     */
    public void log_applyReserve_popup_applyReserve_set(String timeRange) {
        try{
            Bundle bundle = new Bundle();
            bundle.putString("timeRange", timeRange);
            getInstance().logging(EventName.applyReserve_popup_applyReserve_set.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_applyReserve_popup_applyReserve_show() {
        try{
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.applyReserve_popup_applyReserve_show.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_applyReserve_popup_nofify_set(String timeRange) {
        try{
            Bundle bundle = new Bundle();
            bundle.putString("timeRange", timeRange);
            getInstance().logging(EventName.applyReserve_popup_nofify_set.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_applyReserve_popup_nofify_show() {
        try{
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.applyReserve_popup_nofify_show.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_applyReserve_sheet__show() {
        try{
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.applyReserve_sheet__show.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_applyReserve_sheet__tap(String btnName) {
        try{
            Bundle bundle = new Bundle();
            bundle.putString("btnName", btnName);
            getInstance().logging(EventName.applyReserve_sheet__tap.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * seq is stored as an int. This method and the next two build the same bundle and differ only
     * in the event constant: playcomplete, playing and playstart.
     */
    public void log_bb15_playcomplete(String bannerName, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);
            logHelper.logging(EventName.bb15_playcomplete.getSpan(), bundle);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void log_bb15_playing(String bannerName, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);
            logHelper.logging(EventName.bb15_playing.getSpan(), bundle);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void log_bb15_playstart(String bannerName, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);
            logHelper.logging(EventName.bb15_playstart.getSpan(), bundle);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void log_bookmarkpage_CC_applyReserveCancel_tap() {
        try{
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.bookmarkpage_CC_applyReserveCancel_tap.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_bookmarkpage_CC_applyReserve_tap() {
        try{
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.bookmarkpage_CC_applyReserve_tap.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_bookmarkpage_CC_item_tap() {
        try{
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.bookmarkpage_CC_item_tap.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_bookmarkpage_CC_nofifyCancel_tap() {
        try{
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.bookmarkpage_CC_nofifyCancel_tap.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_bookmarkpage_CC_nofify_tap() {
        try{
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.bookmarkpage_CC_nofify_tap.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_bookmarkpage_CC_midazoReserve_tap() {
        try{
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.bookmarkpage_CC_midazoReserve_tap.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_bookmarkpage_list_item_tap(String ccName) {
        try{
            Bundle bundle = new Bundle();
            bundle.putString("ccName", ccName);
            getInstance().logging(EventName.bookmarkpage_list_item_tap.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_bookmarkpage_midazo_enter() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            logHelper.logging(EventName.bookmarkpage_midazo_enter.getSpan(), bundle);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void log_bookmarkpage_midazo_list_item_tap(String ccName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", ccName);
            logHelper.logging(EventName.bookmarkpage_midazo_list_item_tap.getSpan(), bundle);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void log_bookmarkpage_midazo_setting_tap(String selectTime) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("selectTime", selectTime);
            logHelper.logging(EventName.bookmarkpage_midazo_setting_tap.getSpan(), bundle);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All four values are sent as strings. Only day is altered before sending.
     */
    public void log_bookmarkpage_midazo_share_tap(String ccName, String midazo, String day, String price) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", ccName);
            bundle.putString("midazo", midazo);
            // The suffix turns a short day name into the full weekday word, so "월" becomes "월요일".
            // A null day still produces "null요일", because Java string concatenation prints null.
            bundle.putString("day", day + "요일");
            bundle.putString("price", price);
            logHelper.logging(EventName.bookmarkpage_midazo_share_tap.getSpan(), bundle);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * urlCnt is stored as an int, not a string.
     */
    public void log_bookmarkpage_midazo_teetimevote_tap(int urlCnt) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putInt("urlCnt", urlCnt);
            logHelper.logging(EventName.bookmarkpage_midazo_teetimevote_tap.getSpan(), bundle);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void log_bottomnavigation_scorecard_tap() {
        try{
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.bottomnavigation_scorecard_tap.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_ccdetail_applyReserveNew_apply_tap() {
        try{
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.ccdetail_applyReserveNew_apply_tap.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_ccdetail_applyReserveNew_cancel_tap() {
        try{
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.ccdetail_applyReserveNew_cancel_tap.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_ccdetail_applyReserveReopen_apply_tap() {
        try{
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.ccdetail_applyReserveReopen_apply_tap.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_ccdetail_applyReserveReopen_cancel_tap() {
        try{
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.ccdetail_applyReserveReopen_cancel_tap.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_cert_certification_enter() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            logHelper.logging(EventName.cert_certification_enter.getSpan(), bundle);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * msg and code are copied as given. A null value is stored under its key, not skipped.
     */
    public void log_cert_pass_popup_show(String msg, String code) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("msg", msg);
            bundle.putString("code", code);
            logHelper.logging(EventName.cert_pass_popup_show.getSpan(), bundle);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void log_cert_pass_web_close() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            logHelper.logging(EventName.cert_pass_web_close.getSpan(), bundle);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void log_chatlist_noti_tap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            logHelper.logging(EventName.chatlist_noti_tap.getSpan(), bundle);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * notiID and buttonName are stored as given, with no null check.
     */
    public void log_chatroom_noti_tap(String notiID, String buttonName) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("notiID", notiID);
            bundle.putString("buttonName", buttonName);
            logHelper.logging(EventName.chatroom_noti_tap.getSpan(), bundle);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    //Json형태의 데이터를 analytics로 보내야할 때..
    public void log_common_web_interface(String eventName, String jsonString) {
        // The input must be a JSON array of objects, such as [{"ccName":"A"},{"area":"B"}]. A null
        // or malformed string makes the constructor throw, and the catch below drops the whole
        // event.
        try {
            Bundle bundle = new Bundle();
            JSONArray jsonArray = new JSONArray(jsonString);

            for (int i = 0; i < jsonArray.length(); i++) {
                // Every element must be a JSON object. A string, number or JSON null element fails
                // this cast with ClassCastException, and nothing is logged for the whole call.
                JSONObject obj = (JSONObject) jsonArray.get(i);
                if (null != obj) {
                    Iterator<String> it = obj.keys();
                    while(it.hasNext()) {
                        String key = it.next();
                        // Every value must already be a JSON string. A number or boolean such as
                        // {"seq":3} fails the cast and drops the whole event, not just that key. A
                        // key repeated in a later object overwrites the earlier one, so
                        // [{"a":"1"},{"a":"2"}] logs a=2.
                        bundle.putString(key, (String) obj.get(key));
                    }
                }
            }
            // eventName goes out exactly as given and is not looked up in EventName, so the caller
            // picks the analytics name. An empty array still logs the event, with an empty bundle.
            getInstance().logging(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_drawer_profile_tap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            logHelper.logging(EventName.drawer_profile_tap.getSpan(), bundle);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void log_end_Banner_event_show(String bannerName, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);
            logHelper.logging(EventName.end_Banner_event_show.getSpan(), bundle);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * seq goes out as a string, so 12 becomes "12", under the r_t1_ event.
     * log_end_Banner_event_show keeps the int form under its own event.
     */
    public void log_end_Banner_event_show_t1(String bannerName, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            logHelper.logging(EventName.r_t1_end_Banner_event_show.getSpan(), bundle);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the t1 variant, but under the r_t2_ event.
     */
    public void log_end_Banner_event_show_t2(String bannerName, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            logHelper.logging(EventName.r_t2_end_Banner_event_show.getSpan(), bundle);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void log_end_Banner_event_tap(String bannerName, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();

            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);
            logHelper.logging(EventName.end_Banner_event_tap.getSpan(), bundle);

        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The string-seq counterpart of log_end_Banner_event_tap, sent under the r_ event.
     */
    public void log_end_Banner_event_tap2(String bannerName, int seq) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            logHelper.logging(EventName.r_end_Banner_event_tap.getSpan(), bundle);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * filter___more and filter_more send two different EventName constants, so they are separate
     * events in reports.
     */
    public void log_filter___more() {
        try{
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.filter___more.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_filter_float_button_tap(String btnName) {
        try{
            Bundle bundle = new Bundle();
            // A null btnName leaves the key out here. log_applyReserve_sheet__tap puts its btnName
            // without a check.
            if(btnName != null){
                bundle.putString("btnName", btnName);
            }

            getInstance().logging(EventName.filter_float_button_tap.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_filter_more() {
        try{
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.filter_more.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The failure message is the only parameter sent.
     */
    public void log_firebase_get_id_failed(String msg) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("msg", msg);
            logHelper.logging(EventName.firebase_get_id_failed.getSpan(), bundle);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * time is stored as given under the key "time".
     */
    public void log_main_amountcalendar_filter_tap(String time) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("time", time);
            getInstance().logging(EventName.main_amountcalendar_filter_tap.getSpan(), bundle);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_main_amountcalendar_tap() {
        try{
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.main_amountcalendar_tap.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_main_currentlocation_set() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.main_currentlocation_set.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_mypage_mobilephone_no_modify_tap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            logHelper.logging(EventName.mypage_mobilephone_no_modify_tap.getSpan(), bundle);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void log_paymentdetail_mobilephone_no_modify_tap() {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            logHelper.logging(EventName.paymentdetail_mobilephone_no_modify_tap.getSpan(), bundle);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * kind is stored as given, with no null check.
     */
    public void log_profiledetail_enter_save_tap(String kind) {
        try {
            LogHelper logHelper = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("kind", kind);
            logHelper.logging(EventName.profiledetail_enter_save_tap.getSpan(), bundle);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchkeyword_bookmark__tap() {
        try{
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.searchkeyword_bookmark__tap.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_searchkeyword_search__tap(String selectedKeyword, String allKeyword, String area, String ccName, String keyword) {
        try{
            Bundle bundle = new Bundle();
            // A null argument is left out of the bundle rather than stored, so the parameter shows
            // as absent for that event.
            if(selectedKeyword != null){
                bundle.putString("selectedKeyword", selectedKeyword);
            }
            if(allKeyword != null){
                // The keys "Allkeyword" and "Area" are capitalised differently from the
                // parameters. Reports group by the exact key string, so renaming them starts a new
                // parameter in the data.
                bundle.putString("Allkeyword", allKeyword);
            }
            if(area != null){
                bundle.putString("Area", area);
            }
            if(ccName != null){
                bundle.putString("ccName", ccName);
            }
            if(keyword != null){
                bundle.putString("keyword", keyword);
            }
            getInstance().logging(EventName.searchkeyword_search__tap.getSpan(), bundle);
            // The same bundle is logged under two event names, so both carry identical parameters.
            // If the first logging call throws, the second is skipped.
            getInstance().logging(EventName.psnal_searchkeyword_tap.getSpan(), bundle);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void log_searchmain_brandBanner__show(String bannerName, int seq) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);
            getInstance().logging(EventName.searchmain_brandBanner__show.getSpan(), bundle);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * seq is sent as a string under the r_t1_ event. log_searchmain_brandBanner__show sends it as
     * an int.
     */
    public void log_searchmain_brandBanner__show_t1(String bannerName, int seq) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            getInstance().logging(EventName.r_t1_searchmain_brandBanner__show.getSpan(), bundle);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchmain_brandBanner__show_t2(String bannerName, int seq) {
        try {
            // 브랜드배너 - 노출
            Bundle params = new Bundle();
            // bannerName is put without a null check, so a null name gives a "bannerName" key that
            // holds null, not an absent key as in the null-checked methods below.
            params.putString("bannerName", bannerName); // 배너명
            // seq goes out as a String here (3 becomes "3"), while log_searchmain_brandBanner__tap
            // sends it as an int; each event keeps its own type, so changing one changes what that
            // event reports.
            params.putString("seq", Integer.toString(seq));

            LogHelper.getInstance().logging(EventName.r_t2_searchmain_brandBanner__show.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the searchmain_brandBanner__tap span, not the r_ one; seq stays an int here, unlike the
     * show and tap2 methods.
     */
    public void log_searchmain_brandBanner__tap(String bannerName, int seq) {
        try {
            // 브랜드 배너 Tap
            Bundle params = new Bundle();
            params.putString("bannerName", bannerName); // 배너명
            // putInt, not putString: this event's "seq" is numeric while the r_ events carry it as
            // text.
            params.putInt("seq", seq);

            LogHelper.getInstance().logging(EventName.searchmain_brandBanner__tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the r_ tap span with the same two values, with seq as a String to match the show event;
     * this method sends only that one event.
     */
    public void log_searchmain_brandBanner__tap2(String bannerName, int seq) {
        try {
            Bundle params = new Bundle();
            // Also put without a null check, so a null name is sent as a null value.
            params.putString("bannerName", bannerName);     // 배너명칭
            params.putString("seq", Integer.toString(seq));    // 배너순서

            LogHelper.getInstance().logging(EventName.r_searchmain_brandBanner__tap.getSpan(), params);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The entry event carries no parameters, but an empty Bundle is still passed rather than null.
     */
    public void log_searchmain_enter() {
        try {
            // 검색 메인 - 진입
            Bundle params = new Bundle();

            LogHelper.getInstance().logging(EventName.searchmain_enter.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The history tap uses the same "recommendkeyword" key, all lower case, as the recommend
     * methods; a different spelling would be a different parameter.
     */
    public void log_searchmain_list_last_tap(String recommendKeyword) {
        try {
            // 검색 메인 화면 > 검색 히스토리 Tap
            Bundle params = new Bundle();
            // A null keyword leaves the key out; the event still fires.
            if(recommendKeyword != null)
                params.putString("recommendkeyword", recommendKeyword); // 키워드

            LogHelper.getInstance().logging(EventName.searchmain_list_last_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both values are optional; a null one drops only its own key.
     */
    public void log_searchmain_list_manyCC_tap(String firstDepthArea, String ccName) {
        try {
            // 검색 메인 화면 > 많이 조회한 CC Tap
            Bundle params = new Bundle();
            if(firstDepthArea != null)
                params.putString("firstDepthArea", firstDepthArea);    // 지역
            if(ccName != null)
                params.putString("ccName", ccName);            // CC명

            LogHelper.getInstance().logging(EventName.searchmain_list_manyCC_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchmain_list_recommend_tap(String recommendKeyword) {
        try {
            // 검색 메인 화면 > 추천 검색어
            Bundle params = new Bundle();
            if(recommendKeyword != null)
                params.putString("recommendkeyword", recommendKeyword); // 키워드

            LogHelper.getInstance().logging(EventName.searchmain_list_recommend_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchmain_list_recommendlist_view(String recommendKeyword) {
        try {
            // 검색 메인 화면 > 추천 검색어
            Bundle params = new Bundle();
            if(recommendKeyword != null)
                params.putString("recommendkeyword", recommendKeyword); // 키워드

            LogHelper.getInstance().logging(EventName.searchmain_list_recommendlist_view.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 티타임 검색결과 페이지 (by area)

    public void log_searchresult_ArealistTee_back_tap() {
        try {
            // 뒤로가기 Tap
            Bundle params = new Bundle();

            LogHelper.getInstance().logging(EventName.searchresult_ArealistTee_back_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_ArealistTee_calender_tap() {
        try {
            // 달력 Tap
            Bundle params = new Bundle();

            LogHelper.getInstance().logging(EventName.searchresult_ArealistTee_calender_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_ArealistTee_date_tap(String date, String day) {
        try {
            // 상단 날짜 Tap
            Bundle params = new Bundle();
            if(date != null) params.putString("date", date);  // 날짜
            if(day != null) params.putString("day", day);    // 요일

            LogHelper.getInstance().logging(EventName.searchresult_ArealistTee_date_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All seven filter values are optional strings; each null one is left out, so an all-null call
     * logs the event with an empty bundle.
     */
    public void log_searchresult_ArealistTee_filter_tap(String stock, String time, String price, String people, String hole, String event, String pay) {
        try {
            // 필터 버튼
            Bundle params = new Bundle();
            if(stock != null) params.putString("stock", stock);
            if(time != null) params.putString("time", time);
            if(price != null) params.putString("price", price);
            if(people != null) params.putString("people", people);
            if(hole != null) params.putString("hole", hole);
            if(event != null) params.putString("event", event);
            if(pay != null) params.putString("pay", pay);

            LogHelper.getInstance().logging(EventName.searchresult_ArealistTee_filter_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_ArealistTee_firstArea_tap(String firstDepthArea) {
        try {
            // 지역별 필터 Tap
            Bundle params = new Bundle();
            if(firstDepthArea != null) params.putString("firstDepthArea", firstDepthArea); // 지역

            LogHelper.getInstance().logging(EventName.searchresult_ArealistTee_firstArea_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_ArealistTee_item_tap(String ccName, String date, String day, String lowPrice) {
        try {
            // 플레이 상품 리스트 Item Tap
            Bundle params = new Bundle();
            if(ccName != null) params.putString("ccName", ccName);            // Cc명
            if(date != null) params.putString("date", date);            // 날짜
            if(day != null) params.putString("day", day);                // 요일
            if(lowPrice != null) params.putString("lowPrice", lowPrice);    // Cc 최소가

            LogHelper.getInstance().logging(EventName.searchresult_ArealistTee_item_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_ArealistTee_timeBtn_tap(String btnName) {
        try {
            // 시간 버튼 Tap
            Bundle params = new Bundle();
            if(btnName != null) params.putString("btnName", btnName);    // 시간버튼명

            LogHelper.getInstance().logging(EventName.searchresult_ArealistTee_timeBtn_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 티타임 검색결과 페이지 (by area)
    public void log_searchresult_Arealist_Kproduct_tap() {
        try {
            // K 상품 Tap
            Bundle params = new Bundle();

            LogHelper.getInstance().logging(EventName.searchresult_Arealist_Kproduct_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_Arealist_Teetype_tap() {
        try {
            // 티 유형 Tap
            Bundle params = new Bundle();

            LogHelper.getInstance().logging(EventName.searchresult_Arealist_Teetype_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_Arealist_applyReserve_tap() {
        try {
            // 신청예약 Tap
            Bundle params = new Bundle();

            LogHelper.getInstance().logging(EventName.searchresult_Arealist_applyReserve_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_Arealist_back_tap() {
        try {
            // 뒤로가기 Tap
            Bundle params = new Bundle();

            LogHelper.getInstance().logging(EventName.searchresult_Arealist_back_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_Arealist_calender_tap() {
        try {
            // 달력 Tap
            Bundle params = new Bundle();

            LogHelper.getInstance().logging(EventName.searchresult_Arealist_calender_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Of all the date taps, only this one can also log a second event.
     */
    public void log_searchresult_Arealist_date_tap(String date, String day) {
        try {
            // 상단 날짜 Tap
            Bundle params = new Bundle();
            if(date != null) params.putString("date", date);        // 날짜
            if(day != null) params.putString("day", day);        // 요일

            // The area event is sent first; if this call throws, the catch skips the
            // imminent-interest event as well.
            LogHelper.getInstance().logging(EventName.searchresult_Arealist_date_tap.getSpan(), params);

            // 5일 이내 날짜면 임박 관심 이벤트도 기록
            if(AppUtils.INSTANCE.isDateWithinFiveDays(date)) {
                // The same params object is sent again, so both events carry identical date and
                // day keys.
                LogHelper.getInstance().logging(EventName.psnal_imbak_interest.getSpan(), params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_Arealist_enter() {
        try {
            // 진입
            Bundle params = new Bundle();

            LogHelper.getInstance().logging(EventName.searchresult_Arealist_enter.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same seven optional keys as the ArealistTee filter; a null one drops only its own key.
     */
    public void log_searchresult_Arealist_filter_tap(String stock, String time, String price, String people, String hole, String event, String pay) {
        try {
            // 필터 버튼
            Bundle params = new Bundle();
            if(stock != null) params.putString("stock", stock);    // 잔여석
            if(time != null) params.putString("time", time);    // 시간 여부
            if(price != null) params.putString("price", price);    // 금액유형
            if(people != null) params.putString("people", people);    // 인원수
            if(hole != null) params.putString("hole", hole);    // 홀수
            if(event != null) params.putString("event", event);    // 이벤트할인유형
            if(pay != null) params.putString("pay", pay);        // 결제 여부

            LogHelper.getInstance().logging(EventName.searchresult_Arealist_filter_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_Arealist_firstArea_tap(String firstDepthArea) {
        try {
            // 지역별 필터 Tap
            Bundle params = new Bundle();
            if(firstDepthArea != null) params.putString("firstDepthArea", firstDepthArea);    // 지역

            LogHelper.getInstance().logging(EventName.searchresult_Arealist_firstArea_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_Arealist_item_tap(String ccName, String date, String day, String lowPrice) {
        try {
            // 플레이 상품 리스트 Item Tap
            Bundle params = new Bundle();
            if(ccName != null) params.putString("ccName", ccName);            // Cc명
            if(date != null) params.putString("date", date);            // 날짜
            if(day != null) params.putString("day", day);            // 요일
            if(lowPrice != null) params.putString("lowPrice", lowPrice);    // Cc 최소가

            LogHelper.getInstance().logging(EventName.searchresult_Arealist_item_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_Arealist_timeBtn_tap(String btnName) {
        try {
            // 시간 버튼 Tap
            Bundle params = new Bundle();
            if(btnName != null) params.putString("btnName", btnName);    // 시간버튼명

            LogHelper.getInstance().logging(EventName.searchresult_Arealist_timeBtn_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 티타임 검색결과 페이지 (by area) -> 지도
    public void log_searchresult_Arealistmap_back_tap() {
        try {
            // 뒤로가기 Tap
            Bundle params = new Bundle();

            LogHelper.getInstance().logging(EventName.searchresult_Arealistmap_back_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_Arealistmap_calender_tap() {
        try {
            // 달력 Tap
            Bundle params = new Bundle();

            LogHelper.getInstance().logging(EventName.searchresult_Arealistmap_calender_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_Arealistmap_date_tap(String date, String day) {
        try {
            // 상단 날짜 Tap
            Bundle params = new Bundle();
            if(date != null) params.putString("date", date);        // 날짜
            if(day != null) params.putString("day", day);        // 요일

            LogHelper.getInstance().logging(EventName.searchresult_Arealistmap_date_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The map filter takes no stock argument, so this event never carries a "stock" key, unlike
     * the list filters.
     */
    public void log_searchresult_Arealistmap_filter_tap(String time, String price, String people, String hole, String event, String pay) {
        try {
            // 필터 버튼
            Bundle params = new Bundle();
            if(time != null) params.putString("time", time);    // 시간 여부
            if(price != null) params.putString("price", price);    // 금액유형
            if(people != null) params.putString("people", people);    // 인원수
            if(hole != null) params.putString("hole", hole);    // 홀수
            if(event != null) params.putString("event", event);    // 이벤트할인유형
            if(pay != null) params.putString("pay", pay);        // 결제 여부

            LogHelper.getInstance().logging(EventName.searchresult_Arealistmap_filter_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_Arealistmap_firstArea_tap(String firstDepthArea) {
        try {
            // 지역별 필터 Tap
            Bundle params = new Bundle();
            if(firstDepthArea != null) params.putString("firstDepthArea", firstDepthArea);    // 지역

            LogHelper.getInstance().logging(EventName.searchresult_Arealistmap_firstArea_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_Arealistmap_item_tap(String ccName, String date, String day, String lowPrice) {
        try {
            // 플레이 상품 리스트 Item Tap
            Bundle params = new Bundle();
            if(ccName != null) params.putString("ccName", ccName);            // Cc명
            if(date != null) params.putString("date", date);            // 날짜
            if(day != null) params.putString("day", day);            // 요일
            if(lowPrice != null) params.putString("lowPrice", lowPrice);    // Cc 최소가

            LogHelper.getInstance().logging(EventName.searchresult_Arealistmap_item_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_Arealistmap_list_tap() {
        try {
            // 지도 > 리스트보기
            Bundle params = new Bundle();

            LogHelper.getInstance().logging(EventName.searchresult_Arealistmap_list_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_Arealistmap_timebottom_tap(String btnName) {
        try {
            // 하단 시간 버튼 Tap
            Bundle params = new Bundle();
            if(btnName != null) params.putString("btnName", btnName);    // 시간버튼명

            LogHelper.getInstance().logging(EventName.searchresult_Arealistmap_timebottom_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 티타임 검색결과 페이지

    public void log_searchresult_Teelist_back_tap() {
        try {
            // 헤드 좌측 < Tap
            Bundle params = new Bundle();

            LogHelper.getInstance().logging(EventName.searchresult_Teelist_back_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_Teelist_calender_tap() {
        try {
            // 달력 Tap
            Bundle params = new Bundle();

            LogHelper.getInstance().logging(EventName.searchresult_Teelist_calender_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_Teelist_date_tap(String date, String day) {
        try {
            // 상단 날짜 Tap
            Bundle params = new Bundle();
            if(date != null) params.putString("date", date);        // 날짜
            if(day != null) params.putString("day", day);        // 요일

            LogHelper.getInstance().logging(EventName.searchresult_Teelist_date_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No stock argument here either; only six keys can appear.
     */
    public void log_searchresult_Teelist_filter_tap(String time, String price, String people, String hole, String event, String pay) {
        try {
            // 필터 버튼
            Bundle params = new Bundle();
            if(time != null) params.putString("time", time);    // 시간 여부
            if(price != null) params.putString("price", price);    // 금액유형
            if(people != null) params.putString("people", people);    // 인원수
            if(hole != null) params.putString("hole", hole);    // 홀수
            if(event != null) params.putString("event", event);    // 이벤트 할인
            if(pay != null) params.putString("pay", pay);        // 결제 여부

            LogHelper.getInstance().logging(EventName.searchresult_Teelist_filter_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_Teelist_inputKeyword_tap() {
        try {
            // 검색어 입력부분 Tap
            Bundle params = new Bundle();

            LogHelper.getInstance().logging(EventName.searchresult_Teelist_inputKeyword_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This item tap sends "price" and "midazo" in place of the "lowPrice" key used by the other
     * item taps, so its key set differs.
     */
    public void log_searchresult_Teelist_item_tap(String ccName, String date, String day, String price, String midazo) {
        try {
            // 플레이 상품 리스트 Item Tap
            Bundle params = new Bundle();
            if(ccName != null) params.putString("ccName", ccName);            // Cc명
            if(date != null) params.putString("date", date);            // 날짜
            if(day != null) params.putString("day", day);            // 요일
            if(price != null) params.putString("price", price);            // 상품 금액
            if(midazo != null) params.putString("midazo", midazo);    // 시간

            LogHelper.getInstance().logging(EventName.searchresult_Teelist_item_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_Teelist_timeBtn_tap(String btnName) {
        try {
            // 시간 버튼 Tap
            Bundle params = new Bundle();
            if(btnName != null) params.putString("btnName", btnName);    // 시간버튼명

            LogHelper.getInstance().logging(EventName.searchresult_Teelist_timeBtn_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 티타임 검색결과
    public void log_searchresult_list_Kproduct_tap(String keyword) {
        try {
            // K 상품 Tap
            Bundle params = new Bundle();
            if(keyword != null) params.putString("keyword", keyword);    // 검색키워드

            LogHelper.getInstance().logging(EventName.searchresult_list_Kproduct_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * btnName is put with no null check, so a null name is sent as a key that maps to null.
     */
    public void log_searchresult_list_applyReserve_tap(String btnName) {
        try {
            // 신청예약
            Bundle params = new Bundle();
            params.putString("btnName", btnName);    // 버튼명

            LogHelper.getInstance().logging(EventName.searchresult_list_applyReserve_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_list_back_tap() {
        try {
            // 헤드 좌측 < Tap
            Bundle params = new Bundle();

            LogHelper.getInstance().logging(EventName.searchresult_list_back_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_list_calender_tap() {
        try {
            // 달력 Tap
            Bundle params = new Bundle();

            LogHelper.getInstance().logging(EventName.searchresult_list_calender_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_list_date_tap(String date, String day) {
        try {
            // 상단 날짜 Tap
            Bundle params = new Bundle();
            if(date != null) params.putString("date", date);        // 날짜
            if(day != null) params.putString("day", day);        // 요일

            LogHelper.getInstance().logging(EventName.searchresult_list_date_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null ccName leaves the key out; the event still fires.
     */
    public void log_searchresult_list_enter(String ccName) {
        try {
            Bundle params = new Bundle();
            if(ccName != null) params.putString("ccName", ccName);    // CC명

            LogHelper.getInstance().logging(EventName.searchresult_list_enter.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_list_filter_tap(String stock, String time, String price, String people, String hole, String event, String pay) {
        try {
            // 필터 버튼
            Bundle params = new Bundle();
            if(stock != null) params.putString("stock", stock);
            if(time != null) params.putString("time", time);
            if(price != null) params.putString("price", price);
            if(people != null) params.putString("people", people);
            if(hole != null) params.putString("hole", hole);
            if(event != null) params.putString("event", event);
            if(pay != null) params.putString("pay", pay);

            LogHelper.getInstance().logging(EventName.searchresult_list_filter_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_list_inputKeyword_tap() {
        try {
            // 검색어 입력부분 Tap
            Bundle params = new Bundle();

            LogHelper.getInstance().logging(EventName.searchresult_list_inputKeyword_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The only item tap that also adds searchType, keyword and area; each of these is dropped when
     * null.
     */
    public void log_searchresult_list_item_tap(String ccName, String date, String day, String lowPrice, boolean todayBargain, String searchType, String keyword, String area) {
        try {
            // 플레이 상품 리스트 Item Tap
            Bundle params = new Bundle();
            if(ccName != null) params.putString("ccName", ccName);            // Cc명
            if(date != null) params.putString("date", date);            // 날짜
            if(day != null) params.putString("day", day);                // 요일
            if(lowPrice != null) params.putString("lowPrice", lowPrice);    // Cc 최소가
            // todayBargain is never left out: the boolean always becomes "Y" or "N", so false
            // gives "N".
            if(todayBargain) params.putString("todayBargain", "Y"); // 오늘특가 여부(Y/N)
            else params.putString("todayBargain", "N"); // 오늘특가 여부(Y/N)
            if(searchType != null) params.putString("searchType", searchType); // 검색 유형
            if(keyword != null) params.putString("keyword", keyword); // 키워드명
            if(area != null) params.putString("area", area);    // 지역명

            LogHelper.getInstance().logging(EventName.searchresult_list_item_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_list_map_tap() {
        try {
            // 지도
            Bundle params = new Bundle();

            LogHelper.getInstance().logging(EventName.searchresult_list_map_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_list_relate_tap() {
        try {
            // 연관지역
            Bundle params = new Bundle();

            LogHelper.getInstance().logging(EventName.searchresult_list_relate_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same fields as the list item tap without searchType, keyword and area, logged under the
     * showtime span.
     */
    public void log_searchresult_list_showtime_tap(String ccName, String date, String day, String lowPrice, boolean todayBargain) {
        try {
            // 플레이 상세현황 버튼
            Bundle params = new Bundle();
            if(ccName != null) params.putString("ccName", ccName);            // Cc명
            if(date != null) params.putString("date", date);            // 날짜
            if(day != null) params.putString("day", day);                // 요일
            if(lowPrice != null) params.putString("lowPrice", lowPrice);    // Cc 최소가
            // As in the item tap, todayBargain is always present as "Y" or "N".
            if(todayBargain) params.putString("todayBargain", "Y"); // 오늘특가 여부(Y/N)
            else params.putString("todayBargain", "N"); // 오늘특가 여부(Y/N)

            LogHelper.getInstance().logging(EventName.searchresult_list_showtime_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log_searchresult_list_timeBtn_tap(String btnName) {
        try {
            // 시간 버튼 Tap
            Bundle params = new Bundle();
            if(btnName != null) params.putString("btnName", btnName);    // 시간버튼명

            LogHelper.getInstance().logging(EventName.searchresult_list_timeBtn_tap.getSpan(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // sends the event off the calling thread, on the io scheduler
    public void logging(String eventName, Bundle bundle) {
        // The bundle is read by writeLog only later, on another thread, so a caller must not reuse
        // or change a bundle after passing it in; every method here builds a new one per call. The
        // emitted empty string only triggers the chain and reaches writeLog as its last argument.
        // Anything thrown inside writeLog happens after observeOn, so it never reaches the
        // try/catch blocks in the callers.
        Observable.just("").observeOn(Schedulers.io())
                .map(value -> buildAndLog(bundle, eventName, value)).subscribe();
    }

    /**
     * The event name comes from the caller, so "golfInfoSeq" is sent under whatever span the given
     * EventName carries.
     */
    public void log_normevel(EventName name, String golfInfoSeq) {
        try {
            // The event goes through the application's LogHelper, not this object. An exception
            // from this lookup is caught below like any other.
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("golfInfoSeq", golfInfoSeq);
            instance.logging(name.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * flag is sent under the key "teeName", which is the key readers of this event must use.
     */
    public void log_normevel_tee_tap(String flag, String golfInfoSeq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("teeName", flag);
            bundle.putString("golfInfoSeq", golfInfoSeq);
            instance.logging(EventName.scorecard_normevel_tee_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plain show and tap methods store seq as an int, while the _t1, _t2 and tap2 methods store
     * the same number as a String. For example, seq 3 is sent as the int 3 here and as "3" there,
     * so anything reading "seq" has to check its type for each event.
     */
    public void logmain_Banner_sliding_show(String bannerName, int seq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            // bannerName is stored even when null. In the search result methods further down, a
            // null value means the key is left out instead.
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);
            instance.logging(EventName.main_Banner_sliding_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logmain_Banner_sliding_show_t1(String bannerName, int seq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            // Keep this as a String; switching to putInt would change the type stored under "seq"
            // for the r_t1 event.
            bundle.putString("seq", Integer.toString(seq));
            instance.logging(EventName.r_t1_main_Banner_sliding_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logmain_Banner_sliding_show_t2(String bannerName, int seq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            instance.logging(EventName.r_t2_main_Banner_sliding_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logmain_Banner_sliding_tap(String bannerName, int seq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);
            instance.logging(EventName.main_Banner_sliding_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Despite the _t1 suffix, this sends the r_main_Banner_sliding_tap event, the r_ family that
     * the tap2 methods use elsewhere. Like them, it carries seq as a String.
     */
    public void logmain_Banner_sliding_tap_t1(String bannerName, int seq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            instance.logging(EventName.r_main_Banner_sliding_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logmain_Banner_middle2_show(String bannerName, int seq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);
            instance.logging(EventName.main_Banner_middle2_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logmain_Banner_middle2_show_t1(String bannerName, int seq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            instance.logging(EventName.r_t1_main_Banner_middle2_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logmain_Banner_middle2_show_t2(String bannerName, int seq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            instance.logging(EventName.r_t2_main_Banner_middle2_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logmain_Banner_middle2_tap(String bannerName, int seq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);
            instance.logging(EventName.main_Banner_middle2_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same keys as the matching tap method, but it sends the r_ event and carries seq as a String.
     */
    public void logmain_Banner_middle2_tap2(String bannerName, int seq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            instance.logging(EventName.r_main_Banner_middle2_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logmain_Banner_bottom_show(String bannerName, int seq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);
            instance.logging(EventName.main_Banner_bottom_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logmain_Banner_bottom_show_t1(String bannerName, int seq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            instance.logging(EventName.r_t1_main_Banner_bottom_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logmain_Banner_bottom_show_t2(String bannerName, int seq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            instance.logging(EventName.r_t2_main_Banner_bottom_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logmain_Banner_bottom_tap(String bannerName, int seq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);
            instance.logging(EventName.main_Banner_bottom_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logmain_Banner_bottom_tap2(String bannerName, int seq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            instance.logging(EventName.r_main_Banner_bottom_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  특가배너
     */
    public void logmain_specialBanner__show(String bannerName, int seq) {
        // Unlike the other banner methods, the special banner ones log through this object, not
        // through the LogHelper held by MainApplication, so their events go through whichever
        // instance they are called on.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);
            logging(EventName.main_specialBanner__show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logmain_specialBanner__show_t1(String bannerName, int seq) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            logging(EventName.r_t1_main_specialBanner__show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logmain_specialBanner__show_t2(String bannerName, int seq) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            logging(EventName.r_t2_main_specialBanner__show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logmain_specialBanner__tap(String bannerName, int seq) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);
            logging(EventName.main_specialBanner__tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logmain_specialBanner__tap2(String bannerName, int seq) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            logging(EventName.r_main_specialBanner__tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  팝업배너
     */
    public void logpopup_Banner__show(String bannerName, int seq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);
            instance.logging(EventName.popup_Banner__show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logpopup_Banner__show_t1(String bannerName, int seq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            instance.logging(EventName.r_t1_popup_Banner__show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logpopup_Banner__show_t2(String bannerName, int seq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            instance.logging(EventName.r_t2_popup_Banner__show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logpopup_Banner__tap(String bannerName, int seq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);
            instance.logging(EventName.popup_Banner__tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logpopup_Banner__tap2(String bannerName, int seq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            instance.logging(EventName.r_popup_Banner__tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  슬라이드 메뉴 이벤트 배너
     */
    public void logslidemenu_Banner_event_show(String bannerName, int seq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);
            instance.logging(EventName.slidemenu_Banner_event_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logslidemenu_Banner_event_show_t1(String bannerName, int seq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            instance.logging(EventName.r_t1_slidemenu_Banner_event_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logslidemenu_Banner_event_show_t2(String bannerName, int seq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            instance.logging(EventName.r_t2_slidemenu_Banner_event_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logslidemenu_Banner_event_tap(String bannerName, int seq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);
            instance.logging(EventName.slidemenu_Banner_event_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logslidemenu_Banner_event_tap2(String bannerName, int seq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            instance.logging(EventName.r_slidemenu_Banner_event_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * memberId is stored as a long through putLong. deviceId is stored even when null.
     */
    public void logsplash__badge_show(String deviceId, long memberId) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("deviceId", deviceId);
            bundle.putLong("memberId", memberId);
            instance.logging(EventName.splash__badge_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  골프장 상세 배너
     */
    public void logccdetail_banner_show(String bannerName, int seq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);
            instance.logging(EventName.ccdetail_banner_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logccdetail_banner_show_t1(String bannerName, int seq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            instance.logging(EventName.r_t1_ccdetail_banner_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logccdetail_banner_show_t2(String bannerName, int seq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            instance.logging(EventName.r_t2_ccdetail_banner_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logccdetail_banner_tap(String bannerName, int seq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);
            instance.logging(EventName.ccdetail_banner_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logccdetail_banner_tap2(String bannerName, int seq) {
        try {
            LogHelper instance = MainApplication.getMainApplication().getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            instance.logging(EventName.r_ccdetail_banner_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  검색결과 리스트 - 시간 선택
     */
    public void log_searchresult_list_timeselect_tap(String ccName, String midazo, String day, String price, boolean todayBargain, String category, String membership) {
        // Each String argument is added only when non-null, so an event can carry fewer keys than
        // the method has parameters. todayBargain is always present.
        try {
            Bundle bundle = new Bundle();
            if (ccName != null) {
                bundle.putString("ccName", ccName);
            }
            if (midazo != null) {
                bundle.putString("midazo", midazo);
            }
            if (day != null) {
                bundle.putString("day", day);
            }
            if (price != null) {
                bundle.putString("price", price);
            }
            // The boolean is sent as the text "Y" or "N", not as a Bundle boolean. For example,
            // true gives "Y" and false gives "N".
            if (todayBargain == true) {
                bundle.putString("todayBargain", "Y");
            } else {
                bundle.putString("todayBargain", "N");
            }
            if (category != null) {
                bundle.putString("category", category);
            }
            if (membership != null) {
                bundle.putString("membership", membership);
            }
            // The helper comes from getInstance(), not from MainApplication as in the banner
            // methods above.
            getInstance().logging(EventName.searchresult_list_timeselect_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     *  지도 - 달력
     */
    public void log_searchresult_map_calender_tap() {
        // Nothing is added, so the event goes out with an empty bundle. A bundle is still passed
        // because logging requires one.
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.searchresult_map_calender_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     *  지도 - 날짜
     */
    public void log_searchresult_map_date_tap(String date, String day) {
        // date and day are checked separately, so either one can be missing from the event when it
        // is null.
        try {
            Bundle bundle = new Bundle();
            if (date != null) {
                bundle.putString("date", date);
            }
            if (day != null) {
                bundle.putString("day", day);
            }
            getInstance().logging(EventName.searchresult_map_date_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     *  지도 - 필터
     */
    public void log_searchresult_map_filter_tap(String time, String price, String people, String hole, String event, String pay) {
        // Every filter value is optional, and a null filter is left out of the bundle instead of
        // being sent.
        try {
            Bundle bundle = new Bundle();
            if (time != null) {
                bundle.putString("time", time);
            }
            if (price != null) {
                bundle.putString("price", price);
            }
            if (people != null) {
                bundle.putString("people", people);
            }
            if (hole != null) {
                bundle.putString("hole", hole);
            }
            if (event != null) {
                bundle.putString("event", event);
            }
            if (pay != null) {
                bundle.putString("pay", pay);
            }
            getInstance().logging(EventName.searchresult_map_filter_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     *  지도 - 골프장 항목
     */
    public void log_searchresult_map_item_tap(String ccName, String date, String day, String lowPrice) {
        // lowPrice is forwarded as the String it arrives as; nothing here parses or checks it as a
        // number.
        try {
            Bundle bundle = new Bundle();
            if (ccName != null) {
                bundle.putString("ccName", ccName);
            }
            if (date != null) {
                bundle.putString("date", date);
            }
            if (day != null) {
                bundle.putString("day", day);
            }
            if (lowPrice != null) {
                bundle.putString("lowPrice", lowPrice);
            }
            getInstance().logging(EventName.searchresult_map_item_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     *  지도 - 리스트
     */
    public void log_searchresult_map_list_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.searchresult_map_list_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     *  지도 - 검색어 입력
     */
    public void log_searchresult_map_inputKeyword_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.searchresult_map_inputKeyword_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     *  지도 - 뒤로
     */
    public void log_searchresult_map_back_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.searchresult_map_back_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     *  지도 - 시간 버튼
     */
    public void log_searchresult_map_timeBtn_tap(String btnName) {
        // With a null btnName the event is still sent, just with no parameters.
        try {
            Bundle bundle = new Bundle();
            if (btnName != null) {
                bundle.putString("btnName", btnName);
            }
            getInstance().logging(EventName.searchresult_map_timeBtn_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The key is the lowercase "joinbtn", not the parameter's camel case, and "receivebtn" and
     * "tapbtn" below follow the same pattern. Renaming a key changes what the event reports.
     */
    public void luckyball_additional_join_btn_tap(String joinBtn) {
        try {
            Bundle bundle = new Bundle();
            if (joinBtn != null) {
                bundle.putString("joinbtn", joinBtn);
            }
            getInstance().logging(EventName.luckyball_additional_join_btn_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void luckyball_invitation_tap(String partner) {
        try {
            Bundle bundle = new Bundle();
            if (partner != null) {
                bundle.putString("partner", partner);
            }
            getInstance().logging(EventName.luckyball_invitation_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The close and invite events both use the key "popup", so only the event name tells them
     * apart.
     */
    public void luckyball_popup_close_btn_tap(String popup) {
        try {
            Bundle bundle = new Bundle();
            if (popup != null) {
                bundle.putString("popup", popup);
            }
            getInstance().logging(EventName.luckyball_popup_close_btn_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void luckyball_popup_invite_btn_tap(String popup) {
        try {
            Bundle bundle = new Bundle();
            if (popup != null) {
                bundle.putString("popup", popup);
            }
            getInstance().logging(EventName.luckyball_popup_invite_btn_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void luckyball_receive_btn_tap(String receiveBtn) {
        try {
            Bundle bundle = new Bundle();
            if (receiveBtn != null) {
                bundle.putString("receivebtn", receiveBtn);
            }
            getInstance().logging(EventName.luckyball_receive_btn_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void luckyball_tapbtn_tap(String tapBtn) {
        try {
            Bundle bundle = new Bundle();
            if (tapBtn != null) {
                bundle.putString("tapbtn", tapBtn);
            }
            getInstance().logging(EventName.luckyball_tapbtn_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void myinfo_tour_tap() {
        try {
            // Events with no parameters still send a new, empty Bundle, never null.
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.myinfo_tour_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void myinfo_friendShop_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.myinfo_friendShop_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void mypage_scorecard_ScorecardList_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.mypage_scorecard_ScorecardList_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 마이페이지 > 럭키볼 Tap
    public void mypage_luckyball_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.mypage_luckyball_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 마이페이지 > 럭키볼 >  예약중 (예약리스트) 초대+선물 버튼 Tap
    public void mypage_luckyball_reserved_btn_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.mypage_luckyball_reserved_btn_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 마이페이지 > 럭키볼 > 예약중 > 초대하기 Tap
    public void mypage_luckyball_reserved_invite_tap(String partner) {
        try {
            Bundle bundle = new Bundle();
            // A null partner leaves the key out, so the event can be sent with an empty Bundle. An
            // empty string is not filtered and is still sent under the key.
            if (partner != null) {
                bundle.putString("partner", partner); // 빈값:예약중,펜딩 /값:오픈예정/
            }
            getInstance().logging(EventName.mypage_luckyball_reserved_invite_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 마이페이지 > 럭키볼 > 예약중 > 받기 Tap
    public void mypage_luckyball_reserved_receive_tap(String receivebtn) {
        try {
            Bundle bundle = new Bundle();
            // Only null is filtered. Any other string, including one outside the listed states, is
            // sent as given.
            if (receivebtn != null) {
                bundle.putString("receivebtn", receivebtn); // Active:예약성공,등록하기 / InActive:예약실패,예약중,오픈예정
            }
            getInstance().logging(EventName.mypage_luckyball_reserved_receive_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 마이페이지 > 럭키볼 > 받은선물 (선물리스트) 응모버튼 Tap
    public void mypage_luckyball_received_btn_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.mypage_luckyball_received_btn_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 마이페이지 > 럭키볼 > 받은선물 > 홀인원응모 Tap
    public void mypage_luckyball_received_holeinone(String holeinonelist) {
        try {
            Bundle bundle = new Bundle();
            // As with the other optional parameters, a null holeinonelist sends the event without
            // this key.
            if (holeinonelist != null) {
                bundle.putString("holeinonelist", holeinonelist); // Active:오픈예정,티국가숫자 / InActive:오픈예정,티국가숫자
            }
            getInstance().logging(EventName.mypage_luckyball_received_holeinone.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 마이페이지 > 럭키볼 > 받은선물 응모 Tap
    public void mypage_luckyball_received_tapbtn_tap(String tapbtn) {
        try {
            Bundle bundle = new Bundle();
            // A null tapbtn omits the key; any other value is sent unchanged.
            if (tapbtn != null) {
                bundle.putString("tapbtn", tapbtn); // Active:응모하기 / InActive:응모실패,미당첨,응모중,응모완료
            }
            getInstance().logging(EventName.mypage_luckyball_received_tapbtn_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 마이페이지 > 럭키볼 > 받은선물 오픈예정 Tap
    public void mypage_luckyball_received_opensoon_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.mypage_luckyball_received_opensoon_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 예약내역 > 럭키볼 게임 Tap
    public void mybookhistory_luckyball_move_btn_tap(String movebtn) {
        try {
            Bundle bundle = new Bundle();
            // A null movebtn omits the key, and the tap is still logged.
            if (movebtn != null) {
                bundle.putString("movebtn", movebtn); // Active:예약성공,모두패배(응모하러 가기) / InActive:예약실패,부분패배,펜딩(예약중),오픈예정
            }
            getInstance().logging(EventName.mybookhistory_luckyball_move_btn_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 예약내역 > 홀인원 Tap
    public void mybookhistory_holeinone_btn_tap(String holeinonebtn) {
        try {
            Bundle bundle = new Bundle();
            // A null holeinonebtn omits the key; the value is not checked against A or I.
            if (holeinonebtn != null) {
                bundle.putString("holeinonebtn", holeinonebtn); // A:예약성공, I:예약실패
            }
            getInstance().logging(EventName.mybookhistory_holeinone_btn_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 예약내역 > 럭키볼 플레이어 초대장 Tap
    public void mybookhistory_invitaion__tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.mybookhistory_invitaion__tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 예약내역 > 럭키볼 플레이어 초대장 링크 Tap
    public void mybookhistory_invitation_link_tap(String player) {
        try {
            Bundle bundle = new Bundle();
            // A null player omits the key; the event itself is still logged.
            if (player != null) {
                bundle.putString("player", player); // 플레이어A/플레이어D
            }
            getInstance().logging(EventName.mybookhistory_invitation_link_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //메인 > 플로팅 버튼 Tap
    public void main_floating_btn_tap(String state) {
        try {
            Bundle bundle = new Bundle();
            // A null state omits the key, so the floating-button tap is still counted but without
            // a state.
            if (state != null) {
                bundle.putString("state", state); // 상태값 (인게임/홀인원/럭키볼)
            }
            getInstance().logging(EventName.main_floating_btn_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //메인 > 럭키볼 플로팅 Tap
    public void main_applyReservefloat_applyReserve_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.main_applyReservefloat_applyReserve_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //메인 > 럭키볼 플로팅 > 응모예약하기 Tap
    public void main_applyReservefloat_applyReserve_set(String cc, String playDate) {
        try {
            Bundle bundle = new Bundle();
            // ccName and timeRange are each optional on their own, so an event may carry either,
            // both or neither. The bundle keys differ from the argument names (cc, playDate), and
            // the keys are what the logged event carries.
            if (cc != null) {
                bundle.putString("ccName", cc); // cc명
            }
            if (playDate != null) {
                bundle.putString("timeRange", playDate); // 예약일시
            }
            getInstance().logging(EventName.main_applyReservefloat_applyReserve_set.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //메인 > 럭키볼 플로팅 > 년간 응모예약하기 Tap
    public void main_applyReservefloat_applyReserveManage_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.main_applyReservefloat_applyReserveManage_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //메인 > 럭키볼 플로팅 show
    public void main_applyReservefloat_applyReserve_show() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.main_applyReservefloat_applyReserve_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //메인 > 럭키볼 플로팅 배너 클릭
    public void main_applyReservefloat_banner_tap(String bannerName, int seq) {
        try {
            // These banner methods get the helper from MainApplication instead of calling
            // getInstance(). If the application or its helper is null, the NullPointerException is
            // absorbed by the catch below and the event is dropped.
            MainApplication app = MainApplication.getMainApplication();
            LogHelper helper = app.getLogHelper();
            Bundle bundle = new Bundle();
            // bannerName is stored without a null check, so the key is always present, possibly
            // holding null. The optional parameters in other methods leave the key out entirely
            // instead.
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);
            helper.logging(EventName.main_applyReservefloat_banner_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //메인 > 럭키볼 플로팅 배너 클릭
    public void r_main_applyReservefloat_banner_tap(String bannerName, int seq) {
        try {
            MainApplication app = MainApplication.getMainApplication();
            LogHelper helper = app.getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            // This event sends seq as a String, while main_applyReservefloat_banner_tap sends the
            // same number with putInt. All the r_ and t1/t2 banner events use the String form, for
            // example seq 3 becomes "3". Switching either method to the other put call changes the
            // parameter type recorded under that event name.
            bundle.putString("seq", String.valueOf(seq));
            helper.logging(EventName.r_main_applyReservefloat_banner_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //메인 > 럭키볼 플로팅 banner show
    public void main_applyReservefloat_banner_show(String bannerName, int seq) {
        try {
            MainApplication app = MainApplication.getMainApplication();
            LogHelper helper = app.getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            // seq stays an int here, matching main_applyReservefloat_banner_tap rather than the r_
            // and t1/t2 events.
            bundle.putInt("seq", seq);
            helper.logging(EventName.main_applyReservefloat_banner_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //메인 > 럭키볼 플로팅 t2 1:1 banner show
    public void main_applyReservefloat_banner_show_t2(String bannerName, int seq) {
        try {
            MainApplication app = MainApplication.getMainApplication();
            LogHelper helper = app.getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            // Integer.toString gives the plain decimal form, for example seq 12 becomes "12" and
            // -1 becomes "-1".
            bundle.putString("seq", Integer.toString(seq));
            helper.logging(EventName.r_t2_main_applyReservefloat_banner_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //메인 > 럭키볼 플로팅 t1 3:3 banner show
    public void main_applyReservefloat_banner_show_t1(String bannerName, int seq) {
        try {
            MainApplication app = MainApplication.getMainApplication();
            LogHelper helper = app.getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            // Same String form of seq as the t2 variant, but logged under the r_t1 event name.
            bundle.putString("seq", Integer.toString(seq));
            helper.logging(EventName.r_t1_main_applyReservefloat_banner_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코어카드 > 카드 상세 >사진폴드 클릭 tap
    public void scorecard_CardDetail_fold_tap(int listSeq, String state) {
        try {
            Bundle bundle = new Bundle();
            // Both parameters are always written; listSeq is sent as an int. A null state is
            // stored as a null value rather than omitted.
            bundle.putInt("listSeq", listSeq); //사진세트 SEQ
            // No check is made on state, so values other than fold or unfold are passed through as
            // given.
            bundle.putString("state", state); // 폴딩했을땐 unfold, 펼쳤을 땐 fold
            getInstance().logging(EventName.scorecard_CardDetail_fold_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코어카드 > 카드 상세 > 상세 배너 show
    public void scorecard_CardDetail_banner_show(String bannerName, int seq) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            // seq goes in as an int for this event. The t1/t2 show events and
            // scorecard_CardDetail_banner_tap2 send it as a String, so keep each event's type
            // unchanged.
            bundle.putInt("seq", seq); // 배너 노출 시퀀스
            getInstance().logging(EventName.scorecard_CardDetail_banner_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코어카드 > 카드 상세 > 상세 배너 클릭
    public void scorecard_CardDetail_banner_tap(String bannerName, int seq) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putInt("seq", seq);
            getInstance().logging(EventName.scorecard_CardDetail_banner_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코어카드 > 카드 상세 > 상세 배너 클릭
    public void scorecard_CardDetail_banner_tap2(String bannerName, int seq) {
        // Logs the same tap as scorecard_CardDetail_banner_tap, but under the
        // r_scorecard_CardDetail_banner_tap event and with seq as a decimal String instead of an
        // int.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            // Integer.toString makes seq a String here, matching the other r_ events.
            bundle.putString("seq", Integer.toString(seq));
            getInstance().logging(EventName.r_scorecard_CardDetail_banner_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코어카드 > 카드 상세 > 상세 배너 t2 1:1 노출
    public void scorecard_CardDetail_banner_show_t2(String bannerName, int seq) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            getInstance().logging(EventName.r_t2_scorecard_CardDetail_banner_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코어카드 > 카드 상세 > 상세 배너 t1 3:3 나출
    public void scorecard_CardDetail_banner_show_t1(String bannerName, int seq) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("bannerName", bannerName);
            bundle.putString("seq", Integer.toString(seq));
            getInstance().logging(EventName.r_t1_scorecard_CardDetail_banner_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코어카드 > 카드 상세 > 1라운드 탭 Tap
    public void scorecard_CardDetail_RoundTap_1st_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.scorecard_CardDetail_RoundTap_1st_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코어카드 > 카드 상세 > 2라운드 탭 Tap
    public void scorecard_CardDetail_RoundTap_2nd_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.scorecard_CardDetail_RoundTap_2nd_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코어카드 > 카드 상세 > 3라운드 탭 Tap
    public void scorecard_CardDetail_RoundTap_3rd_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.scorecard_CardDetail_RoundTap_3rd_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코어카드 > 검색페이지 > 리스트 클릭 tap
    public void scorecard_CardSearchResult_list_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.scorecard_CardSearchResult_list_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코어카드 > 검색페이지 > 뒤로 tap
    public void scorecard_CardSearchResult_back_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.scorecard_CardSearchResult_back_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코어카드 > 검색페이지 > 정렬 버튼 클릭 tap
    public void scorecard_CardSearchResult_sorting_tap(String sortType) {
        try {
            Bundle bundle = new Bundle();
            // A null sortType omits the key; the sort tap is still logged.
            if (sortType != null) {
                bundle.putString("sortType", sortType); // 정렬타입
            }
            getInstance().logging(EventName.scorecard_CardSearchResult_sorting_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코어카드 > 검색 > 뒤로가기 Tap
    public void scorecard_CardSearch_back_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.scorecard_CardSearch_back_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 검색 > X 버튼 Tap
    public void scorecard_CardSearch_delete_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.scorecard_CardSearch_delete_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 검색 > 추천키워드 리스트 Tap
    public void scorecard_CardSearch_keyword_list_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.scorecard_CardSearch_keyword_list_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 검색 > 최근검색어 Tap
    public void scorecard_CardSearch_recent_list_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.scorecard_CardSearch_recent_list_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 카드 꾸미기 >뒤로가기 Tap
    public void scorecard_CardDeco_back_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();
            // scoreData has no null check in any card-decoration or share method, so the key is
            // always present even when the caller passes null.
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            getInstance().logging(EventName.scorecard_CardDeco_back_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 카드 꾸미기 > 스티커 선택 리스트 Tap
    public void scorecard_CardDeco_sticker_list_tap(String scoreData, String stickerData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            // stickerData is likewise written unconditionally, so it may be null alongside
            // scoreData.
            bundle.putString("stickerData", stickerData); // 스티커 정보 (예: 모자-00)
            getInstance().logging(EventName.scorecard_CardDeco_sticker_list_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 카드 꾸미기 > 스티커 선택 Tap
    public void scorecard_CardDeco_sticker_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            getInstance().logging(EventName.scorecard_CardDeco_sticker_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 카드 꾸미기 > 테마 선택 리스트 Tap
    public void scorecard_CardDeco_theme_list_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            getInstance().logging(EventName.scorecard_CardDeco_theme_list_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 카드 꾸미기 > 테마 선택 Tap
    public void scorecard_CardDeco_theme_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            getInstance().logging(EventName.scorecard_CardDeco_theme_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 카드 꾸미기 > 배경 선택 Tap
    public void scorecard_CardDeco_bg_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            getInstance().logging(EventName.scorecard_CardDeco_bg_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 카드 꾸미기 > 배경 기본 Tap
    public void scorecard_CardDeco_bg_default_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            getInstance().logging(EventName.scorecard_CardDeco_bg_default_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 카드 꾸미기 > 배경 카메라 Tap
    public void scorecard_CardDeco_bg_camera_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            getInstance().logging(EventName.scorecard_CardDeco_bg_camera_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 카드 꾸미기 > 배경 앨범 Tap
    public void scorecard_CardDeco_bg_album_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            getInstance().logging(EventName.scorecard_CardDeco_bg_album_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 카드 꾸미기 > 완료 Tap
    public void scorecard_CardDeco_finish_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            getInstance().logging(EventName.scorecard_CardDeco_finish_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 카드 상세 > 녹음 Tap
    public void scorecard_CardDetail_record_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.scorecard_CardDetail_record_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 카드 상세 > Share Tap
    public void scorecard_CardDetail_share_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.scorecard_CardDetail_share_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 쉐어Page > 카드꾸미기 Tap
    public void scorecard_CardShare_deco_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            getInstance().logging(EventName.scorecard_CardShare_deco_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 쉐어Page > 새로 꾸미기 Tap
    public void scorecard_CardShare_thendeco_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            getInstance().logging(EventName.scorecard_CardShare_thendeco_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 쉐어Page > 다시하기 Tap
    public void scorecard_CardShare_redo_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            getInstance().logging(EventName.scorecard_CardShare_redo_tap.getSpan(), bundle);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 쉐어Page > 보내기 Tap
    public void scorecard_CardShare_share_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            getInstance().logging(EventName.scorecard_CardShare_share_tap.getSpan(), bundle);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 쉐어Page > 다운로드 Tap
    public void scorecard_CardShare_download_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            getInstance().logging(EventName.scorecard_CardShare_download_tap.getSpan(), bundle);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    //스코테카드 > 쉐어Page > 뒤로 Tap
    public void scorecard_CardShare_back_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scoreData", scoreData); // 이럴경우 scoreData  --> cc_name+ “_” + scorecard_print_style_idx +”_” + scorecard_list_idx
            getInstance().logging(EventName.scorecard_CardShare_back_tap.getSpan(), bundle);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    //결제완료페이지 > 페이어라인 show
    public void paymentComplete_Payer_show() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.paymentComplete_Payer_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //결제상세 > 결제라인 변경 show
    public void paymentdetail_ChangePayer_show(String type) {
        try {
            Bundle bundle = new Bundle();
            // A null type omits the key; the value is not checked against A or I.
            if (type != null) {
                bundle.putString("type", type); // A/I
            }
            getInstance().logging(EventName.paymentdetail_ChangePayer_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //결제상세 > 결제라인 변경 tap
    public void paymentdetail_ChangePayer_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.paymentdetail_ChangePayer_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //결제상세 > 결제라인 변경 상세 취소 tap
    public void paymentdetail_ChangePayer_cancel_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.paymentdetail_ChangePayer_cancel_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //결제상세 > 결제라인 변경 상세 완료 tap
    public void paymentdetail_ChangePayer_complete_tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.paymentdetail_ChangePayer_complete_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //결제완료페이지 > 카카오 더치 페이서비스 show
    public void paymentComplete_KakaoDutchpay__show() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.paymentComplete_KakaoDutchpay__show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //결제완료페이지 > 카카오 더치 페이서비스 tap
    public void paymentComplete_KakaoDutchpay__tap() {
        try {
            Bundle bundle = new Bundle();
            getInstance().logging(EventName.paymentComplete_KakaoDutchpay__tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //결제상세 > 리스트 뒤로가기 tap
    public void paymentdetail_list_back_tap(String ccName) {
        // Uses the application's helper like the banner methods. ccName is written without a null
        // check, so the key is always present.
        try {
            MainApplication app = MainApplication.getMainApplication();
            LogHelper helper = app.getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", ccName);
            helper.logging(EventName.paymentdetail_list_back_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //결제상세 > 추천 리스트 뒤로가기 tap
    public void paymentdetail_list_recomm_back_tap(String ccName) {
        // Same pattern as paymentdetail_list_back_tap, but logged under the recommendation-list
        // event name.
        try {
            MainApplication app = MainApplication.getMainApplication();
            LogHelper helper = app.getLogHelper();
            Bundle bundle = new Bundle();
            bundle.putString("ccName", ccName);
            helper.logging(EventName.paymentdetail_list_recomm_back_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Events with no parameters still pass an empty, non-null Bundle to logging.
     */
    public void scorecard_average_sorting_tap(String sortType) {
        try {
            Bundle bundle = new Bundle();

            // With no null check here, the key is put even when sortType is null. Bundle accepts a
            // null String value.
            bundle.putString("sortType", sortType );

            getInstance().logging(EventName.scorecard_average_sorting_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_average_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_average_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_banner_show(String bannerName, int seq) {
        try {
            Bundle bundle = new Bundle();

            bundle.putString("bannerName", bannerName );
            // Here "seq" is stored as an int. The _t1, _t2 and tap2 variants store the same key as
            // a String. Keep each event's type as it is, so values for that event stay comparable
            // downstream.
            bundle.putInt("seq", seq);

            getInstance().logging(EventName.scorecard_banner_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_banner_show_t1(String bannerName, int seq) {
        try {
            Bundle bundle = new Bundle();

            bundle.putString("bannerName", bannerName );
            // The same seq is sent as text, e.g. 3 becomes "3", unlike the int used by
            // scorecard_banner_show.
            bundle.putString("seq",  Integer.toString(seq) );

            getInstance().logging(EventName.r_t1_scorecard_banner_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_banner_show_t2(String bannerName, int seq) {
        try {
            Bundle bundle = new Bundle();

            bundle.putString("bannerName", bannerName );
            bundle.putString("seq",  Integer.toString(seq) );

            getInstance().logging(EventName.r_t2_scorecard_banner_show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_banner_tap(String bannerName, int seq) {
        try {
            Bundle bundle = new Bundle();

            bundle.putString("bannerName", bannerName );
            bundle.putInt("seq", seq);

            getInstance().logging(EventName.scorecard_banner_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_banner_tap2(String bannerName, int seq) {
        try {
            Bundle bundle = new Bundle();

            bundle.putString("bannerName", bannerName );
            bundle.putString("seq",  Integer.toString(seq) );

            // This sends the r_scorecard_banner_tap event, while scorecard_banner_tap sends
            // scorecard_banner_tap with an int seq.
            getInstance().logging(EventName.r_scorecard_banner_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_best_List_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_best_List_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_course_first_close_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_course_first_close_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_course_first_complete_tap(String courseSeq) {
        try {
            Bundle bundle = new Bundle();

            // A null courseSeq leaves the key out rather than sending it with no value. The other
            // course, date and time complete events follow the same rule.
            if (courseSeq != null) bundle.putString("courseSeq", courseSeq );

            getInstance().logging(EventName.scorecard_course_first_complete_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_course_first_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_course_first_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_course_second_close_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_course_second_close_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_course_second_complete_tap(String courseSeq) {
        try {
            Bundle bundle = new Bundle();

            if (courseSeq != null) bundle.putString("courseSeq", courseSeq );

            getInstance().logging(EventName.scorecard_course_second_complete_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_course_second_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_course_second_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_create_round_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_create_round_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_date_close_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_date_close_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_date_complete_tap(String date) {
        try {
            Bundle bundle = new Bundle();

            if (date != null)  bundle.putString("date", date );

            getInstance().logging(EventName.scorecard_date_complete_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_date_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_date_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_fold_roundinfo_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_fold_roundinfo_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_last_List_share_tap(String scoreData) {
        try {
            Bundle bundle = new Bundle();

            bundle.putString("scoreData", scoreData );

            getInstance().logging(EventName.scorecard_last_List_share_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_last_List_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_last_List_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_modify_course_first_close_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_modify_course_first_close_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_modify_course_first_complete_tap(String courseSeq) {
        try {
            Bundle bundle = new Bundle();

            if (courseSeq != null) bundle.putString("courseSeq", courseSeq );

            getInstance().logging(EventName.scorecard_modify_course_first_complete_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_modify_course_first_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_modify_course_first_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_modify_course_second_close_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_modify_course_second_close_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_modify_course_second_complete_tap(String courseSeq) {
        try {
            Bundle bundle = new Bundle();

            if (courseSeq != null) bundle.putString("courseSeq", courseSeq );

            getInstance().logging(EventName.scorecard_modify_course_second_complete_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_modify_course_second_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_modify_course_second_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_modify_date_close_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_modify_date_close_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_modify_date_complete_tap(String date) {
        try {
            Bundle bundle = new Bundle();


            if (date != null) bundle.putString("date", date );

            getInstance().logging(EventName.scorecard_modify_date_complete_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_modify_date_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_modify_date_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_modify_memo_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_modify_memo_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_modify_teebox_close_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_modify_teebox_close_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_modify_teebox_complete_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_modify_teebox_complete_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_modify_teebox_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_modify_teebox_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_modify_time_close_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_modify_time_close_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_modify_time_complete_tap(String time) {
        try {
            Bundle bundle = new Bundle();


            if (time != null) bundle.putString("time", time );

            getInstance().logging(EventName.scorecard_modify_time_complete_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_modify_time_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_modify_time_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_record_RoundTap_1st_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_record_RoundTap_1st_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_record_RoundTap_2nd_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_record_RoundTap_2nd_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_record_RoundTap_3rd_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_record_RoundTap_3rd_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_record_back_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_record_back_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_record_cardview_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_record_cardview_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_record_enter() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_record_enter.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_record_list_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_record_list_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_record_popup_close_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_record_popup_close_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_record_popup_scorepick_complete_tap(String score, String putt, String fairway) {
        try {
            Bundle bundle = new Bundle();


            // Each of score, putt and fairway is optional. A null argument leaves its key out, and
            // the other keys are still sent.
            if (score != null) bundle.putString("score", score );
            if (putt != null) bundle.putString("putt", putt );
            if (fairway != null) {
                // Only the exact string "1" is sent as "on". Any other non-null value, including
                // "0", "" or " 1", is sent as "off".
                if(fairway.equals("1")){
                    bundle.putString("fairway", "on" );
                }else{
                    bundle.putString("fairway", "off" );
                }
            }

            getInstance().logging(EventName.scorecard_record_popup_scorepick_complete_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_record_section_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_record_section_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_recorded_list_roundmenu_tap(String endMenuType) {
        try {
            Bundle bundle = new Bundle();

            if (endMenuType != null) bundle.putString("endMenuType", endMenuType );

            getInstance().logging(EventName.scorecard_recorded_list_roundmenu_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_recorded_list_tap(String scoreSeq, String badgeType) {
        try {
            Bundle bundle = new Bundle();

            // Uses TextUtils.isEmpty, so an empty string is dropped as well as null. Most other
            // methods drop only null. Calling with ("", "gold") sends badgeType alone.
            if (!TextUtils.isEmpty(scoreSeq)) bundle.putString("scoreSeq", scoreSeq );
            if (!TextUtils.isEmpty(badgeType)) bundle.putString("badgeType", badgeType );

            getInstance().logging(EventName.scorecard_recorded_list_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_recorded_sorting_tap(String sortType) {
        try {
            Bundle bundle = new Bundle();

            if (sortType != null) bundle.putString("sortType", sortType );

            getInstance().logging(EventName.scorecard_recorded_sorting_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_recording_bar_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_recording_bar_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_recording_list_roundmenu_tap(String roundMenuType) {
        try {
            Bundle bundle = new Bundle();

            if (roundMenuType != null) bundle.putString("roundMenuType", roundMenuType );

            getInstance().logging(EventName.scorecard_recording_list_roundmenu_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_recording_list_tap(String scoreSeq) {
        try {
            Bundle bundle = new Bundle();

            if (scoreSeq != null) bundle.putString("scoreSeq", scoreSeq );

            getInstance().logging(EventName.scorecard_recording_list_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_round_item_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_round_item_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_search_bar_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_search_bar_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_search_golfclub_keyword_pick_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_search_golfclub_keyword_pick_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_search_golfclub_last_tap() {
        try {
            Bundle bundle = new Bundle();


            // The event sent is scorecard_CardSearch_recent_list_tap, not one named after this
            // method. Renaming the method does not change what is logged.
            getInstance().logging(EventName.scorecard_CardSearch_recent_list_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_search_golfclub_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_search_golfclub_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_time_close_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_time_close_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_time_complete_tap(String date) {
        try {
            Bundle bundle = new Bundle();


            // The time value is stored under the key "date". Anything reading this event must look
            // it up as "date".
            if (date != null) bundle.putString("date", date );

            getInstance().logging(EventName.scorecard_time_complete_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_time_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_time_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scorecard_unfold_roundinfo_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.scorecard_unfold_roundinfo_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cyvavia_lockerkey__show() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.cyvavia_lockerkey__show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cyvavia_lockerkey__tap() {
        try {
            Bundle bundle = new Bundle();

            getInstance().logging(EventName.cyvavia_lockerkey__tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cyvavia_qrcode__show() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.cyvavia_qrcode__show.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cyvavia_qrcode__tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.cyvavia_qrcode__tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // params holds key/value pairs: even indexes are keys, odd indexes are their values
    public void setLog(String eventName, String ... params ) {
        try {
            Bundle bundle = new Bundle();

            // Steps two at a time. With an odd count, the last key has no value, and reading
            // params[i + 1] throws. The catch below then drops the whole event, including the
            // pairs that were already put. A pair whose key or value is null is skipped on its
            // own, and the other pairs are still sent.
            for(int i=0; i<params.length ; i+=2) {
                if (params[i] != null && params[i+1] != null ) bundle.putString(params[i], params[i+1] );
            }

            // Unlike the other methods, the event name is taken as given and not read from
            // EventName.
            getInstance().logging(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when the last event that was logged is an exit ("..._exit") event, so a screen does not
     * log its exit twice.
     */
    public boolean checkEndLog() {
        return _beforeEventName != null && _beforeEventName.endsWith("_exit");
    }

    public void setStartTime() {
        // Stores the reading from StaticDataHelper as is. No unit conversion happens here.
        _beforeLoggingTime = StaticDataHelper.getInstance().getCurrentTime();
    }

    public void tapbar_friendShop_tap() {
        try {
            Bundle bundle = new Bundle();


            getInstance().logging(EventName.tapbar_friendShop_tap.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void traffic_api_call_fail(String errorCd) {
        try {
            Bundle bundle = new Bundle();


            // errorCd is put even when null, so the key is always present for this event.
            bundle.putString("errorCd", errorCd );
            getInstance().logging(EventName.traffic_api_call_fail.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void wakeup_api_error(Long userId, String uuid, String accessToken, int resultCode) {
        try {
            Bundle bundle = new Bundle();
            // userId is a boxed Long and putLong takes a primitive. A null userId throws on
            // unboxing, and the catch drops the whole event.
            bundle.putLong("userId", userId);
            if (uuid != null) bundle.putString("uuid", uuid );
            // The token is looked up once for the null check and again to read its expiry. If the
            // token has no expiry date, the call on getAccessTokenExpiresAt() throws and the event
            // is dropped. The key is named expires_in, but it holds the expiry moment formatted by
            // dateToStringyyyyMMddHHmmss, not a remaining duration.
            if(TokenManager.getInstance().getToken() != null) bundle.putString("expires_in", AppUtils.INSTANCE.dateToStringyyyyMMddHHmmss(TokenManager.getInstance().getToken().getAccessTokenExpiresAt().getTime() ));
            // resultcode is always put, even when uuid or the token is missing.
            bundle.putInt("resultcode", resultCode );

            getInstance().logging(EventName.wakeup_api_error.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void wakeup_api_success(Long userId, String uuid, String beforeAccessToken, String accessToken) {
        try {
            Bundle bundle = new Bundle();
            // The same null-unboxing rule as in wakeup_api_error applies: a null userId means
            // nothing is logged.
            bundle.putLong("userId", userId);
            if (uuid != null) bundle.putString("uuid", uuid );

            // Left out entirely when there is no current token, so this event may arrive with only
            // userId and uuid.
            if(TokenManager.getInstance().getToken() != null) bundle.putString("expires_in", AppUtils.INSTANCE.dateToStringyyyyMMddHHmmss(TokenManager.getInstance().getToken().getAccessTokenExpiresAt().getTime() ));

            getInstance().logging(EventName.wakeup_api_success.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	/**
	 * Private, so the only instance is the one the nested holder creates.
	 */
	private LogHelper() {}

    // Each event constant carries its span string, returned by getSpan().
    public enum EventName {
        /**
         * Here, as for most constants below, the span is the constant name copied verbatim,
         * including its spelling and case. Renaming only the constant keeps the old span. Editing
         * only the literal makes name() and getSpan() disagree. Either edit changes what getSpan()
         * returns or what valueOf() accepts.
         */
        splash_loding_time("splash_loding_time"),
        signup_kakaoaccount_enter("signup_kakaoaccount_enter"),
        signup_kakaoaccount_start_tap("signup_kakaoaccount_start_tap"),
        signup_agreeterms_enter("signup_agreeterms_enter"),
        signup_agreeterms_agree_tap("signup_agreeterms_agree_tap"),
        favorinfo_start_enter("favorinfo_start_enter"),
        favorinfo_start_enter_tap("favorinfo_start_enter_tap"),
        favorinfo_start_skip_tap("favorinfo_start_skip_tap"),
        favorinfo_favorcard_enter("favorinfo_favorcard_enter"),
        favorinfo_favorcard_like_tap("favorinfo_favorcard_like_tap"),
        favorinfo_favorcard_hate_tap("favorinfo_favorcard_hate_tap"),
        favorinfo_favorcard_back_tap("favorinfo_favorcard_back_tap"),
        favorinfo_favorcard_like_swipe("favorinfo_favorcard_like_swipe"),
        favorinfo_favorcard_hate_swipe("favorinfo_favorcard_hate_swipe"),
        favorinfo_hashcard_enter("favorinfo_hashcard_enter"),
        favorinfo_hashcard_like_tap("favorinfo_hashcard_like_tap"),
        favorinfo_hashcard_hate_tap("favorinfo_hashcard_hate_tap"),
        /**
         * This span ends in "_back", while the matching favorcard constant above ends in
         * "_back_tap". A filter on the "_tap" ending misses this one.
         */
        favorinfo_hashcard_back_back("favorinfo_hashcard_back_back"),
        favorinfo_hashcard_like_swipe("favorinfo_hashcard_like_swipe"),
        favorinfo_hashcard_hate_swipe("favorinfo_hashcard_hate_swipe"),
        analysis_enter("analysis_enter"),

        main_loding_time("main_loding_time"),

        startlocation_currentlocation_tap("startlocation_currentlocation_tap"),
        startlocation_currentlocation_set("startlocation_currentlocation_set"),
        locationpermisson_popup_show("locationpermisson_popup_show"),
        locationpermisson_popup_accept_tap("locationpermisson_popup_accept_tap"),
        locationpermisson_popup_deneid_tap("locationpermisson_popup_deneid_tap"),
        startlocation_home_tap("startlocation_home_tap"),
        startlocation_home_set("startlocation_home_set"),
        startlocation_office_tap("startlocation_office_tap"),
        startlocation_office_set("startlocation_office_set"),

        main_viewall_tap("main_viewall_tap"),
        /**
         * This constant's name has a double underscore, but its span has a single one: getSpan()
         * returns "main_monthlytag_tap". It is not a bbNN code, yet its span still differs from
         * its name. Searching the source for the span text will not find this identifier.
         */
        main_monthlytag__tap("main_monthlytag_tap"),
        main_drawer_tap("main_drawer_tap"),
        main_item_tap("main_item_tap"),

        /**
         * These constants do not use their names as spans. Each maps to a short code of the form
         * bbNN_show or bbNN_tap. main_banner_top_* gives bb02, main_banner_middle_* gives bb03,
         * main_banner_event_* gives bb04 and main_brandBanner__* gives bb23. The show and tap
         * constants of one position share the number and differ only in the suffix.
         */
        main_banner_top_show("bb02_show"),
        main_banner_top_tap("bb02_tap"),
        main_banner_middle_show("bb03_show"),
        main_banner_middle_tap("bb03_tap"),
        main_banner_event_show("bb04_show"),
        main_banner_event_tap("bb04_tap"),
        main_brandBanner__show("bb23_show"),
        main_brandBanner__tap("bb23_tap"),

        /**
         * Each r_ block mirrors one bbNN pair under an "rbbNN" prefix. The r_t1_ and r_t2_ show
         * constants differ only in the ending: test1_show versus test2_show. The plain r_ tap
         * constant of the block uses test1_tap. No span anywhere in this enum ends in test2_tap.
         * The "r_" and "t1"/"t2" markers appear only in the identifiers. The spans spell them as
         * "rbb" and "test1"/"test2".
         */
        r_t1_main_banner_top_show("rbb02_test1_show"),
        r_t2_main_banner_top_show("rbb02_test2_show"),
        r_main_banner_top_tap("rbb02_test1_tap"),

        r_t1_main_banner_middle_show("rbb03_test1_show"),
        r_t2_main_banner_middle_show("rbb03_test2_show"),
        r_main_banner_middle_tap("rbb03_test1_tap"),

        r_t1_main_banner_event_show("rbb04_test1_show"),
        r_t2_main_banner_event_show("rbb04_test2_show"),
        r_main_banner_event_tap("rbb04_test1_tap"),

        r_t1_main_brandBanner__show("rbb23_test1_show"),
        r_t2_main_brandBanner__show("rbb23_test2_show"),
        r_main_brandBanner__tap("rbb23_test1_tap"),

        popup_show("popup_show"),
        popup_join_tap("popup_join_tap"),

        main_search_tap("main_search_tap"),
        main_tap("main_tap"),
        search_enter("search_enter"),
        search_simple_tap("search_simple_tap"),
        search_ccname_tap("search_ccname_tap"),
        search_detail_tap("search_detail_tap"),
        search_back_tap("search_back_tap"),

        searchccname_search_tap("searchccname_search_tap"),
        searchccname_back_tap("searchccname_back_tap"),

        searchdetail_where_next_tap("searchdetail_where_next_tap"),
        searchdetail_where_back_tap("searchdetail_where_back_tap"),
        searchdetail_where_ccname_tap("searchdetail_where_ccname_tap"),

        searchdetail_when_search_tap("searchdetail_when_search_tap"),
        searchdetail_when_back_tap("searchdetail_when_back_tap"),
        searchdetail_when_ccname_tap("searchdetail_when_ccname_tap"),

        /**
         * The serchresult_ spans here and the searchresult_ spans further down are separate
         * strings, because the prefix spelling is part of each literal. For example,
         * serchresult_list_date_tap and searchresult_list_date_tap are both present, with
         * different spans.
         */
        serchresult_list_enter("serchresult_list_enter"),
        serchresult_list_date_tap("serchresult_list_date_tap"),
        serchresult_list_when_tap("serchresult_list_when_tap"),
        serchresult_list_where_tap("serchresult_list_where_tap"),
        serchresult_list_drawer_tap("serchresult_list_drawer_tap"),
        serchresult_list_filter_tap("serchresult_list_filter_tap"),
        serchresult_list_map_tap("serchresult_list_map_tap"),
        serchresult_list_item_tap("serchresult_list_item_tap"),
        serchresult_list_showtime_tap("serchresult_list_showtime_tap"),
        serchresult_list_timeselect_tap("serchresult_list_timeselect_tap"),

        serchresult_map_enter("serchresult_map_enter"),
        serchresult_map_date_tap("serchresult_map_date_tap"),
        serchresult_map_when_tap("serchresult_map_when_tap"),
        serchresult_map_where_tap("serchresult_map_where_tap"),
        serchresult_map_drawer_tap("serchresult_map_drawer_tap"),
        serchresult_map_filter_tap("serchresult_map_filter_tap"),
        serchresult_map_list_tap("serchresult_map_list_tap"),
        serchresult_map_item_tap("serchresult_map_item_tap"),
        serchresult_map_swipe("serchresult_map_swipe"),

        filter_close("filter_close"),
        filter_reset("filter_reset"),
        filter_apply("filter_apply"),

        paymentbottom_show("paymentbottom_show"),
        paymentbottom_cancel_tap("paymentbottom_cancel_tap"),
        paymentbottom_next_tap("paymentbottom_next_tap"),
        paymentbottom_bookmark_tap("paymentbottom_bookmark_tap"),

        paymentdetail_enter("paymentdetail_enter"),
        paymentdetail_back_tap("paymentdetail_back_tap"),
        paymentdetail_changenember_tap("paymentdetail_changenember_tap"),
        paymentdetail_certification_tap("paymentdetail_certification_tap"),
        paymentdetail_certification_result("paymentdetail_certification_result"),
        paymentdetail_paycategory_tap("paymentdetail_paycategory_tap"),
        paymentdetail_paymethod_tap("paymentdetail_paymethod_tap"),
        paymentdetail_book_tap("paymentdetail_book_tap"),
        paymentdetail_book_result("paymentdetail_book_result"),
        paymentdetail_autocheck_tap("paymentdetail_autocheck_tap"),
        paymentdetail_guide_tap("paymentdetail_guide_tap"),
        paymentdetail_list_recomm_back_tap("paymentdetail_list_recomm_back_tap"),
        paymentdetail_list_back_tap("paymentdetail_list_back_tap"),
        paymentComplete_tooltip_tap("paymentComplete_tooltip_tap"),
        paymentdetail_step2_mem_coupon_tap("paymentdetail_step2_mem_coupon_tap"),

        ccdetail_enter("ccdetail_enter"),

        ccdetail_list_ad_show("ccdetail_list_ad_show"),
        ccdetail_back_tap("ccdetail_back_tap"),

        ccdetail_date_tap("ccdetail_date_tap"),
        ccdetail_tapchange_tap("ccdetail_tapchange_tap"),
        ccdetail_timeselect_tap("ccdetail_timeselect_tap"),

        ccdetail_phonecall_tap("ccdetail_phonecall_tap"),
        ccdetail_navi_tap("ccdetail_navi_tap"),
        ccdetail_homepagelink_tap("ccdetail_homepagelink_tap"),

        ccdetail_hashtag_tap("ccdetail_hashtag_tap"),
        ccdetail_review_tap("ccdetail_review_tap"),
        ccdetail_review_viewall_tap("ccdetail_review_viewall_tap"),
        ccdetail_evaluation_viewall_tap("ccdetail_evaluation_viewall_tap"),

        ccdetail_coursevideo_hole_tap("ccdetail_coursevideo_hole_tap"),
        ccdetail_coursevideo_section_tap("ccdetail_coursevideo_section_tap"),
        ccdetail_share_tap("ccdetail_share_tap"),
        ccdetail_share_send("ccdetail_share_send"),
        ccdetail_bookmark_tap("ccdetail_bookmark_tap"),

        ccdetail_midazoShare_tap("ccdetail_midazoShare_tap"),

        ccdetail_cyvavia_tap("ccdetail_cyvavia_tap"),
        ccdetail_cyvavia_back_tap("ccdetail_cyvavia_back_tap"),
        ccdetail_A1type_tap("ccdetail_A1type_tap"),
        ccdetail_A1type_back_tap("ccdetail_A1type_back_tap"),

        ccdetail_map_tap("ccdetail_map_tap"),
        ccdetail_timeRange_show("ccdetail_timeRange_show"),
        ccdetail_timeRange_tap("ccdetail_timeRange_tap"),

        ccdetail_listRecomm_show("ccdetail_listRecomm_show"),
        ccdetail_listRecomm_tap("ccdetail_listRecomm_tap"),
        ccdetail_Topbutton_tap("ccdetail_Topbutton_tap"),

        ccdetail_othergolfer_tap("ccdetail_othergolfer_tap"),
        ccdetail_othergolfer_show("ccdetail_othergolfer_show"),

        ccdetail_ccInfo_more_tap("ccdetail_ccInfo_more_tap"),
        ccdetail_ccInfo_photoReview_tap("ccdetail_ccInfo_photoReview_tap"),
        /**
         * Unlike main_monthlytag__tap, this constant keeps the double underscore in its span.
         * Names containing "__" are not normalised the same way everywhere, so each span has to be
         * read from its literal, not derived from the name.
         */
        ccdetail_review_tab__tap("ccdetail_review_tab__tap"),
        ccdetail_review_tab_reviewType_tap("ccdetail_review_tab_reviewType_tap"),
        ccdetail_review_tab_onlyPhoto_tap("ccdetail_review_tab_onlyPhoto_tap"),
        ccdetail_ccInfo_coupon_tap("ccdetail_ccInfo_coupon_tap"),

        /**
         * traffic_api_call and dev_traffic_api_call are separate spans, with "dev_" as part of the
         * string. dev_traffic_api_call does not start with "traffic_api_call".
         */
        traffic_api_call("traffic_api_call"),
        dev_traffic_api_call("dev_traffic_api_call"),
        traffic_api_call_fail("traffic_api_call_fail"),

        sidemenu_event_show("sidemenu_event_show"),
        /**
         * This span ends in "_tab", not "_tap", so a filter on the "_tap" ending skips it.
         * sidemenu_event_show above follows the usual "_show" ending.
         */
        sidemenu_event_tab("sidemenu_event_tab"),

        /**
         * paymentpage_banner_event_* maps to bb13, and payment_banner_* maps to bb07. The two
         * groups have similar names but different numbers, so payment_banner_tap gives "bb07_tap",
         * not a bb13 span.
         */
        paymentpage_banner_event_show("bb13_show"),
        paymentpage_banner_event_tap("bb13_tap"),
        payment_banner_tap("bb07_tap"),
        /**
         * This variant puts its extra segment after "tap": "bb07_tap_resevation_change". It starts
         * with the same text as payment_banner_tap's span "bb07_tap". A prefix match on "bb07_tap"
         * therefore catches both.
         */
        payment_banner_tap_resevation_change("bb07_tap_resevation_change"),
        payment_banner_show("bb07_show"),

        /**
         * The r_ constants for bb13 and bb07 use two show spans and one test1 tap span. The one
         * exception is the reservation-change constant further down.
         */
        r_t1_paymentpage_banner_event_show("rbb13_test1_show"),
        r_t2_paymentpage_banner_event_show("rbb13_test2_show"),
        r_paymentpage_banner_event_tap("rbb13_test1_tap"),
        r_payment_banner_tap("rbb07_test1_tap"),
        /**
         * This r_ constant does not follow the block pattern. Its span is
         * "rbb07_tap_resevation_change", with no test1 segment. r_payment_banner_tap, directly
         * above it, gives "rbb07_test1_tap".
         */
        r_payment_banner_tap_resevation_change("rbb07_tap_resevation_change"),
        r_t1_payment_banner_show("rbb07_test1_show"),
        r_t2_payment_banner_show("rbb07_test2_show"),

        sideGolfTour_text_tap("sideGolfTour_text_tap"),
        sideGolfTourResev_text_tap("sideGolfTourResev_text_tap"),

        friends_api_call_paymentdetail("friends_api_call_paymentdetail"),
        friends_api_call_reservationhistory("friends_api_call_reservationhistory"),
        friends_api_call_invite_event("friends_api_call_invite_event"),

        message_api_call_paymentdetail("message_api_call_paymentdetail"),
        message_api_call_reservation_history("message_api_call_reservation_history"),
        message_api_call_invite_event("message_api_call_invite_event"),

        /**
         * These three spans start with the same text as traffic_api_call and
         * traffic_api_call_fail. A prefix match on "traffic_api_call" therefore covers five spans,
         * but not dev_traffic_api_call.
         */
        traffic_api_call_main("traffic_api_call_main"),
        traffic_api_call_ccdetail("traffic_api_call_ccdetail"),
        traffic_api_call_map("traffic_api_call_map"),

        departure_setting_fail("departure_setting_fail"),
        splash_enter("splash_enter"),

        ccdetail_similarCard_item_tap("ccdetail_similarCard_item_tap"),
        /**
         * This is a second run of banner codes. main_specialBanner__* gives bb09,
         * main_Banner_middle2_* gives bb10 and main_Banner_bottom_* gives bb08. Here each tap
         * constant is listed before its show constant. That order does not affect the spans, but
         * it does affect ordinal().
         */
        main_specialBanner__tap("bb09_tap"),
        main_specialBanner__show("bb09_show"),
        main_Banner_middle2_tap("bb10_tap"),
        main_Banner_middle2_show("bb10_show"),
        main_Banner_bottom_tap("bb08_tap"),
        main_Banner_bottom_show("bb08_show"),


        /**
         * popup_Banner__* maps to bb12, and slidemenu_Banner_event_* maps to bb05. The spans are
         * all lower case "bb", whatever case the identifier uses for "Banner".
         */
        popup_Banner__show("bb12_show"),
        popup_Banner__tap("bb12_tap"),
        slidemenu_Banner_event_show("bb05_show"),
        slidemenu_Banner_event_tap("bb05_tap"),

        /**
         * ccdetail_banner_* gives bb06. Just below, main_Banner_sliding_* gives bb11.
         */
        ccdetail_banner_tap("bb06_tap"),
        ccdetail_banner_show("bb06_show"),

        main_Banner_sliding_tap("bb11_tap"),
        main_Banner_sliding_show("bb11_show"),

        /**
         * This span uses a "bp" prefix instead of "bb": splash__badge_show gives "bp01_show". No
         * tap constant is paired with it.
         */
        splash__badge_show("bp01_show"),

        /**
         * end_Banner_event_* gives bb15. The r_ blocks that follow cover bb09, bb10, bb08, bb12,
         * bb05, bb06, bb11 and bb15 in that order. Each has two show spans (test1 and test2) and
         * one test1 tap span.
         */
        end_Banner_event_show("bb15_show"),
        end_Banner_event_tap("bb15_tap"),
        r_main_specialBanner__tap("rbb09_test1_tap"),
        r_t1_main_specialBanner__show("rbb09_test1_show"),
        r_t2_main_specialBanner__show("rbb09_test2_show"),

        r_main_Banner_middle2_tap("rbb10_test1_tap"),
        r_t1_main_Banner_middle2_show("rbb10_test1_show"),
        r_t2_main_Banner_middle2_show("rbb10_test2_show"),

        r_main_Banner_bottom_tap("rbb08_test1_tap"),
        r_t1_main_Banner_bottom_show("rbb08_test1_show"),
        r_t2_main_Banner_bottom_show("rbb08_test2_show"),

        r_t1_popup_Banner__show("rbb12_test1_show"),
        r_t2_popup_Banner__show("rbb12_test2_show"),
        r_popup_Banner__tap("rbb12_test1_tap"),

        r_t1_slidemenu_Banner_event_show("rbb05_test1_show"),
        r_t2_slidemenu_Banner_event_show("rbb05_test2_show"),
        r_slidemenu_Banner_event_tap("rbb05_test1_tap"),

        r_ccdetail_banner_tap("rbb06_test1_tap"),
        r_t1_ccdetail_banner_show("rbb06_test1_show"),
        r_t2_ccdetail_banner_show("rbb06_test2_show"),

        r_main_Banner_sliding_tap("rbb11_test1_tap"),
        r_t1_main_Banner_sliding_show("rbb11_test1_show"),
        r_t2_main_Banner_sliding_show("rbb11_test2_show"),

        r_t1_end_Banner_event_show("rbb15_test1_show"),
        r_t2_end_Banner_event_show("rbb15_test2_show"),
        r_end_Banner_event_tap("rbb15_test1_tap"),

        /**
         * The plain constants here send lower-case names, not a bbNN code. main_Banner_recomm_show
         * gives "main_banner_recomm_show", with a lower-case b. Only the r_ constants below use a
         * code, rbb14. No span in this enum is "bb14_show" or "bb14_tap", so the plain and r_
         * spans cannot be paired by number.
         */
        main_Banner_recomm_show("main_banner_recomm_show"),
        main_Banner_recomm_tap("main_banner_recomm_tap"),

        r_t1_main_Banner_recomm_show("rbb14_test1_show"),
        r_t2_main_Banner_recomm_show("rbb14_test2_show"),
        r_main_Banner_recomm_tap("rbb14_test1_tap"),
        bookmarkpage_midazo_teetimevote_tap("bookmarkpage_midazo_teetimevote_tap"),
        bookmarkpage_midazo_enter("bookmarkpage_midazo_enter"),
        bookmarkpage_midazo_share_tap("bookmarkpage_midazo_share_tap"),
        bookmarkpage_midazo_setting_tap("bookmarkpage_midazo_setting_tap"),
        bookmarkpage_midazo_list_item_tap("bookmarkpage_midazo_list_item_tap"),

        ccdetail_search("ccdetail_search"),

        /**
         * These three spans begin with "bb15", like end_Banner_event_show ("bb15_show") and
         * end_Banner_event_tap ("bb15_tap"). Here the constant names equal their spans. A filter
         * on the prefix "bb15_" picks up the play spans as well as show and tap.
         */
        bb15_playstart("bb15_playstart"),
        bb15_playing("bb15_playing"),
        bb15_playcomplete("bb15_playcomplete"),

        adpermisson_popup_accept_tap("adpermisson_popup_accept_tap"),
        adpermisson_popup_deneid_tap("adpermisson_popup_deneid_tap"),
        main_join_shorcut_tap("main_join_shorcut_tap"),
        main_package_shorcut_tap("main_package_shorcut_tap"),

        joinlist_enter("joinlist_enter"),
        joinlist_home_icon_tap("joinlist_home_icon_tap"),
        joinlist_search_icon_tap("joinlist_search_icon_tap"),
        joinlist_sorting_tap("joinlist_sorting_tap"),
        joinlist_joinguide_icon_tap("joinlist_joinguide_icon_tap"),
        joinlist_room_tap("joinlist_room_tap"),
        joinlist_register_button_tap("joinlist_register_button_tap"),
        profiledetail_enter_save_tap("profiledetail_enter_save_tap"),
        registerroom_enter("registerroom_enter"),
        joinroomdetail_share_button_tap("joinroomdetail_share_button_tap"),
        joinroomdetail_delete_button_tap("joinroomdetail_delete_button_tap"),
        joinroomdetail_join_button_tap("joinroomdetail_join_button_tap"),
        joinroomdetail_join_popup_tap("joinroomdetail_join_popup_tap"),
        joinroomdetail_like_button_tap("joinroomdetail_like_button_tap"),
        joinroomdetail_chat_button_tap("joinroomdetail_chat_button_tap"),
        joinroomdetail_profile_tap("joinroomdetail_profile_tap"),
        joinroomdetail_invite_tap("joinroomdetail_invite_tap"),
        invitedetail_invite_button_tap("invitedetail_invite_button_tap"),
        joinroomdetail_timeselect_tap("joinroomdetail_timeselect_tap"),
        joinroomdetail_modify_tap("joinroomdetail_modify_tap"),
        drawer_joinlist_tap("drawer_joinlist_tap"),
        drawer_myjoin_tap("drawer_myjoin_tap"),
        drawer_profile_tap("drawer_profile_tap"),
        chatlist_noti_tap("chatlist_noti_tap"),
        chatlist_join_tap("chatlist_join_tap"),
        chatroom_noti_tap("chatroom_noti_tap"),

        joinroomdetail_startshare_button_tap("joinroomdetail_startshare_button_tap"),
        startsharedetail_startshare_button_tap("startsharedetail_startshare_button_tap"),
        startsharedetail_permission_button_tap("startsharedetail_permission_button_tap"),

        main_preferadapter_exception_error("main_preferadapter_exception_error"),
        main_json_exception_error("main_json_exception_error"),
        firebase_get_id_failed("firebase_get_id_failed"),
        mybookhistory_autocheck_tap("mybookhistory_autocheck_tap"),
        mybookhistory_guide_tap("mybookhistory_guide_tap"),

        /**
         * This group follows the same arrangement as the recommended banner. The plain constants
         * send their own names, and only the r_ constants below use a code, rbb19. No span here is
         * "bb19_show" or "bb19_tap".
         */
        main_banner_bottom_event_show("main_banner_bottom_event_show"),
        main_banner_bottom_event_tap("main_banner_bottom_event_tap"),

        r_t1_main_banner_bottom_event_show("rbb19_test1_show"),
        r_t2_main_banner_bottom_event_show("rbb19_test2_show"),
        r_main_banner_bottom_event_tap("rbb19_test1_tap"),

        main_recokeyword_tap("main_recokeyword_tap"),
        main_recokeyword_show("main_recokeyword_show"),
        main_recokeyword_reset_tap("main_recokeyword_reset_tap"),
        main_recoCard_show("main_recoCard_show"),
        main_recoCard_tap("main_recoCard_tap"),
        main_recoCard_viewall_show("main_recoCard_viewall_show"),
        main_recoCard_viewall_tap("main_recoCard_viewall_tap"),

        main_arealist_area_tap("main_arealist_area_tap"),
        main_arealist_filter_tap("main_arealist_filter_tap"),
        main_amountcalendar_tap("main_amountcalendar_tap"),
        main_amountcalendar_filter_tap("main_amountcalendar_filter_tap"),

        searchresult_list_applyReserve_tap("searchresult_list_applyReserve_tap"),
        ccdetail_applyReserveNew_apply_tap("ccdetail_applyReserveNew_apply_tap"),
        ccdetail_applyReserveNew_cancel_tap("ccdetail_applyReserveNew_cancel_tap"),
        ccdetail_applyReserveReopen_apply_tap("ccdetail_applyReserveReopen_apply_tap"),
        ccdetail_applyReserveReopen_cancel_tap("ccdetail_applyReserveReopen_cancel_tap"),

        bookmarkpage_CC_applyReserve_tap("bookmarkpage_CC_applyReserve_tap"),
        bookmarkpage_CC_nofify_tap("bookmarkpage_CC_nofify_tap"),
        bookmarkpage_CC_applyReserveCancel_tap("bookmarkpage_CC_applyReserveCancel_tap"),
        bookmarkpage_CC_nofifyCancel_tap("bookmarkpage_CC_nofifyCancel_tap"),
        bookmarkpage_list_item_tap("bookmarkpage_list_item_tap"),
        bookmarkpage_CC_item_tap("bookmarkpage_CC_item_tap"),
        bookmarkpage_CC_midazoReserve_tap("bookmarkpage_CC_midazoReserve_tap"),

        applyReserve_sheet__show("applyReserve_sheet__show"),
        applyReserve_sheet__tap("applyReserve_sheet__tap"),
        applyReserveManage__enter("applyReserveManage__enter"),
        applyReserveManage_reserve__tap("applyReserveManage_reserve__tap"),
        applyReserveManage_reserveCancel__tap("applyReserveManage_reserveCancel__tap"),
        applyReserveManage_Cancel__tap("applyReserveManage_Cancel__tap"),
        applyReserveManage_Notify__tap("applyReserveManage_Notify__tap"),
        applyReserveManage_NotifyCancel__tap("applyReserveManage_NotifyCancel__tap"),
        applyReserveManage_moreview__tap("applyReserveManage_moreview__tap"),
        applyReserveManage_moreview__show("applyReserveManage_moreview__show"),

        applyReserve_popup_applyReserve_show("applyReserve_popup_applyReserve_show"),
        applyReserve_popup_nofify_show("applyReserve_popup_nofify_show"),
        applyReserve_popup_applyReserve_set("applyReserve_popup_applyReserve_set"),
        applyReserve_popup_nofify_set("applyReserve_popup_nofify_set"),
        applyReserve_popup_applyReservePoint_tap("applyReserve_popup_applyReservePoint_tap"),
        applyReserve_popup_applyReservePoint_show("applyReserve_popup_applyReservePoint_show"),


        searchmain_enter("searchmain_enter"),
        searchmain_list_keyword_tap("searchmain_list_keyword_tap"),
        searchmain_list_last_tap("searchmain_list_last_tap"),
        searchmain_list_recommend_tap("searchmain_list_recommend_tap"),
        searchmain_list_recommendlist_view("searchmain_list_recommendlist_view"),
        searchmain_list_manyCC_tap("searchmain_list_manyCC_tap"),
        searchmain_list_recommend_cashbk_tap("searchmain_list_recommend_cashbk_tap"),

        /**
         * searchmain_brandBanner__* maps to bb22, while the similarly named main_brandBanner__*
         * above maps to bb23. The identifiers alone do not show which number applies.
         */
        searchmain_brandBanner__show("bb22_show"),
        searchmain_brandBanner__tap("bb22_tap"),

        r_t1_searchmain_brandBanner__show("rbb22_test1_show"),
        r_t2_searchmain_brandBanner__show("rbb22_test2_show"),
        r_searchmain_brandBanner__tap("rbb22_test1_tap"),

        searchkeyword_search__tap("searchkeyword_search__tap"),
        searchkeyword_bookmark__tap("searchkeyword_bookmark__tap"),
        searchresult_list_enter("searchresult_list_enter"),

        searchresult_list_back_tap("searchresult_list_back_tap"),
        searchresult_list_calender_tap("searchresult_list_calender_tap"),
        searchresult_list_filter_tap("searchresult_list_filter_tap"),
        searchresult_list_Teetype_tap("searchresult_list_Teetype_tap"),
        searchresult_list_Kproduct_tap("searchresult_list_Kproduct_tap"),
        searchresult_list_relate_tap("searchresult_list_relate_tap"),
        searchresult_list_date_tap("searchresult_list_date_tap"),
        searchresult_list_map_tap("searchresult_list_map_tap"),
        searchmain_todayBargain_filter_tap("searchmain_todayBargain_filter_tap"),
        searchresult_list_item_tap("searchresult_list_item_tap"),
        searchresult_list_showtime_tap("searchresult_list_showtime_tap"),
        searchresult_list_timeselect_tap("searchresult_list_timeselect_tap"),

        searchresult_Teelist_CCtype_tap("searchresult_Teelist_CCtype_tap"),
        searchresult_Teelist_calender_tap("searchresult_Teelist_calender_tap"),
        searchresult_Teelist_filter_tap("searchresult_Teelist_filter_tap"),
        searchresult_Teelist_date_tap("searchresult_Teelist_date_tap"),
        searchresult_Teelist_inputKeyword_tap("searchresult_Teelist_inputKeyword_tap"),
        searchresult_Teelist_timeBtn_tap("searchresult_Teelist_timeBtn_tap"),
        searchresult_map_timeBtn_tap("searchresult_map_timeBtn_tap"),
        searchresult_map_back_tap("searchresult_map_back_tap"),
        searchresult_map_inputKeyword_tap("searchresult_map_inputKeyword_tap"),

        searchresult_Teelist_item_tap("searchresult_Teelist_item_tap"),

        searchresult_map_calender_tap("searchresult_map_calender_tap"),
        searchresult_map_date_tap("searchresult_map_date_tap"),
        searchresult_map_filter_tap("searchresult_map_filter_tap"),
        searchresult_map_list_tap("searchresult_map_list_tap"),
        searchresult_map_item_tap("searchresult_map_item_tap"),

        searchresult_Arealist_enter("searchresult_Arealist_enter"),
        searchresult_Arealist_calender_tap("searchresult_Arealist_calender_tap"),
        searchresult_Arealist_filter_tap("searchresult_Arealist_filter_tap"),
        searchresult_Arealist_date_tap("searchresult_Arealist_date_tap"),
        searchresult_Arealist_item_tap("searchresult_Arealist_item_tap"),
        searchresult_Arealist_applyReserve_tap("searchresult_Arealist_applyReserve_tap"),
        searchresult_Arealist_Kproduct_tap("searchresult_Arealist_Kproduct_tap"),
        searchresult_Arealist_Teetype_tap("searchresult_Arealist_Teetype_tap"),

        searchresult_ArealistTee_CCtype_tap("searchresult_ArealistTee_CCtype_tap"),
        searchresult_ArealistTee_calender_tap("searchresult_ArealistTee_calender_tap"),
        searchresult_ArealistTee_filter_tap("searchresult_ArealistTee_filter_tap"),
        searchresult_ArealistTee_date_tap("searchresult_ArealistTee_date_tap"),
        searchresult_ArealistTee_item_tap("searchresult_ArealistTee_item_tap"),

        searchresult_Arealistmap_calender_tap("searchresult_Arealistmap_calender_tap"),
        searchresult_Arealistmap_date_tap("searchresult_Arealistmap_date_tap"),
        searchresult_Arealistmap_filter_tap("searchresult_Arealistmap_filter_tap"),
        searchresult_Arealistmap_list_tap("searchresult_Arealistmap_list_tap"),
        searchresult_Arealistmap_item_tap("searchresult_Arealistmap_item_tap"),

        searchresult_Nearlist_date_tap("searchresult_Nearlist_date_tap"),
        searchresult_Nearlistmap_date_tap("searchresult_Nearlistmap_date_tap"),
        searchresult_prepaymentlist_date_tap("searchresult_prepaymentlist_date_tap"),
        searchresult_list_timeBtn_tap("searchresult_list_timeBtn_tap"),
        searchresult_Teelist_back_tap("searchresult_Teelist_back_tap"),
        /**
         * filter_more and filter___more (three underscores) are two constants with two distinct
         * spans. Each span keeps exactly the underscores of its literal.
         */
        filter_more("filter_more"),

        searchresult_list_inputKeyword_tap("searchresult_list_inputKeyword_tap"),

        searchresult_Arealist_timeBtn_tap("searchresult_Arealist_timeBtn_tap"),
        searchresult_Arealist_back_tap("searchresult_Arealist_back_tap"),
        searchresult_Arealist_firstArea_tap("searchresult_Arealist_firstArea_tap"),

        searchresult_ArealistTee_timeBtn_tap("searchresult_ArealistTee_timeBtn_tap"),
        searchresult_ArealistTee_back_tap("searchresult_ArealistTee_back_tap"),
        searchresult_ArealistTee_firstArea_tap("searchresult_ArealistTee_firstArea_tap"),

        searchresult_Arealistmap_timebottom_tap("searchresult_Arealistmap_timebottom_tap"),
        searchresult_Arealistmap_back_tap("searchresult_Arealistmap_back_tap"),
        searchresult_Arealistmap_firstArea_tap("searchresult_Arealistmap_firstArea_tap"),

        searchresult_list_ad_show("searchresult_list_ad_show"),
        searchresult_list_ad_tap("searchresult_list_ad_tap"),
        searchresult_list_ad_lefttime_tap("searchresult_list_ad_lefttime_tap"),
        searchresult_list_ad_lefttime_list_tap("searchresult_list_ad_lefttime_list_tap"),

        nearCC_startlocation_tap("nearCC_startlocation_tap"),
        nearCC_startlocation_tooltip_tap("nearCC_startlocation_tooltip_tap"),
        nearCC_startlocation_tooltip_close_tap("nearCC_startlocation_tooltip_close_tap"),
        filter___more("filter___more"),
        filter_float_button_tap("filter_float_button_tap"),

        scorecard_last_List_tap("scorecard_last_List_tap"),
        scorecard_best_List_tap("scorecard_best_List_tap"),

        scorecard_round_item_tap("scorecard_round_item_tap"),
        scorecard_CardDetail_share_tap("scorecard_CardDetail_share_tap"),

        scorecard_NormevelView_show("scorecard_NormevelView_show"),
        scorecard_NormevelView_tap("scorecard_NormevelView_tap"),
        scorecard_NormevelLiveShare_show("scorecard_NormevelLiveShare_show"),
        scorecard_NormevelLiveShare_tap("scorecard_NormevelLiveShare_tap"),
        scorecard_normevel_ChangeHole_tap("scorecard_normevel_ChangeHole_tap"),
        scorecard_normevel_ChangeHole_close_tap("scorecard_normevel_ChangeHole_close_tap"),
        scorecard_normevel_ChangeHole_another_tap("scorecard_normevel_ChangeHole_another_tap"),
        scorecard_normevel_GreenView_tap("scorecard_normevel_GreenView_tap"),
        scorecard_normevel_GreenView_close_tap("scorecard_normevel_GreenView_close_tap"),
        scorecard_normevel_PreviousHole_tap("scorecard_normevel_PreviousHole_tap"),
        scorecard_normevel_NextHole_tap("scorecard_normevel_NextHole_tap"),
        scorecard_normevel_ConversionUnit_tap("scorecard_normevel_ConversionUnit_tap"),
        scorecard_normevel_tee_tap("scorecard_normevel_tee_tap"),

        cert_certification_enter("cert_certification_enter"),
        cert_certification_phone_agree_tap("cert_certification_phone_agree_tap"),
        cert_certification_card_agree_tap("cert_certification_card_agree_tap"),
        cert_pass_web_enter("cert_pass_web_enter"),
        cert_pass_web_close("cert_pass_web_close"),
        cert_card_web_enter("cert_card_web_enter"),
        cert_card_web_close("cert_card_web_close"),
        cert_pass_popup_show("cert_pass_popup_show"),
        cert_card_popup_show("cert_card_popup_show"),
        cert_pass_popup_accept_tap("cert_pass_popup_accept_tap"),
        cert_card_popup_accept_tap("cert_card_popup_accept_tap"),
        cert_popup_error_show("cert_popup_error_show"),
        cert_popup_error_denied_tap("cert_popup_error_denied_tap"),
        mypage_mobilephone_no_modify_tap("mypage_mobilephone_no_modify_tap"),
        paymentdetail_mobilephone_no_modify_tap("paymentdetail_mobilephone_no_modify_tap"),


        invitation_friend_list_tap("invitation_friend_list_tap"),
        invitation_chat_List_tap("invitation_chat_List_tap"),
        invitation_last_List_tap("invitation_last_List_tap"),
        invitation_link__tap("invitation_link__tap"),
        mybookhistory_invitaion__tap("mybookhistory_invitaion__tap"),

        main_applyReservefloat_applyReserve_tap("main_applyReservefloat_applyReserve_tap"),
        main_applyReservefloat_applyReserveManage_tap("main_applyReservefloat_applyReserveManage_tap"),
        main_applyReservefloat_applyReserve_show("main_applyReservefloat_applyReserve_show"),
        main_applyReservefloat_applyReserve_set("main_applyReservefloat_applyReserve_set"),

        /**
         * main_applyReservefloat_banner_* gives bb24. The other main_applyReservefloat_ constants
         * just above send their own names.
         */
        main_applyReservefloat_banner_tap("bb24_tap"),
        main_applyReservefloat_banner_show("bb24_show"),
        r_main_applyReservefloat_banner_tap("rbb24_test1_tap"),
        r_t1_main_applyReservefloat_banner_show("rbb24_test1_show"),
        r_t2_main_applyReservefloat_banner_show("rbb24_test2_show"),
        /**
         * From here on, several constants are named after the code itself, so bb27_tap returns
         * "bb27_tap". bb27 and bb28 have r versions only with test1, and there is no test2 show
         * constant for either. bb30 and bb31 have no r versions at all.
         */
        bb27_tap("bb27_tap"),
        bb27_show("bb27_show"),
        /**
         * Despite "bb" in its name, this constant's span is its own name, not a bbNN code.
         */
        exclusive_topbb_tap("exclusive_topbb_tap"),

        rbb27_test1_tap("rbb27_test1_tap"),
        rbb27_test1_show("rbb27_test1_show"),
        bb28_tap("bb28_tap"),
        bb28_show("bb28_show"),
        rbb28_test1_tap("rbb28_test1_tap"),
        rbb28_test1_show("rbb28_test1_show"),
        bb30_show("bb30_show"),
        bb30_tap("bb30_tap"),
        bb31_show("bb31_show"),
        bb31_tap("bb31_tap"),

        mainCard_show("mainCard_show"),
        mainCard_tap("mainCard_tap"),
        mainCard_toggle_btn_tap("mainCard_toggle_btn_tap"),
        main_floating_btn_tap("main_floating_btn_tap"),

        cyvavia_lockerkey__tap("cyvavia_lockerkey__tap"),
        cyvavia_lockerkey__show("cyvavia_lockerkey__show"),
        cyvavia_qrcode__tap("cyvavia_qrcode__tap"),
        cyvavia_qrcode__show("cyvavia_qrcode__show"),
        cyvavia_request_location_fail("cyvavia_request_location_fail"),


        scorecard_unfold_roundinfo_tap("scorecard_unfold_roundinfo_tap"),
        scorecard_fold_roundinfo_tap("scorecard_fold_roundinfo_tap"),
        scorecard_search_golfclub_tap("scorecard_search_golfclub_tap"),
        scorecard_search_golfclub_keyword_pick_tap("scorecard_search_golfclub_keyword_pick_tap"),
        scorecard_search_golfclub_last_tap("scorecard_search_golfclub_last_tap"),
        scorecard_course_first_tap("scorecard_course_first_tap"),
        scorecard_course_first_close_tap("scorecard_course_first_close_tap"),
        scorecard_course_first_complete_tap("scorecard_course_first_complete_tap"),
        scorecard_course_second_tap("scorecard_course_second_tap"),
        scorecard_course_second_close_tap("scorecard_course_second_close_tap"),
        scorecard_course_second_complete_tap("scorecard_course_second_complete_tap"),
        scorecard_date_tap("scorecard_date_tap"),
        scorecard_date_close_tap("scorecard_date_close_tap"),
        scorecard_date_complete_tap("scorecard_date_complete_tap"),
        scorecard_time_tap("scorecard_time_tap"),
        scorecard_time_close_tap("scorecard_time_close_tap"),
        scorecard_time_complete_tap("scorecard_time_complete_tap"),
        scorecard_create_round_tap("scorecard_create_round_tap"),
        scorecard_recording_list_tap("scorecard_recording_list_tap"),
        scorecard_recorded_list_tap("scorecard_recorded_list_tap"),
        scorecard_recorded_sorting_tap("scorecard_recorded_sorting_tap"),
        scorecard_recording_list_roundmenu_tap("scorecard_recording_list_roundmenu_tap"),
        scorecard_recorded_list_roundmenu_tap("scorecard_recorded_list_roundmenu_tap"),
        scorecard_modify_memo_tap("scorecard_modify_memo_tap"),
        scorecard_modify_course_first_tap("scorecard_modify_course_first_tap"),
        scorecard_modify_course_first_close_tap("scorecard_modify_course_first_close_tap"),
        scorecard_modify_course_first_complete_tap("scorecard_modify_course_first_complete_tap"),
        scorecard_modify_course_second_tap("scorecard_modify_course_second_tap"),
        scorecard_modify_course_second_close_tap("scorecard_modify_course_second_close_tap"),
        scorecard_modify_course_second_complete_tap("scorecard_modify_course_second_complete_tap"),
        scorecard_modify_teebox_tap("scorecard_modify_teebox_tap"),
        scorecard_modify_teebox_close_tap("scorecard_modify_teebox_close_tap"),
        scorecard_modify_teebox_complete_tap("scorecard_modify_teebox_complete_tap"),
        scorecard_modify_date_tap("scorecard_modify_date_tap"),
        scorecard_modify_date_close_tap("scorecard_modify_date_close_tap"),
        scorecard_modify_date_complete_tap("scorecard_modify_date_complete_tap"),
        scorecard_modify_time_tap("scorecard_modify_time_tap"),
        scorecard_modify_time_close_tap("scorecard_modify_time_close_tap"),
        scorecard_modify_time_complete_tap("scorecard_modify_time_complete_tap"),


        scorecard_record_enter("scorecard_record_enter"),
        scorecard_record_back_tap("scorecard_record_back_tap"),
        scorecard_record_list_tap("scorecard_record_list_tap"),
        scorecard_record_popup_close_tap("scorecard_record_popup_close_tap"),
        scorecard_record_popup_scorepick_complete_tap("scorecard_record_popup_scorepick_complete_tap"),
        scorecard_record_cardview_tap("scorecard_record_cardview_tap"),
        /**
         * scorecard_banner_* maps to bb20. Further down, scorecard_CardDetail_banner_* maps to
         * bb21. Each has r_ variants under rbb20 and rbb21 with the same two-show, one-tap layout.
         */
        scorecard_banner_tap("bb20_tap"),
        scorecard_banner_show("bb20_show"),
        r_scorecard_banner_tap("rbb20_test1_tap"),
        r_t1_scorecard_banner_show("rbb20_test1_show"),
        r_t2_scorecard_banner_show("rbb20_test2_show"),
        scorecard_average_tap("scorecard_average_tap"),
        scorecard_average_sorting_tap("scorecard_average_sorting_tap"),
        wakeup_api_success("wakeup_api_success"),
        wakeup_api_error("wakeup_api_error"),
        kakaosdk_picker_error("kakaosdk_picker_error"),
        ccdetail_snackbar_tap("ccdetail_snackbar_tap"),

        /**
         * The round ordinal is carried as text: "1st", "2nd" and "3rd". There is no numeric field,
         * and no constant exists past the third.
         */
        scorecard_record_RoundTap_1st_tap("scorecard_record_RoundTap_1st_tap"),
        scorecard_record_RoundTap_2nd_tap("scorecard_record_RoundTap_2nd_tap"),
        scorecard_record_RoundTap_3rd_tap("scorecard_record_RoundTap_3rd_tap"),
        scorecard_CardDetail_banner_tap("bb21_tap"),
        scorecard_CardDetail_banner_show("bb21_show"),
        r_scorecard_CardDetail_banner_tap("rbb21_test1_tap"),
        r_t1_scorecard_CardDetail_banner_show("rbb21_test1_show"),
        r_t2_scorecard_CardDetail_banner_show("rbb21_test2_show"),
        scorecard_CardDetail_RoundTap_1st_tap("scorecard_CardDetail_RoundTap_1st_tap"),
        scorecard_CardDetail_RoundTap_2nd_tap("scorecard_CardDetail_RoundTap_2nd_tap"),
        scorecard_CardDetail_RoundTap_3rd_tap("scorecard_CardDetail_RoundTap_3rd_tap"),
        scorecard_CardDetail_record_tap("scorecard_CardDetail_record_tap"),
        scorecard_CardDetail_fold_tap("scorecard_CardDetail_fold_tap"),

        myinfo_tour_tap("myinfo_tour_tap"),
        extern_tour_push("extern_tour_push"),

        tapbar_friendShop_tap("tapbar_friendShop_tap"),
        extern_friendShop_push("extern_friendShop_push"),
        myinfo_friendShop_tap("myinfo_friendShop_tap"),

        scorecard_CardShare_deco_tap("scorecard_CardShare_deco_tap"),
        scorecard_CardShare_thendeco_tap("scorecard_CardShare_thendeco_tap"),
        scorecard_CardShare_redo_tap("scorecard_CardShare_redo_tap"),
        scorecard_CardShare_download_tap("scorecard_CardShare_download_tap"),
        scorecard_CardShare_share_tap("scorecard_CardShare_share_tap"),
        scorecard_CardShare_back_tap("scorecard_CardShare_back_tap"),

        scorecard_CardDeco_theme_tap("scorecard_CardDeco_theme_tap"),
        scorecard_CardDeco_theme_list_tap("scorecard_CardDeco_theme_list_tap"),
        scorecard_CardDeco_bg_tap("scorecard_CardDeco_bg_tap"),
        scorecard_CardDeco_bg_album_tap("scorecard_CardDeco_bg_album_tap"),
        scorecard_CardDeco_bg_camera_tap("scorecard_CardDeco_bg_camera_tap"),
        scorecard_CardDeco_bg_default_tap("scorecard_CardDeco_bg_default_tap"),
        scorecard_CardDeco_sticker_tap("scorecard_CardDeco_sticker_tap"),
        scorecard_CardDeco_sticker_list_tap("scorecard_CardDeco_sticker_list_tap"),
        scorecard_CardDeco_finish_tap("scorecard_CardDeco_finish_tap"),
        scorecard_CardDeco_back_tap("scorecard_CardDeco_back_tap"),

        scorecard_search_bar_tap("scorecard_search_bar_tap"),
        scorecard_last_List_share_tap("scorecard_last_List_share_tap"),
        scorecard_recording_bar_tap("scorecard_recording_bar_tap"),
        scorecard_record_section_tap("scorecard_record_section_tap"),
        scorecard_CardSearch_back_tap("scorecard_CardSearch_back_tap"),
        scorecard_CardSearch_recent_list_tap("scorecard_CardSearch_recent_list_tap"),
        scorecard_CardSearch_delete_tap("scorecard_CardSearch_delete_tap"),
        scorecard_CardSearch_keyword_list_tap("scorecard_CardSearch_keyword_list_tap"),
        scorecard_CardSearchResult_back_tap("scorecard_CardSearchResult_back_tap"),
        scorecard_CardSearchResult_list_tap("scorecard_CardSearchResult_list_tap"),
        scorecard_CardSearchResult_sorting_tap("scorecard_CardSearchResult_sorting_tap"),

        /**
         * These two spans contain no underscores, unlike the surrounding constants. Splitting a
         * span on "_" yields a single segment for them.
         */
        dontLookNoticeToday("dontLookNoticeToday"),
        closeGolfClubNotice("closeGolfClubNotice"),

        paymentdetail_ChangePayer_tap("paymentdetail_ChangePayer_tap"),
        paymentdetail_ChangePayer_cancel_tap("paymentdetail_ChangePayer_cancel_tap"),
        paymentdetail_ChangePayer_complete_tap("paymentdetail_ChangePayer_complete_tap"),
        paymentdetail_ChangePayer_show("paymentdetail_ChangePayer_show"),
        paymentdetail_book_like_tap("paymentdetail_book_like_tap"),
        paymentdetail_book_unlike_tap("paymentdetail_book_unlike_tap"),

        paymentComplete_Payer_show("paymentComplete_Payer_show"),

        paymentComplete_KakaoDutchpay__show("paymentComplete_KakaoDutchpay__show"),
        paymentComplete_KakaoDutchpay__tap("paymentComplete_KakaoDutchpay__tap"),

        /**
         * Some prefixes begin with a capital letter: Rvnhistory_ here and Aplhistory_ and History_
         * further down. Because string comparison is case-sensitive, "Rvnhistory_Pay_show" and an
         * all-lower-case copy would be different spans.
         */
        Rvnhistory_ChangePayer_tap("Rvnhistory_ChangePayer_tap"),
        Rvnhistory_ChangePayer_cancel_tap("Rvnhistory_ChangePayer_cancel_tap"),
        Rvnhistory_ChangePayer_complete_tap("Rvnhistory_ChangePayer_complete_tap"),
        Rvnhistory_Pay_show("Rvnhistory_Pay_show"),
        Rvnhistory_Pay_tap("Rvnhistory_Pay_tap"),
        Rvnhistory_PayCancel_tap("Rvnhistory_PayCancel_tap"),
        Rvnhistory_PayCancel_cancel_tap("Rvnhistory_PayCancel_cancel_tap"),
        Rvnhistory_PayCancel_complete_tap("Rvnhistory_PayCancel_complete_tap"),
        Rvnhistory_PayCancelPopup__show("Rvnhistory_PayCancelPopup__show"),
        Rvnhistory_PayCancel_cant_show("Rvnhistory_PayCancel_cant_show"),
        Rvnhistory_KakaoDutchpay__show("Rvnhistory_KakaoDutchpay__show"),
        Rvnhistory_KakaoDutchpay__tap("Rvnhistory_KakaoDutchpay__tap"),

        mypage_myprofile_tap("mypage_myprofile_tap"),
        mypage_myprofile_save_tap("mypage_myprofile_save_tap"),
        mypage_scorecard_ScorecardList_tap("mypage_scorecard_ScorecardList_tap"),
        mypage_coupon_tap("mypage_coupon_tap"),
        mypage_cash_tap("mypage_cash_tap"),
        mypage_like_tap("mypage_like_tap"),
        mypage_handApply_tap("mypage_handApply_tap"),
        mypage_handApply_bioNext_tap("mypage_handApply_bioNext_tap"),
        mypage_handApply_apply_tap("mypage_handApply_apply_tap"),
        mypage_handApply_back_tap("mypage_handApply_back_tap"),
        mypage_handApply_cancel_tap("mypage_handApply_cancel_tap"),
        mypage_handApply_doneConfirm_tap("mypage_handApply_doneConfirm_tap"),
        mypage_handReApplyPopup_show("mypage_handReApplyPopup_show"),
        mypage_handReApplyPopup_cancel_tap("mypage_handReApplyPopup_cancel_tap"),
        mypage_handReApplyPopup_register_tap("mypage_handReApplyPopup_register_tap"),
        mypage_handDelete_tap("mypage_handDelete_tap"),
        mypage_handDeletePopup_show("mypage_handDeletePopup_show"),
        mypage_handDeletePopup_cancel_tap("mypage_handDeletePopup_cancel_tap"),
        mypage_handDeletePopup_delete_tap("mypage_handDeletePopup_delete_tap"),
        mypage_nametagApply_tap("mypage_nametagApply_tap"),
        mypage_nametagApply_bioNext_tap("mypage_nametagApply_bioNext_tap"),
        mypage_nametagApply_apply_tap("mypage_nametagApply_apply_tap"),
        mypage_nametagApply_back_tap("mypage_nametagApply_back_tap"),
        mypage_nametagApply_cancel_tap("mypage_nametagApply_cancel_tap"),
        mypage_nametagApply_ownedQRPopup_show("mypage_nametagApply_ownedQRPopup_show"),
        mypage_nametagApply_invalidQRPopup_show("mypage_nametagApply_invalidQRPopup_show"),
        mypage_nametagApply_doneConfirm_tap("mypage_nametagApply_doneConfirm_tap"),
        mypage_nametagLost_tap("mypage_nametagLost_tap"),
        mypage_nametagLost_nullPopup_show("mypage_nametagLost_nullPopup_show"),
        mypage_nametagLostPopup_show("mypage_nametagLostPopup_show"),
        mypage_nametagLostPopup_cancel_tap("mypage_nametagLostPopup_cancel_tap"),
        mypage_nametagLostPopup_delete_tap("mypage_nametagLostPopup_delete_tap"),
        mypage_nametagLostPopup_deleteConfirm_tap("mypage_nametagLostPopup_deleteConfirm_tap"),
        mypage_mybookhistory_tap("mypage_mybookhistory_tap"),
        mypage_mybookhistory_evaluation_tap("mypage_mybookhistory_evaluation_tap"),
        mypage_mybookhistory_evaluationApply_tap("mypage_mybookhistory_evaluationApply_tap"),
        mypage_mybookhistory_reservAgain_tap("mypage_mybookhistory_reservAgain_tap"),
        mypage_mybookhistory_cancel_tap("mypage_mybookhistory_cancel_tap"),
        mypage_mybookhistory_navigation_tap("mypage_mybookhistory_navigation_tap"),
        mypage_mybookhistory_badCancel_tap("mypage_mybookhistory_badCancel_tap"),
        mypage_applyReserveManage_tap("mypage_applyReserveManage_tap"),
        mypage_tourpackage_tap("mypage_tourpackage_tap"),
        mypage_tourpackage_mybookhistory_tap("mypage_tourpackage_mybookhistory_tap"),
        mypage_store_tap("mypage_store_tap"),
        mypage_notice_tap("mypage_notice_tap"),
        mypage_event_tap("mypage_event_tap"),
        mypage_service_tap("mypage_service_tap"),
        mypage_service_inquiry_tap("mypage_service_inquiry_tap"),
        mypage_service_inquiryCancel_tap("mypage_service_inquiryCancel_tap"),
        mypage_service_inquiryApply_tap("mypage_service_inquiryApply_tap"),
        mypage_setting_tap("mypage_setting_tap"),
        mypage_setting_alarm_tap("mypage_setting_alarm_tap"),
        mypage_setting_leave_tap("mypage_setting_leave_tap"),
        mypage_setting_leaveSubmit_tap("mypage_setting_leaveSubmit_tap"),
        mypageterms_tap("mypageterms_tap"),
        mypage_version_tap("mypage_version_tap"),
        mypage_businessinfo_tap("mypage_businessinfo_tap"),
        mybookhistory_invitation_link_tap("mybookhistory_invitation_link_tap"),
        mybookhistory_luckyball_move_btn_tap("mybookhistory_luckyball_move_btn_tap"),
        mybookhistory_holeinone_btn_tap("mybookhistory_holeinone_btn_tap"),
        completepayment_popup_join_btn_tap("completepayment_popup_join_btn_tap"),
        completepayment_popup_close_btn_tap("completepayment_popup_close_btn_tap"),
        completepayment_holeinone_btn_tap("completepayment_holeinone_btn_tap"),
        luckyball_tapbtn_tap("luckyball_tapbtn_tap"),
        luckyball_invitation_tap("luckyball_invitation_tap"),
        luckyball_receive_btn_tap("luckyball_receive_btn_tap"),
        luckyball_popup_invite_btn_tap("luckyball_popup_invite_btn_tap"),
        luckyball_popup_close_btn_tap("luckyball_popup_close_btn_tap"),
        luckyball_additional_join_btn_tap("luckyball_additional_join_btn_tap"),
        luckyball_additional_btn_tap("luckyball_additional_btn_tap"),
        holeinone_popup_join_btn_tap("holeinone_popup_join_btn_tap"),
        mypage_luckyball_tap("mypage_luckyball_tap"),
        mypage_luckyball_received_btn_tap("mypage_luckyball_received_btn_tap"),
        mypage_luckyball_reserved_btn_tap("mypage_luckyball_reserved_btn_tap"),
        mypage_luckyball_reserved_invite_tap("mypage_luckyball_reserved_invite_tap"),
        mypage_luckyball_reserved_receive_tap("mypage_luckyball_reserved_receive_tap"),
        mypage_luckyball_received_opensoon_tap("mypage_luckyball_received_opensoon_tap"),
        mypage_luckyball_received_tapbtn_tap("mypage_luckyball_received_tapbtn_tap"),
        mypage_luckyball_received_holeinone("mypage_luckyball_received_holeinone"),

        main_exclusive_enter("main_exclusive_enter"),
        main_exclusive_tap("main_exclusive_tap"),
        exclusive_area("exclusive_area"),
        exclusive_area_apply("exclusive_area_apply"),
        exclusive_teelist_show("exclusive_teelist_show"),
        exclusive_teelist_tap("exclusive_teelist_tap"),
        exclusive_teelist_info("exclusive_teelist_info"),

        benefit_all_btn("benefit_all_btn"),
        exclusive_alarm_on("exclusive_alarm_on"),
        benefit_cclist_show("benefit_cclist_show"),
        benefit_cclist_tap("benefit_cclist_tap"),
        benefit_teelist_show("benefit_teelist_show"),
        benefit_teelist_tap("benefit_teelist_tap"),
        benefit_teelist_paybtn_tap("benefit_teelist_paybtn_tap"),
        exclusive_category("exclusive_category"),

        main_manager_tap("main_manager_tap"),
        main_manager_enter("main_manager_enter"),
        manager_approachtee_area_tap("manager_approachtee_area_tap"),
        manager_approachtee_filter_tap("manager_approachtee_filter_tap"),
        manager_teelist_plan_tap("manager_teelist_plan_tap"),
        manager_teelist_exclusive_tap("manager_teelist_exclusive_tap"),
        manager_teelist_all_tap("manager_teelist_all_tap"),
        manager_teelist_exclusive_show("manager_teelist_exclusive_show"),
        manager_teelist_all_show("manager_teelist_all_show"),
        manager_top_all_tap("manager_top_all_tap"),
        manager_bottom_all_tap("manager_bottom_all_tap"),
        manager_teelist_filer_tap("manager_teelist_filer_tap"),
        manager_exclusive_reserve_tap("manager_exclusive_reserve_tap"),
        manager_all_reserve_tap("manager_all_reserve_tap"),
        manager_joinlist_tap("manager_joinlist_tap"),
        manager_joinlist_show("manager_joinlist_show"),
        automatch_plan_tap("automatch_plan_tap"),
        automatch_manager_reserve_tap("automatch_manager_reserve_tap"),
        automatch_plan_add_tap("automatch_plan_add_tap"),
        automatch_plan_register_area_tap("automatch_plan_register_area_tap"),
        automatch_plan_register_area_cc_tap("automatch_plan_register_area_cc_tap"),
        automatch_plan_register_date_tap("automatch_plan_register_date_tap"),
        automatch_plan_register_enter_tap("automatch_plan_register_enter_tap"),
        automatch_plan_show("automatch_plan_show"),
        automatch_plan_golfReserv_tap("automatch_plan_golfReserv_tap"),
        automatch_plan_golfReserv_show("automatch_plan_golfReserv_show"),
        automatch_plan_alarm_get_tap("automatch_plan_alarm_get_tap"),
        automatch_plan_alarm_on_tap("automatch_plan_alarm_on_tap"),
        automatch_plan_alarm_off_tap("automatch_plan_alarm_off_tap"),
        automatch_plan_pushMsg_open("automatch_plan_pushMsg_open"),
        automatch_plan_delete_tap("automatch_plan_delete_tap"),
        automatch_infobtn_tap("automatch_infobtn_tap"),
        automatch_withpass_show("automatch_withpass_show"),
        automatch_withpass_btn_tap("automatch_withpass_btn_tap"),
        automatch_nopass_show("automatch_nopass_show"),
        automatch_nopass_btn_tap("automatch_nopass_btn_tap"),
        managertool_join_agree_tap("managertool_join_agree_tap"),
        managertool_join_tap("managertool_join_tap"),
        managertool_join_standby_show("managertool_join_standby_show"),
        managertool_midazo_modify("managertool_midazo_modify"),
        managertool_midazo_close("managertool_midazo_close"),
        managertool_midazo_close_cancel("managertool_midazo_close_cancel"),
        managertool_request_close("managertool_request_close"),
        managertool_request_close_cancel("managertool_request_close_cancel"),
        managertool_request_confirm("managertool_request_confirm"),
        managertool_request_confirm_cancel("managertool_request_confirm_cancel"),
        managertool_request_sendMsg("managertool_request_sendMsg"),
        managertool_request_except("managertool_request_except"),
        managertool_request_except_cancel("managertool_request_except_cancel"),
        managertool_request_tee_edit("managertool_request_tee_edit"),
        managertool_automatch_tap("managertool_automatch_tap"),
        managertool_automatch_area1st_tap("managertool_automatch_area1st_tap"),
        managertool_automatch_area2nd_tap("managertool_automatch_area2nd_tap"),
        managertool_automatch_areaplan_tap("managertool_automatch_areaplan_tap"),
        managertool_automatch_tee_enter("managertool_automatch_tee_enter"),
        Aplhistory_Automat_askRvnlist_tap("Aplhistory_Automat_askRvnlist_tap"),
        Aplhistory_Automat_Rvn_btn_tap("Aplhistory_Automat_Rvn_btn_tap"),
        Aplhistory_Automat_Rvn_alert_ok_tap("Aplhistory_Automat_Rvn_alert_ok_tap"),
        Aplhistory_Automat_Rvnhistory_btn_tap("Aplhistory_Automat_Rvnhistory_btn_tap"),
        Aplhistory_Automat_Undohistory_btn_tap("Aplhistory_Automat_Undohistory_btn_tap"),
        Aplhistory_Automat_donelist_cacel_tap("Aplhistory_Automat_donelist_cacel_tap"),
        Aplhistory_Automat_donelistcacel_ok_tap("Aplhistory_Automat_donelistcacel_ok_tap"),

        Aplhistory_openrun_card_show("Aplhistory_openrun_card_show"),
        Aplhistory_openrun_apply_tap("Aplhistory_openrun_apply_tap"),
        Aplhistory_openrun_cancel_tap("Aplhistory_openrun_cancel_tap"),
        Aplhistory_openrun_donelistcancel_tap("Aplhistory_openrun_donelistcancel_tap"),
        Aplhistory_leftTee_card_show("Aplhistory_leftTee_card_show"),
        Aplhistory_leftTee_cancel_tap("Aplhistory_leftTee_cancel_tap"),
        Aplhistory_leftTee_donelistcancel_tap("Aplhistory_leftTee_donelistcancel_tap"),
        Aplhistory_alarm_card_show("Aplhistory_alarm_card_show"),
        Aplhistory_alarm_cancel_tap("Aplhistory_alarm_cancel_tap"),
        Aplhistory_alarm_donelistcancel_tap("Aplhistory_alarm_donelistcancel_tap"),
        Rvnhistory_Automat_cacel_btn_tap("Rvnhistory_Automat_cacel_btn_tap"),
        History_float_btn_tap("History_float_btn_tap"),
        History_float_close_tap("History_float_close_tap"),
        mypage_benefit_tap("mypage_benefit_tap"),
        mypage_benefit_gb_tap("mypage_benefit_gb_tap"),
        mypage_benefit_gb_history_tap("mypage_benefit_gb_history_tap"),
        mypage_benefit_exclusive_tap("mypage_benefit_exclusive_tap"),
        mypage_benefit_cashbag_tap("mypage_benefit_cashbag_tap"),
        mypage_score_tap("mypage_score_tap"),
        mypage_cashbagmanage_tap("mypage_cashbagmanage_tap"),
        main_golfReserv_tab_enter("main_golfReserv_tab_enter"),
        main_plusReserv_tab_enter("main_plusReserv_tab_enter"),
        main_startlocation_tap("main_startlocation_tap"),
        main_topstartlocation_tap("main_topstartlocation_tap"),
        main_currentlocation_set("main_currentlocation_set"),
        main_searchbar_tap("main_searchbar_tap"),
        main_alarm_tap("main_alarm_tap"),
        main_date_tap("main_date_tap"),
        main_calendar_tap("main_calendar_tap"),
        main_golfReserv_tab_tap("main_golfReserv_tab_tap"),
        main_plusReserv_tab_tap("main_plusReserv_tab_tap"),
        mainquickmenu_show("mainquickmenu_show"),
        mainquickmenu_tap("mainquickmenu_tap"),
        bottomnavigation_home_tap("bottomnavigation_home_tap"),
        bottomnavigation_myresevation_tap("bottomnavigation_myresevation_tap"),
        bottomnavigation_scorecard_tap("bottomnavigation_scorecard_tap"),
        bottomnavigation_benefit_tap("bottomnavigation_benefit_tap"),
        bottomnavigation_mykakaogolf_tap("bottomnavigation_mykakaogolf_tap"),
        bottomnavigation_store_tap("bottomnavigation_store_tap"),
        bottomnavigation_golftour_tap("bottomnavigation_golftour_tap"),

        main_mypage_tap("main_mypage_tap"),
        main_tourOversea_tab_tap("main_tourOversea_tab_tap"),
        main_tourOversea_viewall_tap("main_tourOversea_viewall_tap"),
        main_tourOversea_list_tap("main_tourOversea_list_tap"),
        main_tourKorea_tab_tap("main_tourKorea_tab_tap"),
        main_tourKorea_viewall_tap("main_tourKorea_viewall_tap"),
        main_tourKorea_list_tap("main_tourKorea_list_tap"),
        main_prepayment_viewall_tap("main_prepayment_viewall_tap"),
        main_prepayment_list_tap("main_prepayment_list_tap"),

        alarmpage_enter("alarmpage_enter"),
        alarmpage_manager_tab_tap("alarmpage_manager_tab_tap"),
        alarmpage_acitivity_tab_tap("alarmpage_acitivity_tab_tap"),
        alarmpage_golfReservation_tab_tap("alarmpage_golfReservation_tab_tap"),
        alarmpage_alarmCard_tap("alarmpage_alarmCard_tap"),

        searchmain_back_btn_tap("searchmain_back_btn_tap"),
        cclist_banner_show("cclist_banner_show"),
        area_cc_cclist_tap("area_cc_cclist_tap"),
        area_cc_teelist_tap("area_cc_teelist_tap"),
        area_cc_teelist_paybtn_tap("area_cc_teelist_paybtn_tap"),
        area_time_teelist_tap("area_time_teelist_tap"),
        area_time_teelist_paybtn_tap("area_time_teelist_paybtn_tap"),
        searchresult_cc_cclist_tap("searchresult_cc_cclist_tap"),
        searchresult_cc_teelist_tap("searchresult_cc_teelist_tap"),
        searchresult_cc_teelist_paybtn_tap("searchresult_cc_teelist_paybtn_tap"),
        searchresult_time_teelist_tap("searchresult_time_teelist_tap"),
        searchresult_time_teelist_paybtn_tap("searchresult_time_teelist_paybtn_tap"),
        home_prepay_cclist_tap("home_prepay_cclist_tap"),
        prepay_cclist_tap("prepay_cclist_tap"),
        prepay_teelist_tap("prepay_teelist_tap"),
        prepay_teelist_paybtn_tap("prepay_teelist_paybtn_tap"),
        ccdetail_list_tap("ccdetail_list_tap"),
        ccdetail_list_show("ccdetail_list_show"),
        userid_is_null("userid_is_null"),

        main_openrun_enter("main_openrun_enter"),
        main_openrun_tap("main_openrun_tap"),
        openee_list_request_btn_tap("openee_list_request_btn_tap"),
        openrun_apply_btn_show("openrun_apply_btn_show"),
        openrun_apply_btn_tap("openrun_apply_btn_tap"),
        openrun_cclist_show("openrun_cclist_show"),
        openrun_cclist_tap("openrun_cclist_tap"),
        openrun_cclist_filter_tap("openrun_cclist_filter_tap"),
        openrun_floating_btn_show("openrun_floating_btn_show"),
        openrun_floating_btn_tap("openrun_floating_btn_tap"),
        openrun_searchbar_tap("openrun_searchbar_tap"),
        openrun_search_cclist_tap("openrun_search_cclist_tap"),
        openrun_search_cclistNear_tap("openrun_search_cclistNear_tap"),

        openrun_step1_enter("openrun_step1_enter"),
        openrun_step1_back_btn_tap("openrun_step1_back_btn_tap"),
        openrun_step1_homepage_tap("openrun_step1_homepage_tap"),
        openrun_step1_next_btn_tap("openrun_step1_next_btn_tap"),
        openrun_step2_enter("openrun_step2_enter"),
        openrun_step2_apply_btn_tap("openrun_step2_apply_btn_tap"),
        openrun_step2_back_btn_tap("openrun_step2_back_btn_tap"),
        openrun_step2_close_btn_tap("openrun_step2_close_btn_tap"),
        openrun_step3_enter("openrun_step3_enter"),
        openrun_step3_back_btn_tap("openrun_step3_back_btn_tap"),
        openrun_step3_apply_btn_tap("openrun_step3_apply_btn_tap"),

        leftTee_step1_enter("leftTee_step1_enter"),
        leftTee_step1_homepage_tap("leftTee_step1_homepage_tap"),
        leftTee_step1_next_btn_tap("leftTee_step1_next_btn_tap"),
        leftTee_step2_enter("leftTee_step2_enter"),
        leftTee_step2_apply_btn_tap("leftTee_step2_apply_btn_tap"),
        leftTee_step2_back_btn_tap("leftTee_step2_back_btn_tap"),
        leftTee_step2_close_btn_tap("leftTee_step2_close_btn_tap"),
        leftTee_step3_enter("leftTee_step3_enter"),
        leftTee_step3_back_btn_tap("leftTee_step3_back_btn_tap"),
        leftTee_step3_apply_btn_tap("leftTee_step3_apply_btn_tap"),

        ccdetail_openrun_apply_topbtn_tap("ccdetail_openrun_apply_topbtn_tap"),
        ccdetail_applyReserve_apply_topbtn_tap("ccdetail_applyReserve_apply_topbtn_tap"),
        ccdetail_openalarm_apply_topbtn_tap("ccdetail_openalarm_apply_topbtn_tap"),
        ccdetail_openrun_apply_btn_tap("ccdetail_openrun_apply_btn_tap"),
        ccdetail_applyReserve_apply_btn_tap("ccdetail_applyReserve_apply_btn_tap"),
        ccdetail_openalarm_apply_btn_tap("ccdetail_openalarm_apply_btn_tap"),

        searchresult_list_openrun_tap("searchresult_list_openrun_tap"),
        searchresult_list_leftTee_tap("searchresult_list_leftTee_tap"),
        searchresult_list_openalarm_tap("searchresult_list_openalarm_tap"),
        searchresult_Arealist_openrun_tap("searchresult_Arealist_openrun_tap"),
        searchresult_Arealist_leftTee_tap("searchresult_Arealist_leftTee_tap"),
        searchresult_Arealist_openalarm_tap("searchresult_Arealist_openalarm_tap"),

        searchresult_enter("searchresult_enter"),
        searchresult_departure_tap("searchresult_departure_tap"),
        searchresult_area_tap("searchresult_area_tap"),
        searchresult_date_tap("searchresult_date_tap"),
        searchresult_quickfilter_tap("searchresult_quickfilter_tap"),
        searchresult_filter_tap("searchresult_filter_tap"),
        searchresult_bookable_tap("searchresult_bookable_tap"),
        searchresult_golfcourse_tap("searchresult_golfcourse_tap"),
        searchresult_teamsopen_tap("searchresult_teamsopen_tap"),
        searchresult_teams_tap("searchresult_teams_tap"),
        searchresult_floatingbtn_tap("searchresult_floatingbtn_tap"),
        searchresult_round_filterapply_tap("searchresult_round_filterapply_tap"),
        searchresult_area_filterapply_tap("searchresult_area_filterapply_tap"),
        searchresult_leftteesubscription_tap("searchresult_leftteesubscription_tap"),
        searchresult_teesubscription_tap("searchresult_teesubscription_tap"),
        searchresult_teeopenalarm_tap("searchresult_teeopenalarm_tap"),
        searchresult_sorting_tap("searchresult_sorting_tap"),
        searchresult_midazo_tap("searchresult_midazo_tap"),

        ccdetail_quickfilter_enter("ccdetail_quickfilter_enter"),
        ccdetail_quickfilter_midazo_tap("ccdetail_quickfilter_midazo_tap"),

        bookmarkpage_CC_openrun_tap("bookmarkpage_CC_openrun_tap"),
        bookmarkpage_CC_leftTee_tap("bookmarkpage_CC_leftTee_tap"),
        bookmarkpage_CC_openalarm_tap("bookmarkpage_CC_openalarm_tap"),

        openalarm_popup__show("openalarm_popup__show"),
        openalarm_popup_apply_tap("openalarm_popup_apply_tap"),
        leftTee_popup_fail_show("leftTee_popup_fail_show"),
        openalarm_popup_applySuccess_tap("openalarm_popup_applySuccess_tap"),
        leftTee_popup_applyFail1_tap("leftTee_popup_applyFail1_tap"),
        leftTee_popup_applyFail2_tap("leftTee_popup_applyFail2_tap"),
        openrun_popup_applyFail1_tap("openrun_popup_applyFail1_tap"),
        openrun_popup_applyFail2_tap("openrun_popup_applyFail2_tap"),
        myresevation_warning_show("myresevation_warning_show"),
        myresevation_warning_tap("myresevation_warning_tap"),
        Aplhistory_openrun_cancel_ok_tap("Aplhistory_openrun_cancel_ok_tap"),
        Aplhistory_openrun_delete_ok_tap("Aplhistory_openrun_delete_ok_tap"),
        Aplhistory_leftTee_cancel_ok_tap("Aplhistory_leftTee_cancel_ok_tap"),
        Aplhistory_leftTee_delete_ok_tap("Aplhistory_leftTee_delete_ok_tap"),
        Aplhistory_alarm_cancel_ok_tap("Aplhistory_alarm_cancel_ok_tap"),
        Aplhistory_alarm_delete_ok_tap("Aplhistory_alarm_delete_ok_tap"),

        mem_pay_enter("mem_pay_enter"),
        /**
         * Within this group the spans mix "mem_pay__" and "mem_pay_" prefixes, following the
         * literals. A prefix match on "mem_pay__" misses mem_pay_enter and the terms and
         * completion spans.
         */
        mem_pay__back_tap("mem_pay__back_tap"),
        mem_pay__close_btn_tap("mem_pay__close_btn_tap"),
        mem_pay__payment_btn_tap("mem_pay__payment_btn_tap"),
        mem_pay_terms_btn_tap("mem_pay_terms_btn_tap"),
        mem_pay_insuterms_btn_tap("mem_pay_insuterms_btn_tap"),
        mem_pay_insuterms_close_tap("mem_pay_insuterms_close_tap"),
        mem_pay_completion_tap("mem_pay_completion_tap"),
        mem_pay_completion_manage_btn_tap("mem_pay_completion_manage_btn_tap"),
        mem_pay_completion_ok_tap("mem_pay_completion_ok_tap"),
        overlap_account_popup_faq_btn_tap("overlap_account_popup_faq_btn_tap"),

        mypage_membership_sub_tap("mypage_membership_sub_tap"),
        mypage_membership_unsub_tap("mypage_membership_unsub_tap"),

        mem_manage_enter("mem_manage_enter"),
        mem_manage_usingbenefit_tap("mem_manage_usingbenefit_tap"),
        mem_manage_detailbenefit_tap("mem_manage_detailbenefit_tap"),
        mem_manage_directpay_tap("mem_manage_directpay_tap"),
        mem_manage_setting_tap("mem_manage_setting_tap"),
        mem_manage_setting_paydetail_tap("mem_manage_setting_paydetail_tap"),
        mem_manage_setting_FAQ_tap("mem_manage_setting_FAQ_tap"),
        mem_manage_setting_unsub_tap("mem_manage_setting_unsub_tap"),
        unsub_step1_1_enter("unsub_step1_1_enter"),
        unsub_step1_1_back_btn_tap("unsub_step1_1_back_btn_tap"),
        unsub_step1_1_keep_btn_tap("unsub_step1_1_keep_btn_tap"),
        unsub_step1_1_unsub_btn_tap("unsub_step1_1_unsub_btn_tap"),
        unsub_step1_2_enter("unsub_step1_2_enter"),
        unsub_step1_2_cancel_btn_tap("unsub_step1_2_cancel_btn_tap"),
        unsub_step1_2_keep_btn_tap("unsub_step1_2_keep_btn_tap"),
        unsub_step1_2_unsub_btn_tap("unsub_step1_2_unsub_btn_tap"),
        unsub_step2_enter("unsub_step2_enter"),
        unsub_step2_cancel_btn_tap("unsub_step2_cancel_btn_tap"),
        unsub_step2_keep_btn_tap("unsub_step2_keep_btn_tap"),
        unsub_step3_enter("unsub_step3_enter"),
        unsub_step3_cancel_btn_tap("unsub_step3_cancel_btn_tap"),
        unsub_step3_submit_btn_tap("unsub_step3_submit_btn_tap"),
        unsub_end_cancel_enter("unsub_end_cancel_enter"),
        unsub_end_refund_enter("unsub_end_refund_enter"),
        unsub_step2_1_enter("unsub_step2_1_enter"),
        unsub_step2_1_sale_cancel_btn_tap("unsub_step2_1_sale_cancel_btn_tap"),
        unsub_step2_1_keep_btn_tap("unsub_step2_1_keep_btn_tap"),
        unsub_step2_1_giveup_btn_tap("unsub_step2_1_giveup_btn_tap"),
        unsub_step2_2_enter("unsub_step2_2_enter"),
        unsub_step2_2_sale_cancel_btn_tap("unsub_step2_2_sale_cancel_btn_tap"),
        unsub_step2_2_keep_btn_tap("unsub_step2_2_keep_btn_tap"),
        unsub_step2_2_giveup_btn_tap("unsub_step2_2_giveup_btn_tap"),
        automatch_step2_mem1_tap("automatch_step2_mem1_tap"),
        automatch_step2_mem2_tap("automatch_step2_mem2_tap"),
        automatch_step2_mem_coupon_tap("automatch_step2_mem_coupon_tap"),
        automatch_step2_mem_payment_tap("automatch_step2_mem_payment_tap"),
        automatch_step3_mem_tap("automatch_step3_mem_tap"),
        openrun_popup_show("openrun_popup_show"),
        openrun_popup_limited_ok_tap("openrun_popup_limited_ok_tap"),
        openrun_popup_limited_mem_btn_tap("openrun_popup_limited_mem_btn_tap"),
        openrun_step2_mem1_tap("openrun_step2_mem1_tap"),
        openrun_step2_mem2_tap("openrun_step2_mem2_tap"),
        openrun_step2_mem_coupon_tap("openrun_step2_mem_coupon_tap"),
        openrun_step2_mem_payment_tap("openrun_step2_mem_payment_tap"),
        openrun_step3_mem_tap("openrun_step3_mem_tap"),
        leftTee_popup_show("leftTee_popup_show"),
        leftTee_popup_limitednum_ok_tap("leftTee_popup_limitednum_ok_tap"),
        leftTee_popup_limited_mem_btn_tap("leftTee_popup_limited_mem_btn_tap"),
        leftTee_step2_mem1_tap("leftTee_step2_mem1_tap"),
        leftTee_step2_mem2_tap("leftTee_step2_mem2_tap"),
        leftTee_step2_mem_coupon_tap("leftTee_step2_mem_coupon_tap"),
        leftTee_step2_mem_payment_tap("leftTee_step2_mem_payment_tap"),
        leftTee_step3_mem_tap("leftTee_step3_mem_tap"),
        ccdetail_mem_coupon_tap("ccdetail_mem_coupon_tap"),
        withdraw_mem_popup_show("withdraw_mem_popup_show"),
        myreservation_tooltip_tap("myreservation_tooltip_tap"),
        ccdetail_tooltip_show("ccdetail_tooltip_show"),
        ccdetail_tooltip_tap("ccdetail_tooltip_tap"),
        ccdetail_tooltip_cancel_tap("ccdetail_tooltip_cancel_tap"),
        paymentdetail_tooltip_tap("paymentdetail_tooltip_tap"),
        paydetail_tooltip_cancel_tap("paydetail_tooltip_cancel_tap"),

        main_arealist_popup_ok_tap("main_arealist_popup_ok_tap"),
        main_arealist_popup_close_tap("main_arealist_popup_close_tap"),
        main_arealist_popup_tap("main_arealist_popup_tap"),
        searchmain_cashback_filter_tap("searchmain_cashback_filter_tap"),
        Rvnhistory_cashback_tap("Rvnhistory_cashback_tap"),
        searchbottomsheet_cclist_tap("searchbottomsheet_cclist_tap"),
        searchbottomsheet_viewall_tap("searchbottomsheet_viewall_tap"),
        searchbottomsheet_area_viewall_tap("searchbottomsheet_area_viewall_tap"),
        main_cashback_show("main_cashback_show"),
        main_cashback_btn_tap("main_cashback_btn_tap"),
        mem_manage_setting_cash_tap("mem_manage_setting_cash_tap"),
        Rvnhistory_cashsheet_cclist_tap("Rvnhistory_cashsheet_cclist_tap"),
        Rvnhistory_cashsheet_mem_tap("Rvnhistory_cashsheet_mem_tap"),
        Rvnhistory_cashsheet_memdt_tap("Rvnhistory_cashsheet_memdt_tap"),
        Rvnhistory_cashsheet_banner_tap("Rvnhistory_cashsheet_banner_tap"),
        cash_nonmem_btn_tap("cash_nonmem_btn_tap"),
        cash_mem_btn_tap("cash_mem_btn_tap"),
        cashmanage_enter("cashmanage_enter"),
        cashmanage_info_tap("cashmanage_info_tap"),
        cashmanage_cclist_tap("cashmanage_cclist_tap"),
        cashmanage_thismonth_tap("cashmanage_thismonth_tap"),
        cashmanage_accumalate_tap("cashmanage_accumalate_tap"),
        cashmanage_cashlist_show("cashmanage_cashlist_show"),
        cashmanage_cashlist_tap("cashmanage_cashlist_tap"),
        cashmanage_expected_show("cashmanage_expected_show"),
        cashmanage_expected_tap("cashmanage_expected_tap"),
        cashmanage_withdraw_tap("cashmanage_withdraw_tap"),
        cashmanage_withdrawlist_tap("cashmanage_withdrawlist_tap"),
        cashmanage_withdrawlist_fail_tap("cashmanage_withdrawlist_fail_tap"),
        cashmanage_withdrawlist_fail_pop_tap("cashmanage_withdrawlist_fail_pop_tap"),
        cashmanage_withdraw_fail1_ok_tap("cashmanage_withdraw_fail1_ok_tap"),
        main_offerwall_show("main_offerwall_show"),
        main_offerwall_all_btn_tap("main_offerwall_all_btn_tap"),
        main_offerwall_membership_btn_tap("main_offerwall_membership_btn_tap"),
        /**
         * The movie ad constants map to bb03 spans with an extra segment: imgup, imgup2, playup or
         * playup2. They share the number with main_banner_middle_show ("bb03_show") and
         * main_banner_middle_tap ("bb03_tap"), but the strings differ. A prefix match on "bb03_"
         * catches all of them. The identifiers say "click" and "expended" where the spans say
         * "tap" and use the digit 2. For example, main_movie_ad_image_expended_click gives
         * "bb03_imgup2_tap".
         */
        main_movie_ad_image_show("bb03_imgup_show"),
        main_movie_ad_image_click("bb03_imgup_tap"),
        main_movie_ad_image_expended_show("bb03_imgup2_show"),
        main_movie_ad_image_expended_click("bb03_imgup2_tap"),
        main_movie_ad_movie_show("bb03_playup_show"),
        main_movie_ad_movie_click("bb03_playup_tap"),
        main_movie_ad_movie_view("bb03_playup2_view"),
        main_movie_ad_movie_expended_show("bb03_playup2_show"),
        main_movie_ad_movie_expended_click("bb03_playup2_tap"),
        /**
         * The four finish constants carry only their number as the last segment of the span.
         * finish_25 gives "bb03_playup2_25", and finish_100 gives "bb03_playup2_100". These four
         * are the only numeric endings in the series. main_movie_ad_movie_view
         * ("bb03_playup2_view") is a separate span, not part of that numeric run.
         */
        main_movie_ad_movie_finish_25("bb03_playup2_25"),
        main_movie_ad_movie_finish_50("bb03_playup2_50"),
        main_movie_ad_movie_finish_75("bb03_playup2_75"),
        main_movie_ad_movie_finish_100("bb03_playup2_100"),

        benefit_enter("benefit_enter"),
        benefit_coupon_tap("benefit_coupon_tap"),
        benefit_cash_tap("benefit_cash_tap"),
        benefit_cashinfo_tap("benefit_cashinfo_tap"),
        benefit_ccbenefit_show("benefit_ccbenefit_show"),
        benefit_ccbenefit_card_show("benefit_ccbenefit_card_show"),
        benefit_ccbenefit_entered_tap("benefit_ccbenefit_entered_tap"),
        benefit_mission_show("benefit_mission_show"),
        benefit_mission_tap("benefit_mission_tap"),
        benefit_more_tap("benefit_more_tap"),

        cashpopup_show("cashpopup_show"),
        cashpopup_more_tap("cashpopup_more_tap"),
        cashpopup_close_tap("cashpopup_close_tap"),

        psnal_area_close_tap("psnal_area_close_tap"),
        psnal_area_seoul_tap("psnal_area_seoul_tap"),
        psnal_area_kangwon_tap("psnal_area_kangwon_tap"),
        psnal_area_chungcheong_tap("psnal_area_chungcheong_tap"),
        psnal_area_gyeongsang_tap("psnal_area_gyeongsang_tap"),
        psnal_area_jeolla_tap("psnal_area_jeolla_tap"),
        psnal_area_jeju_tap("psnal_area_jeju_tap"),

        psnal_searchkeyword_tap("psnal_searchkeyword_tap"),
        psnal_searchresult_enter("psnal_searchresult_enter"),
        psnal_searchresult_map_tap("psnal_searchresult_map_tap"),
        psnal_searchresult_filter_recommand_tap("psnal_searchresult_filter_recommand_tap"),
        psnal_searchresult_filter_distance_tap("psnal_searchresult_filter_distance_tap"),
        psnal_searchresult_filter_price_tap("psnal_searchresult_filter_price_tap"),
        psnal_searchresult_filter_gfname_tap("psnal_searchresult_filter_gfname_tap"),
        psnal_searchresult_filter_rest_tap("psnal_searchresult_filter_rest_tap"),
        psnal_searchresult_filter_evaluated_tap("psnal_searchresult_filter_evaluated_tap"),
        psnal_searchresult_back("psnal_searchresult_back"),
        psnal_searchresult_midazo_rest_tap("psnal_searchresult_midazo_rest_tap"),
        psnal_golfclubdetail_enter("psnal_golfclubdetail_enter"),
        psnal_golfclubdetail_back("psnal_golfclubdetail_back"),
        psnal_payment_enter("psnal_payment_enter"),
        psnal_payment_back("psnal_payment_back"),
        psnal_payment_compleated("psnal_payment_compleated"),
        psnal_main_searchbar_tap("psnal_main_searchbar_tap"),
        psnal_mainArea_tap("psnal_mainArea_tap"),
        main_personalization_show("main_personalization_show"),
        psnal_searchListArea_tap("psnal_searchListArea_tap"),
        psnal_imbak_interest("psnal_imbak_interest"),
        fcm_receive("fcm_receive"),
        fcm_tap("fcm_tap"),
        fcm_receive_confirm("fcm_receive_confirm"),
        fcm_tap_confirm("fcm_tap_confirm"),

        hiddenpage_enter("hiddenpage_enter"),
        hiddenpage_exit("hiddenpage_exit"),
        hiddenpage_list_show("hiddenpage_list_show"),
        hiddenpage_list_tap("hiddenpage_list_tap"),

        withdraw_notice_popup_show("withdraw_notice_popup_show"),
        withdraw_notice_popup_ok_tap("withdraw_notice_popup_ok_tap"),
        withdraw_popup_close_tap("withdraw_popup_close_tap"),
        withdraw_show("withdraw_show"),
        withdraw_close_btn_tap("withdraw_close_btn_tap"),
        withdraw_certify_btn_tap("withdraw_certify_btn_tap"),
        withdraw_entered_btn_tap("withdraw_entered_btn_tap"),
        withdraw_list_popup_show("withdraw_list_popup_show"),
        withdraw_list_popup_agree_tap("withdraw_list_popup_agree_tap"),
        withdraw_list_popup_ok1_tap("withdraw_list_popup_ok1_tap"),
        withdraw_list_popup_ok2_tap("withdraw_list_popup_ok2_tap"),
        withdraw_list_popup_close_tap("withdraw_list_popup_close_tap"),
        withdraw_end_show("withdraw_end_show"),
        withdraw_end_ok_tap("withdraw_end_ok_tap"),
        withdraw_end_close_tap("withdraw_end_close_tap"),
        withdraw_fail_popup_show("withdraw_fail_popup_show"),
        withdraw_fail_popup_ok_tap("withdraw_fail_popup_ok_tap"),

        mybookings_history_golfbooking_enter("mybookings_history_golfbooking_enter"),
        mybookings_history_manager_enter("mybookings_history_manager_enter"),
        mybookings_request_openrun_enter("mybookings_request_openrun_enter"),
        mybookings_request_remains_enter("mybookings_request_remains_enter"),
        mybookings_request_manager_enter("mybookings_request_manager_enter"),
        mybookings_request_openalarm_enter("mybookings_request_openalarm_enter"),
        mybookings_cancel_golfbooking_enter("mybookings_cancel_golfbooking_enter"),
        mybookings_cancel_manager_enter("mybookings_cancel_manager_enter"),

        golfbooking_filterby_btn_tap("golfbooking_filterby_btn_tap"),
        golfbooking_golfcourse_btn_tap("golfbooking_golfcourse_btn_tap"),
        golfbooking_bookingdetails_btn_tap("golfbooking_bookingdetails_btn_tap"),
        golfbooking_inviteplayers_btn_tap("golfbooking_inviteplayers_btn_tap"),
        golfbooking_seemore_btn_tap("golfbooking_seemore_btn_tap"),
        golfbooking_review_btn_tap("golfbooking_review_btn_tap"),
        golfbooking_membership_banner_btn_show("golfbooking_membership_banner_btn_show"),
        golfbooking_membership_banner_btn_tap("golfbooking_membership_banner_btn_tap"),
        golfbooking_make_payment_btn_tap("golfbooking_make_payment_btn_tap"),
        golfbooking_tooltip_btn_tap("golfbooking_tooltip_btn_tap"),

        bookingdetails_championship_btn_tap("bookingdetails_championship_btn_tap"),
        bookingdetails_self_checkin_btn_tap("bookingdetails_self_checkin_btn_tap"),
        bookingdetails_self_checkout_btn_tap("bookingdetails_self_checkout_btn_tap"),
        bookingdetails_penalty_policy_btn_tap("bookingdetails_penalty_policy_btn_tap"),
        bookingdetails_pay_evenly_btn_tap("bookingdetails_pay_evenly_btn_tap"),
        bookingdetails_get_receipt_btn_tap("bookingdetails_get_receipt_btn_tap"),
        bookingdetails_modify_btn_show("bookingdetails_modify_btn_show"),
        bookingdetails_modify_btn_tap("bookingdetails_modify_btn_tap"),
        bookingdetails_modify_ok_tap("bookingdetails_modify_ok_tap"),
        bookingdetails_modify_time_ok_tap("bookingdetails_modify_time_ok_tap"),
        bookingdetails_modify_time_cancel_tap("bookingdetails_modify_time_cancel_tap"),
        bookingdetails_modify_review_ok_tap("bookingdetails_modify_review_ok_tap"),
        bookingdetails_modify_review_cancel_tap("bookingdetails_modify_review_cancel_tap"),
        bookingdetails_modify_comp_bookings_tap("bookingdetails_modify_comp_bookings_tap"),
        bookingdetails_modify_comp_go_home_tap("bookingdetails_modify_comp_go_home_tap"),
        bookingdetails_modify_comp_inivite_tap("bookingdetails_modify_comp_inivite_tap"),
        bookingdetails_modify_comp_banner_tap("bookingdetails_modify_comp_banner_tap"),
        bookingdetails_canc_btn_show("bookingdetails_canc_btn_show"),
        bookingdetails_canc_btn_tap("bookingdetails_canc_btn_tap"),
        bookingdetails_canc_noleftover_cs_tap("bookingdetails_canc_noleftover_cs_tap"),
        bookingdetails_canc_noleftover_close_tap("bookingdetails_canc_noleftover_close_tap"),
        bookingdetails_canc_cashback_next_tap("bookingdetails_canc_cashback_next_tap"),
        bookingdetails_canc_cashback_close_tap("bookingdetails_canc_cashback_close_tap"),
        bookingdetails_canc_leftover_next_tap("bookingdetails_canc_leftover_next_tap"),
        bookingdetails_canc_leftover_back_tap("bookingdetails_canc_leftover_back_tap"),
        bookingdetails_canc_leftover_close_tap("bookingdetails_canc_leftover_close_tap"),
        bookingdetails_canc_review_next_tap("bookingdetails_canc_review_next_tap"),
        bookingdetails_canc_review_back_tap("bookingdetails_canc_review_back_tap"),
        bookingdetails_canc_review_close_tap("bookingdetails_canc_review_close_tap"),
        bookingdetails_canc_reason_submit_tap("bookingdetails_canc_reason_submit_tap"),
        bookingdetails_canc_reason_back_tap("bookingdetails_canc_reason_back_tap"),
        bookingdetails_canc_reason_close_tap("bookingdetails_canc_reason_close_tap"),
        bookingdetails_canc_complete_ok_tap("bookingdetails_canc_complete_ok_tap"),
        bookingdetails_belated_canc_feeinf_show("bookingdetails_belated_canc_feeinf_show"),
        bookingdetails_belated_canc_next_tap("bookingdetails_belated_canc_next_tap"),
        bookingdetails_belated_canc_reason_tap("bookingdetails_belated_canc_reason_tap"),
        bookingdetails_belated_canc_notice_tap("bookingdetails_belated_canc_notice_tap"),
        bookingdetails_belated_canc_comp_ok_tap("bookingdetails_belated_canc_comp_ok_tap"),
        bookingdetails_takeback_btn_tap("bookingdetails_takeback_btn_tap"),
        bookingdetails_takeback_ok_btn_tap("bookingdetails_takeback_ok_btn_tap"),
        bookingdetails_takeback_close_btn_tap("bookingdetails_takeback_close_btn_tap"),
        bookingdetails_delete_btn_tap("bookingdetails_delete_btn_tap"),
        bookingdetails_delete_ok_tap("bookingdetails_delete_ok_tap"),
        bookingdetails_delete_close_tap("bookingdetails_delete_close_tap"),

        bookingdetails_make_payt_btn_tap("bookingdetails_make_payt_btn_tap"),
        bookingdetails_canc_payt_btn_tap("bookingdetails_canc_payt_btn_tap"),
        bookingdetails_canc_payt_rev_next_tap("bookingdetails_canc_payt_rev_next_tap"),
        bookingdetails_canc_payt_rev_close_tap("bookingdetails_canc_payt_rev_close_tap"),
        bookingdetails_canc_payt_conf_next_tap("bookingdetails_canc_payt_conf_next_tap"),
        bookingdetails_canc_payt_conf_back_tap("bookingdetails_canc_payt_conf_back_tap"),
        bookingdetails_canc_payt_conf_close_tap("bookingdetails_canc_payt_conf_close_tap"),
        bookingdetails_canc_payt_comp_ok_tap("bookingdetails_canc_payt_comp_ok_tap"),

        inviteplayers_add_player_btn_tap("inviteplayers_add_player_btn_tap"),
        inviteplayers_delete_player_btn_tap("inviteplayers_delete_player_btn_tap"),
        inviteplayers_handover_res_btn_tap("inviteplayers_handover_res_btn_tap"),
        inviteplayers_handover_res_ok_tap("inviteplayers_handover_res_ok_tap"),
        inviteplayers_handover_res_close_tap("inviteplayers_handover_res_close_tap"),
        inviteplayers_canc_handover_btn_tap("inviteplayers_canc_handover_btn_tap"),
        inviteplayers_canc_handover_ok_tap("inviteplayers_canc_handover_ok_tap"),
        inviteplayers_canc_handover_close_tap("inviteplayers_canc_handover_close_tap"),
        inviteplayers_reservor_na_show("inviteplayers_reservor_na_show"),
        inviteplayers_modify_payer_btn_tap("inviteplayers_modify_payer_btn_tap"),
        inviteplayers_choose_payer_ok_tap("inviteplayers_choose_payer_ok_tap"),
        inviteplayers_choose_payer_btn_tap("inviteplayers_choose_payer_btn_tap"),
        inviteplayers_modify_payer_na_ok_tap("inviteplayers_modify_payer_na_ok_tap"),
        inviteplayers_bylink_btn_tap("inviteplayers_bylink_btn_tap"),
        inviteplayers_copyinfo_btn_tap("inviteplayers_copyinfo_btn_tap"),

        seemore_open_calendar_btn_tap("seemore_open_calendar_btn_tap"),
        seemore_open_calendar_na_setting_tap("seemore_open_calendar_na_setting_tap"),
        seemore_open_calendar_na_close_tap("seemore_open_calendar_na_close_tap"),
        seemore_open_kakaonavi_btn_tap("seemore_open_kakaonavi_btn_tap"),
        seemore_copyinfo_btn_tap("seemore_copyinfo_btn_tap"),
        seemore_self_checkin_btn_tap("seemore_self_checkin_btn_tap"),
        seemore_self_checkout_btn_tap("seemore_self_checkout_btn_tap"),

        mem_banner_nonmem_cashback__tap("mem_banner_nonmem_cashback__tap"),
        mem_banner_nonmem_cashback_get_tap("mem_banner_nonmem_cashback_get_tap"),
        mem_banner_membership_cashback__tap("mem_banner_membership_cashback__tap"),
        mem_banner_nonmem_insurance__tap("mem_banner_nonmem_insurance__tap"),
        mem_banner_nonmem_insurance_get_tap("mem_banner_nonmem_insurance_get_tap"),
        mem_banner_mem_insurance__tap("mem_banner_mem_insurance__tap"),
        mem_banner_mem_insurance_seedetails_tap("mem_banner_mem_insurance_seedetails_tap"),

        cancelled_reserve_again_btn_tap("cancelled_reserve_again_btn_tap"),

        mem_pay_payback_bottom_show("mem_pay_payback_bottom_show"),
        mem_pay_payback_bottom_next_tap("mem_pay_payback_bottom_next_tap"),
        mem_pay_payback_bottom_close_tap("mem_pay_payback_bottom_close_tap"),
        mem_manage_info_bottom_show("mem_manage_info_bottom_show"),
        mem_manage_info_bottom_ok_tap("mem_manage_info_bottom_ok_tap"),
        mem_manage_info_bottom_X_tap("mem_manage_info_bottom_X_tap"),

        mem_manage_get_cash__show("mem_manage_get_cash__show"),
        mem_manage_get_cash_btn_tap("mem_manage_get_cash_btn_tap"),

        mem_manage_pay_fail_show("mem_manage_pay_fail_show"),
        mem_manage_pay_fail_reregi_tap("mem_manage_pay_fail_reregi_tap"),
        mem_manage_pay_fail_get_tap("mem_manage_pay_fail_get_tap"),

        mem_manage_pay_done_cancel_show("mem_manage_pay_done_cancel_show"),
        mem_manage_pay_done_cancel_tap("mem_manage_pay_done_cancel_tap"),
        mem_manage_pay_done_popup_show("mem_manage_pay_done_popup_show"),
        mem_manage_pay_done_popup_X_tap("mem_manage_pay_done_popup_X_tap"),
        mem_manage_pay_done_popup_close_tap("mem_manage_pay_done_popup_close_tap"),
        mem_manage_pay_done_popup_ok_tap("mem_manage_pay_done_popup_ok_tap"),
        psnal_first_show("psnal_first_show"),
        psnal_get_cash_btn_tap("psnal_get_cash_btn_tap"),
        psnal_first_fold("psnal_first_fold"),
        psnal_first_unfold("psnal_first_unfold"),

        map_enter("map_enter"),
        map_round_filterapply_tap("map_round_filterapply_tap"),
        map_zoomlevel_show("map_zoomlevel_show"),
        map_pin_tap("map_pin_tap"),
        map_bottom_golfInfoName_tap("map_bottom_golfInfoName_tap"),
        map_bottom_openalarm_tap("map_bottom_openalarm_tap"),
        map_bottom_remains_tap("map_bottom_remains_tap"),
        map_bottom_openrun_tap("map_bottom_openrun_tap"),
        map_bottom_timeselect_tap("map_bottom_timeselect_tap"),

        membershiptime_bst_enter("membershiptime_bst_enter"),
        membershiptime_bst_radio_tap("membershiptime_bst_radio_tap"),
        membershiptime_bst_normal_tap("membershiptime_bst_normal_tap"),
        /**
         * The semicolon ends the constant list, so a constant added after this one must take the
         * semicolon with it. Inserting a constant anywhere above shifts ordinal() for every later
         * constant and changes the order of values().
         */
        membershiptime_bst_special_tap("membershiptime_bst_special_tap");


        /**
         * Only the constructor writes this field, once per constant. The field is not declared
         * final, but nothing in this enum assigns it afterwards, so each constant's span stays
         * fixed for the life of the class. Every constant passes a non-null, non-empty string
         * literal, so getSpan() never returns null or an empty string for any value listed above.
         * The compiler does not require spans to be distinct, so two constants could carry the
         * same string and both would compile. A new span has to be checked against the existing
         * ones.
         */
        private String span;

        /**
         * Enum constructors are implicitly private and run once per constant, in declaration
         * order, when EventName is first initialised. The argument is stored as given, with no
         * trimming, case change or check. Java string equality is case-sensitive, so the span must
         * keep exactly the case written in the literal.
         */
        EventName(String span) {
            this.span = span;
        }

        /**
         * Returns the span, which is not always the constant's name. toString() and name() are not
         * overridden, so both return the identifier. For main_banner_top_show they return
         * "main_banner_top_show", while this method returns "bb02_show". Code that needs the span
         * must call this method and not rely on string concatenation or name(). valueOf() also
         * matches only identifiers, so EventName.valueOf("bb02_show") throws
         * IllegalArgumentException. Nothing in this enum maps a span back to its constant; that
         * lookup has to scan values() and compare getSpan().
         */
        public String getSpan() {
            return span;
        }
    }
}
