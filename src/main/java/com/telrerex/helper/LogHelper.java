package com.telrerex.helper;

import android.content.Context;
import android.os.Bundle;

import app.util.AppUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telrerex.MainApplication;
import com.dramedex.tf1.telrerex.data.model.UserInfo;
import com.dramedex.tf1.telrerex.util.PersonalizationUtil;
import java.util.regex.Pattern;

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
        return _beforeLoggingTime - StaticDataHelper.getInstance().getCurrentTime();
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
}
