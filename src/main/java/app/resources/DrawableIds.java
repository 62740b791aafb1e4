package app.resources;

/**
 * The drawable table (DrawableIds2) together with the raw resources that callers read under the
 * same name: Lottie animations, and the notification sounds whose file names
 * com.telrerex.helper.NotificationHelper matches against these fields.
 */
public abstract class DrawableIds extends DrawableIds2 {
  public static int best_teeshot1 = RawIds.best_teeshot1;
  public static int cyvavia_aftertouch = RawIds.cyvavia_aftertouch;
  public static int cyvavia_loading = RawIds.cyvavia_loading;
  public static int cyvavia_touch = RawIds.cyvavia_touch;
  public static int goodscore_result1 = RawIds.goodscore_result1;
  public static int goodscore_result2 = RawIds.goodscore_result2;
  public static int goodscore_result3 = RawIds.goodscore_result3;
  public static int movie_open_btn_lottie = RawIds.movie_open_btn_lottie;
  public static int movie_play_btn_lottie = RawIds.movie_play_btn_lottie;
  public static int payment_competition = RawIds.payment_competition;
  public static int payment_membership = RawIds.payment_membership;
  public static int ready = RawIds.ready;
  public static int ready1 = RawIds.ready1;
  public static int ready2 = RawIds.ready2;
  public static int ready5 = RawIds.ready5;
  public static int readytraining = RawIds.readytraining;
  public static int readytraining02 = RawIds.readytraining02;
  public static int startteeshot180200 = RawIds.startteeshot180200;
  public static int startteeshot201219 = RawIds.startteeshot201219;
  public static int test_corn = RawIds.test_corn;
}
