package com.telrerex.helper

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/**
 * Single entry point for Adjust tracking. Each wrapper below sends the value of one EventCode
 * constant through setLog.
 */
object AdjustEventHelper {

    @JvmStatic
    fun setLog(param : String) {
        // The string is passed unchanged as the Adjust event token. Callers must pass an EventCode
        // value, not the constant's name. Each call records one event.
        Adjust.trackEvent(AdjustEvent(param))
    }

    /**
     * The constant name is the readable event name used in the comments below, and value is the
     * token actually sent. Renaming a constant leaves the reported event unchanged, but editing a
     * value changes it. Values should stay distinct, because two constants sharing one token would
     * count as the same event.
     */
    enum class EventCode(val value: String) {
        /**
         * Not every constant has a wrapper function in this object. Those without one, such as the
         * main_*, round_*, manager_* and membership_* entries, can only be sent through setLog
         * with their value.
         */
        main_first_open("hakwam"),
        main_open("vlcw7g"),
        signup("i82ilw"),
        main_talk_icon_tap("rakdfm"),
        main_calendar_tap("mul808"),
        main_banner_recomm_tap("gnl2u6"),
        main_banner_top_tap("4gcda7"),
        main_arealist_tap("uhcruo"),
        main_banner_middle_tap("jjs8pd"),
        main_golftour_tap("w8f9n5"),
        main_tourOversea_tab_tap("flr6gm"),
        main_prepayment_sale_tap("7tlg71"),
        main_event_tap("cuuh3f"),
        main_banner_bottom_tap("2z3582"),
        bottomnavigation_home_tap("t3uvv5"),
        bottomnavigation_search_tap("y37dor"),
        bottomnavigation_myresevation_tap("9d34l4"),
        bottomnavigation_scorecard_tap("ckfl9i"),
        bottomnavigation_benefit_tap("gPxor"),
        bottomnavigation_myinfo_tap("akdl"),
        bottomnavigation_shop_tap("j1k37w"),
        bottomnavigation_mypage_tap("vho4l0"),
        elritro_open("f6wnwv"),
        elritro_sharebtn_click("6n5hn1"),
        elritro_interest_click("9c0de8"),
        elritro_teetimesubscription_click("ncrf69"),
        elritro_tab_golfinfo_click("2wg3uz"),
        elritro_tab_courseinfo_click("yf0iy2"),
        elritro_tab_midazo_click("tu0sta"),
        elritro_midazo_banner_click("njdeh5"),
        elritro_midazo_click("rze195"),
        elritro_otherplayer_golf_click("xesr91"),
        payment_prepayment_open("7fl5rs"),
        payment_localpayment_open("bmlikb"),
        payment_user_done_click("hid7qy"),
        payment_complete_click("1p3y01"),
        teetimesubscriptionapply_open("mdkcsp"),
        teetimesubscriptionapply_search_click("hdgp7e"),
        teetimesubscriptionapply_round_date_click("79zjsd"),
        teetimesubscriptionapply_round_time_click("yzzl5n"),
        teetimesubscriptionapply_call_check_click("6kdtqg"),
        teetimesubscriptionapply_donebtn_click("hgtots"),

        elritro_bottomsheet_teetimesubscription_click("kjq5jp"),
        elritro_bottomsheet_teetimealarm_click("td35v3"),
        elritro_bottomsheet_teetimesubscription_done_click("pryxgn"),
        elritro_bottomsheet_teetimealarm_done_click("91850h"),

        main_floating_teetimesubscription_click("o4bzjt"),

        teetimesubscription_requestbtn_click("euob6q"),
        teetimesubscription_cancelbtn_click("8xeg1i"),
        teetimesubscription_tab_alarm_click("330ai7"),
        teetimesubscription_alarm_cancelbtn_click("2xlkfy"),
        search_recent_golfinfo_list_click("q6q2jf"),
        search_midazo_alot_golfinfo_list("kdd028"),


        main_plus_tap("ckaomy"),
        main_openrun_tap("sqkyf1"),
        main_exclusive_tap("snnjqe"),
        main_manager_tap("pm43s9"),
        main_newround_tap("os83c3"),
        main_exclusivemore_tap("jrj69g"),
        main_exclusivetee_tap("ppglnn"),
        main_generaltee_tap("xsesw7"),
        round_reg_tap("vz07wn"),
        round_Schedule_tap("hgrmx6"),
        round_location_tap("xgigyr"),
        round_golf_tap("fsrgd3"),
        round_request_tap("mnw1om"),


        manager_reg_start_tap("jmr026"),
        manager_reg_finish_tap("7qoar5"),
        manager_reg_approve_tap("1xufu5"),

        membership_join_complete("61xi98"),
        membership_join_page_enter("pxy4nb"),
    }

    // elritro_open , 골프장 상세 페이지 진입
    fun elritro_open() {
        // Wrappers without @JvmStatic are reached from Java as
        // AdjustEventHelper.INSTANCE.elritro_open().
        setLog(EventCode.elritro_open.value)
    }

    // elritro_sharebtn_click , 골프장 상세 // 공유 터치
    fun elritro_sharebtn_click() {
        setLog(EventCode.elritro_sharebtn_click.value)
    }

    // elritro_interest_click , 골프장 상세 // 골프장 찜 터치
    fun elritro_interest_click() {
        setLog(EventCode.elritro_interest_click.value)
    }

    // elritro_teetimesubscription_click , 골프장 상세 // 테타임 구독 신청
    fun elritro_teetimesubscription_click() {
        setLog(EventCode.elritro_teetimesubscription_click.value)
    }

    // elritro_tab_golfinfo_click , 골프장 상세 // 탭 메뉴_골프장 정보 클릭
    fun elritro_tab_golfinfo_click() {
        setLog(EventCode.elritro_tab_golfinfo_click.value)
    }

    // elritro_tab_courseinfo_click, 골프장 상세 // 탭 메뉴_코스 정보 클릭
    fun elritro_tab_courseinfo_click() {
        setLog(EventCode.elritro_tab_courseinfo_click.value)
    }

    // elritro_tab_midazo_click, 골프장 상세 // 탭 메뉴_티타임 클릭
    fun elritro_tab_midazo_click() {
        setLog(EventCode.elritro_tab_midazo_click.value)
    }

    // elritro_midazo_banner_click , 골프장 상세 // 선결제 배너 클릭
    fun elritro_midazo_banner_click() {
        setLog(EventCode.elritro_midazo_banner_click.value)
    }

    // elritro_midazo_click , 골프장 상세 // 예약하기 클릭
    fun elritro_midazo_click() {
        setLog(EventCode.elritro_midazo_click.value)
    }

    // elritro_otherplayer_golf_click , 골프장 상세 // 동반자 모집 터치
    fun elritro_otherplayer_golf_click() {
        setLog(EventCode.elritro_otherplayer_golf_click.value)
    }

    // payment_prepayment_open , 선결제 가격이면 전환 하면서 결제정보 입력
    @JvmStatic
    fun payment_prepayment_open() {
        // Only this wrapper and payment_localpayment_open are @JvmStatic, so these two are the
        // only wrappers Java can call without INSTANCE.
        setLog(EventCode.payment_prepayment_open.value)
    }

    // payment_localpayment_open , 일반 가격이면 전환 하면서 결제정보 입력
    @JvmStatic
    fun payment_localpayment_open() {
        // Counterpart of payment_prepayment_open for the regular-price path, as its comment
        // states. The two send different tokens, so the two paths are counted separately.
        setLog(EventCode.payment_localpayment_open.value)
    }

    // payment_user_done_click , 구매자 정보 및 결제수단 선택 입력 후 완료버튼
    fun payment_user_done_click() {
        setLog(EventCode.payment_user_done_click.value)
    }

    // payment_complete_click , 예약완료 화면 < 홈 버튼 클릭
    fun payment_complete_click() {
        setLog(EventCode.payment_complete_click.value)
    }

    // teetimesubscriptionapply_open, 티타임 구독 신청
    fun teetimesubscriptionapply_open() {
        setLog(EventCode.teetimesubscriptionapply_open.value)
    }

    // teetimesubscriptionapply_search_click, 티타임 구독 신청 > 조회
    fun teetimesubscriptionapply_search_click() {
        setLog(EventCode.teetimesubscriptionapply_search_click.value)
    }

    // teetimesubscriptionapply_round_date_click, 티타임 구독 신청 > 라운딩 날짜
    fun teetimesubscriptionapply_round_date_click() {
        setLog(EventCode.teetimesubscriptionapply_round_date_click.value)
    }

    // teetimesubscriptionapply_round_time_click, 티타임 구독 신청 > 시간 선택
    fun teetimesubscriptionapply_round_time_click() {
        setLog(EventCode.teetimesubscriptionapply_round_time_click.value)
    }

    // teetimesubscriptionapply_call_check_click, 티타임 구독 신청 > 전화 발송 여부
    fun teetimesubscriptionapply_call_check_click() {
        setLog(EventCode.teetimesubscriptionapply_call_check_click.value)
    }

    // teetimesubscriptionapply_donebtn_click, 티타임 구독 신청 > 완료버튼
    fun teetimesubscriptionapply_donebtn_click() {
        setLog(EventCode.teetimesubscriptionapply_donebtn_click.value)
    }

    // elritro_bottomsheet_teetimesubscription_click , 티타임 구독 팝업화면 > 티타임 구독 탭 클릭
    fun elritro_bottomsheet_teetimesubscription_click() {
        // The bottom-sheet events come in pairs. The tab tap and the later done tap each send
        // their own token, so a tap on the tab alone is not counted as an application.
        setLog(EventCode.elritro_bottomsheet_teetimesubscription_click.value)
    }

    // elritro_bottomsheet_teetimealarm_click , 티타임 구독 팝업화면 > 티타임 알림
    fun elritro_bottomsheet_teetimealarm_click() {
        setLog(EventCode.elritro_bottomsheet_teetimealarm_click.value)
    }

    // elritro_bottomsheet_teetimesubscription_done_click , 티타임 구독 신청 > 구독신청 클릭
    fun elritro_bottomsheet_teetimesubscription_done_click() {
        setLog(EventCode.elritro_bottomsheet_teetimesubscription_done_click.value)
    }

    // elritro_bottomsheet_teetimealarm_done_click , 티타임 알림 신청 > 알림신청 클릭
    fun elritro_bottomsheet_teetimealarm_done_click() {
        setLog(EventCode.elritro_bottomsheet_teetimealarm_done_click.value)
    }

    // main_floating_teetimesubscription_click , 티타임 구독 및 알림 신청 > 티타임 구독 플로팅 버튼 클릭
    fun main_floating_teetimesubscription_click() {
        setLog(EventCode.main_floating_teetimesubscription_click.value)
    }

    // teetimesubscription_requestbtn_click , 티타임 구독 리스트 > 신청 버튼 클릭
    fun teetimesubscription_requestbtn_click() {
        setLog(EventCode.teetimesubscription_requestbtn_click.value)
    }

    // teetimesubscription_cancelbtn_click , 티타임 구독 리스트 > 취소 버튼 클릭
    fun teetimesubscription_cancelbtn_click() {
        setLog(EventCode.teetimesubscription_cancelbtn_click.value)
    }

    // teetimesubscription_tab_alarm_click , 티타임 구독 탭 > 알람 탭 클릭
    fun teetimesubscription_tab_alarm_click() {
        setLog(EventCode.teetimesubscription_tab_alarm_click.value)
    }

    // teetimesubscription_alarm_cancelbtn_click , 티타임 구독 - 알람 탭 > 취소 버튼 클릭
    fun teetimesubscription_alarm_cancelbtn_click() {
        setLog(EventCode.teetimesubscription_alarm_cancelbtn_click.value)
    }

    //search_recent_golfinfo_list_click , 골프장 상세 // 검색어가 없는 경우 최근 본 골프장 리스트
    fun search_recent_golfinfo_list_click() {
        setLog(EventCode.search_recent_golfinfo_list_click.value)
    }

    //search_midazo_alot_golfinfo_list , 골프장 상세 // 검색어가 없는 경우 티타임 많이 있는 골프장 리스트
    fun search_midazo_alot_golfinfo_list() {
        setLog(EventCode.search_midazo_alot_golfinfo_list.value)
    }

}
