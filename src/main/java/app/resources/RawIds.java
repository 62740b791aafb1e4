/*
 * Holds named integer identifiers in the same form as LayoutIds: public static, non-final fields
 * of an abstract class, read by name with no instance. The values strictly increase from
 * 2131886080 to 2131886126, so no two fields share a value.
 */
package app.resources;

public abstract class RawIds {
  public static int best_teeshot1 = 2131886080;
  public static int btn_corn = 2131886081;
  public static int btn_main_automatching = 2131886082;
  /**
   * A gap of 9 after btn_main_automatching (2131886082 to 2131886091); 2131886094 to 2131886099
   * are also skipped before iv_cashback_popup at 2131886100.
   */
  public static int goodscore_result1 = 2131886091;
  public static int goodscore_result2 = 2131886092;
  public static int goodscore_result3 = 2131886093;
  public static int iv_cashback_popup = 2131886100;
  public static int lottie_noroundplan_search = 2131886102;
  public static int lottie_search_midazo_dot = 2131886103;
  public static int main_cyvavia = 2131886104;
  public static int moblie_scorecard_yardagemap_skeleton = 2131886105;
  public static int movie_open_btn_lottie = 2131886106;
  public static int movie_play_btn_lottie = 2131886107;
  /**
   * Skips 2131886108, just as 2131886101 was skipped before lottie_noroundplan_search; from here
   * the values run without a break to test_corn.
   */
  public static int brilemex_main = 2131886109;
  public static int payment_competition = 2131886110;
  public static int payment_membership = 2131886111;
  public static int re_brilemex_main = 2131886112;
  public static int ready = 2131886113;
  public static int ready1 = 2131886114;
  public static int ready2 = 2131886115;
  public static int ready5 = 2131886116;
  public static int readytraining = 2131886117;
  public static int readytraining02 = 2131886118;
  public static int reservation_plus_dot = 2131886119;
  public static int ryan_appear = 2131886120;
  public static int cyvavia_aftertouch = 2131886121;
  public static int cyvavia_loading = 2131886122;
  public static int cyvavia_touch = 2131886123;
  public static int startteeshot180200 = 2131886124;
  public static int startteeshot201219 = 2131886125;
  public static int test_corn = 2131886126;
}
