/*
 * Holds a fixed table of named integer identifiers as public static fields of an abstract class,
 * so callers read them by name, such as LayoutIds.activity_main, without ever creating an
 * instance. No method here reads or writes the fields. Each field gets its value once, when the
 * class is first initialized, and keeps it unless outside code assigns to it, since none is final.
 * The values strictly increase from the first field to the last, so no two fields share a value,
 * and all of them lie between 2131558436 and 2131558980. That range sits below every value in
 * RawIds and StyleIds, so a number taken from one of these three tables cannot match an entry of
 * another.
 */
package app.resources;

/**
 * Declared abstract with no declared constructor, so new LayoutIds() does not compile, though a
 * subclass is still allowed; every member is static, so no instance is ever needed and a subclass
 * changes none of these values.
 */
public abstract class LayoutIds {
  /**
   * Because the fields are not final, none is a constant expression: a switch case label cannot
   * name them, the compiler does not copy their values into callers, and each read returns
   * whatever the field holds at that moment. This is the smallest value; each following field is
   * one larger than the one before, up to activity_tag_detail at 2131558471.
   */
  public static int activity_after_rounding = 2131558436;
  public static int activity_app_version = 2131558437;
  public static int activity_booking_my_penalty_info = 2131558438;
  public static int activity_bookmark = 2131558439;
  public static int activity_coupon_detail = 2131558440;
  public static int activity_course_select = 2131558441;
  public static int activity_departure = 2131558442;
  public static int activity_earlybird_by_gfclub = 2131558443;
  public static int activity_earlybird_detail = 2131558444;
  public static int activity_event_bottom = 2131558445;
  public static int activity_gf_reply = 2131558446;
  public static int activity_green_bottom_sheet = 2131558447;
  public static int activity_hole_picker = 2131558448;
  public static int activity_insurance_join_bottom = 2131558449;
  public static int activity_kakao_web = 2131558450;
  /**
   * Any code can assign a new value to this or any other field, and nothing here is volatile or
   * synchronized, so another thread is not guaranteed to see that write.
   */
  public static int activity_main = 2131558451;
  public static int activity_notice = 2131558452;
  public static int activity_payment_web = 2131558453;
  public static int activity_phone_add = 2131558454;
  public static int activity_policy = 2131558455;
  public static int activity_profile = 2131558456;
  public static int activity_receipt_web = 2131558457;
  public static int activity_review_more = 2131558458;
  public static int activity_score_plus_gf_search = 2131558459;
  public static int activity_scorecard_detail = 2131558460;
  public static int activity_scorecard_insert = 2131558461;
  public static int activity_scorecard_modify = 2131558462;
  public static int activity_scoreplus_list = 2131558463;
  public static int activity_scoreplus_search_result_list = 2131558464;
  /**
   * This entry sits between the scoreplus and setting entries, so the values do not follow the
   * alphabetical order of the names.
   */
  public static int activity_cyvavia_nametag_camera = 2131558465;
  public static int activity_setting = 2131558466;
  public static int activity_setting_event = 2131558467;
  public static int activity_sign_out = 2131558468;
  public static int activity_special = 2131558469;
  public static int activity_splash = 2131558470;
  public static int activity_tag_detail = 2131558471;
  /**
   * The value 2131558472 is skipped: activity_tag_detail is 2131558471 and activity_term is
   * 2131558473, so stepping through the table by adding one to a value can land on a number that
   * no field here holds.
   */
  public static int activity_term = 2131558473;
  public static int activity_time_picker = 2131558474;
  public static int activity_videos = 2131558475;
  public static int activity_vx_benefit_hub = 2131558476;
  public static int activity_normevel = 2131558477;
  /**
   * The step from activity_normevel (2131558477) to benefit_hub_ad (2131558486) is 9, not 1. The
   * ids follow name order but are not contiguous.
   */
  public static int benefit_hub_ad = 2131558486;
  /**
   * A jump of 147 from benefit_hub_ad (2131558486 to 2131558633); none of the values between them
   * belongs to a field in this class.
   */
  public static int celebration_score_list_item = 2131558633;
  /**
   * This is one below col_midazo_item, another place where the numeric order differs from the
   * alphabetical order of the names.
   */
  public static int col_recommend_midazo_item = 2131558634;
  public static int col_midazo_item = 2131558635;
  /**
   * A gap of 24, from col_midazo_item at 2131558635 to 2131558659, followed by dialog_error one
   * higher at 2131558660.
   */
  public static int dev_overlay_layout = 2131558659;
  public static int dialog_error = 2131558660;
  /**
   * A gap of 13 after dialog_error (2131558660 to 2131558673); from here the values run without a
   * break through height_zero_view at 2131558695, which makes 23 fields in a row.
   */
  public static int fragment_bookmark_gf_list = 2131558673;
  public static int fragment_bookmark_midazo_list = 2131558674;
  public static int fragment_elritro_course = 2131558675;
  public static int fragment_elritro_info = 2131558676;
  public static int fragment_elritro_review = 2131558677;
  public static int fragment_elritro_midazo = 2131558678;
  public static int fragment_golftour = 2131558679;
  public static int fragment_guide = 2131558680;
  public static int fragment_main = 2131558681;
  public static int fragment_main_golf_reservation = 2131558682;
  public static int fragment_my_booking = 2131558683;
  public static int fragment_myinfo = 2131558684;
  public static int fragment_popup_cancel_impending1 = 2131558685;
  public static int fragment_popup_cancel_impending_alert = 2131558686;
  public static int fragment_popup_cancel_impending_select = 2131558687;
  public static int fragment_score_plus = 2131558688;
  public static int fragment_scorecard_detail = 2131558689;
  public static int fragment_scorecard_insert = 2131558690;
  public static int fragment_cyvavia_nametag_camera = 2131558691;
  public static int fragment_special_price = 2131558692;
  public static int gf_detail_activity = 2131558693;
  public static int guide_activity = 2131558694;
  public static int height_zero_view = 2131558695;
  /**
   * A gap of 3: 2131558696 and 2131558697 are skipped, then inner_gfcourse_review,
   * inner_elritro_reply and item_midazo_section take 2131558698 to 2131558700.
   */
  public static int inner_gfcourse_review = 2131558698;
  public static int inner_elritro_reply = 2131558699;
  public static int item_midazo_section = 2131558700;
  /**
   * A gap of 21 after item_midazo_section; from 2131558721 to list_item_booking_penalty_info_item
   * at 2131558744 there are 24 consecutive values.
   */
  public static int layout_calendar_vertical = 2131558721;
  public static int layout_elritro_toolbar_top_all = 2131558722;
  public static int layout_impending_popup_top = 2131558723;
  public static int layout_join_member = 2131558724;
  public static int layout_offerwall_toolbar_custom = 2131558725;
  public static int layout_recent_round_bottom_sheet = 2131558726;
  public static int layout_round_sort_bottom_sheet = 2131558727;
  public static int layout_score_top = 2131558728;
  public static int layout_scorecard_celebration_bottom_sheet = 2131558729;
  public static int layout_scorecard_insert_bottom_sheet = 2131558730;
  public static int layout_scorecard_insert_course_item = 2131558731;
  public static int layout_scorecard_modify_bottom_sheet = 2131558732;
  public static int layout_scorecard_modify_time_bottom_sheet = 2131558733;
  public static int layout_scorecard_setting_bottom_sheet = 2131558734;
  public static int layout_searched_edit = 2131558735;
  public static int layout_teetimes_by_time = 2131558736;
  public static int layout_vx_days_calendar = 2131558737;
  public static int layout_vx_video_ad = 2131558738;
  public static int layout_vxcalendar_horizontal = 2131558739;
  public static int layout_vxscore_numberpicker = 2131558740;
  public static int layout_vxscore_numberpicker_putting_item = 2131558741;
  public static int layout_vxscore_numberpicker_score_item = 2131558742;
  public static int layout_year_picker = 2131558743;
  public static int list_item_booking_penalty_info_item = 2131558744;
  /**
   * The widest gap in this class, 73, from 2131558744 to 2131558817; the next field then jumps
   * another 5, to 2131558822.
   */
  public static int personal_information_activity = 2131558817;
  /**
   * This starts the longest unbroken run here: each field up to row_where_area_title (2131558935)
   * is one larger than the one before, giving 114 values with none skipped.
   */
  public static int popup_bottom_sheet_event = 2131558822;
  public static int popup_calendar_picker = 2131558823;
  public static int popup_cancel_impending = 2131558824;
  public static int popup_cancel_impending2 = 2131558825;
  public static int popup_cancel_impending_select = 2131558826;
  public static int popup_celebration = 2131558827;
  public static int popup_change_tee_payment_confirm = 2131558828;
  public static int popup_change_tee_time_with_2_btn = 2131558829;
  public static int popup_default_two_btn = 2131558830;
  public static int popup_default_two_btn2 = 2131558831;
  public static int popup_empty_change_tee_time = 2131558832;
  public static int popup_error_server_not_available = 2131558833;
  public static int popup_event = 2131558834;
  public static int popup_event7 = 2131558835;
  public static int popup_elritro_reopen = 2131558836;
  public static int popup_image_one_btn = 2131558837;
  public static int popup_nj_cancel = 2131558838;
  public static int popup_payer_change = 2131558839;
  public static int popup_payment_personal_web_btn = 2131558840;
  public static int popup_round_completed = 2131558841;
  public static int popup_selectbox = 2131558842;
  public static int popup_tee_payment_confirm = 2131558843;
  public static int popup_user_certification = 2131558844;
  public static int popup_web_two_btn = 2131558845;
  public static int popup_webview_two_btn = 2131558846;
  public static int popup_week_calendar = 2131558847;
  public static int radar_markerview = 2131558848;
  public static int row_add_friend_apeach = 2131558849;
  public static int row_add_friend_neo = 2131558850;
  public static int row_add_friend_ryan = 2131558851;
  public static int row_area_item = 2131558852;
  public static int row_blog_review_title = 2131558853;
  public static int row_bottom_autoswipe_banner = 2131558854;
  public static int row_calendar_picker_month = 2131558855;
  public static int row_cancel_reason = 2131558856;
  public static int row_cancel_reason2 = 2131558857;
  public static int row_change_midazo_item = 2131558858;
  public static int row_coupon_gf_detail = 2131558859;
  public static int row_course_info = 2131558860;
  public static int row_departure_selected = 2131558861;
  public static int row_detailview_event = 2131558862;
  public static int row_ealrybird_item = 2131558863;
  public static int row_empty = 2131558864;
  public static int row_gf_bookmark = 2131558865;
  public static int row_gf_recommend = 2131558866;
  public static int row_elritro_main_image = 2131558867;
  public static int row_elritro_reopen_popup2 = 2131558868;
  public static int row_elritro_reply = 2131558869;
  public static int row_elritro_review = 2131558870;
  public static int row_elritro_stargrade = 2131558871;
  public static int row_elritro_type_card_item = 2131558872;
  public static int row_elritro_type_card_item_content = 2131558873;
  public static int row_golfclub_info = 2131558874;
  public static int row_golfinfo_midazo = 2131558875;
  public static int row_kakao_selected_member = 2131558876;
  public static int row_kakao_selected_payer = 2131558877;
  public static int row_main_area = 2131558878;
  public static int row_main_autoswipe_banner = 2131558879;
  public static int row_main_banner_bottom = 2131558880;
  public static int row_main_banner_middle = 2131558881;
  public static int row_main_banner_middle2 = 2131558882;
  public static int row_main_cashback = 2131558883;
  public static int row_main_earlybird = 2131558884;
  public static int row_main_earlybird_item = 2131558885;
  public static int row_main_event = 2131558886;
  public static int row_main_event_autoswipe = 2131558887;
  public static int row_main_event_item = 2131558888;
  public static int row_main_hash = 2131558889;
  public static int row_main_header = 2131558890;
  public static int row_main_offerwall = 2131558891;
  public static int row_main_pop_notification_booked_joiner = 2131558892;
  public static int row_main_pop_notification_booked_owner = 2131558893;
  public static int row_main_popup_round_completed = 2131558894;
  public static int row_main_recommend = 2131558895;
  public static int row_main_region_item = 2131558896;
  public static int row_main_special = 2131558897;
  public static int row_main_tag_detali_item = 2131558898;
  public static int row_main_tag_item = 2131558899;
  public static int row_main_type_card_horizental = 2131558900;
  public static int row_main_type_card_horizental2 = 2131558901;
  public static int row_main_type_card_horizental_item = 2131558902;
  public static int row_mileage = 2131558903;
  public static int row_nothing = 2131558904;
  public static int row_notice = 2131558905;
  public static int row_payment_notice = 2131558906;
  public static int row_payment_option_item = 2131558907;
  public static int row_policy_term = 2131558908;
  public static int row_preference_in_selectbox = 2131558909;
  public static int row_profile = 2131558910;
  public static int row_profile_school_textview = 2131558911;
  public static int row_profile_search = 2131558912;
  public static int row_recent_round = 2131558913;
  public static int row_round_sort = 2131558914;
  public static int row_sc_scorecard = 2131558915;
  public static int row_sc_scorecard_banner = 2131558916;
  public static int row_sc_scorecard_course = 2131558917;
  public static int row_sc_scorecard_insert = 2131558918;
  public static int row_sc_scorecard_modify_bottomsheet = 2131558919;
  public static int row_score_plus_golflist_item = 2131558920;
  public static int row_score_plus_recent_search_list_item = 2131558921;
  public static int row_scoreplus_course = 2131558922;
  public static int row_scplus_score = 2131558923;
  public static int row_search_result_golfinfo_midazo = 2131558924;
  public static int row_seemore_button = 2131558925;
  public static int row_selectbox = 2131558926;
  public static int row_setting_info_alarm_item = 2131558927;
  public static int row_spinner = 2131558928;
  public static int row_teename_item = 2131558929;
  public static int row_midazo_banner = 2131558930;
  public static int row_midazo_bookmark = 2131558931;
  public static int row_midazo_item = 2131558932;
  public static int row_midazo_subscription_item = 2131558933;
  public static int row_vx_calendar_day_week = 2131558934;
  public static int row_where_area_title = 2131558935;
  /**
   * A gap of 5 after row_where_area_title (2131558935 to 2131558940); tab_customview through
   * usercert_web_activity then run consecutively to 2131558945.
   */
  public static int tab_customview = 2131558940;
  public static int toolbar_close = 2131558941;
  public static int toolbar_close_only = 2131558942;
  public static int toolbar_close_transparent = 2131558943;
  public static int toolbar_default = 2131558944;
  public static int usercert_web_activity = 2131558945;
  /**
   * Skips 2131558946, then runs without a break through normevel_tee_info_item at 2131558980, the
   * largest value in this class.
   */
  public static int view_coupon_selectbox = 2131558947;
  public static int view_customized_cta = 2131558948;
  public static int view_distance_marker_sero = 2131558949;
  public static int view_drawer_banner = 2131558950;
  public static int view_drawer_booking_plus_pay = 2131558951;
  public static int view_drawer_etc = 2131558952;
  public static int view_drawer_header = 2131558953;
  public static int view_drawer_kakaogolfonly = 2131558954;
  public static int view_drawer_kakaogolfonly_submenu = 2131558955;
  public static int view_drawer_membership = 2131558956;
  public static int view_drawer_my_booking = 2131558957;
  public static int view_drawer_my_review = 2131558958;
  public static int view_drawer_myscore = 2131558959;
  public static int view_drawer_cyvavia = 2131558960;
  public static int view_drawer_tour = 2131558961;
  public static int view_evaluation = 2131558962;
  public static int view_elritro_type_btn = 2131558963;
  public static int view_keybord_edittext = 2131558964;
  public static int view_map_pin_1 = 2131558965;
  public static int view_map_pin_2 = 2131558966;
  public static int view_map_pin_2_dn = 2131558967;
  public static int view_map_pin_3 = 2131558968;
  public static int view_map_pin_3_dn = 2131558969;
  public static int view_recycleview = 2131558970;
  public static int view_score_hole = 2131558971;
  public static int view_score_par = 2131558972;
  public static int view_scorecard_last_round = 2131558973;
  public static int view_simple_selectboxview = 2131558974;
  public static int view_star_range_bar = 2131558975;
  public static int view_time_open_all = 2131558976;
  public static int view_toggle_button_review = 2131558977;
  /**
   * The normevel_ entries come after the view_ entries in numeric order, while activity_normevel
   * sits among the activity_ fields, so a field's numeric position does not follow its name
   * prefix.
   */
  public static int normevel_adapater_item = 2131558978;
  public static int normevel_hole_item = 2131558979;
  /**
   * This is the last and largest value here; 2147483647 minus 2131558980 is 15924667, so adding
   * more than that to it overflows int and wraps to a negative number.
   */
  public static int normevel_tee_info_item = 2131558980;
}
