package com.telrerex.helper;

/**
 * LogHelper declares no fields or methods of its own and only hosts EventName. A nested enum is
 * implicitly static, so EventName is used without any LogHelper instance.
 */
public class LogHelper {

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
        psnal_searchListArea_tap("psnal_searchListArea_tap"),
        psnal_imbak_interest("psnal_imbak_interest"),
        fcm_receive("fcm_receive"),
        fcm_tap("fcm_tap"),
        fcm_receive_confirm("fcm_receive_confirm"),
        fcm_tap_confirm("fcm_tap_confirm"),

        hiddenpage_enter("hiddenpage_enter"),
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
