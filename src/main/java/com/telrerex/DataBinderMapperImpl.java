/*
 * Maps Android layout resource ids and root-view tags to the data-binding classes that wrap
 * inflated views, as a DataBinderMapper subclass. A layout id is first turned by
 * INTERNAL_LAYOUT_ID_LOOKUP into a dense local id from 1 to 131. getDataBinder then picks one of
 * three switch methods by block of 50, and each case checks the root view's tag string before
 * building that layout's binding. LayoutTagMap runs the other way, from a tag string back to a
 * layout id, and InnerBrLookup turns binding-variable ids 0 to 14 back into names. All tables are
 * static and filled once in static initialisers, so every instance shares them and no method
 * changes state afterwards.
 */
package com.telrerex;

import app.resources.LayoutIds;

import app.databinding.BookingCancelListBinding;
import app.databinding.BookmarkBinding;
import app.databinding.CourseSelectBindingImpl;
import app.databinding.BottomSheetContentsBinding;
import app.databinding.MyBookingFgBinding;
import app.databinding.VxNumberPickerBinding;
import app.databinding.OfferwallBinding;
import app.databinding.MyInfoFgBinding;
import app.databinding.ScorePlusGfSearchBinding2;
import app.databinding.MyInfoFragmentBinding2;
import app.databinding.ScoreNumberPickerItemBindingImpl;
import app.databinding.RecommendCardBindingImpl;
import app.databinding.MyInfoKakaoGolfOnlyBindingImpl;
import app.databinding.ScoreCardInsertBindingImpl;
import app.databinding.PopupCancelWebBindingImpl;
import app.databinding.ScoreItemBindingImpl;
import app.databinding.ComposeItemBindingImpl;
import app.databinding.MyInfoItemBindingImpl;
import app.databinding.ScoreActivityBinding;
import app.databinding.AlertDialogBinding;
import app.databinding.PenaltyListItemBinding;
import app.databinding.RowRecentRoundBindingImpl;
import app.databinding.ViewDrawerMembershipBindingImpl;
import app.databinding.ScoreCardModifyBindingImpl;
import app.databinding.CancelImpendingPopupBindingImpl;
import app.databinding.PersonalInfoBinding;
import app.databinding.RoundSortItemBinding;
import app.databinding.MyInfoBookingBinding;
import app.databinding.ScorePlusBinding;
import app.databinding.ScorePlusBindingImpl;
import app.databinding.PopupBottomSheetEventBindingImpl;
import app.databinding.ScorecardBannerBindingImpl;
import app.databinding.DrawerMyReviewBindingImpl;
import app.databinding.ScorePlusSearchResultBindingImpl;
import app.databinding.ScoreCardListBinding;
import app.databinding.TimeSetDialogBinding;
import app.databinding.ScoreItemBinding;
import app.databinding.MyScoreDrawerBinding2;
import app.databinding.QrCameraBinding;
import app.databinding.ScoreInsertBinding;
import app.databinding.PopupCancelImpendingBindingImpl;
import app.databinding.ScorecardItemBinding;
import app.databinding.MyInfoBinding;
import app.databinding.AlarmSettingBindingImpl;
import app.databinding.ComposeViewBindingImpl;
import app.databinding.PopupDefaultBindingImpl;
import app.databinding.ScoreRowBindingImpl;
import app.databinding.DrawerTourBindingImpl;
import app.databinding.ElriTroBindingImpl;
import app.databinding.PaymentPopupBindingImpl;
import app.databinding.ItemNameBindingImpl;
import app.databinding.ItemElritroButtonBindingImpl;
import app.databinding.SplashBindingImpl;
import app.databinding.SplashBindingImpl2;
import app.databinding.GuideActivityBindingImpl;
import app.databinding.PopupChangeMidaZoWith2BtnBindingImpl;
import app.databinding.RowScorePlusGolflistItemBindingImpl;
import app.databinding.ViewScoreHoleBindingImpl;
import app.databinding.SplashBinding;
import app.databinding.ElriTroToolbarTopBindingImpl;
import app.databinding.PopupEmptyChangeMidaZoBindingImpl;
import app.databinding.RowScorePlusRecentSearchListItemBindingImpl;
import app.databinding.ScoreTextBindingImpl;
import app.databinding.CalendarActivityBindingImpl;
import app.databinding.ImpendingPopupTopBindingImpl;
import app.databinding.NoticeListBinding;
import app.databinding.CourseItemBinding;
import app.databinding.CourseLastRoundBinding;
import app.databinding.SettingsBinding;
import app.databinding.ActivityTimePickerBindingImpl;
import app.databinding.ScorePlusListBindingImpl;
import app.databinding.PopupTeePaymentConfirmBindingImpl;
import app.databinding.ScorePlusRowBinding;
import app.databinding.MidazoAllOpenBinding;
import app.databinding.GolfDetailBinding;
import app.databinding.ScorePlusHeadBinding;
import app.databinding.CertificationPopupBinding;
import app.databinding.GolfItemBinding;
import app.databinding.NormevelBinding;
import app.databinding.HoleBinding;
import app.databinding.ScoreCardDetailBinding;
import app.databinding.SetItemBinding;
import app.databinding.AlarmInfoBinding;
import app.databinding.CourseHoleBinding;
import app.databinding.NativeAdBinding;
import app.databinding.ScorecardDialogBinding;
import app.databinding.CalendarMonthBinding;
import app.databinding.MidazoBannerBinding2;
import app.databinding.TeeColorBinding;
import app.databinding.ElriTroMidazoBinding;
import app.databinding.ScoreBottomSheetBinding;
import app.databinding.CancelReasonBinding;
import app.databinding.MidazoOptionsBindingImpl;
import app.databinding.ScoreBottomSheetBindingImpl;
import app.databinding.GreenBottomSheetBindingImpl;
import app.databinding.MidazoItemBinding3;
import app.databinding.ScorecardBottomSheetBinding;
import app.databinding.ReasonItemBinding;
import app.databinding.ToolbarBinding;
import app.databinding.HolePickerActivityBindingImpl;
import app.databinding.BookmarkGfListBindingImpl;
import app.databinding.ScoreCardContentBindingImpl;
import app.databinding.GfItemBindingImpl;
import app.databinding.ToolbarCloseBindingImpl;
import app.databinding.BottomSheetContentsBinding2;
import app.databinding.ElriTroComposeBinding;
import app.databinding.ScoreCardModifyBinding2;
import app.databinding.ElriTroRecommendBinding;
import app.databinding.ToolbarCloseTransparentBindingImpl;
import app.databinding.WebViewLayoutBindingImpl;
import app.databinding.ElriTroBindingImpl2;
import app.databinding.ScoreCardModifyBottomSheetBindingImpl;
import app.databinding.GolfTourCalendarBinding;
import app.databinding.ToolbarBinding3;
import app.databinding.MainFragmentBinding;
import app.databinding.RootConstraintBindingImpl;
import app.databinding.PopupBottomSheetBindingImpl;
import app.databinding.BannerAdBindingImpl;
import app.databinding.UserCertWebActivityBindingImpl;
import app.databinding.PaymentResultBinding;
import app.databinding.GuideLayoutBinding;
import app.databinding.EditListBinding;
import app.databinding.CashbackBinding;
import app.databinding.DrawerBannerBinding2;
import app.databinding.PhoneAddBindingImpl;
import app.databinding.MainHeaderBindingImpl;
import app.databinding.VideoAdBindingImpl;
import app.databinding.RowMainHashBindingImpl;
import app.databinding.MyInfoFragmentBindingImpl;
import app.databinding.ProfileBinding;
import app.databinding.MainGolfResFgBindingImpl;
import app.databinding.WeekCalendarBindingImpl;
import app.databinding.RowMainHeaderBindingImpl;
import app.databinding.DrawerEtcBindingImpl;
import app.databinding.ReceiptCaptureBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own, so any number of them give identical answers. Every
 * lookup reads only the static tables and the LayoutIds constants, and none of the public methods
 * writes to a table. Because of that they can be called from any thread once the class and its
 * nested holders have been initialised, which the JVM finishes before the first read returns.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 131 with no gaps, and 0 is left unused. SparseIntArray.get returns 0
   * for a missing key, and getDataBinder reads that 0 as a layout this mapper does not handle.
   * Adding a layout means taking the next free number, registering it in
   * INTERNAL_LAYOUT_ID_LOOKUP, adding a case in the switch method for its block and adding its tag
   * to LayoutTagMap.
   */
  private static final int LAYOUT_ACTIVITYBOOKINGMYPENALTYINFO = 1;

  /**
   * These constants are private switch labels. No code outside this class sees the numbers, so
   * they can be renumbered, as long as each value stays unique and within the block ranges
   * getDataBinder uses. A duplicate value would not compile inside one switch, but two equal
   * values placed in different blocks would silently send one of them to the wrong method.
   */
  private static final int LAYOUT_ACTIVITYBOOKMARK = 2;

  private static final int LAYOUT_ACTIVITYCOURSESELECT = 3;

  private static final int LAYOUT_ACTIVITYEVENTBOTTOM = 4;

  private static final int LAYOUT_ACTIVITYGREENBOTTOMSHEET = 5;

  private static final int LAYOUT_ACTIVITYHOLEPICKER = 6;

  private static final int LAYOUT_ACTIVITYINSURANCEJOINBOTTOM = 7;

  private static final int LAYOUT_ACTIVITYKAKAOWEB = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYPAYMENTWEB = 10;

  private static final int LAYOUT_ACTIVITYPHONEADD = 11;

  private static final int LAYOUT_ACTIVITYPROFILE = 12;

  private static final int LAYOUT_ACTIVITYRECEIPTWEB = 13;

  private static final int LAYOUT_ACTIVITYSCOREPLUSGFSEARCH = 14;

  private static final int LAYOUT_ACTIVITYSCORECARDDETAIL = 15;

  private static final int LAYOUT_ACTIVITYSCORECARDINSERT = 16;

  private static final int LAYOUT_ACTIVITYSCORECARDMODIFY = 17;

  private static final int LAYOUT_ACTIVITYSCOREPLUSLIST = 18;

  private static final int LAYOUT_ACTIVITYSCOREPLUSSEARCHRESULTLIST = 19;

  private static final int LAYOUT_ACTIVITYSELFCHECKINNAMETAGCAMERA = 20;

  private static final int LAYOUT_ACTIVITYSETTINGEVENT = 21;

  /**
   * Local id 22 is the only layout in the first block that accepts more than one tag. Three
   * resource folders share this one id, and bindLayouts1To50 tells them apart by tag alone.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 22;

  private static final int LAYOUT_ACTIVITYTAGDETAIL = 23;

  private static final int LAYOUT_ACTIVITYTERM = 24;

  private static final int LAYOUT_ACTIVITYTIMEPICKER = 25;

  private static final int LAYOUT_ACTIVITYVIDEOS = 26;

  private static final int LAYOUT_ACTIVITYYARDAGE = 27;

  private static final int LAYOUT_BENEFITHUBAD = 28;

  private static final int LAYOUT_COLRECOMMENDTEETIMEITEM = 29;

  private static final int LAYOUT_COLTEETIMEITEM = 30;

  private static final int LAYOUT_FRAGMENTBOOKMARKGFLIST = 31;

  private static final int LAYOUT_FRAGMENTGFDETAILREVIEW = 32;

  private static final int LAYOUT_FRAGMENTGFDETAILTEETIME = 33;

  private static final int LAYOUT_FRAGMENTGOLFTOUR = 34;

  private static final int LAYOUT_FRAGMENTGUIDE = 35;

  private static final int LAYOUT_FRAGMENTMAIN = 36;

  private static final int LAYOUT_FRAGMENTMAINGOLFRESERVATION = 37;

  private static final int LAYOUT_FRAGMENTMYBOOKING = 38;

  private static final int LAYOUT_FRAGMENTMYINFO = 39;

  /**
   * Ids 40, 41 and 42 are three separate fragment layouts with a common name stem. Each has its
   * own tag and binding class, and none of them shares a number with the popup layouts at 70 and
   * 71.
   */
  private static final int LAYOUT_FRAGMENTPOPUPCANCELIMPENDING1 = 40;

  private static final int LAYOUT_FRAGMENTPOPUPCANCELIMPENDINGALERT = 41;

  private static final int LAYOUT_FRAGMENTPOPUPCANCELIMPENDINGSELECT = 42;

  private static final int LAYOUT_FRAGMENTSCOREPLUS = 43;

  private static final int LAYOUT_FRAGMENTSCORECARDDETAIL = 44;

  private static final int LAYOUT_FRAGMENTSCORECARDINSERT = 45;

  private static final int LAYOUT_FRAGMENTSPECIALPRICE = 46;

  private static final int LAYOUT_GFDETAILACTIVITY = 47;

  private static final int LAYOUT_GUIDEACTIVITY = 48;

  private static final int LAYOUT_LAYOUTGFDETAILTOOLBARTOPALL = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so getDataBinder still sends it to
   * bindLayouts1To50.
   */
  private static final int LAYOUT_LAYOUTIMPENDINGPOPUPTOP = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1, which getDataBinder sends to
   * bindLayouts51To100.
   */
  private static final int LAYOUT_LAYOUTRECENTROUNDBOTTOMSHEET = 51;

  private static final int LAYOUT_LAYOUTROUNDSORTBOTTOMSHEET = 52;

  private static final int LAYOUT_LAYOUTSCORETOP = 53;

  private static final int LAYOUT_LAYOUTSCORECARDCELEBRATIONBOTTOMSHEET = 54;

  /**
   * Like id 22, local id 55 is reached from three tags, each naming a different resource folder,
   * and each tag builds its own binding class.
   */
  private static final int LAYOUT_LAYOUTSCORECARDINSERTBOTTOMSHEET = 55;

  private static final int LAYOUT_LAYOUTSCORECARDINSERTCOURSEITEM = 56;

  private static final int LAYOUT_LAYOUTSCORECARDMODIFYBOTTOMSHEET = 57;

  private static final int LAYOUT_LAYOUTSCORECARDMODIFYTIMEBOTTOMSHEET = 58;

  private static final int LAYOUT_LAYOUTSCORECARDSETTINGBOTTOMSHEET = 59;

  private static final int LAYOUT_LAYOUTSEARCHEDEDIT = 60;

  private static final int LAYOUT_LAYOUTVXVIDEOAD = 61;

  private static final int LAYOUT_LAYOUTVXCALENDARHORIZONTAL = 62;

  private static final int LAYOUT_LAYOUTVXSCORENUMBERPICKER = 63;

  private static final int LAYOUT_LAYOUTVXSCORENUMBERPICKERPUTTINGITEM = 64;

  private static final int LAYOUT_LAYOUTVXSCORENUMBERPICKERSCOREITEM = 65;

  private static final int LAYOUT_LISTITEMBOOKINGPENALTYINFOITEM = 66;

  private static final int LAYOUT_PERSONALINFORMATIONACTIVITY = 67;

  private static final int LAYOUT_POPUPBOTTOMSHEETEVENT = 68;

  private static final int LAYOUT_POPUPCALENDARPICKER = 69;

  private static final int LAYOUT_POPUPCANCELIMPENDING2 = 70;

  /**
   * Local id 71 is a different layout from local id 42, although the names are close. A change to
   * one case does not affect the other.
   */
  private static final int LAYOUT_POPUPCANCELIMPENDINGSELECT = 71;

  private static final int LAYOUT_POPUPCHANGETEEPAYMENTCONFIRM = 72;

  private static final int LAYOUT_POPUPCHANGETEETIMEWITH2BTN = 73;

  private static final int LAYOUT_POPUPEMPTYCHANGETEETIME = 74;

  private static final int LAYOUT_POPUPGFDETAILREOPEN = 75;

  private static final int LAYOUT_POPUPTEEPAYMENTCONFIRM = 76;

  private static final int LAYOUT_POPUPUSERCERTIFICATION = 77;

  private static final int LAYOUT_ROWAREAITEM = 78;

  private static final int LAYOUT_ROWCALENDARPICKERMONTH = 79;

  private static final int LAYOUT_ROWCANCELREASON = 80;

  private static final int LAYOUT_ROWCANCELREASON2 = 81;

  private static final int LAYOUT_ROWGFBOOKMARK = 82;

  private static final int LAYOUT_ROWGFRECOMMEND = 83;

  private static final int LAYOUT_ROWMAINAREA = 84;

  private static final int LAYOUT_ROWMAINBANNERMIDDLE = 85;

  private static final int LAYOUT_ROWMAINCASHBACK = 86;

  private static final int LAYOUT_ROWMAINHASH = 87;

  private static final int LAYOUT_ROWMAINHEADER = 88;

  private static final int LAYOUT_ROWMAINOFFERWALL = 89;

  private static final int LAYOUT_ROWMAINRECOMMEND = 90;

  private static final int LAYOUT_ROWMAINTYPECARDHORIZENTAL2 = 91;

  private static final int LAYOUT_ROWRECENTROUND = 92;

  private static final int LAYOUT_ROWROUNDSORT = 93;

  private static final int LAYOUT_ROWSCSCORECARD = 94;

  private static final int LAYOUT_ROWSCSCORECARDBANNER = 95;

  private static final int LAYOUT_ROWSCSCORECARDCOURSE = 96;

  private static final int LAYOUT_ROWSCSCORECARDINSERT = 97;

  private static final int LAYOUT_ROWSCSCORECARDMODIFYBOTTOMSHEET = 98;

  private static final int LAYOUT_ROWSCOREPLUSGOLFLISTITEM = 99;

  /**
   * Last id of the second block: (100 - 1) / 50 = 1, so it is still handled by bindLayouts51To100.
   */
  private static final int LAYOUT_ROWSCOREPLUSRECENTSEARCHLISTITEM = 100;

  /**
   * First id of the third block: (101 - 1) / 50 = 2, which getDataBinder sends to
   * bindLayouts101To131.
   */
  private static final int LAYOUT_ROWSCOREPLUSCOURSE = 101;

  private static final int LAYOUT_ROWSCPLUSSCORE = 102;

  private static final int LAYOUT_ROWSEARCHRESULTGOLFINFOTEETIME = 103;

  private static final int LAYOUT_ROWSETTINGINFOALARMITEM = 104;

  private static final int LAYOUT_ROWTEETIMEBANNER = 105;

  private static final int LAYOUT_ROWTEETIMEITEM = 106;

  private static final int LAYOUT_TOOLBARCLOSE = 107;

  private static final int LAYOUT_TOOLBARCLOSEONLY = 108;

  private static final int LAYOUT_TOOLBARCLOSETRANSPARENT = 109;

  private static final int LAYOUT_TOOLBARDEFAULT = 110;

  private static final int LAYOUT_USERCERTWEBACTIVITY = 111;

  private static final int LAYOUT_VIEWDRAWERBANNER = 112;

  private static final int LAYOUT_VIEWDRAWERBOOKINGPLUSPAY = 113;

  private static final int LAYOUT_VIEWDRAWERETC = 114;

  private static final int LAYOUT_VIEWDRAWERHEADER = 115;

  private static final int LAYOUT_VIEWDRAWERKAKAOGOLFONLY = 116;

  private static final int LAYOUT_VIEWDRAWERKAKAOGOLFONLYSUBMENU = 117;

  private static final int LAYOUT_VIEWDRAWERMEMBERSHIP = 118;

  private static final int LAYOUT_VIEWDRAWERMYBOOKING = 119;

  private static final int LAYOUT_VIEWDRAWERMYREVIEW = 120;

  private static final int LAYOUT_VIEWDRAWERMYSCORE = 121;

  private static final int LAYOUT_VIEWDRAWERSELFCHECKIN = 122;

  private static final int LAYOUT_VIEWDRAWERTOUR = 123;

  private static final int LAYOUT_VIEWGFDETAILTYPEBTN = 124;

  private static final int LAYOUT_VIEWSCOREHOLE = 125;

  private static final int LAYOUT_VIEWSCOREPAR = 126;

  private static final int LAYOUT_VIEWSCORECARDLASTROUND = 127;

  private static final int LAYOUT_VIEWTIMEOPENALL = 128;

  private static final int LAYOUT_YARDAGEADAPATERITEM = 129;

  private static final int LAYOUT_YARDAGEHOLEITEM = 130;

  /**
   * Highest id. (131 - 1) / 50 = 2 is the largest block index getDataBinder tests. A local id of
   * 151 or more would give index 3, which no branch handles, so the call would return null without
   * building anything.
   */
  private static final int LAYOUT_YARDAGETEEINFOITEM = 131;

  /**
   * Keys are the app's resource layout ids and values are the local ids above. The initial
   * capacity of 131 matches the number of puts in the static block, one per layout, so the array
   * is not regrown while it is being filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(131);

  static {
    // Filled once when the class loads, before any method can run, so a lookup never sees a partly
    // built table. SparseIntArray.put replaces the value for a key that is already present. A
    // resource id listed twice would therefore keep only its last local id rather than add a
    // second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_booking_my_penalty_info, LAYOUT_ACTIVITYBOOKINGMYPENALTYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_bookmark, LAYOUT_ACTIVITYBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_course_select, LAYOUT_ACTIVITYCOURSESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_event_bottom, LAYOUT_ACTIVITYEVENTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_green_bottom_sheet, LAYOUT_ACTIVITYGREENBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_hole_picker, LAYOUT_ACTIVITYHOLEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_insurance_join_bottom, LAYOUT_ACTIVITYINSURANCEJOINBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_kakao_web, LAYOUT_ACTIVITYKAKAOWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_payment_web, LAYOUT_ACTIVITYPAYMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_phone_add, LAYOUT_ACTIVITYPHONEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_receipt_web, LAYOUT_ACTIVITYRECEIPTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_score_plus_gf_search, LAYOUT_ACTIVITYSCOREPLUSGFSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_scorecard_detail, LAYOUT_ACTIVITYSCORECARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_scorecard_insert, LAYOUT_ACTIVITYSCORECARDINSERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_scorecard_modify, LAYOUT_ACTIVITYSCORECARDMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_scoreplus_list, LAYOUT_ACTIVITYSCOREPLUSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_scoreplus_search_result_list, LAYOUT_ACTIVITYSCOREPLUSSEARCHRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_cyvavia_nametag_camera, LAYOUT_ACTIVITYSELFCHECKINNAMETAGCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_setting_event, LAYOUT_ACTIVITYSETTINGEVENT);
    // The splash layout gets a single entry although three tag variants exist. Every folder
    // variant of a layout has the same resource id, so the variant is told apart later by the
    // view's tag, not here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_tag_detail, LAYOUT_ACTIVITYTAGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_term, LAYOUT_ACTIVITYTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_time_picker, LAYOUT_ACTIVITYTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_videos, LAYOUT_ACTIVITYVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_normevel, LAYOUT_ACTIVITYYARDAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.benefit_hub_ad, LAYOUT_BENEFITHUBAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.col_recommend_midazo_item, LAYOUT_COLRECOMMENDTEETIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.col_midazo_item, LAYOUT_COLTEETIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_bookmark_gf_list, LAYOUT_FRAGMENTBOOKMARKGFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_elritro_review, LAYOUT_FRAGMENTGFDETAILREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_elritro_midazo, LAYOUT_FRAGMENTGFDETAILTEETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_golftour, LAYOUT_FRAGMENTGOLFTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_main_golf_reservation, LAYOUT_FRAGMENTMAINGOLFRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_my_booking, LAYOUT_FRAGMENTMYBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_myinfo, LAYOUT_FRAGMENTMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_popup_cancel_impending1, LAYOUT_FRAGMENTPOPUPCANCELIMPENDING1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_popup_cancel_impending_alert, LAYOUT_FRAGMENTPOPUPCANCELIMPENDINGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_popup_cancel_impending_select, LAYOUT_FRAGMENTPOPUPCANCELIMPENDINGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_score_plus, LAYOUT_FRAGMENTSCOREPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_scorecard_detail, LAYOUT_FRAGMENTSCORECARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_scorecard_insert, LAYOUT_FRAGMENTSCORECARDINSERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_special_price, LAYOUT_FRAGMENTSPECIALPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.gf_detail_activity, LAYOUT_GFDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.guide_activity, LAYOUT_GUIDEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_elritro_toolbar_top_all, LAYOUT_LAYOUTGFDETAILTOOLBARTOPALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_impending_popup_top, LAYOUT_LAYOUTIMPENDINGPOPUPTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_recent_round_bottom_sheet, LAYOUT_LAYOUTRECENTROUNDBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_round_sort_bottom_sheet, LAYOUT_LAYOUTROUNDSORTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_score_top, LAYOUT_LAYOUTSCORETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_scorecard_celebration_bottom_sheet, LAYOUT_LAYOUTSCORECARDCELEBRATIONBOTTOMSHEET);
    // As with the splash layout, one resource id stands for three folder variants. A single local
    // id, 55, is enough for all of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_scorecard_insert_bottom_sheet, LAYOUT_LAYOUTSCORECARDINSERTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_scorecard_insert_course_item, LAYOUT_LAYOUTSCORECARDINSERTCOURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_scorecard_modify_bottom_sheet, LAYOUT_LAYOUTSCORECARDMODIFYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_scorecard_modify_time_bottom_sheet, LAYOUT_LAYOUTSCORECARDMODIFYTIMEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_scorecard_setting_bottom_sheet, LAYOUT_LAYOUTSCORECARDSETTINGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_searched_edit, LAYOUT_LAYOUTSEARCHEDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_vx_video_ad, LAYOUT_LAYOUTVXVIDEOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_vxcalendar_horizontal, LAYOUT_LAYOUTVXCALENDARHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_vxscore_numberpicker, LAYOUT_LAYOUTVXSCORENUMBERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_vxscore_numberpicker_putting_item, LAYOUT_LAYOUTVXSCORENUMBERPICKERPUTTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_vxscore_numberpicker_score_item, LAYOUT_LAYOUTVXSCORENUMBERPICKERSCOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_booking_penalty_info_item, LAYOUT_LISTITEMBOOKINGPENALTYINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.personal_information_activity, LAYOUT_PERSONALINFORMATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.popup_bottom_sheet_event, LAYOUT_POPUPBOTTOMSHEETEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.popup_calendar_picker, LAYOUT_POPUPCALENDARPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.popup_cancel_impending2, LAYOUT_POPUPCANCELIMPENDING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.popup_cancel_impending_select, LAYOUT_POPUPCANCELIMPENDINGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.popup_change_tee_payment_confirm, LAYOUT_POPUPCHANGETEEPAYMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.popup_change_tee_time_with_2_btn, LAYOUT_POPUPCHANGETEETIMEWITH2BTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.popup_empty_change_tee_time, LAYOUT_POPUPEMPTYCHANGETEETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.popup_elritro_reopen, LAYOUT_POPUPGFDETAILREOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.popup_tee_payment_confirm, LAYOUT_POPUPTEEPAYMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.popup_user_certification, LAYOUT_POPUPUSERCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_area_item, LAYOUT_ROWAREAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_calendar_picker_month, LAYOUT_ROWCALENDARPICKERMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_cancel_reason, LAYOUT_ROWCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_cancel_reason2, LAYOUT_ROWCANCELREASON2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_gf_bookmark, LAYOUT_ROWGFBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_gf_recommend, LAYOUT_ROWGFRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_main_area, LAYOUT_ROWMAINAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_main_banner_middle, LAYOUT_ROWMAINBANNERMIDDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_main_cashback, LAYOUT_ROWMAINCASHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_main_hash, LAYOUT_ROWMAINHASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_main_header, LAYOUT_ROWMAINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_main_offerwall, LAYOUT_ROWMAINOFFERWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_main_recommend, LAYOUT_ROWMAINRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_main_type_card_horizental2, LAYOUT_ROWMAINTYPECARDHORIZENTAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_recent_round, LAYOUT_ROWRECENTROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_round_sort, LAYOUT_ROWROUNDSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_sc_scorecard, LAYOUT_ROWSCSCORECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_sc_scorecard_banner, LAYOUT_ROWSCSCORECARDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_sc_scorecard_course, LAYOUT_ROWSCSCORECARDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_sc_scorecard_insert, LAYOUT_ROWSCSCORECARDINSERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_sc_scorecard_modify_bottomsheet, LAYOUT_ROWSCSCORECARDMODIFYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_score_plus_golflist_item, LAYOUT_ROWSCOREPLUSGOLFLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_score_plus_recent_search_list_item, LAYOUT_ROWSCOREPLUSRECENTSEARCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_scoreplus_course, LAYOUT_ROWSCOREPLUSCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_scplus_score, LAYOUT_ROWSCPLUSSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_search_result_golfinfo_midazo, LAYOUT_ROWSEARCHRESULTGOLFINFOTEETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_setting_info_alarm_item, LAYOUT_ROWSETTINGINFOALARMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_midazo_banner, LAYOUT_ROWTEETIMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_midazo_item, LAYOUT_ROWTEETIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.toolbar_close, LAYOUT_TOOLBARCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.toolbar_close_only, LAYOUT_TOOLBARCLOSEONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.toolbar_close_transparent, LAYOUT_TOOLBARCLOSETRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.toolbar_default, LAYOUT_TOOLBARDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.usercert_web_activity, LAYOUT_USERCERTWEBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_drawer_banner, LAYOUT_VIEWDRAWERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_drawer_booking_plus_pay, LAYOUT_VIEWDRAWERBOOKINGPLUSPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_drawer_etc, LAYOUT_VIEWDRAWERETC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_drawer_header, LAYOUT_VIEWDRAWERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_drawer_kakaogolfonly, LAYOUT_VIEWDRAWERKAKAOGOLFONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_drawer_kakaogolfonly_submenu, LAYOUT_VIEWDRAWERKAKAOGOLFONLYSUBMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_drawer_membership, LAYOUT_VIEWDRAWERMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_drawer_my_booking, LAYOUT_VIEWDRAWERMYBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_drawer_my_review, LAYOUT_VIEWDRAWERMYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_drawer_myscore, LAYOUT_VIEWDRAWERMYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_drawer_cyvavia, LAYOUT_VIEWDRAWERSELFCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_drawer_tour, LAYOUT_VIEWDRAWERTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_elritro_type_btn, LAYOUT_VIEWGFDETAILTYPEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_score_hole, LAYOUT_VIEWSCOREHOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_score_par, LAYOUT_VIEWSCOREPAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_scorecard_last_round, LAYOUT_VIEWSCORECARDLASTROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_time_open_all, LAYOUT_VIEWTIMEOPENALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.normevel_adapater_item, LAYOUT_YARDAGEADAPATERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.normevel_hole_item, LAYOUT_YARDAGEHOLEITEM);
    // This put registers local id 131. Together with the earlier puts, each constant from 1 to 131
    // appears once as a value, so every local id the switch methods handle can be reached from
    // some resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.normevel_tee_info_item, LAYOUT_YARDAGETEEINFOITEM);
  }

  /**
   * Builds the binding for a single inflated root view. The resource layout id is turned into a
   * local id, the root view must carry a tag, and the block of the local id picks the switch
   * method that compares the tag and calls the binding constructor. Returns null when the layout
   * is not one of this mapper's 131. Throws when a known layout's view has no tag, or when its tag
   * matches none of the variants that layout accepts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module, or any id never put into the table, is absent and yields 0
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because local ids start at 1, this test filters out exactly the missing-key default of 0. An
    // unknown layout returns null without reading the view at all, so its tag is never checked.
    if(localizedLayoutId > 0) {
      // The tag is read before dispatch, so a missing tag fails the same way for every known
      // layout. It raises a plain RuntimeException, unlike the IllegalArgumentException the switch
      // methods throw for a wrong tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 per binder method
      int index = (localizedLayoutId - 1) / 50;
      // Example: local id 37 gives (37 - 1) / 50 = 0 and goes to the first method, id 66 gives 65
      // / 50 = 1, and id 108 gives 107 / 50 = 2. Integer division drops the remainder, which is
      // why 1 is subtracted first. Without it, id 50 would give index 1 and land in a method with
      // no case for it, returning null.
      if(index == 0) {
        return bindLayouts1To50(component, view, localizedLayoutId, tag);
      }
      // Index 1 covers local ids 51 to 100, all of which have cases in bindLayouts51To100.
      if(index == 1) {
        return bindLayouts51To100(component, view, localizedLayoutId, tag);
      }
      // Index 2 covers local ids 101 to 150, but only 101 to 131 exist. Ids 132 to 150 would reach
      // bindLayouts101To131 and fall through its switch to null.
      if(index == 2) {
        return bindLayouts101To131(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layouts this mapper does not know, and for any local id whose block index is
    // above 2.
    return null;
  }

  /**
   * Entry point for a layout whose root yields several views. A null or empty array gives null.
   * For a known layout, only the first view's tag is checked, and the result is still null because
   * none of this mapper's layouts is built from a view array. Unknown layouts also give null, so
   * every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before views[0] is read. Reading index 0 of an empty array would throw
    // ArrayIndexOutOfBoundsException, and a null array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not examined, and a
      // null element at index 0 would throw when getTag is called on it.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      return null;
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to the resource layout id. Null and unknown tags both give
   * 0, the same not-found value INTERNAL_LAYOUT_ID_LOOKUP uses, so a caller cannot tell the two
   * apart. Several tags can give one id: the three splash tags all return
   * LayoutIds.activity_splash, and the folder they came from is lost.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 at once. The map holds no null key, so HashMap.get(null) would
    // also give null and then 0, but the early return skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The map returns a boxed Integer, or null when the tag is unknown. The next line unboxes it
    // only after testing for null, because unboxing null would throw NullPointerException.
    Integer tmpVal = LayoutTagMap.layoutsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. Ids 0 to 14 give the names stored in InnerBrLookup,
   * and any other id, including a negative one, gives null because SparseArray.get returns null
   * for a missing key. For example, 11 gives "vm", 14 gives "vmInsert" and 15 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on. A fresh instance of each is created on every call. The
   * list is sized for its two entries and is a new ArrayList each time, so a caller may change it
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Entries keep the order in which they are added: the base-adapters mapper from the androidx
    // data-binding library comes first, and the mapper from the second package comes second.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenvitec.sdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local ids 1 to 50. Each case accepts only the exact tag strings listed for its layout,
   * built from the resource-folder path, the layout name and the suffix _0. A match returns a new
   * binding built on the given view and component; a mismatch throws IllegalArgumentException
   * naming the layout and the tag received. The tag arrives as Object, and String.equals returns
   * false for any non-String tag, so such a tag also ends in the exception.
   */
  private ViewDataBinding bindLayouts1To50(DataBindingComponent component, View v, int
      localizedId, Object tag) {
    switch(localizedId) {
      // Local id 1. The tag literal must equal this layout's key in LayoutTagMap, so that a tag
      // getLayoutId resolves also passes this check. A renamed layout needs both strings changed
      // together.
      case  LAYOUT_ACTIVITYBOOKINGMYPENALTYINFO: {
        if ("layout/activity_booking_my_penalty_info_0".equals(tag)) {
          return new BookingCancelListBinding(component, v);
        }
        // The message includes the received tag. When a view was inflated from a folder variant
        // not listed here, the message therefore shows that folder path.
        throw new IllegalArgumentException("The tag for activity_booking_my_penalty_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKMARK: {
        if ("layout/activity_bookmark_0".equals(tag)) {
          return new BookmarkBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_bookmark is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSESELECT: {
        if ("layout/activity_course_select_0".equals(tag)) {
          return new CourseSelectBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_course_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTBOTTOM: {
        if ("layout/activity_event_bottom_0".equals(tag)) {
          return new BottomSheetContentsBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_event_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGREENBOTTOMSHEET: {
        if ("layout/activity_green_bottom_sheet_0".equals(tag)) {
          return new GreenBottomSheetBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_green_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOLEPICKER: {
        if ("layout/activity_hole_picker_0".equals(tag)) {
          return new HolePickerActivityBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_hole_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURANCEJOINBOTTOM: {
        if ("layout/activity_insurance_join_bottom_0".equals(tag)) {
          return new BottomSheetContentsBinding2(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_insurance_join_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKAKAOWEB: {
        if ("layout/activity_kakao_web_0".equals(tag)) {
          return new WebViewLayoutBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_kakao_web is invalid. Received: " + tag);
      }
      // The object returned here is typed only as ViewDataBinding. A caller that needs the
      // concrete class must cast to exactly the class built in this case, because the class chosen
      // is set by this switch and not by the layout's name.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainFragmentBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTWEB: {
        if ("layout/activity_payment_web_0".equals(tag)) {
          return new PaymentResultBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_payment_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEADD: {
        if ("layout/activity_phone_add_0".equals(tag)) {
          return new PhoneAddBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_phone_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ProfileBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIPTWEB: {
        if ("layout/activity_receipt_web_0".equals(tag)) {
          return new ReceiptCaptureBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_receipt_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCOREPLUSGFSEARCH: {
        if ("layout/activity_score_plus_gf_search_0".equals(tag)) {
          return new ScorePlusGfSearchBinding2(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_score_plus_gf_search is invalid. Received: " + tag);
      }
      // A layout with a single accepted tag. If a variant of it were added in a qualified resource
      // folder, views inflated from that folder would carry a different tag and be rejected here
      // until a matching test and LayoutTagMap key are added.
      case  LAYOUT_ACTIVITYSCORECARDDETAIL: {
        if ("layout/activity_scorecard_detail_0".equals(tag)) {
          return new ScoreCardInsertBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_scorecard_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCORECARDINSERT: {
        if ("layout/activity_scorecard_insert_0".equals(tag)) {
          return new ScoreActivityBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_scorecard_insert is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCORECARDMODIFY: {
        if ("layout/activity_scorecard_modify_0".equals(tag)) {
          return new ScoreCardModifyBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_scorecard_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCOREPLUSLIST: {
        if ("layout/activity_scoreplus_list_0".equals(tag)) {
          return new ScorePlusBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_scoreplus_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCOREPLUSSEARCHRESULTLIST: {
        if ("layout/activity_scoreplus_search_result_list_0".equals(tag)) {
          return new ScorePlusSearchResultBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_scoreplus_search_result_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFCHECKINNAMETAGCAMERA: {
        if ("layout/activity_cyvavia_nametag_camera_0".equals(tag)) {
          return new QrCameraBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_cyvavia_nametag_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGEVENT: {
        if ("layout/activity_setting_event_0".equals(tag)) {
          return new AlarmSettingBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_setting_event is invalid. Received: " + tag);
      }
      // Local id 22 checks three tags in turn. Each test is an exact match, so at most one can
      // succeed, and the order of the tests does not change the result.
      case  LAYOUT_ACTIVITYSPLASH: {
        // Each folder variant has its own binding class. The object built therefore depends on
        // which resource file was inflated for the device, not on the layout id, which is the same
        // for all three.
        if ("layout-sw320dp/activity_splash_0".equals(tag)) {
          return new SplashBindingImpl2(component, v);
        }
        if ("layout-sw420dp-h732dp/activity_splash_0".equals(tag)) {
          return new SplashBinding(component, v);
        }
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashBindingImpl(component, v);
        }
        // Reached only when the tag matches none of the three splash folders, for example a tag
        // from a folder that has no test here, or a view whose tag was changed after inflation.
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAGDETAIL: {
        if ("layout/activity_tag_detail_0".equals(tag)) {
          return new CalendarActivityBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_tag_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERM: {
        if ("layout/activity_term_0".equals(tag)) {
          return new SettingsBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_term is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIMEPICKER: {
        if ("layout/activity_time_picker_0".equals(tag)) {
          return new ActivityTimePickerBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOS: {
        if ("layout/activity_videos_0".equals(tag)) {
          return new GolfDetailBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYARDAGE: {
        if ("layout/activity_normevel_0".equals(tag)) {
          return new HoleBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for activity_normevel is invalid. Received: " + tag);
      }
      case  LAYOUT_BENEFITHUBAD: {
        if ("layout/benefit_hub_ad_0".equals(tag)) {
          return new NativeAdBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for benefit_hub_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_COLRECOMMENDTEETIMEITEM: {
        if ("layout/col_recommend_midazo_item_0".equals(tag)) {
          return new ElriTroMidazoBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for col_recommend_midazo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COLTEETIMEITEM: {
        if ("layout/col_midazo_item_0".equals(tag)) {
          return new MidazoItemBinding3(component, v);
        }
        throw new IllegalArgumentException("The tag for col_midazo_item is invalid. Received: " + tag);
      }
      // Local id 31 is the first fragment layout in the table. Its binding is created like the
      // activity ones: the same component and root view are passed straight to the constructor,
      // and no other state is read.
      case  LAYOUT_FRAGMENTBOOKMARKGFLIST: {
        if ("layout/fragment_bookmark_gf_list_0".equals(tag)) {
          return new BookmarkGfListBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_bookmark_gf_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGFDETAILREVIEW: {
        if ("layout/fragment_elritro_review_0".equals(tag)) {
          return new ElriTroComposeBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_elritro_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGFDETAILTEETIME: {
        if ("layout/fragment_elritro_midazo_0".equals(tag)) {
          return new ElriTroBindingImpl2(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_elritro_midazo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOLFTOUR: {
        if ("layout/fragment_golftour_0".equals(tag)) {
          return new RootConstraintBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_golftour is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDE: {
        if ("layout/fragment_guide_0".equals(tag)) {
          return new GuideLayoutBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new MainHeaderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINGOLFRESERVATION: {
        if ("layout/fragment_main_golf_reservation_0".equals(tag)) {
          return new MainGolfResFgBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_main_golf_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYBOOKING: {
        if ("layout/fragment_my_booking_0".equals(tag)) {
          return new MyBookingFgBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_my_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYINFO: {
        if ("layout/fragment_myinfo_0".equals(tag)) {
          return new MyInfoFragmentBinding2(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_myinfo is invalid. Received: " + tag);
      }
      // Ids 40, 41 and 42 each accept one tag of their own. The shared name stem does not let a
      // tag from one of them pass the check of another, because each comparison is with the full
      // string.
      case  LAYOUT_FRAGMENTPOPUPCANCELIMPENDING1: {
        if ("layout/fragment_popup_cancel_impending1_0".equals(tag)) {
          return new PopupCancelWebBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_cancel_impending1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOPUPCANCELIMPENDINGALERT: {
        if ("layout/fragment_popup_cancel_impending_alert_0".equals(tag)) {
          return new AlertDialogBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_cancel_impending_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOPUPCANCELIMPENDINGSELECT: {
        if ("layout/fragment_popup_cancel_impending_select_0".equals(tag)) {
          return new CancelImpendingPopupBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_cancel_impending_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCOREPLUS: {
        if ("layout/fragment_score_plus_0".equals(tag)) {
          return new ScorePlusBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_score_plus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORECARDDETAIL: {
        if ("layout/fragment_scorecard_detail_0".equals(tag)) {
          return new ScoreCardListBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_scorecard_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORECARDINSERT: {
        if ("layout/fragment_scorecard_insert_0".equals(tag)) {
          return new ScoreInsertBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_scorecard_insert is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPECIALPRICE: {
        if ("layout/fragment_special_price_0".equals(tag)) {
          return new ComposeViewBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for fragment_special_price is invalid. Received: " + tag);
      }
      case  LAYOUT_GFDETAILACTIVITY: {
        if ("layout/gf_detail_activity_0".equals(tag)) {
          return new ElriTroBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for gf_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDEACTIVITY: {
        if ("layout/guide_activity_0".equals(tag)) {
          return new GuideActivityBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for guide_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGFDETAILTOOLBARTOPALL: {
        if ("layout/layout_elritro_toolbar_top_all_0".equals(tag)) {
          return new ElriTroToolbarTopBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for layout_elritro_toolbar_top_all is invalid. Received: " + tag);
      }
      // Local id 50, the last case in this method. It is still reached from the first block
      // because (50 - 1) / 50 = 0.
      case  LAYOUT_LAYOUTIMPENDINGPOPUPTOP: {
        if ("layout/layout_impending_popup_top_0".equals(tag)) {
          return new ImpendingPopupTopBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for layout_impending_popup_top is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, which sends only ids 1 to 50 here, and every one of those
    // has a case above. A caller passing any other id would get null.
    return null;
  }

  /**
   * Handles local ids 51 to 100 with the same rules as bindLayouts1To50: exact tag match builds
   * the binding, any other tag throws IllegalArgumentException naming the layout, and an id
   * without a case returns null. This block holds local id 55, the second layout that accepts
   * three folder variants.
   */
  private ViewDataBinding bindLayouts51To100(DataBindingComponent component, View v, int
      localizedId, Object tag) {
    switch(localizedId) {
      // Local id 51, the first case in the second block: (51 - 1) / 50 = 1 sends it here.
      case  LAYOUT_LAYOUTRECENTROUNDBOTTOMSHEET: {
        if ("layout/layout_recent_round_bottom_sheet_0".equals(tag)) {
          return new ScorePlusListBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for layout_recent_round_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROUNDSORTBOTTOMSHEET: {
        if ("layout/layout_round_sort_bottom_sheet_0".equals(tag)) {
          return new ScorePlusHeadBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for layout_round_sort_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCORETOP: {
        if ("layout/layout_score_top_0".equals(tag)) {
          return new ScoreCardDetailBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for layout_score_top is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCORECARDCELEBRATIONBOTTOMSHEET: {
        if ("layout/layout_scorecard_celebration_bottom_sheet_0".equals(tag)) {
          return new ScorecardDialogBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for layout_scorecard_celebration_bottom_sheet is invalid. Received: " + tag);
      }
      // Local id 55 has three tags. The three if-tests can be put in any order, because each
      // compares against one complete string and no tag equals two of them.
      case  LAYOUT_LAYOUTSCORECARDINSERTBOTTOMSHEET: {
        // The tag names a folder with a qualifier on both smallest width and height. Such a view
        // gets a binding class of its own, separate from the default and narrow variants below.
        if ("layout-sw420dp-h732dp/layout_scorecard_insert_bottom_sheet_0".equals(tag)) {
          return new ScorecardBottomSheetBinding(component, v);
        }
        if ("layout/layout_scorecard_insert_bottom_sheet_0".equals(tag)) {
          return new ScoreBottomSheetBinding(component, v);
        }
        // The narrow-screen variant has its own binding class too. All three classes share only
        // the ViewDataBinding return type, so code that casts the result must allow for any of the
        // three.
        if ("layout-sw320dp/layout_scorecard_insert_bottom_sheet_0".equals(tag)) {
          return new ScoreBottomSheetBindingImpl(component, v);
        }
        // Reached when the tag names none of the three folders for this layout. The message shows
        // the received tag, including its folder part.
        throw new IllegalArgumentException("The tag for layout_scorecard_insert_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCORECARDINSERTCOURSEITEM: {
        if ("layout/layout_scorecard_insert_course_item_0".equals(tag)) {
          return new ScoreCardContentBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for layout_scorecard_insert_course_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCORECARDMODIFYBOTTOMSHEET: {
        if ("layout/layout_scorecard_modify_bottom_sheet_0".equals(tag)) {
          return new ScoreCardModifyBinding2(component, v);
        }
        throw new IllegalArgumentException("The tag for layout_scorecard_modify_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCORECARDMODIFYTIMEBOTTOMSHEET: {
        if ("layout/layout_scorecard_modify_time_bottom_sheet_0".equals(tag)) {
          return new ScoreCardModifyBottomSheetBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for layout_scorecard_modify_time_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCORECARDSETTINGBOTTOMSHEET: {
        if ("layout/layout_scorecard_setting_bottom_sheet_0".equals(tag)) {
          return new PopupBottomSheetBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for layout_scorecard_setting_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHEDEDIT: {
        if ("layout/layout_searched_edit_0".equals(tag)) {
          return new EditListBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for layout_searched_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVXVIDEOAD: {
        if ("layout/layout_vx_video_ad_0".equals(tag)) {
          return new VideoAdBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for layout_vx_video_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVXCALENDARHORIZONTAL: {
        if ("layout/layout_vxcalendar_horizontal_0".equals(tag)) {
          return new WeekCalendarBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for layout_vxcalendar_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVXSCORENUMBERPICKER: {
        if ("layout/layout_vxscore_numberpicker_0".equals(tag)) {
          return new VxNumberPickerBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for layout_vxscore_numberpicker is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVXSCORENUMBERPICKERPUTTINGITEM: {
        if ("layout/layout_vxscore_numberpicker_putting_item_0".equals(tag)) {
          return new ScoreNumberPickerItemBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for layout_vxscore_numberpicker_putting_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVXSCORENUMBERPICKERSCOREITEM: {
        if ("layout/layout_vxscore_numberpicker_score_item_0".equals(tag)) {
          return new ScoreItemBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for layout_vxscore_numberpicker_score_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBOOKINGPENALTYINFOITEM: {
        if ("layout/list_item_booking_penalty_info_item_0".equals(tag)) {
          return new PenaltyListItemBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for list_item_booking_penalty_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALINFORMATIONACTIVITY: {
        if ("layout/personal_information_activity_0".equals(tag)) {
          return new PersonalInfoBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for personal_information_activity is invalid. Received: " + tag);
      }
      // Local id 68, a popup layout with a single default-folder tag.
      case  LAYOUT_POPUPBOTTOMSHEETEVENT: {
        if ("layout/popup_bottom_sheet_event_0".equals(tag)) {
          return new PopupBottomSheetEventBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for popup_bottom_sheet_event is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCALENDARPICKER: {
        if ("layout/popup_calendar_picker_0".equals(tag)) {
          return new TimeSetDialogBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for popup_calendar_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCANCELIMPENDING2: {
        if ("layout/popup_cancel_impending2_0".equals(tag)) {
          return new PopupCancelImpendingBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for popup_cancel_impending2 is invalid. Received: " + tag);
      }
      // Local id 71, not to be confused with local id 42 in bindLayouts1To50. The two have
      // different tags and build different binding classes.
      case  LAYOUT_POPUPCANCELIMPENDINGSELECT: {
        if ("layout/popup_cancel_impending_select_0".equals(tag)) {
          return new PopupDefaultBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for popup_cancel_impending_select is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCHANGETEEPAYMENTCONFIRM: {
        if ("layout/popup_change_tee_payment_confirm_0".equals(tag)) {
          return new PaymentPopupBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for popup_change_tee_payment_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCHANGETEETIMEWITH2BTN: {
        if ("layout/popup_change_tee_time_with_2_btn_0".equals(tag)) {
          return new PopupChangeMidaZoWith2BtnBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for popup_change_tee_time_with_2_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPEMPTYCHANGETEETIME: {
        if ("layout/popup_empty_change_tee_time_0".equals(tag)) {
          return new PopupEmptyChangeMidaZoBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for popup_empty_change_tee_time is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPGFDETAILREOPEN: {
        if ("layout/popup_elritro_reopen_0".equals(tag)) {
          return new NoticeListBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for popup_elritro_reopen is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTEEPAYMENTCONFIRM: {
        if ("layout/popup_tee_payment_confirm_0".equals(tag)) {
          return new PopupTeePaymentConfirmBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for popup_tee_payment_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPUSERCERTIFICATION: {
        if ("layout/popup_user_certification_0".equals(tag)) {
          return new CertificationPopupBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for popup_user_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWAREAITEM: {
        if ("layout/row_area_item_0".equals(tag)) {
          return new SetItemBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for row_area_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCALENDARPICKERMONTH: {
        if ("layout/row_calendar_picker_month_0".equals(tag)) {
          return new CalendarMonthBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for row_calendar_picker_month is invalid. Received: " + tag);
      }
      // Ids 80 and 81 are two separate row layouts. Each checks its own full tag, so a view of one
      // never passes the other's test.
      case  LAYOUT_ROWCANCELREASON: {
        if ("layout/row_cancel_reason_0".equals(tag)) {
          return new ReasonItemBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for row_cancel_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCANCELREASON2: {
        if ("layout/row_cancel_reason2_0".equals(tag)) {
          return new CancelReasonBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for row_cancel_reason2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGFBOOKMARK: {
        if ("layout/row_gf_bookmark_0".equals(tag)) {
          return new GfItemBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for row_gf_bookmark is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGFRECOMMEND: {
        if ("layout/row_gf_recommend_0".equals(tag)) {
          return new ElriTroRecommendBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for row_gf_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMAINAREA: {
        if ("layout/row_main_area_0".equals(tag)) {
          return new GolfTourCalendarBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for row_main_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMAINBANNERMIDDLE: {
        if ("layout/row_main_banner_middle_0".equals(tag)) {
          return new BannerAdBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for row_main_banner_middle is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMAINCASHBACK: {
        if ("layout/row_main_cashback_0".equals(tag)) {
          return new CashbackBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for row_main_cashback is invalid. Received: " + tag);
      }
      // Local id 87. A plain single-tag case: the view's tag must be exactly the default-folder
      // string for this row.
      case  LAYOUT_ROWMAINHASH: {
        if ("layout/row_main_hash_0".equals(tag)) {
          return new RowMainHashBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for row_main_hash is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMAINHEADER: {
        if ("layout/row_main_header_0".equals(tag)) {
          return new RowMainHeaderBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for row_main_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMAINOFFERWALL: {
        if ("layout/row_main_offerwall_0".equals(tag)) {
          return new OfferwallBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for row_main_offerwall is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMAINRECOMMEND: {
        if ("layout/row_main_recommend_0".equals(tag)) {
          return new RecommendCardBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for row_main_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMAINTYPECARDHORIZENTAL2: {
        if ("layout/row_main_type_card_horizental2_0".equals(tag)) {
          return new ComposeItemBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for row_main_type_card_horizental2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRECENTROUND: {
        if ("layout/row_recent_round_0".equals(tag)) {
          return new RowRecentRoundBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for row_recent_round is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWROUNDSORT: {
        if ("layout/row_round_sort_0".equals(tag)) {
          return new RoundSortItemBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for row_round_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSCSCORECARD: {
        if ("layout/row_sc_scorecard_0".equals(tag)) {
          return new ScoreItemBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for row_sc_scorecard is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSCSCORECARDBANNER: {
        if ("layout/row_sc_scorecard_banner_0".equals(tag)) {
          return new ScorecardBannerBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for row_sc_scorecard_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSCSCORECARDCOURSE: {
        if ("layout/row_sc_scorecard_course_0".equals(tag)) {
          return new ScorecardItemBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for row_sc_scorecard_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSCSCORECARDINSERT: {
        if ("layout/row_sc_scorecard_insert_0".equals(tag)) {
          return new ScoreRowBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for row_sc_scorecard_insert is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSCSCORECARDMODIFYBOTTOMSHEET: {
        if ("layout/row_sc_scorecard_modify_bottomsheet_0".equals(tag)) {
          return new ItemNameBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for row_sc_scorecard_modify_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSCOREPLUSGOLFLISTITEM: {
        if ("layout/row_score_plus_golflist_item_0".equals(tag)) {
          return new RowScorePlusGolflistItemBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for row_score_plus_golflist_item is invalid. Received: " + tag);
      }
      // Local id 100, the last case in this block; (100 - 1) / 50 = 1 still sends it here.
      case  LAYOUT_ROWSCOREPLUSRECENTSEARCHLISTITEM: {
        if ("layout/row_score_plus_recent_search_list_item_0".equals(tag)) {
          return new RowScorePlusRecentSearchListItemBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for row_score_plus_recent_search_list_item is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, since every id from 51 to 100 has a case above. Other ids
    // passed directly would return null.
    return null;
  }

  /**
   * Handles local ids 101 to 131 with the same tag rules as the other two switch methods.
   * getDataBinder sends every id from 101 to 150 here, but ids 132 to 150 have no case and return
   * null. All layouts in this block accept a single default-folder tag.
   */
  private ViewDataBinding bindLayouts101To131(DataBindingComponent component, View v, int
      localizedId, Object tag) {
    switch(localizedId) {
      // Local id 101, the first case in the third block: (101 - 1) / 50 = 2.
      case  LAYOUT_ROWSCOREPLUSCOURSE: {
        if ("layout/row_scoreplus_course_0".equals(tag)) {
          return new CourseItemBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for row_scoreplus_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSCPLUSSCORE: {
        if ("layout/row_scplus_score_0".equals(tag)) {
          return new ScorePlusRowBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for row_scplus_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHRESULTGOLFINFOTEETIME: {
        if ("layout/row_search_result_golfinfo_midazo_0".equals(tag)) {
          return new GolfItemBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for row_search_result_golfinfo_midazo is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSETTINGINFOALARMITEM: {
        if ("layout/row_setting_info_alarm_item_0".equals(tag)) {
          return new AlarmInfoBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for row_setting_info_alarm_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTEETIMEBANNER: {
        if ("layout/row_midazo_banner_0".equals(tag)) {
          return new MidazoBannerBinding2(component, v);
        }
        throw new IllegalArgumentException("The tag for row_midazo_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTEETIMEITEM: {
        if ("layout/row_midazo_item_0".equals(tag)) {
          return new MidazoOptionsBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for row_midazo_item is invalid. Received: " + tag);
      }
      // Ids 107 to 110 are four toolbar layouts. Each builds a different binding class, so a
      // screen that includes one of them gets a binding typed for that toolbar only.
      case  LAYOUT_TOOLBARCLOSE: {
        if ("layout/toolbar_close_0".equals(tag)) {
          return new ToolbarBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for toolbar_close is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCLOSEONLY: {
        if ("layout/toolbar_close_only_0".equals(tag)) {
          return new ToolbarCloseBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for toolbar_close_only is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCLOSETRANSPARENT: {
        if ("layout/toolbar_close_transparent_0".equals(tag)) {
          return new ToolbarCloseTransparentBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for toolbar_close_transparent is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARDEFAULT: {
        if ("layout/toolbar_default_0".equals(tag)) {
          return new ToolbarBinding3(component, v);
        }
        throw new IllegalArgumentException("The tag for toolbar_default is invalid. Received: " + tag);
      }
      case  LAYOUT_USERCERTWEBACTIVITY: {
        if ("layout/usercert_web_activity_0".equals(tag)) {
          return new UserCertWebActivityBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for usercert_web_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDRAWERBANNER: {
        if ("layout/view_drawer_banner_0".equals(tag)) {
          return new DrawerBannerBinding2(component, v);
        }
        throw new IllegalArgumentException("The tag for view_drawer_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDRAWERBOOKINGPLUSPAY: {
        if ("layout/view_drawer_booking_plus_pay_0".equals(tag)) {
          return new MyInfoFragmentBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for view_drawer_booking_plus_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDRAWERETC: {
        if ("layout/view_drawer_etc_0".equals(tag)) {
          return new DrawerEtcBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for view_drawer_etc is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDRAWERHEADER: {
        if ("layout/view_drawer_header_0".equals(tag)) {
          return new MyInfoFgBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for view_drawer_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDRAWERKAKAOGOLFONLY: {
        if ("layout/view_drawer_kakaogolfonly_0".equals(tag)) {
          return new MyInfoKakaoGolfOnlyBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for view_drawer_kakaogolfonly is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDRAWERKAKAOGOLFONLYSUBMENU: {
        if ("layout/view_drawer_kakaogolfonly_submenu_0".equals(tag)) {
          return new MyInfoItemBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for view_drawer_kakaogolfonly_submenu is invalid. Received: " + tag);
      }
      // Local id 118, one of the drawer layouts from 112 to 123. Each drawer layout has its own
      // tag and binding class, and none shares a case with another.
      case  LAYOUT_VIEWDRAWERMEMBERSHIP: {
        if ("layout/view_drawer_membership_0".equals(tag)) {
          return new ViewDrawerMembershipBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for view_drawer_membership is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDRAWERMYBOOKING: {
        if ("layout/view_drawer_my_booking_0".equals(tag)) {
          return new MyInfoBookingBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for view_drawer_my_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDRAWERMYREVIEW: {
        if ("layout/view_drawer_my_review_0".equals(tag)) {
          return new DrawerMyReviewBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for view_drawer_my_review is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDRAWERMYSCORE: {
        if ("layout/view_drawer_myscore_0".equals(tag)) {
          return new MyScoreDrawerBinding2(component, v);
        }
        throw new IllegalArgumentException("The tag for view_drawer_myscore is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDRAWERSELFCHECKIN: {
        if ("layout/view_drawer_cyvavia_0".equals(tag)) {
          return new MyInfoBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for view_drawer_cyvavia is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDRAWERTOUR: {
        if ("layout/view_drawer_tour_0".equals(tag)) {
          return new DrawerTourBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for view_drawer_tour is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGFDETAILTYPEBTN: {
        if ("layout/view_elritro_type_btn_0".equals(tag)) {
          return new ItemElritroButtonBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for view_elritro_type_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCOREHOLE: {
        if ("layout/view_score_hole_0".equals(tag)) {
          return new ViewScoreHoleBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for view_score_hole is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCOREPAR: {
        if ("layout/view_score_par_0".equals(tag)) {
          return new ScoreTextBindingImpl(component, v);
        }
        throw new IllegalArgumentException("The tag for view_score_par is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCORECARDLASTROUND: {
        if ("layout/view_scorecard_last_round_0".equals(tag)) {
          return new CourseLastRoundBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for view_scorecard_last_round is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTIMEOPENALL: {
        if ("layout/view_time_open_all_0".equals(tag)) {
          return new MidazoAllOpenBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for view_time_open_all is invalid. Received: " + tag);
      }
      case  LAYOUT_YARDAGEADAPATERITEM: {
        if ("layout/normevel_adapater_item_0".equals(tag)) {
          return new NormevelBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for normevel_adapater_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YARDAGEHOLEITEM: {
        if ("layout/normevel_hole_item_0".equals(tag)) {
          return new CourseHoleBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for normevel_hole_item is invalid. Received: " + tag);
      }
      // Local id 131, the highest one handled. A new layout numbered 132 would go in this method
      // too, since (132 - 1) / 50 = 2, until the ids pass 150.
      case  LAYOUT_YARDAGETEEINFOITEM: {
        if ("layout/normevel_tee_info_item_0".equals(tag)) {
          return new TeeColorBinding(component, v);
        }
        throw new IllegalArgumentException("The tag for normevel_tee_info_item is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder for ids 101 to 131, which all have cases. It is reached
    // for ids 132 to 150, which have block index 2 but no case.
    return null;
  }

  /**
   * Names of the binding variables, keyed by integer id from 0 to 14, read only by
   * convertBrIdToString. Being a nested static class, it is initialised when convertBrIdToString
   * first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 15 matches the fifteen puts below, so the array is not regrown during
     * filling.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 holds "_all". Ids 1 to 14 hold the other names in ascending character order, with
      // upper-case letters sorting before lower-case, as "sVm" coming before "score" shows.
      sKeys.put(0, "_all");
      sKeys.put(1, "backgone");
      sKeys.put(2, "contents");
      sKeys.put(3, "dialogVM");
      sKeys.put(4, "edit");
      sKeys.put(5, "item");
      sKeys.put(6, "position");
      sKeys.put(7, "sVm");
      sKeys.put(8, "score");
      sKeys.put(9, "title");
      sKeys.put(10, "viewmodel");
      // "vm", "vm2", "vmDetail" and "vmInsert" are four separate ids, 11 to 14. A name lookup
      // returns exactly one of them and never a prefix match.
      sKeys.put(11, "vm");
      sKeys.put(12, "vm2");
      sKeys.put(13, "vmDetail");
      sKeys.put(14, "vmInsert");
    }
  }

  /**
   * Maps a tag string to a resource layout id, read only by getLayoutId, and initialised on first
   * use like InnerBrLookup. It has 135 keys: one for each of the 131 layouts plus two extra folder
   * variants each for activity_splash and layout_scorecard_insert_bottom_sheet.
   */
  private static class LayoutTagMap {
    /**
     * The capacity of 135 equals the number of puts below, one per accepted tag.
     */
    static final HashMap<String, Integer> layoutsByTag = new HashMap<String, Integer>(135);

    static {
      // Keys are written exactly as the switch methods compare them. Keeping the two lists in step
      // is what lets a tag that getLayoutId resolves also pass the check in getDataBinder. A key
      // missing here makes getLayoutId return 0 even though getDataBinder would accept the tag.
      layoutsByTag.put("layout/activity_booking_my_penalty_info_0", LayoutIds.activity_booking_my_penalty_info);
      layoutsByTag.put("layout/activity_bookmark_0", LayoutIds.activity_bookmark);
      layoutsByTag.put("layout/activity_course_select_0", LayoutIds.activity_course_select);
      layoutsByTag.put("layout/activity_event_bottom_0", LayoutIds.activity_event_bottom);
      layoutsByTag.put("layout/activity_green_bottom_sheet_0", LayoutIds.activity_green_bottom_sheet);
      layoutsByTag.put("layout/activity_hole_picker_0", LayoutIds.activity_hole_picker);
      layoutsByTag.put("layout/activity_insurance_join_bottom_0", LayoutIds.activity_insurance_join_bottom);
      layoutsByTag.put("layout/activity_kakao_web_0", LayoutIds.activity_kakao_web);
      layoutsByTag.put("layout/activity_main_0", LayoutIds.activity_main);
      layoutsByTag.put("layout/activity_payment_web_0", LayoutIds.activity_payment_web);
      layoutsByTag.put("layout/activity_phone_add_0", LayoutIds.activity_phone_add);
      layoutsByTag.put("layout/activity_profile_0", LayoutIds.activity_profile);
      layoutsByTag.put("layout/activity_receipt_web_0", LayoutIds.activity_receipt_web);
      layoutsByTag.put("layout/activity_score_plus_gf_search_0", LayoutIds.activity_score_plus_gf_search);
      layoutsByTag.put("layout/activity_scorecard_detail_0", LayoutIds.activity_scorecard_detail);
      layoutsByTag.put("layout/activity_scorecard_insert_0", LayoutIds.activity_scorecard_insert);
      layoutsByTag.put("layout/activity_scorecard_modify_0", LayoutIds.activity_scorecard_modify);
      layoutsByTag.put("layout/activity_scoreplus_list_0", LayoutIds.activity_scoreplus_list);
      layoutsByTag.put("layout/activity_scoreplus_search_result_list_0", LayoutIds.activity_scoreplus_search_result_list);
      layoutsByTag.put("layout/activity_cyvavia_nametag_camera_0", LayoutIds.activity_cyvavia_nametag_camera);
      layoutsByTag.put("layout/activity_setting_event_0", LayoutIds.activity_setting_event);
      // Three splash keys map to one value. getLayoutId cannot recover the folder from the
      // returned id; only the tag comparison in bindLayouts1To50 tells the variants apart.
      layoutsByTag.put("layout-sw320dp/activity_splash_0", LayoutIds.activity_splash);
      layoutsByTag.put("layout-sw420dp-h732dp/activity_splash_0", LayoutIds.activity_splash);
      layoutsByTag.put("layout/activity_splash_0", LayoutIds.activity_splash);
      layoutsByTag.put("layout/activity_tag_detail_0", LayoutIds.activity_tag_detail);
      layoutsByTag.put("layout/activity_term_0", LayoutIds.activity_term);
      layoutsByTag.put("layout/activity_time_picker_0", LayoutIds.activity_time_picker);
      layoutsByTag.put("layout/activity_videos_0", LayoutIds.activity_videos);
      layoutsByTag.put("layout/activity_normevel_0", LayoutIds.activity_normevel);
      layoutsByTag.put("layout/benefit_hub_ad_0", LayoutIds.benefit_hub_ad);
      layoutsByTag.put("layout/col_recommend_midazo_item_0", LayoutIds.col_recommend_midazo_item);
      layoutsByTag.put("layout/col_midazo_item_0", LayoutIds.col_midazo_item);
      layoutsByTag.put("layout/fragment_bookmark_gf_list_0", LayoutIds.fragment_bookmark_gf_list);
      layoutsByTag.put("layout/fragment_elritro_review_0", LayoutIds.fragment_elritro_review);
      layoutsByTag.put("layout/fragment_elritro_midazo_0", LayoutIds.fragment_elritro_midazo);
      layoutsByTag.put("layout/fragment_golftour_0", LayoutIds.fragment_golftour);
      layoutsByTag.put("layout/fragment_guide_0", LayoutIds.fragment_guide);
      layoutsByTag.put("layout/fragment_main_0", LayoutIds.fragment_main);
      layoutsByTag.put("layout/fragment_main_golf_reservation_0", LayoutIds.fragment_main_golf_reservation);
      layoutsByTag.put("layout/fragment_my_booking_0", LayoutIds.fragment_my_booking);
      layoutsByTag.put("layout/fragment_myinfo_0", LayoutIds.fragment_myinfo);
      layoutsByTag.put("layout/fragment_popup_cancel_impending1_0", LayoutIds.fragment_popup_cancel_impending1);
      layoutsByTag.put("layout/fragment_popup_cancel_impending_alert_0", LayoutIds.fragment_popup_cancel_impending_alert);
      layoutsByTag.put("layout/fragment_popup_cancel_impending_select_0", LayoutIds.fragment_popup_cancel_impending_select);
      layoutsByTag.put("layout/fragment_score_plus_0", LayoutIds.fragment_score_plus);
      layoutsByTag.put("layout/fragment_scorecard_detail_0", LayoutIds.fragment_scorecard_detail);
      layoutsByTag.put("layout/fragment_scorecard_insert_0", LayoutIds.fragment_scorecard_insert);
      layoutsByTag.put("layout/fragment_special_price_0", LayoutIds.fragment_special_price);
      layoutsByTag.put("layout/gf_detail_activity_0", LayoutIds.gf_detail_activity);
      layoutsByTag.put("layout/guide_activity_0", LayoutIds.guide_activity);
      layoutsByTag.put("layout/layout_elritro_toolbar_top_all_0", LayoutIds.layout_elritro_toolbar_top_all);
      layoutsByTag.put("layout/layout_impending_popup_top_0", LayoutIds.layout_impending_popup_top);
      layoutsByTag.put("layout/layout_recent_round_bottom_sheet_0", LayoutIds.layout_recent_round_bottom_sheet);
      layoutsByTag.put("layout/layout_round_sort_bottom_sheet_0", LayoutIds.layout_round_sort_bottom_sheet);
      layoutsByTag.put("layout/layout_score_top_0", LayoutIds.layout_score_top);
      layoutsByTag.put("layout/layout_scorecard_celebration_bottom_sheet_0", LayoutIds.layout_scorecard_celebration_bottom_sheet);
      // The three keys for this layout appear in the same order as their tests in
      // bindLayouts51To100. HashMap lookups do not depend on that order, so changing it has no
      // effect.
      layoutsByTag.put("layout-sw420dp-h732dp/layout_scorecard_insert_bottom_sheet_0", LayoutIds.layout_scorecard_insert_bottom_sheet);
      layoutsByTag.put("layout/layout_scorecard_insert_bottom_sheet_0", LayoutIds.layout_scorecard_insert_bottom_sheet);
      layoutsByTag.put("layout-sw320dp/layout_scorecard_insert_bottom_sheet_0", LayoutIds.layout_scorecard_insert_bottom_sheet);
      layoutsByTag.put("layout/layout_scorecard_insert_course_item_0", LayoutIds.layout_scorecard_insert_course_item);
      layoutsByTag.put("layout/layout_scorecard_modify_bottom_sheet_0", LayoutIds.layout_scorecard_modify_bottom_sheet);
      layoutsByTag.put("layout/layout_scorecard_modify_time_bottom_sheet_0", LayoutIds.layout_scorecard_modify_time_bottom_sheet);
      layoutsByTag.put("layout/layout_scorecard_setting_bottom_sheet_0", LayoutIds.layout_scorecard_setting_bottom_sheet);
      layoutsByTag.put("layout/layout_searched_edit_0", LayoutIds.layout_searched_edit);
      layoutsByTag.put("layout/layout_vx_video_ad_0", LayoutIds.layout_vx_video_ad);
      layoutsByTag.put("layout/layout_vxcalendar_horizontal_0", LayoutIds.layout_vxcalendar_horizontal);
      layoutsByTag.put("layout/layout_vxscore_numberpicker_0", LayoutIds.layout_vxscore_numberpicker);
      layoutsByTag.put("layout/layout_vxscore_numberpicker_putting_item_0", LayoutIds.layout_vxscore_numberpicker_putting_item);
      layoutsByTag.put("layout/layout_vxscore_numberpicker_score_item_0", LayoutIds.layout_vxscore_numberpicker_score_item);
      layoutsByTag.put("layout/list_item_booking_penalty_info_item_0", LayoutIds.list_item_booking_penalty_info_item);
      layoutsByTag.put("layout/personal_information_activity_0", LayoutIds.personal_information_activity);
      layoutsByTag.put("layout/popup_bottom_sheet_event_0", LayoutIds.popup_bottom_sheet_event);
      layoutsByTag.put("layout/popup_calendar_picker_0", LayoutIds.popup_calendar_picker);
      layoutsByTag.put("layout/popup_cancel_impending2_0", LayoutIds.popup_cancel_impending2);
      layoutsByTag.put("layout/popup_cancel_impending_select_0", LayoutIds.popup_cancel_impending_select);
      layoutsByTag.put("layout/popup_change_tee_payment_confirm_0", LayoutIds.popup_change_tee_payment_confirm);
      layoutsByTag.put("layout/popup_change_tee_time_with_2_btn_0", LayoutIds.popup_change_tee_time_with_2_btn);
      layoutsByTag.put("layout/popup_empty_change_tee_time_0", LayoutIds.popup_empty_change_tee_time);
      layoutsByTag.put("layout/popup_elritro_reopen_0", LayoutIds.popup_elritro_reopen);
      layoutsByTag.put("layout/popup_tee_payment_confirm_0", LayoutIds.popup_tee_payment_confirm);
      layoutsByTag.put("layout/popup_user_certification_0", LayoutIds.popup_user_certification);
      layoutsByTag.put("layout/row_area_item_0", LayoutIds.row_area_item);
      layoutsByTag.put("layout/row_calendar_picker_month_0", LayoutIds.row_calendar_picker_month);
      layoutsByTag.put("layout/row_cancel_reason_0", LayoutIds.row_cancel_reason);
      layoutsByTag.put("layout/row_cancel_reason2_0", LayoutIds.row_cancel_reason2);
      layoutsByTag.put("layout/row_gf_bookmark_0", LayoutIds.row_gf_bookmark);
      layoutsByTag.put("layout/row_gf_recommend_0", LayoutIds.row_gf_recommend);
      layoutsByTag.put("layout/row_main_area_0", LayoutIds.row_main_area);
      layoutsByTag.put("layout/row_main_banner_middle_0", LayoutIds.row_main_banner_middle);
      layoutsByTag.put("layout/row_main_cashback_0", LayoutIds.row_main_cashback);
      layoutsByTag.put("layout/row_main_hash_0", LayoutIds.row_main_hash);
      layoutsByTag.put("layout/row_main_header_0", LayoutIds.row_main_header);
      layoutsByTag.put("layout/row_main_offerwall_0", LayoutIds.row_main_offerwall);
      layoutsByTag.put("layout/row_main_recommend_0", LayoutIds.row_main_recommend);
      layoutsByTag.put("layout/row_main_type_card_horizental2_0", LayoutIds.row_main_type_card_horizental2);
      layoutsByTag.put("layout/row_recent_round_0", LayoutIds.row_recent_round);
      layoutsByTag.put("layout/row_round_sort_0", LayoutIds.row_round_sort);
      layoutsByTag.put("layout/row_sc_scorecard_0", LayoutIds.row_sc_scorecard);
      layoutsByTag.put("layout/row_sc_scorecard_banner_0", LayoutIds.row_sc_scorecard_banner);
      layoutsByTag.put("layout/row_sc_scorecard_course_0", LayoutIds.row_sc_scorecard_course);
      layoutsByTag.put("layout/row_sc_scorecard_insert_0", LayoutIds.row_sc_scorecard_insert);
      layoutsByTag.put("layout/row_sc_scorecard_modify_bottomsheet_0", LayoutIds.row_sc_scorecard_modify_bottomsheet);
      layoutsByTag.put("layout/row_score_plus_golflist_item_0", LayoutIds.row_score_plus_golflist_item);
      layoutsByTag.put("layout/row_score_plus_recent_search_list_item_0", LayoutIds.row_score_plus_recent_search_list_item);
      layoutsByTag.put("layout/row_scoreplus_course_0", LayoutIds.row_scoreplus_course);
      layoutsByTag.put("layout/row_scplus_score_0", LayoutIds.row_scplus_score);
      layoutsByTag.put("layout/row_search_result_golfinfo_midazo_0", LayoutIds.row_search_result_golfinfo_midazo);
      layoutsByTag.put("layout/row_setting_info_alarm_item_0", LayoutIds.row_setting_info_alarm_item);
      layoutsByTag.put("layout/row_midazo_banner_0", LayoutIds.row_midazo_banner);
      layoutsByTag.put("layout/row_midazo_item_0", LayoutIds.row_midazo_item);
      layoutsByTag.put("layout/toolbar_close_0", LayoutIds.toolbar_close);
      layoutsByTag.put("layout/toolbar_close_only_0", LayoutIds.toolbar_close_only);
      layoutsByTag.put("layout/toolbar_close_transparent_0", LayoutIds.toolbar_close_transparent);
      layoutsByTag.put("layout/toolbar_default_0", LayoutIds.toolbar_default);
      layoutsByTag.put("layout/usercert_web_activity_0", LayoutIds.usercert_web_activity);
      layoutsByTag.put("layout/view_drawer_banner_0", LayoutIds.view_drawer_banner);
      layoutsByTag.put("layout/view_drawer_booking_plus_pay_0", LayoutIds.view_drawer_booking_plus_pay);
      layoutsByTag.put("layout/view_drawer_etc_0", LayoutIds.view_drawer_etc);
      layoutsByTag.put("layout/view_drawer_header_0", LayoutIds.view_drawer_header);
      layoutsByTag.put("layout/view_drawer_kakaogolfonly_0", LayoutIds.view_drawer_kakaogolfonly);
      layoutsByTag.put("layout/view_drawer_kakaogolfonly_submenu_0", LayoutIds.view_drawer_kakaogolfonly_submenu);
      layoutsByTag.put("layout/view_drawer_membership_0", LayoutIds.view_drawer_membership);
      layoutsByTag.put("layout/view_drawer_my_booking_0", LayoutIds.view_drawer_my_booking);
      layoutsByTag.put("layout/view_drawer_my_review_0", LayoutIds.view_drawer_my_review);
      layoutsByTag.put("layout/view_drawer_myscore_0", LayoutIds.view_drawer_myscore);
      layoutsByTag.put("layout/view_drawer_cyvavia_0", LayoutIds.view_drawer_cyvavia);
      layoutsByTag.put("layout/view_drawer_tour_0", LayoutIds.view_drawer_tour);
      layoutsByTag.put("layout/view_elritro_type_btn_0", LayoutIds.view_elritro_type_btn);
      layoutsByTag.put("layout/view_score_hole_0", LayoutIds.view_score_hole);
      layoutsByTag.put("layout/view_score_par_0", LayoutIds.view_score_par);
      layoutsByTag.put("layout/view_scorecard_last_round_0", LayoutIds.view_scorecard_last_round);
      layoutsByTag.put("layout/view_time_open_all_0", LayoutIds.view_time_open_all);
      layoutsByTag.put("layout/normevel_adapater_item_0", LayoutIds.normevel_adapater_item);
      layoutsByTag.put("layout/normevel_hole_item_0", LayoutIds.normevel_hole_item);
      // The last key. With it, every tag accepted by the three switch methods has an entry, so
      // getLayoutId and getDataBinder agree on the same 135 strings.
      layoutsByTag.put("layout/normevel_tee_info_item_0", LayoutIds.normevel_tee_info_item);
    }
  }
}
