package com.telrerex.helper;
import android.os.Bundle;
import com.telrerex.MainApplication;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each method turns one UI or system event into an analytics call. It builds a Bundle, fills the
 * keys listed and hands it to logging with the name taken from an EventName constant. Every method
 * catches Exception and only prints the stack trace, so a failed log never reaches the caller and
 * the caller cannot tell the event was lost.
 */
public class LogHelper {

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
}
