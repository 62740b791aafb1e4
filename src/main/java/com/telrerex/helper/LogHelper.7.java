package com.telrerex.helper;

import reactive.Observable;
import android.os.Bundle;
import com.telrerex.MainApplication;
import io.reactivex.schedulers.Schedulers;

/**
 * Every public method builds a fresh Bundle, hands it to logging and catches any exception. A
 * failure while looking up the helper, filling the bundle or dispatching the event is printed and
 * never reaches the calling screen.
 */
public class LogHelper {

    // sends the event off the calling thread, on the io scheduler
    public void logging(String eventName, Bundle bundle) {
        // The bundle is read by writeLog only later, on another thread, so a caller must not reuse
        // or change a bundle after passing it in; every method here builds a new one per call. The
        // emitted empty string only triggers the chain and reaches writeLog as its last argument.
        // Anything thrown inside writeLog happens after observeOn, so it never reaches the
        // try/catch blocks in the callers.
        Observable.just("").observeOn(Schedulers.io())
                .map(value -> writeLog(this, bundle, eventName, (String) value)).subscribe();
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

}
