/*
 * Holds named integer identifiers as public static, non-final fields of an abstract class, like
 * LayoutIds and RawIds, read by name without an instance. The values strictly increase from
 * 2132017163 to 2132018441, so each one is unique, and all of them lie above every value in the
 * other two classes. The gaps here are wider than in those tables, and consecutive values occur
 * only in short runs.
 */
package app.resources;

public abstract class StyleIds {
  public static int AppTabLayout = 2132017163;
  public static int AppTheme = 2132017164;
  public static int AppTheme_AppBarOverlay = 2132017165;
  public static int AppTheme_Picker = 2132017166;
  public static int AppTheme_Transparent_Dim = 2132017167;
  public static int BMCalendarDateTitle = 2132017168;
  public static int BMCalendarHeaderTitle = 2132017169;
  public static int BMCalendarWeekDayTitle = 2132017170;
  /**
   * A jump of 278 from BMCalendarWeekDayTitle (2132017170 to 2132017448), the first of several
   * wide gaps in this table.
   */
  public static int BottomSheetDialog = 2132017448;
  public static int BottomSheetNoDimDialog = 2132017449;
  public static int ButtonStyle = 2132017451;
  public static int Calendar_Month_Date_TitleText = 2132017462;
  public static int Calendar_Month_TitleText = 2132017463;
  public static int CheckboxStyle = 2132017467;
  public static int CustomBottomSheetDialogTheme = 2132017468;
  public static int CustomBottomSheetStyle = 2132017469;
  public static int DefaultActivityAnimation = 2132017474;
  public static int DefaultTheme = 2132017475;
  public static int DialogNegativeTextStyle = 2132017476;
  public static int DialogOneTextStyle = 2132017477;
  public static int DialogPositiveTextStyle = 2132017478;
  public static int DrawerArrowStyle = 2132017480;
  public static int EditTextStyle = 2132017481;
  public static int ElriTroTabAppearance = 2132017517;
  public static int InterestTabLayout = 2132017519;
  public static int KakaovxRoundTextStyle = 2132017520;
  public static int KakaovxTextStyle = 2132017521;
  public static int MainTabLayout = 2132017525;
  public static int MainTabTextAppearance = 2132017526;
  public static int MyInfoTitleTextStyle = 2132017561;
  public static int MyTimePickerWidgetStyle = 2132017562;
  public static int NoTitleText = 2132017565;
  public static int PaymentTextStyle = 2132017566;
  public static int PaymentTextStyleGray500 = 2132017567;
  public static int RadioButtonStyle = 2132017583;
  public static int RegionAppTabLayout = 2132017584;
  public static int RegionAppTabTextAppearance = 2132017585;
  public static int RemainingMidaZoTabLayout = 2132017586;
  public static int ScoreCardBottomSheetDialog = 2132017605;
  public static int ScoreCardBottomSheetDialog2 = 2132017606;
  public static int ScoreCardTabLayout = 2132017607;
  public static int SimpleComposeDialog = 2132017667;
  public static int SplashTheme = 2132017668;
  public static int TabTextAppearanceMidazo = 2132017669;
  /**
   * A gap of 129 from TabTextAppearanceMidazo at 2132017669 to 2132017798.
   */
  public static int TextBold = 2132017798;
  public static int TextViewStyle = 2132017799;
  public static int Theme_AppCompat_Translucent = 2132017822;
  /**
   * A gap of 194 from Theme_AppCompat_Translucent (2132017822 to 2132018016).
   */
  public static int TimeTabLayout = 2132018016;
  public static int ToolbarColoredBackArrow = 2132018017;
  public static int TransparentAppTheme = 2132018018;
  public static int VXMainTheme = 2132018020;
  public static int Widget_ActionBar = 2132018021;
  /**
   * A gap of 420 from Widget_ActionBar at 2132018021; this last value, 2132018441, is the largest
   * in all three tables.
   */
  public static int mySpinnerItemStyle = 2132018441;
}
