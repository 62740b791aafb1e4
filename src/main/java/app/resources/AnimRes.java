/*
 * Holds int ids for animation entries as public static fields, read by name elsewhere; there are
 * no methods.
 */
package app.resources;

public abstract class AnimRes {
  public static int animator_circleindicator = 2130771983,
      fade_in_fast = 2130772041,
      fade_out_fast = 2130772042,
      no_change = 2130772059,
      slide_in_right = 2130772060,
      slide_in_up = 2130772061,
      slide_out_right = 2130772065,
      slide_to_down = 2130772067;
}
