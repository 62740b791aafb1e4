package com.telrerex.helper;

import android.os.Bundle;

import app.util.AppUtils;
import com.telrerex.MainApplication;
import com.dramedex.tf1.telrerex.data.model.Midazo;
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek;

import java.util.Date;

/**
 * Every method builds a Bundle of event parameters and passes it, under the span of an EventName
 * constant, to the LogHelper held by MainApplication rather than to this instance. So an event
 * goes through the one application-wide helper, whichever instance it is called on. Every body
 * catches Exception and only prints the stack trace, so a logging failure never propagates into
 * the calling screen.
 */
public class LogHelper {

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

}
