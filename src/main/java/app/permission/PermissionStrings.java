package app.permission;

/**
 * Holds int values under string-style names, grouped by prefix, with no methods; the class is
 * abstract and declares only static fields, so it is never instantiated directly. The fields are
 * public and not final, so any code can reassign them at runtime. They are also not compile-time
 * constants, so every reader loads the current value rather than having it copied in when it is
 * compiled.
 */
public abstract class PermissionStrings {
    /**
     * Being non-final, these fields cannot serve as switch case labels; compare them with if-else
     * or equality checks instead.
     */
    public static int abc_action_bar_home_description = 2131951616;
    public static int abc_action_bar_up_description = 2131951617;
    public static int abc_action_menu_overflow_description = 2131951618;
    public static int abc_action_mode_done = 2131951619;
    public static int abc_activity_chooser_view_see_all = 2131951620;
    public static int abc_activitychooserview_choose_application = 2131951621;
    public static int abc_capital_off = 2131951622;
    public static int abc_capital_on = 2131951623;
    public static int abc_menu_alt_shortcut_label = 2131951624;
    public static int abc_menu_ctrl_shortcut_label = 2131951625;
    public static int abc_menu_delete_shortcut_label = 2131951626;
    public static int abc_menu_enter_shortcut_label = 2131951627;
    public static int abc_menu_function_shortcut_label = 2131951628;
    public static int abc_menu_meta_shortcut_label = 2131951629;
    public static int abc_menu_shift_shortcut_label = 2131951630;
    public static int abc_menu_space_shortcut_label = 2131951631;
    public static int abc_menu_sym_shortcut_label = 2131951632;
    public static int abc_prepend_shortcut_label = 2131951633;
    public static int abc_search_hint = 2131951634;
    public static int abc_searchview_description_clear = 2131951635;
    public static int abc_searchview_description_query = 2131951636;
    public static int abc_searchview_description_search = 2131951637;
    public static int abc_searchview_description_submit = 2131951638;
    public static int abc_searchview_description_voice = 2131951639;
    public static int abc_shareactionprovider_share_with = 2131951640;
    public static int abc_shareactionprovider_share_with_application = 2131951641;
    public static int abc_toolbar_collapse_description = 2131951642;
    /**
     * Numbering jumps here. Entries inside each prefix group run consecutively, but values between
     * groups are not contiguous, so no entry's value can be worked out from its neighbour's.
     */
    public static int app_name = 2131951690;
    public static int search_menu_title = 2131953120;
    public static int status_bar_notification_info_overflow = 2131953206;
    public static int tedpermission_close = 2131953212;
    public static int tedpermission_confirm = 2131953213;
    public static int tedpermission_setting = 2131953214;
}
