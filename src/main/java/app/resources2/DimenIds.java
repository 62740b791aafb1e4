/*
 * Holds named int values for dimension entries as public static fields that any code can read and,
 * since none is final, reassign at run time. Because the fields are not final they are not
 * compile-time constants, so other classes read the current value rather than a copy fixed when
 * they were compiled.
 */
package app.resources2;

public abstract class DimenIds {

    /**
     * Within each block the values rise by one per field in listed order, for example 2131165277
     * then 2131165278 here; the blocks are not contiguous with one another.
     */
    public static int browser_actions_context_menu_max_width                     = 2131165277;
    public static int browser_actions_context_menu_min_padding                   = 2131165278;
    public static int compat_button_inset_horizontal_material                    = 2131165365;
    public static int compat_button_inset_vertical_material                      = 2131165366;
    public static int compat_button_padding_horizontal_material                  = 2131165367;
    public static int compat_button_padding_vertical_material                    = 2131165368;
    public static int compat_control_corner_material                             = 2131165369;
    public static int compat_notification_large_icon_max_height                  = 2131165370;
    public static int compat_notification_large_icon_max_width                   = 2131165371;
    /**
     * A new block starts here: the value jumps from the previous group and then rises by one for
     * each of the fifteen notification fields that follow.
     */
    public static int notification_action_icon_size                              = 2131166115;
    public static int notification_action_text_size                              = 2131166116;
    public static int notification_big_circle_margin                             = 2131166117;
    public static int notification_content_margin_start                          = 2131166118;
    public static int notification_large_icon_height                             = 2131166119;
    public static int notification_large_icon_width                              = 2131166120;
    public static int notification_main_column_padding_top                       = 2131166121;
    public static int notification_media_narrow_margin                           = 2131166122;
    public static int notification_right_icon_size                               = 2131166123;
    public static int notification_right_side_padding_top                        = 2131166124;
    public static int notification_small_icon_background_padding                 = 2131166125;
    public static int notification_small_icon_size_as_large                      = 2131166126;
    public static int notification_subtext_size                                 = 2131166127;
    public static int notification_top_pad                                       = 2131166128;
    public static int notification_top_pad_large_text                            = 2131166129;
}
