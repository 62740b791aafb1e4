/*
 * Binds 989 lowercase names to distinct int values, each a public static int field of one abstract
 * class that declares no methods, constructors or instance state. A caller reads a name and gets
 * its number, so the only shared state is these static variables, set by their initializers when
 * the class is first initialized. Values rise strictly from 2131951676 at the top to 2131953280 at
 * the bottom, and 616 numbers inside that span are held by no field. The fields are not final, so
 * none of them is a compile-time constant and any code may assign a new value to one.
 */
package app.resources;

/**
 * The abstract modifier stops anyone from writing new StringResources(), though a subclass could
 * still be declared. A static field read through a subclass name resolves to the same single
 * variable declared here, not to a per-subclass copy. With no instance data, an instance would
 * hold nothing, so every member is reached as StringResources.name.
 */
public abstract class StringResources {
    /**
     * Smallest value in the class. Each later field is larger than the one declared above it, so
     * declaration order and numeric order agree from here to the end and no two fields share a
     * value. A reverse lookup from number to name therefore finds at most one name; for example,
     * 2131951676 maps back only to this field.
     */
    public static int airbridge_app_domain1 = 2131951676;
    public static int airbridge_app_domain2 = 2131951677;
    public static int airbridge_app_name = 2131951678;
    public static int airbridge_key = 2131951679;
    public static int airbridge_secret = 2131951680;
    public static int airbridge_secret_id = 2131951681;
    public static int alarm_event_off_msg = 2131951682;
    public static int alarm_event_on_msg = 2131951683;
    public static int alarm_info_off_msg = 2131951684;
    public static int alarm_info_on_msg = 2131951685;
    public static int alarm_off_msg = 2131951686;
    public static int alarm_on_msg = 2131951687;
    public static int alarm_set_fail_msg = 2131951688;
    /**
     * The number 2131951689 is skipped between alarm_set_fail_msg (2131951688) and this field. It
     * is the first of 50 places where two consecutive declarations differ by more than one.
     * Computing a neighbour as app_name - 1 gives a number that no field holds, so refer to fields
     * by name rather than by offset from one another.
     */
    public static int app_name = 2131951690;
    /**
     * From app_name down to bookingmanager_list_title every step is exactly one. The values run
     * from 2131951690 to 2131951847, which is 158 values across 158 declarations. It is the
     * longest unbroken run in the class, so inside it, and only inside it, adding n to app_name
     * lands on the field declared n lines further down.
     */
    public static int app_name_dev = 2131951691;
    public static int appbar_scrolling_view_behavior = 2131951692;
    public static int auto_checkin = 2131951693;
    public static int auto_checkin_etc = 2131951694;
    public static int auto_checkin_possible = 2131951695;
    public static int auto_checkout_btn = 2131951696;
    public static int auto_checkout_title = 2131951697;
    public static int automatching_temrs_title = 2131951698;
    public static int bm_automatch_list_empty_msg1 = 2131951699;
    public static int bm_certification_description_msg1 = 2131951700;
    public static int bm_certification_header_msg1 = 2131951701;
    public static int bm_certification_header_msg2 = 2131951702;
    public static int bm_certification_header_msg3 = 2131951703;
    public static int bm_certification_phone_msg = 2131951704;
    public static int bm_certification_title = 2131951705;
    public static int bm_payment_content_msg = 2131951706;
    /**
     * Its value 2131951706 lies between bm_certification_title (2131951705) and
     * bm_midazo_allhide_popup_title (2131951707). Its place in the list therefore follows its
     * number, not its spelling. A field added to this class keeps the ascending order only if it
     * goes where its number falls.
     */
    public static int bm_midazo_allhide_popup_title = 2131951707;
    public static int bm_midazo_allshow_popup_title = 2131951708;
    public static int bm_midazo_end_popup_title = 2131951709;
    public static int bm_midazo_hidden_price_title = 2131951710;
    public static int bm_midazo_hide_popup_title = 2131951711;
    public static int bm_midazo_item_new_title = 2131951712;
    public static int bm_midazo_list_empty_msg = 2131951713;
    public static int bm_midazo_list_empty_msg1 = 2131951714;
    public static int bm_midazo_regist_alert_back_title = 2131951715;
    public static int bm_midazo_regist_alert_title = 2131951716;
    /**
     * Like every field here, this one is not final, so it is not a constant expression and cannot
     * be used as a case label in a switch. A caller that must branch on these values needs if/else
     * comparisons, or a map keyed by the int.
     */
    public static int bm_midazo_regist_btn = 2131951717;
    public static int bm_midazo_regist_date_error = 2131951718;
    public static int bm_midazo_regist_detail_title = 2131951719;
    public static int bm_midazo_regist_golfinfo_error = 2131951720;
    public static int bm_midazo_regist_greenfee_error = 2131951721;
    public static int bm_midazo_regist_greenfee_hint = 2131951722;
    public static int bm_midazo_regist_greenfee_prepay = 2131951723;
    public static int bm_midazo_regist_hole_error = 2131951724;
    public static int bm_midazo_regist_hole_title = 2131951725;
    public static int bm_midazo_regist_include_title = 2131951726;
    public static int bm_midazo_regist_join_msg = 2131951727;
    public static int bm_midazo_regist_join_title = 2131951728;
    public static int bm_midazo_regist_modify_btn = 2131951729;
    public static int bm_midazo_regist_option_nocaddie = 2131951730;
    public static int bm_midazo_regist_option_title = 2131951731;
    /**
     * The compiler copies only constant variables into the classes that use them. These fields are
     * not constant variables, so a caller compiled against 2131951733 still reads whatever the
     * field holds at run time. If the initializer here changes, callers see the new number without
     * being recompiled.
     */
    public static int bm_midazo_regist_price_msg = 2131951732;
    public static int bm_midazo_regist_price_title = 2131951733;
    public static int bm_midazo_regist_round_detail_msg = 2131951734;
    public static int bm_midazo_regist_special_msg = 2131951735;
    public static int bm_midazo_regist_time_add_btn = 2131951736;
    public static int bm_midazo_regist_time_add_error_alert_msg = 2131951737;
    public static int bm_midazo_regist_time_add_toast_msg = 2131951738;
    public static int bm_midazo_regist_time_date_hint = 2131951739;
    public static int bm_midazo_regist_time_error = 2131951740;
    public static int bm_midazo_regist_time_golfinfo_hint = 2131951741;
    public static int bm_midazo_regist_time_remove_btn = 2131951742;
    public static int bm_midazo_regist_time_time_error1_msg = 2131951743;
    public static int bm_midazo_regist_time_time_error2_msg = 2131951744;
    public static int bm_midazo_regist_time_time_hint = 2131951745;
    public static int bm_midazo_regist_time_title = 2131951746;
    public static int bm_midazo_regist_title = 2131951747;
    public static int bm_midazo_request_detail_error_alert_msg = 2131951748;
    public static int bm_midazo_request_detail_title = 2131951749;
    public static int bm_midazo_request_end_btn = 2131951750;
    public static int bm_midazo_request_end_cancel_btn = 2131951751;
    public static int bm_midazo_request_end_complete_btn = 2131951752;
    public static int bm_midazo_request_modify_info_toast_msg = 2131951753;
    public static int bm_midazo_request_res_cancel = 2131951754;
    public static int bm_midazo_request_res_confirm = 2131951755;
    public static int bm_midazo_show_popup_title = 2131951756;
    public static int bm_midazo_title = 2131951757;
    public static int bm_user_certification_nickname_error_msg = 2131951758;
    public static int bm_user_certification_nickname_error_same_msg = 2131951759;
    public static int bm_user_certification_nickname_hit = 2131951760;
    public static int bm_user_certification_phone_hit = 2131951761;
    /**
     * Reading any field of this class counts as use of a static field that is not a constant
     * variable. The first such read therefore runs the class initializer, which assigns all 989
     * values in declaration order. Until that initializer has stored its value, a field holds the
     * int default of 0, and a read made during circular initialization could observe that 0.
     */
    public static int bmhome_alarm_on_toast_msg = 2131951762;
    public static int booking_manager_certification_title = 2131951763;
    public static int booking_manager_company_account_msg = 2131951764;
    public static int booking_manager_company_msg = 2131951765;
    public static int booking_manager_company_title = 2131951766;
    public static int booking_manager_companyname_hint = 2131951767;
    public static int booking_manager_guide_bookingmanager_btn = 2131951768;
    public static int booking_manager_guide_bookingmanager_rule_title = 2131951769;
    public static int booking_manager_guide_bookingmanager_term_all_title = 2131951770;
    public static int booking_manager_guide_bookingmanager_use_title = 2131951771;
    public static int booking_manager_guide_qna_btn = 2131951772;
    public static int booking_manager_guide_title = 2131951773;
    public static int booking_manager_home_midazo_add_btn = 2131951774;
    public static int booking_manager_join_company_error_msg = 2131951775;
    public static int booking_manager_join_title = 2131951776;
    public static int booking_manager_nickname_hint = 2131951777;
    public static int booking_manager_nickname_title = 2131951778;
    public static int booking_manager_phone_title = 2131951779;
    public static int booking_manager_regist_btn = 2131951780;
    public static int booking_manager_regist_detail_hint = 2131951781;
    public static int booking_manager_regist_detail_hint2 = 2131951782;
    public static int booking_manager_regist_guide_msg = 2131951783;
    public static int booking_manager_regist_not_certification_msg = 2131951784;
    /**
     * A statement such as StringResources.booking_manager_type_bottomsheet_title = 5 overwrites
     * the value for every reader in the same class loader. Nothing here guards against that. Each
     * class loader that loads this class gets its own separate set of variables, so two loaders
     * can disagree after such a write.
     */
    public static int booking_manager_type_bottomsheet_title = 2131951785;
    public static int booking_manager_type_cancel_title = 2131951786;
    public static int bookingmanager_account_company_title = 2131951787;
    public static int bookingmanager_account_info_certification_fail_alert_msg = 2131951788;
    public static int bookingmanager_account_info_certification_msg = 2131951789;
    public static int bookingmanager_account_info_certification_toast_msg = 2131951790;
    public static int bookingmanager_account_info_restrict_call_btn = 2131951791;
    public static int bookingmanager_account_info_restrict_date_msg = 2131951792;
    public static int bookingmanager_account_info_restrict_msg = 2131951793;
    public static int bookingmanager_account_regist_activity_delete_alert_msg = 2131951794;
    public static int bookingmanager_account_regist_activity_delete_btn_msg = 2131951795;
    public static int bookingmanager_account_regist_activity_delete_msg = 2131951796;
    public static int bookingmanager_account_regist_certification_alert_msg = 2131951797;
    public static int bookingmanager_account_regist_name_same_toast_msg = 2131951798;
    public static int bookingmanager_account_save_btn = 2131951799;
    public static int bookingmanager_account_term_alert_msg = 2131951800;
    public static int bookingmanager_account_title = 2131951801;
    public static int bookingmanager_automatching_list_page_all_area = 2131951802;
    public static int bookingmanager_automatching_list_page_msg = 2131951803;
    public static int bookingmanager_automatching_list_page_title = 2131951804;
    public static int bookingmanager_detail_contact_sms_msg = 2131951805;
    public static int bookingmanager_detail_modify_btn = 2131951806;
    public static int bookingmanager_detail_user_list_off_alert_msg = 2131951807;
    public static int bookingmanager_detail_user_list_off_toast_msg = 2131951808;
    public static int bookingmanager_detail_user_list_on_alert_msg = 2131951809;
    public static int bookingmanager_detail_user_list_on_toast_msg = 2131951810;
    public static int bookingmanager_detail_user_list_res_complete_alert_title = 2131951811;
    public static int bookingmanager_detail_user_list_switch_btn_title = 2131951812;
    /**
     * Reflection over this class does not promise to return the fields in declaration order. Code
     * that enumerates the fields to build a list or a reverse map should sort by value, or by
     * name, itself rather than relying on the order the fields come back in.
     */
    public static int bookingmanager_list_resrequest_empty_msg = 2131951813;
    public static int bookingmanager_list_resrequest_end_title = 2131951814;
    public static int bookingmanager_list_resrequest_ing_title = 2131951815;
    public static int bookingmanager_list_tab_automatching_title = 2131951816;
    public static int bookingmanager_list_tab_resrequest_title = 2131951817;
    public static int bookingmanager_list_tab_midazo_title = 2131951818;
    public static int bookingmanager_list_midazo_alarm_btn = 2131951819;
    public static int bookingmanager_list_midazo_alarm_off_toast_msg = 2131951820;
    public static int bookingmanager_list_midazo_alarm_on_toast_msg = 2131951821;
    public static int bookingmanager_list_midazo_all_hide_btn = 2131951822;
    public static int bookingmanager_list_midazo_empty_msg = 2131951823;
    public static int bookingmanager_list_midazo_empty_msg1 = 2131951824;
    public static int bookingmanager_list_midazo_empty_msg2 = 2131951825;
    public static int bookingmanager_list_midazo_end_btn = 2131951826;
    public static int bookingmanager_list_midazo_end_empty_msg = 2131951827;
    public static int bookingmanager_list_midazo_endcomplete_btn = 2131951828;
    public static int bookingmanager_list_midazo_hide_btn = 2131951829;
    public static int bookingmanager_list_midazo_hide_empty_msg = 2131951830;
    public static int bookingmanager_list_midazo_hide_title = 2131951831;
    /**
     * Boxing one of these values, as a List<Integer> or a Map key does, creates an Integer that
     * falls outside the small range Integer.valueOf caches by default, which is -128 to 127. Two
     * boxings of 2131951832 can yield two different objects, so boxed values must be compared with
     * equals, not ==.
     */
    public static int bookingmanager_list_midazo_ing_btn = 2131951832;
    public static int bookingmanager_list_midazo_modify_btn = 2131951833;
    public static int bookingmanager_list_midazo_modifydate = 2131951834;
    public static int bookingmanager_list_midazo_modifydate_add_msg = 2131951835;
    public static int bookingmanager_list_midazo_regdate = 2131951836;
    public static int bookingmanager_list_midazo_request_cancel_toast_msg = 2131951837;
    public static int bookingmanager_list_midazo_request_confirm_toast_msg = 2131951838;
    public static int bookingmanager_list_midazo_requestdate = 2131951839;
    public static int bookingmanager_list_midazo_reregist_alert_msg = 2131951840;
    public static int bookingmanager_list_midazo_reregist_btn = 2131951841;
    public static int bookingmanager_list_midazo_resconfirm_msg = 2131951842;
    public static int bookingmanager_list_midazo_sort_endest_btn = 2131951843;
    public static int bookingmanager_list_midazo_sort_latest_btn = 2131951844;
    public static int bookingmanager_list_midazo_sort_regdate_btn = 2131951845;
    public static int bookingmanager_list_midazo_toast_btn_msg = 2131951846;
    public static int bookingmanager_list_title = 2131951847;
    /**
     * The value jumps from 2131951847 on bookingmanager_list_title to 2131951916 here, a step of
     * 69. The 68 numbers from 2131951848 through 2131951915 are held by no field in this class, so
     * a loop that walks values one at a time will pass through 68 misses here.
     */
    public static int btn_kakao_navi = 2131951916;
    public static int btn_share = 2131951917;
    public static int btn_tel = 2131951918;
    public static int bus_reservation_complete_popup_msg = 2131951919;
    public static int bus_reservation_complete_popup_title = 2131951920;
    public static int bus_reservation_list_noti = 2131951921;
    public static int bus_reservation_stop_popup_msg = 2131951922;
    public static int bus_reservation_stop_popup_title = 2131951923;
    public static int button_done = 2131951924;
    /**
     * A step of 42 from button_done (2131951924) leaves 2131951925 through 2131951965 with no
     * field, which is 41 numbers. The next three fields (2131951966 to 2131951968) are consecutive
     * again. Only the names tie such a block together; nothing in the code does.
     */
    public static int buzzbill_app_id = 2131951966;
    public static int buzzbill_feed_id = 2131951967;
    public static int buzzbill_native_id = 2131951968;
    /**
     * Largest gap in the class: from 2131951968 on buzzbill_native_id to 2131952124 here is a step
     * of 156. That leaves 155 numbers with no field, about a quarter of the 616 unheld numbers in
     * the whole span.
     */
    public static int cancel_date_midazo_error_msg = 2131952124;
    public static int cancel_receipt_confirm_btn_text = 2131952125;
    public static int cancel_reservation_asking = 2131952126;
    public static int cash_alllist_no_item_msg = 2131952127;
    public static int cash_savelist_no_item_msg = 2131952128;
    public static int cash_uselist_no_item_msg = 2131952129;
    public static int cashback_planlist_no_item_msg = 2131952130;
    /**
     * An array indexed by value - 2131951676 would need 1605 slots to reach the last field,
     * because 2131953280 - 2131951676 = 1604. Of those slots 616 would stay empty. For example,
     * app_name (2131951690) maps to index 14, and this field (2131952131) maps to index 455.
     */
    public static int cashback_savelist_no_item_msg = 2131952131;
    public static int cashback_withdrawlist_no_item_msg = 2131952132;
    public static int change_book_notice_popup_msg = 2131952133;
    public static int change_book_two_midazo_notice_popup_msg = 2131952134;
    public static int change_tee_time_confirm_notice_01 = 2131952135;
    public static int change_tee_time_confirm_notice_02 = 2131952136;
    public static int change_tee_time_confirm_notice_03 = 2131952137;
    public static int change_tee_time_confirm_notice_04 = 2131952138;
    public static int change_tee_time_confirm_title = 2131952139;
    public static int change_tee_time_popup_my_reservation_time = 2131952140;
    /**
     * Eight numbers, 2131952141 through 2131952148, lie between
     * change_tee_time_popup_my_reservation_time (2131952140) and this field. The name is kept
     * exactly as written, underscores included, because it is the identifier callers use; renaming
     * it changes every reference.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131952149;
    /**
     * Another step of 25, from 2131952149 to 2131952174, leaves 24 numbers with no field. Counting
     * the two gaps just above, the three fields around here cover a stretch of 51 numbers with
     * only one held value between runs.
     */
    public static int common_afternoon = 2131952174;
    public static int common_afternoon_timezone = 2131952175;
    public static int common_cancel = 2131952176;
    public static int common_dawn = 2131952177;
    public static int common_dawn_timezone = 2131952178;
    public static int common_delete = 2131952179;
    /**
     * After common_delete (2131952179) the next value is 2131952195, so 15 numbers are skipped.
     * The morning, afternoon, dawn and night names and their _timezone partners are not adjacent
     * pairs by number across this gap, so no offset relates a word to its _timezone form.
     */
    public static int common_morning = 2131952195;
    public static int common_morning_timezone = 2131952196;
    public static int common_night = 2131952197;
    public static int common_night_timezone = 2131952198;
    /**
     * Single and double skips cluster here. After 2131952198 comes 2131952200, skipping one
     * number, and after 2131952200 comes 2131952203, skipping two. Adjacent names in this area
     * therefore do not imply adjacent values.
     */
    public static int common_select_all = 2131952200;
    public static int common_unselect_all = 2131952203;
    public static int common_vx_hour = 2131952204;
    public static int common_vx_minute = 2131952205;
    public static int common_vx_seemore = 2131952206;
    public static int content_detail = 2131952207;
    /**
     * The step from content_detail (2131952207) to this field (2131952209) is two, so 2131952208
     * has no field. The two coupon_payment_more_popup_message fields that follow are consecutive,
     * 2131952209 and 2131952210.
     */
    public static int coupon_payment_more_popup_message = 2131952209;
    public static int coupon_payment_more_popup_message2 = 2131952210;
    /**
     * Three numbers, 2131952211 through 2131952213, are skipped before this field. The following
     * fields then alternate between steps of one and two: 2131952216 to 2131952218 and 2131952218
     * to 2131952220 each skip one number.
     */
    public static int custom_cps_price_unit = 2131952214;
    public static int customer = 2131952215;
    public static int customer_one_on_one = 2131952216;
    public static int default_notification_channel_id = 2131952218;
    public static int default_sound_notification_channel_id = 2131952220;
    public static int default_web_client_id = 2131952221;
    public static int delete_all = 2131952222;
    public static int delete_all_confirm = 2131952223;
    /**
     * The value 2131952224 sits between delete_all_confirm (2131952223) and this field without a
     * name here. The next run, 2131952225 through 2131952232, covers eight consecutive fields
     * before another single skip at 2131952233.
     */
    public static int detail_area = 2131952225;
    public static int detail_area_for_common_all = 2131952226;
    public static int device_alert_msg = 2131952227;
    public static int do_cancel = 2131952228;
    public static int do_exit = 2131952229;
    public static int do_exit2 = 2131952230;
    public static int domin_friend_alert_msg = 2131952231;
    public static int domin_friend_cancel_alert_msg = 2131952232;
    public static int empty_change_tee_time_popup_msg = 2131952234;
    /**
     * The steps here are two and then three: empty_change_tee_time_popup_msg at 2131952234, this
     * field at 2131952237, and error_message_ssl at 2131952241. That leaves 2131952235, 2131952236
     * and 2131952238 through 2131952240 with no field.
     */
    public static int empty_penalty_list = 2131952237;
    /**
     * A run of 43 consecutive values starts here, 2131952241 through 2131952283 on
     * exclusive_price_title. Within it the numbered suffixes (luckyball_30, _60, _100 and their
     * _after forms) are ordinary parts of names; the values do not depend on those digits.
     */
    public static int error_message_ssl = 2131952241;
    public static int error_service_not_available = 2131952242;
    public static int error_service_not_available_finish = 2131952243;
    public static int event_bottom_all_check_title = 2131952244;
    public static int event_bottom_guide_more_close_btn_msg = 2131952245;
    public static int event_list_luckyball_btn_msg = 2131952246;
    public static int event_list_luckyball_noopen_btn_msg = 2131952247;
    public static int event_list_luckyball_noopen_detail_msg = 2131952248;
    public static int event_list_luckyball_popup_btn_after_msg = 2131952249;
    public static int event_list_luckyball_popup_btn_msg = 2131952250;
    public static int event_list_luckyball_popup_luckyball_msg = 2131952251;
    public static int event_list_luckyball_popup_luckyball_title = 2131952252;
    public static int event_list_luckyball_popup_msg = 2131952253;
    public static int event_list_no_res_btn_msg = 2131952254;
    public static int event_list_no_res_msg = 2131952255;
    public static int event_owner_lucky_ball_content_detail_msg = 2131952256;
    public static int event_owner_lucky_ball_content_msg = 2131952257;
    public static int event_owner_luckyball_100_msg = 2131952258;
    public static int event_owner_luckyball_100_msg_after = 2131952259;
    public static int event_owner_luckyball_30_msg = 2131952260;
    public static int event_owner_luckyball_30_msg_after = 2131952261;
    public static int event_owner_luckyball_60_msg = 2131952262;
    public static int event_owner_luckyball_60_msg_after = 2131952263;
    public static int event_owner_luckyball_apply_after_msg = 2131952264;
    public static int event_owner_luckyball_apply_after_msg_after = 2131952265;
    public static int event_owner_luckyball_disable_btn_msg = 2131952266;
    public static int event_owner_luckyball_disable_msg = 2131952267;
    public static int event_owner_luckyball_disable_msg_after = 2131952268;
    public static int event_owner_luckyball_disable_timeover_btn_msg = 2131952269;
    public static int event_owner_tab_lucky_ball_get_title = 2131952270;
    public static int event_owner_tab_lucky_ball_title = 2131952271;
    public static int event_owner_top_bg_msg = 2131952272;
    public static int event_owner_top_bg_title = 2131952273;
    public static int exclusive_price_alarm_dialog_already_title = 2131952274;
    public static int exclusive_price_alarm_dialog_complete_msg = 2131952275;
    public static int exclusive_price_alarm_dialog_complete_title = 2131952276;
    public static int exclusive_price_alarm_title = 2131952277;
    public static int exclusive_price_all_item_msg = 2131952278;
    public static int exclusive_price_all_item_title = 2131952279;
    public static int exclusive_price_info_msg = 2131952280;
    public static int exclusive_price_no_item_msg1 = 2131952281;
    public static int exclusive_price_no_item_msg2 = 2131952282;
    public static int exclusive_price_title = 2131952283;
    /**
     * The step from exclusive_price_title (2131952283) to this field (2131952338) is 55, so 54
     * numbers have no field. Together with the next step of six to filter (2131952345), the four
     * fields from here to filter cover 2131952338 through 2131952345 with only two held values
     * before the jump.
     */
    public static int facebook_app_id = 2131952338;
    public static int facebook_client_token = 2131952339;
    /**
     * Five numbers, 2131952340 through 2131952344, are skipped between facebook_client_token and
     * this field. Like every field, this one holds only an int; any text that the name suggests is
     * not stored in this class.
     */
    public static int filter = 2131952345;
    public static int filter_apply_btn_text = 2131952346;
    public static int filter_more_btn = 2131952347;
    public static int firebase_database_url = 2131952348;
    public static int food_menu_detail = 2131952349;
    /**
     * One number, 2131952350, is skipped before this field. From here an unbroken run begins that
     * reaches group_insurance_temrs_title.
     */
    public static int friend_cancel_fail_toast_msg = 2131952351;
    public static int friend_invite_error_popup_msg = 2131952352;
    public static int friend_invite_error_popup_msg_hight = 2131952353;
    public static int friend_invite_error_popup_title = 2131952354;
    public static int friend_invite_error_toast_msg = 2131952355;
    public static int friend_invite_guide_link_text1 = 2131952356;
    public static int friend_invite_guide_link_text2 = 2131952357;
    public static int friend_invite_title = 2131952358;
    public static int gcm_defaultSenderId = 2131952359;
    /**
     * This name sorts before elritro_... because its fifth character 'a' is below 't'. The digit
     * that follows has no effect on where it falls.
     */
    public static int gfdeatil_3g = 2131952360;
    /**
     * The unbroken run that began at friend_cancel_fail_toast_msg (2131952351) continues here and
     * ends at group_insurance_temrs_title (2131952380). That is 30 values for 30 fields, including
     * gfdeatil_3g at 2131952360 just above this one.
     */
    public static int elritro_all_payment_nolist_msg = 2131952361;
    public static int elritro_all_payment_nolist_title = 2131952362;
    public static int elritro_checkbobx_two_play = 2131952363;
    public static int elritro_membershiptime_midazo_alert_btn = 2131952364;
    public static int elritro_membershiptime_midazo_alert_msg = 2131952365;
    public static int elritro_membershiptime_midazo_alert_title = 2131952366;
    public static int elritro_not_open_nolist_title = 2131952367;
    public static int elritro_midazo_reservation_1 = 2131952368;
    public static int elritro_midazo_reservation_2 = 2131952369;
    public static int elritro_midazo_reservation_3 = 2131952370;
    public static int elritro_midazo_threeover_title = 2131952371;
    public static int elritro_midazo_two_title = 2131952372;
    public static int go_payment = 2131952373;
    public static int golf_club_name = 2131952374;
    /**
     * Names ending in _key, _id or _url, such as this one, still hold nothing but an int, here
     * 2131952375. The text such a name refers to is not in this class, so code needing that text
     * must resolve it elsewhere, using this number as the lookup key.
     */
    public static int google_api_key = 2131952375;
    public static int google_app_id = 2131952376;
    public static int google_crash_reporting_api_key = 2131952377;
    public static int google_storage_bucket = 2131952378;
    public static int gps_permission_on_denied_alert_msg = 2131952379;
    public static int group_insurance_temrs_title = 2131952380;
    /**
     * The value jumps from 2131952380 to 2131952389, leaving eight numbers with no field. The
     * sort-type fields that follow are consecutive from 2131952389 through 2131952393, and the run
     * continues unbroken through impossible_booking_desc at 2131952407.
     */
    public static int imminent_sort_type_bottomsheet_title = 2131952389;
    public static int imminent_sort_type_latest = 2131952390;
    public static int imminent_sort_type_price = 2131952391;
    public static int imminent_sort_type_midazo = 2131952392;
    public static int imminent_sort_type_writest = 2131952393;
    public static int imminent_midazo_bottomsheet_hidden_price_term_btn_msg = 2131952394;
    public static int imminent_midazo_bottomsheet_hidden_price_term_msg1 = 2131952395;
    public static int imminent_midazo_bottomsheet_hidden_price_term_msg2 = 2131952396;
    public static int imminent_midazo_bottomsheet_hidden_price_term_msg3 = 2131952397;
    public static int imminent_midazo_bottomsheet_title = 2131952398;
    public static int imminent_midazo_join_title = 2131952399;
    public static int imminent_midazo_sms_bottomsheet_btn_msg = 2131952400;
    public static int imminent_midazo_sms_bottomsheet_term_btn = 2131952401;
    public static int imminent_midazo_sms_bottomsheet_term_msg3 = 2131952402;
    public static int imminent_midazo_sms_bottomsheet_term_msg4 = 2131952403;
    public static int imminent_midazo_sms_bottomsheet_term_msg5 = 2131952404;
    public static int imminent_midazo_sms_bottomsheet_term_msg6 = 2131952405;
    public static int impossible_booking = 2131952406;
    public static int impossible_booking_desc = 2131952407;
    /**
     * Two numbers, 2131952408 and 2131952409, are skipped between impossible_booking_desc and this
     * field. Three fields later another single skip follows, at 2131952413, before
     * join_payment_total_cartfee_title_1.
     */
    public static int initialize = 2131952410;
    public static int input_search_keyword = 2131952411;
    public static int input_search_keyword_score = 2131952412;
    /**
     * The _1 and _n endings in these four names are part of each identifier. Their values,
     * 2131952414 through 2131952417, simply follow one another; the suffix does not change how a
     * value is formed.
     */
    public static int join_payment_total_cartfee_title_1 = 2131952414;
    public static int join_payment_total_cartfee_title_n = 2131952415;
    public static int join_payment_total_title_1 = 2131952416;
    public static int join_payment_total_title_n = 2131952417;
    public static int join_terms_title = 2131952418;
    public static int joinc_company_info_title = 2131952419;
    public static int joinc_review_alert_msg = 2131952420;
    public static int joinc_review_alert_title = 2131952421;
    public static int joinc_review_complete_title = 2131952422;
    public static int joinc_review_complete_title_4 = 2131952423;
    public static int joinc_term_title = 2131952424;
    public static int kakao_api_key = 2131952425;
    public static int kakao_app_key = 2131952426;
    public static int kakao_app_key_sheme = 2131952427;
    public static int kakao_mobility_key = 2131952428;
    /**
     * 2131952429 has no field, since kakao_mobility_key is 2131952428 and this field is
     * 2131952430. Three consecutive fields follow, ending at location_not_allowed_content_device
     * (2131952432).
     */
    public static int kakaosdk_picker_error_popup_msg = 2131952430;
    public static int location_not_allowed_content = 2131952431;
    public static int location_not_allowed_content_device = 2131952432;
    /**
     * A step of 72, from 2131952432 to 2131952504, leaves 71 numbers with no field. It is the
     * second-largest gap after the 155-number one at buzzbill_native_id. From here through
     * mandate_share_btn_alert_msg (2131952537) the 34 fields are consecutive.
     */
    public static int main_alarm_off_msg = 2131952504;
    public static int main_area_title1 = 2131952505;
    public static int main_area_type_afternoon = 2131952506;
    public static int main_area_type_all = 2131952507;
    public static int main_area_type_dawn = 2131952508;
    public static int main_area_type_morning = 2131952509;
    public static int main_area_type_night = 2131952510;
    public static int main_calendar_after_set_day_error_msg = 2131952511;
    public static int main_event_card_title = 2131952512;
    public static int main_fragment_no_nordalix_btn = 2131952513;
    public static int main_fragment_no_nordalix_msg = 2131952514;
    public static int main_fragment_no_nordalix_title = 2131952515;
    public static int main_fragment_reservation_plus_no_imminent_no_midazo_btn = 2131952516;
    public static int main_fragment_reservation_plus_no_imminent_no_midazo_title = 2131952517;
    public static int main_fragment_reservation_plus_round_imminent_midazo_all_btn = 2131952518;
    public static int main_fragment_reservation_plus_round_imminent_midazo_all_title = 2131952519;
    public static int main_fragment_reservation_plus_round_imminent_midazo_title = 2131952520;
    public static int main_fragment_reservation_plus_round_only_midazo_title = 2131952521;
    public static int main_fragment_reservation_plus_round_reservation_title = 2131952522;
    public static int main_near_title = 2131952523;
    public static int main_prefer_interest_golf_setting_off_toast_msg = 2131952524;
    public static int main_prefer_interest_golf_setting_on_toast_msg = 2131952525;
    public static int main_prefer_marketing_alarm_already_on = 2131952526;
    public static int main_special_card_title = 2131952527;
    public static int main_tag_title = 2131952528;
    public static int mandate_alert_contents = 2131952529;
    public static int mandate_alert_title = 2131952530;
    public static int mandate_btn_cancel_msg = 2131952531;
    public static int mandate_btn_msg = 2131952532;
    public static int mandate_cancel_alert_contents = 2131952533;
    public static int mandate_cancel_alert_title = 2131952534;
    public static int mandate_nomember_add_alert_msg = 2131952535;
    public static int mandate_owner = 2131952536;
    public static int mandate_share_btn_alert_msg = 2131952537;
    /**
     * After mandate_share_btn_alert_msg (2131952537) the next value is 2131952561, so 23 numbers
     * are skipped. The membership_withdraw block that follows is one unbroken run of 54 values,
     * ending at menu_qna (2131952614).
     */
    public static int membership_delay_msg = 2131952561;
    public static int membership_delay_tooltip_msg = 2131952562;
    public static int membership_temrs_title = 2131952563;
    public static int membership_withdraw_benefit_title = 2131952564;
    public static int membership_withdraw_bottomsheet_btn1 = 2131952565;
    public static int membership_withdraw_bottomsheet_btn2 = 2131952566;
    public static int membership_withdraw_bottomsheet_msg = 2131952567;
    public static int membership_withdraw_bottomsheet_title = 2131952568;
    public static int membership_withdraw_msg2_1 = 2131952569;
    public static int membership_withdraw_msg2_2 = 2131952570;
    public static int membership_withdraw_msg2_info1 = 2131952571;
    public static int membership_withdraw_msg2_info2 = 2131952572;
    public static int membership_withdraw_msg2_info3 = 2131952573;
    public static int membership_withdraw_msg2_info3_1 = 2131952574;
    public static int membership_withdraw_msg2_info3_2 = 2131952575;
    public static int membership_withdraw_msg2_info3_3 = 2131952576;
    public static int membership_withdraw_popup_content_msg1 = 2131952577;
    public static int membership_withdraw_popup_msg1 = 2131952578;
    public static int membership_withdraw_popup_msg2 = 2131952579;
    public static int membership_withdraw_popup_next_content_msg1 = 2131952580;
    public static int membership_withdraw_popup_next_msg1 = 2131952581;
    public static int membership_withdraw_popup_next_msg2 = 2131952582;
    public static int membership_withdraw_promotion1_bottomsheet_btn1 = 2131952583;
    public static int membership_withdraw_promotion1_bottomsheet_btn2 = 2131952584;
    public static int membership_withdraw_promotion1_bottomsheet_msg = 2131952585;
    public static int membership_withdraw_promotion1_bottomsheet_noti = 2131952586;
    public static int membership_withdraw_promotion1_bottomsheet_title1 = 2131952587;
    public static int membership_withdraw_promotion1_bottomsheet_title2 = 2131952588;
    public static int membership_withdraw_promotion1_bottomsheet_title3 = 2131952589;
    public static int membership_withdraw_promotion2_bottomsheet_btn1 = 2131952590;
    public static int membership_withdraw_promotion2_bottomsheet_btn2 = 2131952591;
    public static int membership_withdraw_promotion2_bottomsheet_msg = 2131952592;
    public static int membership_withdraw_promotion2_bottomsheet_noti = 2131952593;
    public static int membership_withdraw_promotion2_bottomsheet_title1 = 2131952594;
    public static int membership_withdraw_promotion2_bottomsheet_title2 = 2131952595;
    public static int membership_withdraw_reason_hint = 2131952596;
    public static int membership_withdraw_reason_msg1 = 2131952597;
    public static int membership_withdraw_reason_msg2 = 2131952598;
    public static int membership_withdraw_refundable_date_title = 2131952599;
    public static int membership_withdraw_refundable_n_msg1 = 2131952600;
    public static int membership_withdraw_refundable_n_msg2 = 2131952601;
    public static int membership_withdraw_refundable_y_msg1 = 2131952602;
    public static int membership_withdraw_refundable_y_msg2 = 2131952603;
    public static int membership_withdraw_usedbenefit_title = 2131952604;
    public static int membershiptime_bottomsheet_tooltip_msg = 2131952605;
    public static int membershiptime_midazo_membership = 2131952606;
    public static int membershiptime_midazo_normal = 2131952607;
    public static int membershiptime_title = 2131952608;
    public static int menu_bookmark = 2131952609;
    public static int menu_cash = 2131952610;
    public static int menu_event = 2131952611;
    public static int menu_my_reservation = 2131952612;
    public static int menu_notification = 2131952613;
    public static int menu_qna = 2131952614;
    /**
     * The step from menu_qna (2131952614) to this field (2131952679) is 65, leaving 64 numbers
     * with no field, the third-largest gap. The next field, 2131952680, is consecutive, and then
     * 2131952681 is skipped.
     */
    public static int my_penaly_bottom_desc = 2131952679;
    public static int my_penaly_info_title = 2131952680;
    /**
     * A run of 61 consecutive values starts here, 2131952682 through
     * myreservation_modify_error_msg at 2131952742. The popup, popup2, msg1 and msg2 suffixes
     * inside it are part of the names only.
     */
    public static int mybook_add_friend_top_sheet_msg = 2131952682;
    public static int mybook_add_friend_top_sheet_title = 2131952683;
    public static int mybook_friend_res_owner_delegate_msg = 2131952684;
    public static int mybook_no_departure_msg = 2131952685;
    public static int mybook_remove_friend_alert_msg = 2131952686;
    public static int mybook_remove_friend_locker_error_alert_msg = 2131952687;
    public static int mybook_remove_friend_locker_error_alert_title = 2131952688;
    public static int mybook_remove_friend_locker_timeover_error_alert_msg = 2131952689;
    public static int mybook_remove_friend_locker_timeover_error_alert_msg_highlight = 2131952690;
    public static int mybookcancelimpending_cancel_toast_text = 2131952691;
    public static int mybookcancelimpending_popup2_confirm_title = 2131952692;
    public static int mybookcancelimpending_popup2_msg2 = 2131952693;
    public static int mybookcancelimpending_popup_cnt_msg = 2131952694;
    public static int mybookcancelimpending_popup_guide = 2131952695;
    public static int mybookcancelimpending_popup_msg = 2131952696;
    public static int mybookcancelimpending_popup_msg1 = 2131952697;
    public static int mybookcancelimpending_popup_term = 2131952698;
    public static int mybookcancelimpending_popup_title = 2131952699;
    public static int mybooking_message_no_book = 2131952700;
    public static int mybooking_message_search_recommend = 2131952701;
    public static int myinfo_bookingmanager_cnt_title = 2131952702;
    public static int myinfo_bookingmanager_fragment_account_manage_title = 2131952703;
    public static int myinfo_bookingmanager_fragment_automatching_title = 2131952704;
    public static int myinfo_bookingmanager_fragment_manage_title = 2131952705;
    public static int myinfo_bookingmanager_fragment_payment_manage_title = 2131952706;
    public static int myinfo_bookingmanager_fragment_request_title = 2131952707;
    public static int myinfo_bookingmanager_menu_title = 2131952708;
    public static int myinfo_bookingmanager_not_regist_popup = 2131952709;
    public static int myinfo_menu_booking_plus_pay_list_title = 2131952710;
    public static int myinfo_menu_booking_plus_pay_manage_title = 2131952711;
    public static int myinfo_menu_booking_plus_pay_title = 2131952712;
    public static int myinfo_menu_bus_reservation = 2131952713;
    public static int myinfo_menu_etc_company_info_menu = 2131952714;
    public static int myinfo_menu_etc_customer_menu = 2131952715;
    public static int myinfo_menu_etc_event_menu = 2131952716;
    public static int myinfo_menu_etc_notice_menu = 2131952717;
    public static int myinfo_menu_etc_policy_menu = 2131952718;
    public static int myinfo_menu_etc_service_menu = 2131952719;
    public static int myinfo_menu_etc_version_menu = 2131952720;
    public static int myinfo_menu_kakaogolfonly_after = 2131952721;
    public static int myinfo_menu_kakaogolfonly_buytogether = 2131952722;
    public static int myinfo_menu_kakaogolfonly_buytogether_list = 2131952723;
    public static int myinfo_menu_kakaogolfonly_exclusive_midazo = 2131952724;
    public static int myinfo_menu_kakaogolfonly_luckyball = 2131952725;
    public static int myinfo_menu_kakaogolfonly_yearendtax = 2131952726;
    public static int myinfo_menu_membership = 2131952727;
    public static int myinfo_menu_mybooking_booking_menu = 2131952728;
    public static int myinfo_menu_mybooking_info_menu = 2131952729;
    public static int myinfo_menu_mybooking_title = 2131952730;
    public static int myinfo_menu_myscore = 2131952731;
    public static int myinfo_menu_review = 2131952732;
    public static int myinfo_menu_cyvavia_delete_menu = 2131952733;
    public static int myinfo_menu_cyvavia_nametag_regist_title = 2131952734;
    public static int myinfo_menu_cyvavia_nametag_report_title = 2131952735;
    public static int myinfo_menu_cyvavia_register_complete_text = 2131952736;
    public static int myinfo_menu_cyvavia_register_menu = 2131952737;
    public static int myinfo_menu_cyvavia_register_no_complete_text = 2131952738;
    public static int myinfo_menu_cyvavia_title = 2131952739;
    public static int myinfo_menu_tour_title = 2131952740;
    public static int myinfo_title = 2131952741;
    public static int myreservation_modify_error_msg = 2131952742;
    /**
     * Two numbers, 2131952743 and 2131952744, are skipped before this field. It stands alone
     * between two gaps: the next field, notification_setting_all_setting_title, is three further
     * on.
     */
    public static int no_change_book_midazo_notice_popup_msg = 2131952745;
    /**
     * The step of four from 2131952745 leaves 2131952746 through 2131952748 with no field. From
     * here to notification_system_alert_title (2131952767) the 19 values are consecutive.
     */
    public static int notification_setting_all_setting_title = 2131952749;
    public static int notification_setting_event_marketing_msg1 = 2131952750;
    public static int notification_setting_event_marketing_msg2 = 2131952751;
    public static int notification_setting_event_marketing_msg3 = 2131952752;
    public static int notification_setting_event_marketing_msg4 = 2131952753;
    public static int notification_setting_event_marketing_title = 2131952754;
    public static int notification_setting_event_setting_msg = 2131952755;
    public static int notification_setting_event_setting_msg1 = 2131952756;
    public static int notification_setting_event_setting_title = 2131952757;
    public static int notification_setting_information_setting_msg1 = 2131952758;
    public static int notification_setting_information_setting_title = 2131952759;
    public static int notification_setting_main_alert_btn = 2131952760;
    public static int notification_setting_main_alert_cancelbtn = 2131952761;
    public static int notification_setting_main_alert_msg = 2131952762;
    public static int notification_setting_title = 2131952763;
    public static int notification_system_alert_cancelbtn = 2131952764;
    public static int notification_system_alert_msg = 2131952765;
    public static int notification_system_alert_okbtn = 2131952766;
    public static int notification_system_alert_title = 2131952767;
    /**
     * A single skip at 2131952768 precedes this field. The five offerwall fields run from
     * 2131952769 to 2131952773, and then 2131952774 and 2131952775 are skipped before the next
     * block.
     */
    public static int offerwall_banner_title = 2131952769;
    public static int offerwall_completed = 2131952770;
    public static int offerwall_ing = 2131952771;
    public static int offerwall_ticket_text = 2131952772;
    public static int offerwall_toolbar_title = 2131952773;
    /**
     * The run that begins here, 2131952776 through over_limit_save_search_count_msg at 2131952794,
     * has 19 consecutive values. Names inside it such as subsciption and cheange are used exactly
     * as spelled, since callers must match them character for character.
     */
    public static int brilemex_date_selected_msg1 = 2131952776;
    public static int brilemex_date_selected_msg2 = 2131952777;
    public static int brilemex_date_selected_msg3 = 2131952778;
    public static int brilemex_date_selected_msg4 = 2131952779;
    public static int brilemex_date_toast_msg = 2131952780;
    public static int brilemex_subsciption_detail_cheange_btn = 2131952781;
    public static int brilemex_subscription_bottom_sheet_current_msg = 2131952782;
    public static int brilemex_subscription_calendar_bottom_sheet_btn_msg = 2131952783;
    public static int brilemex_subscription_detail_date_title1 = 2131952784;
    public static int brilemex_subscription_detail_date_title2 = 2131952785;
    public static int brilemex_subscription_detail_date_title3 = 2131952786;
    public static int brilemex_subscription_detail_date_title4 = 2131952787;
    public static int brilemex_subscription_detail_date_title5 = 2131952788;
    public static int brilemex_subscription_elritro_nolist_msg = 2131952789;
    public static int brilemex_subscription_list_empty_msg = 2131952790;
    public static int brilemex_subscription_search_hint = 2131952791;
    public static int brilemex_subscription_select_date_msg = 2131952792;
    public static int brilemex_terms_title = 2131952793;
    public static int over_limit_save_search_count_msg = 2131952794;
    /**
     * Seven numbers, 2131952795 through 2131952801, lie between over_limit_save_search_count_msg
     * and this field. Then partnership_done (2131952803) is followed by a further skip of five
     * before paymandate_btn_msg.
     */
    public static int partnership = 2131952802;
    public static int partnership_done = 2131952803;
    /**
     * From here the values run unbroken from 2131952809 to photo_type_default_title at 2131952884,
     * which is 76 fields. Within the run, names such as payment_j_title and payment_n_title are
     * distinct fields, and each differs from its neighbour by one.
     */
    public static int paymandate_btn_msg = 2131952809;
    public static int payment = 2131952810;
    public static int payment_by_credit_card_title = 2131952811;
    public static int payment_by_kakaopay = 2131952812;
    public static int payment_by_title = 2131952813;
    public static int payment_cash_save_msg = 2131952814;
    public static int payment_cash_save_msg1 = 2131952815;
    public static int payment_cash_save_title = 2131952816;
    public static int payment_change_result_title_h = 2131952817;
    public static int payment_coupon_default = 2131952818;
    public static int payment_discount_cash_btn = 2131952819;
    public static int payment_discount_cash_title = 2131952820;
    public static int payment_discount_coupon_title = 2131952821;
    public static int payment_discount_disable_msg = 2131952822;
    public static int payment_discount_title = 2131952823;
    public static int payment_final_btn_msg = 2131952824;
    public static int payment_final_btn_prepay_msg = 2131952825;
    public static int payment_final_law_title = 2131952826;
    public static int payment_golfitem_cancelabledate_title = 2131952827;
    public static int payment_golfitem_condition_title = 2131952828;
    public static int payment_golfitem_internalpeople_2 = 2131952829;
    public static int payment_golfitem_internalpeople_3 = 2131952830;
    public static int payment_golfitem_internalpeople_4 = 2131952831;
    public static int payment_golfitem_internalpeople_radiobutton_2 = 2131952832;
    public static int payment_golfitem_internalpeople_radiobutton_3 = 2131952833;
    public static int payment_golfitem_internalpeople_radiobutton_4 = 2131952834;
    public static int payment_golfitem_internalpeople_title = 2131952835;
    public static int payment_golfitem_oneproductamount_title = 2131952836;
    public static int payment_golfitem_payabledate_title = 2131952837;
    public static int payment_golfitem_title = 2131952838;
    public static int payment_j_title = 2131952839;
    public static int payment_join_bottom_msg = 2131952840;
    public static int payment_join_default_j_msg = 2131952841;
    public static int payment_join_default_n_msg = 2131952842;
    public static int payment_join_description = 2131952843;
    public static int payment_joiner_notification = 2131952844;
    public static int payment_joiner_title = 2131952845;
    /**
     * Writes to these fields are ordinary unsynchronized writes, so a value assigned on one thread
     * need not become visible to another thread without some other happens-before edge. Values set
     * by the initializers are the exception: every thread that uses the class after initialization
     * finishes sees them.
     */
    public static int payment_law_notice = 2131952846;
    public static int payment_myuserinfo_title = 2131952847;
    public static int payment_n_title = 2131952848;
    public static int payment_not_register = 2131952849;
    public static int payment_notice_title = 2131952850;
    public static int payment_payer_btn = 2131952851;
    public static int payment_payer_title = 2131952852;
    public static int payment_popup_common_title = 2131952853;
    public static int payment_pre = 2131952854;
    public static int payment_result_title_h = 2131952855;
    public static int payment_result_title_j = 2131952856;
    public static int payment_result_title_n = 2131952857;
    public static int payment_summary_all_title = 2131952858;
    public static int payment_summary_coupon_discount_title = 2131952859;
    public static int payment_summary_grade_title = 2131952860;
    public static int payment_summary_title = 2131952861;
    public static int payment_summary_use_cash_title = 2131952862;
    public static int payment_term4_add_msg2 = 2131952863;
    public static int payment_title = 2131952864;
    public static int payment_type_all_title = 2131952865;
    public static int payment_type_n_title = 2131952866;
    public static int payment_type_title = 2131952867;
    public static int period_penalty = 2131952868;
    public static int permission_add_calendar_not_grant_alert_msg1 = 2131952869;
    public static int permission_add_calendar_not_grant_alert_msg2 = 2131952870;
    public static int permission_add_calendar_not_grant_alert_title = 2131952871;
    public static int permission_add_calendar_not_grant_alert_title2 = 2131952872;
    public static int permission_location_denied = 2131952873;
    public static int permission_profile_denied = 2131952874;
    public static int personal_information_btn = 2131952875;
    public static int personal_information_checkbox = 2131952876;
    public static int personal_information_content = 2131952877;
    public static int personal_information_content1 = 2131952878;
    public static int personal_information_title1 = 2131952879;
    public static int personal_information_toolbar_title = 2131952880;
    public static int personal_temrs_title = 2131952881;
    public static int photo_type_album_title = 2131952882;
    public static int photo_type_camera_title = 2131952883;
    public static int photo_type_default_title = 2131952884;
    /**
     * The step from photo_type_default_title (2131952884) to this field (2131952890) is six, so
     * five numbers have no field. From here through popup_update_recommend_content (2131952916)
     * the 27 values are consecutive.
     */
    public static int placebo_attention = 2131952890;
    public static int policy_btn = 2131952891;
    public static int policy_term_agree_all = 2131952892;
    public static int policy_title = 2131952893;
    public static int popnotification_review_complete_alert_msg = 2131952894;
    public static int popnotification_review_complete_alert_title = 2131952895;
    public static int popnotification_review_complete_j_alert_title = 2131952896;
    public static int popular_filter = 2131952897;
    public static int popup_confirm = 2131952898;
    public static int popup_confirm_and_payment = 2131952899;
    public static int popup_confirm_and_reservation = 2131952900;
    public static int popup_deny = 2131952901;
    public static int popup_event_btn_title = 2131952902;
    public static int popup_kakaonavi_move = 2131952903;
    public static int popup_modify = 2131952904;
    public static int popup_next = 2131952905;
    public static int popup_partnership_already_content = 2131952906;
    public static int popup_partnership_already_title = 2131952907;
    public static int popup_payment_miss_join_member_content = 2131952908;
    public static int popup_payment_miss_join_member_title = 2131952909;
    public static int popup_payment_miss_title = 2131952910;
    public static int popup_search_map_title = 2131952911;
    public static int popup_update_force_btn_cancel = 2131952912;
    public static int popup_update_force_btn_ok = 2131952913;
    public static int popup_update_force_content = 2131952914;
    public static int popup_update_force_title = 2131952915;
    public static int popup_update_recommend_content = 2131952916;
    /**
     * One number, 2131952917, is skipped before this field. The profile run continues unbroken to
     * project_id (2131952927), and then two numbers are skipped before
     * receipt_confirm_toolbar_title.
     */
    public static int profile_age_hint = 2131952918;
    public static int profile_cancel = 2131952919;
    public static int profile_myinfo_title = 2131952920;
    public static int profile_permission_camera_not_grant_alert_msg = 2131952921;
    public static int profile_permission_gps_not_grant_alert_msg = 2131952922;
    public static int profile_permission_readstorage_not_grant_alert_msg = 2131952923;
    public static int profile_region_hint = 2131952924;
    public static int profile_stroke_hint = 2131952925;
    public static int profile_title = 2131952926;
    public static int project_id = 2131952927;
    public static int receipt_confirm_toolbar_title = 2131952930;
    public static int receipt_permission_deny_message = 2131952931;
    public static int receipt_web_save_btn_text = 2131952932;
    public static int receipt_web_save_complete = 2131952933;
    public static int recent_search = 2131952934;
    public static int region_title_unselect_disable_msg = 2131952935;
    /**
     * 2131952936 and 2131952937 have no field, since region_title_unselect_disable_msg is
     * 2131952935. The reopentee and following request and resplus fields then run from 2131952938
     * to 2131952946.
     */
    public static int reopentee_subscription_elritro_nolist_msg = 2131952938;
    public static int reopentee_subscription_select_date_msg = 2131952939;
    public static int reopentee_terms_title = 2131952940;
    public static int request_booking_completed_wait_a_minute = 2131952941;
    public static int request_gps_permission_user_msg = 2131952942;
    public static int request_gps_permission_user_title = 2131952943;
    public static int resplus_not_open_alert_msg = 2131952944;
    public static int resplus_not_open_alert_title = 2131952945;
    public static int resplus_tooltip_msg = 2131952946;
    /**
     * After a single skip at 2131952947, a run of 155 consecutive values starts here and ends at
     * scorecard_user_editing (2131953102). It includes the route52 fields, and among unbroken runs
     * only the one from app_name to bookingmanager_list_title is longer.
     */
    public static int review_alert_msg = 2131952948;
    public static int review_alert_title = 2131952949;
    public static int review_terms_title = 2131952950;
    public static int round_plan_area_bottom_sheet_area_btn_title = 2131952951;
    public static int round_plan_area_bottom_sheet_area_current_msg = 2131952952;
    public static int round_plan_area_bottom_sheet_area_msg = 2131952953;
    public static int round_plan_area_bottom_sheet_area_toast_msg = 2131952954;
    public static int round_plan_area_bottom_sheet_golf_btn_title = 2131952955;
    public static int round_plan_area_bottom_sheet_golf_current_msg = 2131952956;
    public static int round_plan_area_bottom_sheet_golf_msg = 2131952957;
    public static int round_plan_area_bottom_sheet_golf_search_hint = 2131952958;
    public static int round_plan_area_bottom_sheet_golf_toast_msg = 2131952959;
    public static int round_plan_area_bottom_sheet_tab_area_title = 2131952960;
    public static int round_plan_area_bottom_sheet_tab_golf_title = 2131952961;
    public static int round_plan_area_bottom_sheet_title = 2131952962;
    public static int round_plan_area_detail_title = 2131952963;
    public static int round_plan_area_hint = 2131952964;
    public static int round_plan_area_tab_alert_msg = 2131952965;
    public static int round_plan_area_title = 2131952966;
    public static int round_plan_calendar_bottom_sheet_btn_msg = 2131952967;
    public static int round_plan_calendar_bottom_sheet_current_msg = 2131952968;
    public static int round_plan_calendar_bottom_sheet_default_msg = 2131952969;
    public static int round_plan_calendar_bottom_sheet_title = 2131952970;
    public static int round_plan_date_hint = 2131952971;
    public static int round_plan_date_msg = 2131952972;
    public static int round_plan_date_title = 2131952973;
    public static int round_plan_date_toast_msg = 2131952974;
    public static int round_plan_detail_nolist_bottom_msg1 = 2131952975;
    public static int round_plan_detail_nolist_bottom_msg2 = 2131952976;
    public static int round_plan_detail_nolist_bottom_msg3 = 2131952977;
    public static int round_plan_golf_tab_alert_msg = 2131952978;
    public static int round_plan_greenfee_msg = 2131952979;
    public static int round_plan_greenfee_title = 2131952980;
    public static int round_plan_join_msg = 2131952981;
    public static int round_plan_join_title = 2131952982;
    public static int round_plan_manage_adddate_title = 2131952983;
    public static int round_plan_manage_cancel_btn = 2131952984;
    public static int round_plan_manage_cancel_description = 2131952985;
    public static int round_plan_manage_direct_move_title = 2131952986;
    public static int round_plan_manage_final_amount = 2131952987;
    public static int round_plan_manage_free_use_title = 2131952988;
    public static int round_plan_manage_noti_setting_title = 2131952989;
    public static int round_plan_manage_plan_title = 2131952990;
    public static int round_plan_manage_refund_amount = 2131952991;
    public static int round_plan_manage_title = 2131952992;
    public static int round_plan_manage_used_coupon = 2131952993;
    public static int round_plan_manage_used_membership = 2131952994;
    public static int round_plan_name_title = 2131952995;
    public static int round_plan_noti_title = 2131952996;
    public static int round_plan_regist_alert_title = 2131952997;
    public static int round_plan_regist_area_error_msg = 2131952998;
    public static int round_plan_regist_backalert_msg = 2131952999;
    public static int round_plan_regist_btn = 2131953000;
    public static int round_plan_regist_check_bottom_btn = 2131953001;
    public static int round_plan_regist_check_bottom_title = 2131953002;
    public static int round_plan_regist_date_error_msg = 2131953003;
    public static int round_plan_regist_info_popup_description = 2131953004;
    public static int round_plan_regist_info_popup_title = 2131953005;
    public static int round_plan_regist_modify_btn = 2131953006;
    public static int round_plan_regist_time_error_msg = 2131953007;
    public static int round_plan_regist_title_error_msg = 2131953008;
    public static int round_plan_request_complete_mybooking_msg = 2131953009;
    public static int round_plan_request_complete_popup_msg = 2131953010;
    public static int round_plan_request_complete_popup_title = 2131953011;
    public static int round_plan_request_midazo_bottom_sheet_title = 2131953012;
    public static int round_plan_search_no_midazo_msg = 2131953013;
    public static int round_plan_search_midazo_msg = 2131953014;
    public static int round_plan_midazo_report_bottom_sheet_msg = 2131953015;
    public static int round_plan_midazo_report_bottom_sheet_title = 2131953016;
    public static int round_plan_midazo_report_complete_toast_msg = 2131953017;
    public static int round_plan_midazo_report_no_select_toast_msg = 2131953018;
    public static int round_plan_midazo_report_ok_btn = 2131953019;
    public static int round_plan_midazo_report_radio1_msg = 2131953020;
    public static int round_plan_midazo_report_radio2_msg = 2131953021;
    public static int round_plan_time_msg = 2131953022;
    public static int round_plan_time_sub1_title = 2131953023;
    public static int round_plan_time_sub_title = 2131953024;
    public static int round_plan_time_title = 2131953025;
    public static int round_plan_time_toast_msg = 2131953026;
    public static int round_plan_title = 2131953027;
    public static int nordalix_modify_btn = 2131953028;
    public static int nordalix_modify_empty_list_msg = 2131953029;
    public static int nordalix_modify_msg = 2131953030;
    /**
     * Digits inside a name sort like any other character. This run is placed after nordalix_...
     * by its fourth character ('t' > 'n'), not by the number it carries.
     */
    public static int route52_join_link_msg = 2131953031;
    /**
     * The value 2131953032 follows route52_join_link_msg (2131953031) by one, so the run described
     * at review_alert_msg continues unbroken through this block.
     */
    public static int route52_join_msg = 2131953032;
    public static int route52_join_title = 2131953033;
    public static int scorecard_completed_round = 2131953034;
    public static int scorecard_continue_input = 2131953035;
    public static int scorecard_course_empty_error_msg = 2131953036;
    public static int scorecard_create_title = 2131953037;
    public static int scorecard_doing_round = 2131953038;
    public static int scorecard_eround_empty_msg = 2131953039;
    public static int scorecard_insert_bottom_sheet_pairway = 2131953040;
    public static int scorecard_insert_putting_list_row_title = 2131953041;
    public static int scorecard_insert_putting_title = 2131953042;
    public static int scorecard_insert_score_title = 2131953043;
    public static int scorecard_last_round = 2131953044;
    public static int scorecard_main_title = 2131953045;
    public static int scorecard_permission_storage_access_msg = 2131953046;
    public static int scorecard_round_modify_bottomsheet_incourse = 2131953047;
    public static int scorecard_round_modify_bottomsheet_outcourse = 2131953048;
    public static int scorecard_round_modify_bottomsheet_teebox = 2131953049;
    public static int scorecard_round_modify_bottomsheet_time = 2131953050;
    public static int scorecard_round_modify_btn_popup_msg = 2131953051;
    public static int scorecard_round_modify_date = 2131953052;
    public static int scorecard_round_modify_golfname = 2131953053;
    public static int scorecard_round_modify_incourse = 2131953054;
    public static int scorecard_round_modify_outcourse = 2131953055;
    public static int scorecard_round_modify_roundmemo = 2131953056;
    public static int scorecard_round_modify_roundmemo_hint = 2131953057;
    public static int scorecard_round_modify_teebox = 2131953058;
    public static int scorecard_round_modify_time = 2131953059;
    public static int scorecard_round_modify_title = 2131953060;
    public static int scorecard_rounding_result_empty = 2131953061;
    public static int scorecard_rounding_title = 2131953062;
    public static int scorecard_save_image_toast_msg = 2131953063;
    public static int scorecard_search_hint = 2131953064;
    public static int scorecard_search_result = 2131953065;
    public static int scorecard_search_result_empty = 2131953066;
    public static int scorecard_setting_bottomsheet_roundcomplete = 2131953067;
    public static int scorecard_setting_bottomsheet_rounddelete = 2131953068;
    public static int scorecard_setting_bottomsheet_roundmodify = 2131953069;
    public static int scorecard_setting_bottomsheet_title = 2131953070;
    public static int scorecard_setting_popup_round_complete_msg = 2131953071;
    public static int scorecard_setting_popup_round_delete_msg = 2131953072;
    public static int scorecard_share_bg_select_bottomsheet_album = 2131953073;
    public static int scorecard_share_bg_select_bottomsheet_camera = 2131953074;
    public static int scorecard_share_bg_select_bottomsheet_default = 2131953075;
    public static int scorecard_share_cancel_back_button_msg = 2131953076;
    public static int scorecard_share_default_back_button_msg = 2131953077;
    public static int scorecard_share_edit_back_button_msg = 2131953078;
    public static int scorecard_share_edit_complete_btn = 2131953079;
    public static int scorecard_share_edit_select_background = 2131953080;
    public static int scorecard_share_edit_select_sticker = 2131953081;
    public static int scorecard_share_edit_select_thema = 2131953082;
    public static int scorecard_share_edit_title = 2131953083;
    public static int scorecard_share_friend_share_button_title = 2131953084;
    public static int scorecard_share_go_default_card = 2131953085;
    public static int scorecard_share_image_save_button_title = 2131953086;
    public static int scorecard_share_image_save_toast_msg = 2131953087;
    public static int scorecard_share_normal_title = 2131953088;
    public static int scorecard_share_thema_bottom_sheet_thema1 = 2131953089;
    public static int scorecard_share_thema_bottom_sheet_thema2 = 2131953090;
    public static int scorecard_share_thema_bottom_sheet_thema3 = 2131953091;
    public static int scorecard_share_thema_bottom_sheet_thema4 = 2131953092;
    public static int scorecard_share_thema_bottom_sheet_thema5 = 2131953093;
    public static int scorecard_share_thema_bottom_sheet_thema6 = 2131953094;
    public static int scorecard_share_thema_title = 2131953095;
    public static int scorecard_share_title = 2131953096;
    public static int scorecard_stamp_caddie_score = 2131953097;
    public static int scorecard_stamp_first_acheive = 2131953098;
    public static int scorecard_stamp_first_round = 2131953099;
    public static int scorecard_stamp_life_best = 2131953100;
    public static int scorecard_user_edit = 2131953101;
    public static int scorecard_user_editing = 2131953102;
    /**
     * A single skip at 2131953103 follows scorecard_user_editing. The next three fields run
     * 2131953104 to 2131953106, and then 2131953107 is skipped as well.
     */
    public static int search_btn_see_list = 2131953104;
    public static int search_btn_see_map = 2131953105;
    public static int search_by_name_no_history_v2 = 2131953106;
    public static int search_filter_button_name_available_reservation = 2131953108;
    public static int search_filter_button_name_cash_back = 2131953109;
    public static int search_filter_button_name_event = 2131953110;
    public static int search_filter_button_name_gree_fee = 2131953111;
    public static int search_filter_button_name_hole_count = 2131953112;
    public static int search_filter_button_name_member_count = 2131953113;
    public static int search_filter_button_name_payment = 2131953114;
    public static int search_filter_button_name_time_zone = 2131953115;
    public static int search_filter_recent_history_cash_back = 2131953116;
    public static int search_filter_recent_history_low_guarantee = 2131953117;
    public static int search_keyword_recent_tooltip = 2131953118;
    public static int search_main_recent_view_empty_msg = 2131953119;
    /**
     * Two single skips bracket this field. search_main_recent_view_empty_msg is 2131953119, this
     * field is 2131953121 and search_result_empty_msg1 is 2131953123, so 2131953120 and 2131953122
     * have no field.
     */
    public static int search_relation_keyword_title = 2131953121;
    public static int search_result_empty_msg1 = 2131953123;
    public static int search_result_empty_msg1_2 = 2131953124;
    public static int search_result_empty_msg2 = 2131953125;
    public static int search_result_sort_by_golfinfo = 2131953126;
    public static int search_result_sort_by_midazo = 2131953127;
    public static int search_simple_afternoon = 2131953128;
    public static int search_simple_all = 2131953129;
    public static int search_simple_cheaper = 2131953130;
    public static int search_simple_dawn = 2131953131;
    public static int search_simple_high = 2131953132;
    public static int search_simple_low = 2131953133;
    public static int search_simple_morning = 2131953134;
    public static int search_simple_night = 2131953135;
    public static int search_simple_normal = 2131953136;
    public static int search_midazo_nothing = 2131953137;
    public static int search_midazo_subsciption_alarm_msg = 2131953138;
    public static int search_midazo_subsciption_open_msg = 2131953139;
    public static int search_midazo_subsciption_reopen_msg = 2131953140;
    public static int search_title = 2131953141;
    /**
     * The step from search_title (2131953141) to this field (2131953149) is eight, leaving seven
     * numbers with no field. The next 42 fields are consecutive, reaching share_vote_btn at
     * 2131953190.
     */
    public static int cyvavia_backname_bottom_title = 2131953149;
    public static int cyvavia_backname_popup_cancel_btn = 2131953150;
    public static int cyvavia_backname_popup_msg = 2131953151;
    public static int cyvavia_backname_popup_ok_btn = 2131953152;
    public static int cyvavia_backname_popup_title = 2131953153;
    public static int cyvavia_backname_title = 2131953154;
    public static int cyvavia_before_alert_error_msg = 2131953155;
    public static int cyvavia_block_duplicate_request_msg = 2131953156;
    public static int cyvavia_block_duplicate_request_title = 2131953157;
    public static int cyvavia_gps_permission_msg = 2131953158;
    public static int cyvavia_gps_permission_ok_btn = 2131953159;
    public static int cyvavia_load_error_msg = 2131953160;
    public static int cyvavia_location_center_loading_msg = 2131953161;
    public static int cyvavia_location_center_msg = 2131953162;
    public static int cyvavia_location_center_msg1 = 2131953163;
    public static int cyvavia_locker_no_use_msg = 2131953164;
    public static int cyvavia_nametag_camera_msg = 2131953165;
    public static int cyvavia_nametag_guide_msg1 = 2131953166;
    public static int cyvavia_nametag_guide_msg2 = 2131953167;
    public static int cyvavia_nametag_guide_msg2_2 = 2131953168;
    public static int cyvavia_nametag_guide_msg2_3 = 2131953169;
    public static int cyvavia_nametag_guide_msg3 = 2131953170;
    public static int cyvavia_nametag_guide_msg4 = 2131953171;
    public static int cyvavia_nametag_guide_msg_title = 2131953172;
    public static int cyvavia_nametag_lost_not_register = 2131953173;
    public static int cyvavia_nametag_lost_popup_msg = 2131953174;
    public static int cyvavia_nametag_lost_popup_title = 2131953175;
    public static int cyvavia_nametag_lost_success_msg = 2131953176;
    public static int cyvavia_nametag_lost_success_title = 2131953177;
    public static int cyvavia_nametag_permission_not_grant_alert_msg = 2131953178;
    public static int cyvavia_nametag_result_msg = 2131953179;
    public static int cyvavia_nametag_result_msg1 = 2131953180;
    public static int cyvavia_nametag_title = 2131953181;
    public static int cyvavia_permission_not_grant_alert_cancel = 2131953182;
    public static int cyvavia_permission_not_grant_alert_ok = 2131953183;
    public static int cyvavia_qrcode_msg = 2131953184;
    public static int cyvavia_qrcode_time_out_msg = 2131953185;
    public static int cyvavia_qrcode_time_title = 2131953186;
    public static int cyvavia_qrcode_title = 2131953187;
    public static int selfcheckout_location_center_msg = 2131953188;
    public static int selfcheckout_location_center_msg1 = 2131953189;
    public static int share_vote_btn = 2131953190;
    /**
     * Four numbers, 2131953191 through 2131953194, are skipped before this field. The zenvotix
     * fields and sort then run consecutively from 2131953195 to 2131953205.
     */
    public static int zenvotix_data_title = 2131953195;
    public static int zenvotix_getdata_complete = 2131953196;
    public static int zenvotix_getdata_ing = 2131953197;
    public static int zenvotix_getdata_title = 2131953198;
    public static int zenvotix_link_btn = 2131953199;
    public static int zenvotix_link_msg1 = 2131953200;
    public static int zenvotix_link_msg2 = 2131953201;
    public static int zenvotix_link_msg3 = 2131953202;
    public static int zenvotix_link_title = 2131953203;
    public static int zenvotix_link_tooltip = 2131953204;
    public static int sort = 2131953205;
    public static int subtitle_area = 2131953207;
    public static int subtitle_near_golfclub_from_you = 2131953208;
    public static int subtitle_review = 2131953209;
    /**
     * The step from subtitle_review (2131953209) to this field (2131953215) is six, so five
     * numbers have no field. From here through midazo_subscription_popup_search_hint (2131953241)
     * the 27 values are consecutive.
     */
    public static int midazo_after_open_btn_alarm_off_msg = 2131953215;
    public static int midazo_after_open_btn_default_msg = 2131953216;
    public static int midazo_after_open_btn_subscription_off_msg = 2131953217;
    public static int midazo_alarm_elritro_nolist_msg = 2131953218;
    public static int midazo_alarm_noti_msg = 2131953219;
    public static int midazo_alarm_noti_title = 2131953220;
    public static int midazo_before_open_btn_default_msg = 2131953221;
    public static int midazo_interest_noteetime = 2131953222;
    public static int midazo_open_msg = 2131953223;
    public static int midazo_open_off_msg = 2131953224;
    public static int midazo_popup_alarm_cancel_title = 2131953225;
    public static int midazo_popup_cancel_title = 2131953226;
    public static int midazo_popup_title = 2131953227;
    public static int midazo_remaining_title = 2131953228;
    public static int midazo_reopen_btn_off = 2131953229;
    public static int midazo_reopen_btn_on = 2131953230;
    public static int midazo_reopen_popup_3_select = 2131953231;
    public static int midazo_reopen_popup_btn = 2131953232;
    public static int midazo_reopen_popup_msg = 2131953233;
    public static int midazo_reopen_popup_title = 2131953234;
    public static int midazo_reopen_midazo_enough_msg = 2131953235;
    public static int midazo_search_result_title = 2131953236;
    public static int midazo_subscription_apply_success_phone_modify_alert_title = 2131953237;
    public static int midazo_subscription_cancelbtn = 2131953238;
    public static int midazo_subscription_popup_search_alldelete_deletebtn = 2131953239;
    public static int midazo_subscription_popup_search_alldelete_msg = 2131953240;
    public static int midazo_subscription_popup_search_hint = 2131953241;
    public static int term_all_accept_title = 2131953243;
    public static int term_title = 2131953244;
    public static int title_event = 2131953245;
    /**
     * Three numbers, 2131953246 through 2131953248, are skipped after title_event. A run of 16
     * consecutive fields follows, up to user_certification_title at 2131953264.
     */
    public static int user_cert_phone_modify_popup_msg = 2131953249;
    public static int user_certification_confirm_btn = 2131953250;
    public static int user_certification_confirm_number_hit = 2131953251;
    public static int user_certification_finish_btn = 2131953252;
    public static int user_certification_gender_man = 2131953253;
    public static int user_certification_gender_title = 2131953254;
    public static int user_certification_gender_women = 2131953255;
    public static int user_certification_msg = 2131953256;
    public static int user_certification_name = 2131953257;
    public static int user_certification_name_hit = 2131953258;
    public static int user_certification_nickname_btn = 2131953259;
    public static int user_certification_nickname_hit = 2131953260;
    public static int user_certification_phone = 2131953261;
    public static int user_certification_phone_editbtn = 2131953262;
    public static int user_certification_phone_hit = 2131953263;
    public static int user_certification_title = 2131953264;
    /**
     * The last gap in the class is 2131953265, a single number. From here to the final field the
     * 15 values, 2131953266 through 2131953280, are consecutive.
     */
    public static int user_verification_gender_error = 2131953266;
    public static int user_verification_gender_error2 = 2131953267;
    public static int user_verification_name = 2131953268;
    public static int usercert_intro_title = 2131953269;
    public static int usercert_intro_title2 = 2131953270;
    public static int vote_already_text = 2131953271;
    public static int vote_already_title_text = 2131953272;
    public static int vote_text = 2131953273;
    public static int vote_title = 2131953274;
    public static int vote_title_text = 2131953275;
    public static int normevel_popup_gps_ask_content = 2131953276;
    public static int normevel_popup_gps_ask_title = 2131953277;
    public static int normevel_popup_gps_not_content = 2131953278;
    /**
     * Its value 2131953279 places it near the end by number, even though other
     * bm_midazo_regist_time fields appear much earlier. This matches the rule seen throughout:
     * position in the list follows the number.
     */
    public static int bm_midazo_regist_time_golfinfo_private_tip = 2131953279;
    /**
     * Largest value, 2131953280. It is 15530367 below Integer.MAX_VALUE (2147483647), so adding
     * small offsets to any field here cannot overflow an int. Subtracting the first value,
     * 2131951676, gives 1604, the span that holds all 989 fields.
     */
    public static int membership_user_subtitle_info = 2131953280;
}
