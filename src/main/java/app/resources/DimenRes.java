/*
 * Holds int ids for dimension entries as public static fields, with no methods or instance state.
 */
package app.resources;

/**
 * Abstract although it declares no abstract members, so it only carries the static fields below.
 */
public abstract class DimenRes {
  /**
   * The ids rise with the alphabetical order of the names but skip whole ranges, for example from
   * 2131165386 to 2131165916. A new id therefore cannot be inferred from its neighbour.
   */
  public static int default_bg_height = 2131165373,
      default_card_conner_radius = 2131165374,
      default_fore_view_right_margin = 2131165375,
      default_margin = 2131165376,
      default_margin_big = 2131165377,
      default_margin_more = 2131165378,
      default_margin_small = 2131165379,
      default_padding = 2131165380,
      default_padding_more = 2131165381,
      default_padding_small = 2131165382,
      default_swipe_view_right_margin = 2131165383,
      default_text_content_size = 2131165384,
      default_text_small_size = 2131165385,
      default_text_title_size = 2131165386,
      ms__item_height = 2131165916,
      ms__padding_left = 2131165917,
      ms__padding_top = 2131165918,
      offerwall_feed_toolbar_height = 2131166130,
      score_card_banner_corner_radius = 2131166207,
      score_list_last_item_padding = 2131166208,
      score_list_padding_bottom = 2131166209,
      score_list_padding_side = 2131166210,
      score_list_padding_side2 = 2131166211,
      score_list_padding_top = 2131166212,
      text_line_gap = 2131166238,
      text_normal = 2131166239,
      text_title = 2131166240,
      text_title_toolbar = 2131166241,
      wp_h_padding = 2131166262,
      wp_min_height = 2131166263,
      wp_txt_size = 2131166264,
      wp_v_padding = 2131166265;
}
