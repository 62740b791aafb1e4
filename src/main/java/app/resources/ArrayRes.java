/*
 * Holds int ids for array entries as public static fields; the values have gaps, so none follows
 * from another.
 */
package app.resources;

public abstract class ArrayRes {
  public static int arrays_ages = 2130903040,
      arrays_area = 2130903041,
      arrays_main_tab_title = 2130903042,
      arrays_region = 2130903043,
      main_icon_off_list = 2130903048,
      main_icon_on_list = 2130903049,
      round_plan_name_values = 2130903052,
      vote_timeout = 2130903055;
}
