package com.telrerex.helper;

import android.content.Context;
import android.os.Bundle;

import app.util.AppUtils;
import com.telrerex.MainApplication;
import com.dramedex.tf1.telrerex.data.model.SearchCondition;
import com.dramedex.tf1.telrerex.data.model.SearchFilter;
import com.dramedex.tf1.telrerex.data.model.Midazo;
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek;

import java.util.Date;

/**
 * Builds one analytics event per screen action. Each method fills a Bundle of string, int or long
 * parameters and hands it to logging() with the event name from EventName.getSpan(). Every method
 * catches Exception and only prints the stack trace, so a tracking failure never reaches the UI
 * caller and the event is simply dropped.
 */
public class LogHelper {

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
}
