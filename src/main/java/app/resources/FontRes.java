/*
 * Holds int ids for font entries as public static fields, one per face or family name.
 */
package app.resources;

public abstract class FontRes {
  public static int kakao_bold = 2131296258,
      kakao_light = 2131296259,
      kakao_regular = 2131296260,
      my_font_family = 2131296261,
      spoqa_bold = 2131296263,
      spoqa_light = 2131296264,
      spoqa_medium = 2131296265;
}
