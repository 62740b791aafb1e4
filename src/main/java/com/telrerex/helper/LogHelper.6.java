package com.telrerex.helper;
import android.os.Bundle;

import app.util.AppUtils;

/**
 * Analytics helpers. Every method builds a new Bundle, sends it under one EventName span through
 * LogHelper.getInstance() rather than through this instance, and catches any exception with a
 * stack trace, so a logging failure never reaches the calling screen code.
 */
public class LogHelper {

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
}
