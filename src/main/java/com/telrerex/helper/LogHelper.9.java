package com.telrerex.helper;

import android.os.Bundle;
import android.text.TextUtils;

import app.util.AppUtils;
import com.kakao.sdk.auth.TokenManager;

/**
 * Each method builds one Bundle and hands it to the shared instance's logging together with an
 * event name. Every call body sits in a try/catch that only prints the stack trace. A failure
 * while logging never reaches the calling screen; that event is simply not sent.
 */
public class LogHelper {

    /**
     * Static, so one start time is shared by all callers. Each setStartTime call overwrites the
     * previous value.
     */
    public static long _beforeLoggingTime;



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

            getInstance().logging(EventName.wakeup_api_error.getSpan(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	/**
	 * Private, so the only instance is the one the nested holder creates.
	 */
	private LogHelper() {}

	/**
	 * The holder class is initialized on its first use, not when LogHelper loads. The JVM runs
	 * that initialization once under its class-init lock, so concurrent first calls still see a
	 * single instance.
	 */
	private static abstract class InstanceHolder {
		public static final LogHelper _instance = new LogHelper();
	}


}
