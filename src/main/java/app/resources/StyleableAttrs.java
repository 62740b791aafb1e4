/*
 * Pairs int[] arrays of attribute ids with int index constants that name positions in those
 * arrays, grouped by a shared name prefix. Each index constant equals a position in the array with
 * the same prefix. In each group the indices run from 0 to the array length minus one. The class
 * has no methods, and callers read both kinds of field by name.
 */
package app.resources;

/**
 * Abstract with no abstract members, so it serves only as a holder of static fields.
 */
public abstract class StyleableAttrs {
  /**
   * CropImageView_cornerShape has no initializer and takes Java's int default of 0, which matches
   * the first array slot; the rest count up to 39.
   */
  public static int CropImageView_cornerShape, CropImageView_cropAspectRatioX = 1,
      CropImageView_cropAspectRatioY = 2, CropImageView_cropAutoZoomEnabled = 3,
      CropImageView_cropBackgroundColor = 4, CropImageView_cropBorderCornerColor = 5,
      CropImageView_cropBorderCornerLength = 6, CropImageView_cropBorderCornerOffset = 7,
      CropImageView_cropBorderCornerThickness = 8, CropImageView_cropBorderLineColor = 9,
      CropImageView_cropBorderLineThickness = 10, CropImageView_cropCenterMoveEnabled = 11,
      CropImageView_cropCornerCircleFillColor = 12, CropImageView_cropCornerRadius = 13,
      CropImageView_cropFixAspectRatio = 14, CropImageView_cropFlipHorizontally = 15,
      CropImageView_cropFlipVertically = 16, CropImageView_cropGuidelines = 17,
      CropImageView_cropGuidelinesColor = 18, CropImageView_cropGuidelinesThickness = 19,
      CropImageView_cropInitialCropWindowPaddingRatio = 20,
      CropImageView_cropMaxCropResultHeightPX = 21, CropImageView_cropMaxCropResultWidthPX = 22,
      CropImageView_cropMaxZoom = 23, CropImageView_cropMinCropResultHeightPX = 24,
      CropImageView_cropMinCropResultWidthPX = 25, CropImageView_cropMinCropWindowHeight = 26,
      CropImageView_cropMinCropWindowWidth = 27, CropImageView_cropMultiTouchEnabled = 28,
      CropImageView_cropSaveBitmapToInstanceState = 29, CropImageView_cropScaleType = 30,
      CropImageView_cropShape = 31, CropImageView_cropShowCropOverlay = 32,
      CropImageView_cropShowLabel = 33, CropImageView_cropShowProgressBar = 34,
      CropImageView_cropSnapRadius = 35, CropImageView_cropTouchRadius = 36,
      CropImageView_cropperLabelText = 37, CropImageView_cropperLabelTextColor = 38,
      CropImageView_cropperLabelTextSize = 39;
  /**
   * Forty ids, so the valid indices are 0 to 39: CropImageView_cropAspectRatioX = 1 selects
   * 2130969070 and CropImageView_cropperLabelTextSize = 39 selects 2130969108. Inserting an id
   * mid-array would shift every later index constant.
   */
  public static int[] CropImageView = new int[] {
      2130969049,
      2130969070,
      2130969071,
      2130969072,
      2130969073,
      2130969074,
      2130969075,
      2130969076,
      2130969077,
      2130969078,
      2130969079,
      2130969080,
      2130969081,
      2130969082,
      2130969083,
      2130969084,
      2130969085,
      2130969086,
      2130969087,
      2130969088,
      2130969089,
      2130969090,
      2130969091,
      2130969092,
      2130969093,
      2130969094,
      2130969095,
      2130969096,
      2130969097,
      2130969098,
      2130969099,
      2130969100,
      2130969101,
      2130969102,
      2130969103,
      2130969104,
      2130969105,
      2130969106,
      2130969107,
      2130969108
  };
  /**
   * ExpandableLayout_android_orientation is 0 by default initialization, giving four indices, 0 to
   * 3.
   */
  public static int ExpandableLayout_android_orientation, ExpandableLayout_el_duration = 1,
      ExpandableLayout_el_expanded = 2, ExpandableLayout_el_parallax = 3;
  /**
   * ExpandableLayout_el_expanded = 2 selects 2130969181, and the length of four has to stay equal
   * to the index count above.
   */
  public static int[] ExpandableLayout = new int[] {16842948, 2130969180, 2130969181, 2130969182};
  /**
   * MaterialSpinner_ms_arrow_tint defaults to 0, giving nine indices in all, 0 to 8.
   */
  public static int MaterialSpinner_ms_arrow_tint, MaterialSpinner_ms_background_color = 1,
      MaterialSpinner_ms_background_selector = 2, MaterialSpinner_ms_dropdown_height = 3,
      MaterialSpinner_ms_dropdown_max_height = 4, MaterialSpinner_ms_hide_arrow = 5,
      MaterialSpinner_ms_hint = 6, MaterialSpinner_ms_hint_color = 7,
      MaterialSpinner_ms_text_color = 8;
  /**
   * The nine ids are consecutive, so MaterialSpinner_ms_hint = 6 selects 2130969771, the first id
   * plus six.
   */
  public static int[] MaterialSpinner = new int[] { 2130969765, 2130969766, 2130969767, 2130969768,
      2130969769, 2130969770, 2130969771, 2130969772, 2130969773 };
  /**
   * Eight indices, 0 to 7; the first is 0 by default initialization.
   */
  public static int VXCircularProgressBar_cpb_background_progressbar_color,
      VXCircularProgressBar_cpb_background_progressbar_width = 1,
      VXCircularProgressBar_cpb_circle_color = 2, VXCircularProgressBar_cpb_indeterminate_mode = 3,
      VXCircularProgressBar_cpb_progress = 4, VXCircularProgressBar_cpb_progress_max = 5,
      VXCircularProgressBar_cpb_progressbar_color = 6,
      VXCircularProgressBar_cpb_progressbar_width = 7;
  /**
   * The ids run consecutively from 2130969062, so VXCircularProgressBar_cpb_progress = 4 selects
   * 2130969066.
   */
  public static int[] VXCircularProgressBar = new int[] {
      2130969062,
      2130969063,
      2130969064,
      2130969065,
      2130969066,
      2130969067,
      2130969068,
      2130969069
  };
  /**
   * Two indices: stuckShadowDrawable is 0 by default and stuckShadowHeight is 1.
   */
  public static int VXNestedScrollViewSticky_stuckShadowDrawable,
      VXNestedScrollViewSticky_stuckShadowHeight = 1;
  /**
   * Length two matches the two indices above.
   */
  public static int[] VXNestedScrollViewSticky = new int[] { 2130970061, 2130970062 };
  /**
   * Seventeen indices, 0 to 16, with the first left at the int default of 0.
   */
  public static int VXScoreNumberPicker_VXScoreNumberPickerBgColor,
      VXScoreNumberPicker_VXScoreNumberPickerDefaultSelectedItemPos = 1,
      VXScoreNumberPicker_VXScoreNumberPickerDividerColor = 2,
      VXScoreNumberPicker_VXScoreNumberPickerInfiniteScrolling = 3,
      VXScoreNumberPicker_VXScoreNumberPickerItemSelectedBgColor = 4,
      VXScoreNumberPicker_VXScoreNumberPickerItemSelectedTextColor = 5,
      VXScoreNumberPicker_VXScoreNumberPickerItemUnselectedBgColor = 6,
      VXScoreNumberPicker_VXScoreNumberPickerItemUnselectedTextColor = 7,
      VXScoreNumberPicker_VXScoreNumberPickerItems = 8,
      VXScoreNumberPicker_VXScoreNumberPickerItemsTextBold = 9,
      VXScoreNumberPicker_VXScoreNumberPickerItemsTextItalic = 10,
      VXScoreNumberPicker_VXScoreNumberPickerItemsTextSize = 11,
      VXScoreNumberPicker_VXScoreNumberPickerItemsTextStyle = 12,
      VXScoreNumberPicker_VXScoreNumberPickerItemsUnselectedTextAlpha = 13,
      VXScoreNumberPicker_VXScoreNumberPickerOrientationVertical = 14,
      VXScoreNumberPicker_VXScoreNumberPickerScaleDownEnabled = 15,
      VXScoreNumberPicker_VXScoreNumberPickerShowDivider = 16;
  /**
   * Seventeen consecutive ids, so VXScoreNumberPicker_VXScoreNumberPickerItems = 8 selects
   * 2130968586.
   */
  public static int[] VXScoreNumberPicker = new int[] {
      2130968578,
      2130968579,
      2130968580,
      2130968581,
      2130968582,
      2130968583,
      2130968584,
      2130968585,
      2130968586,
      2130968587,
      2130968588,
      2130968589,
      2130968590,
      2130968591,
      2130968592,
      2130968593,
      2130968594
  };
  /**
   * Five indices, 0 to 4; VXStarRangeBar_bg_color takes 0 by default.
   */
  public static int VXStarRangeBar_bg_color, VXStarRangeBar_star_drawable_id = 1,
      VXStarRangeBar_star_height = 2, VXStarRangeBar_star_margin = 3,
      VXStarRangeBar_star_width = 4;
  /**
   * Slot 0 is not consecutive with the other four ids. VXStarRangeBar_star_drawable_id = 1
   * therefore selects 2130970032, not the first id plus one.
   */
  public static int[] VXStarRangeBar = new int[] { 2130968749, 2130970032, 2130970033, 2130970034,
      2130970035 };
  /**
   * Uses the same two-slot layout as VXNestedScrollViewSticky, but it is a separate group with its
   * own array.
   */
  public static int VXStickyNestedScrollView_vxstuckShadowDrawable,
      VXStickyNestedScrollView_vxstuckShadowHeight = 1;
  /**
   * Index 1, vxstuckShadowHeight, selects 2130970316.
   */
  public static int[] VXStickyNestedScrollView = new int[] { 2130970315, 2130970316 };
  /**
   * Twelve indices, 0 to 11; the first is 0 by default.
   */
  public static int ViewBehavior_behavior_animation, ViewBehavior_behavior_dependTarget = 1,
      ViewBehavior_behavior_dependType = 2, ViewBehavior_behavior_dependsOn = 3,
      ViewBehavior_behavior_targetAlpha = 4, ViewBehavior_behavior_targetBackgroundColor = 5,
      ViewBehavior_behavior_targetHeight = 6, ViewBehavior_behavior_targetRotateX = 7,
      ViewBehavior_behavior_targetRotateY = 8, ViewBehavior_behavior_targetWidth = 9,
      ViewBehavior_behavior_targetX = 10, ViewBehavior_behavior_targetY = 11;
  /**
   * The ids jump after slot 3, from 2130968730 to 2130968741, so ViewBehavior_behavior_targetAlpha
   * = 4 selects 2130968741. Each lookup rests on position, not on arithmetic over the ids.
   */
  public static int[] ViewBehavior = new int[] { 2130968725, 2130968728, 2130968729, 2130968730, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748 };
  /**
   * Thirty-two indices, 0 to 31. The ids are not consecutive, so each constant is tied to position
   * only. For example, NormevelView_markBorderWidth = 14 selects 2130969628.
   */
  public static int NormevelView_courseTextSize, NormevelView_distTitleTextSize = 1,
      NormevelView_hereDistDigitTextSize = 2, NormevelView_holeCupMarkHotspotPixelX = 3,
      NormevelView_holeCupMarkHotspotPixelY = 4, NormevelView_holeCupMarkSize = 5,
      NormevelView_holeCupMarkSrc = 6, NormevelView_holeParDigitTextSize = 7,
      NormevelView_holeParTitleTextSize = 8, NormevelView_ipMarkHotspotPixelX = 9,
      NormevelView_ipMarkHotspotPixelY = 10, NormevelView_ipMarkSize = 11, NormevelView_ipMarkSrc = 12,
      NormevelView_ipStartMarkSrc = 13, NormevelView_markBorderWidth = 14,
      NormevelView_otherCartSrc = 15, NormevelView_pointDistDigitTextSize = 16,
      NormevelView_teeDistTextSize = 17, NormevelView_teeMarkSize = 18,
      NormevelView_textTitleHereToHole = 19, NormevelView_textTitleHole = 20,
      NormevelView_textTitlePar = 21, NormevelView_textTitlePointToHole = 22,
      NormevelView_textTitleTeeToHole = 23, NormevelView_textTitleTeeToPoint = 24,
      NormevelView_userCartHotspotPixelX = 25, NormevelView_userCartHotspotPixelY = 26,
      NormevelView_userCartSize = 27, NormevelView_userCartSrc = 28, NormevelView_userCartTextMargin =
          29, NormevelView_userCartTextSize = 30, NormevelView_normevelViewSideMargin = 31;
  /**
   * Length 32 matches the indices 0 to 31 above. Like every array here it is in ascending order,
   * so a new id placed mid-list would renumber every later constant.
   */
  public static int[] NormevelView = new int[] {
      2130969061,
      2130969145,
      2130969330,
      2130969343,
      2130969344,
      2130969345,
      2130969346,
      2130969347,
      2130969348,
      2130969382,
      2130969383,
      2130969384,
      2130969385,
      2130969386,
      2130969628,
      2130969796,
      2130969836,
      2130970118,
      2130970119,
      2130970184,
      2130970185,
      2130970186,
      2130970187,
      2130970188,
      2130970189,
      2130970299,
      2130970300,
      2130970301,
      2130970302,
      2130970303,
      2130970304,
      2130970336
  };
}
