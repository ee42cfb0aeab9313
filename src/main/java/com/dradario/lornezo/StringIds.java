/*
 * Integer constants named after UI strings: action bar and menu labels, search view descriptions,
 * the app name, an email address and subject, and a notification overflow text.
 */
package com.dradario.lornezo;

public final class StringIds {
    /**
     * A field set directly from a literal is a compile-time constant, so the compiler copies its
     * value into every class that uses it; changing such a value requires recompiling those
     * classes.
     */
    public final static int abc_action_bar_home_description = 2131951630;
    public final static int abc_action_bar_up_description = 2131951631;
    public final static int abc_action_menu_overflow_description = 2131951632;
    public final static int abc_action_mode_done = 2131951633;
    public final static int abc_activity_chooser_view_see_all = 2131951634;
    public final static int abc_activitychooserview_choose_application = 2131951635;
    public final static int abc_capital_off = 2131951636;
    public final static int abc_capital_on = 2131951637;
    public final static int abc_menu_alt_shortcut_label = 2131951638;
    public final static int abc_menu_ctrl_shortcut_label = 2131951639;
    public final static int abc_menu_delete_shortcut_label = 2131951640;
    public final static int abc_menu_enter_shortcut_label = 2131951641;
    public final static int abc_menu_function_shortcut_label = 2131951642;
    public final static int abc_menu_meta_shortcut_label = 2131951643;
    public final static int abc_menu_shift_shortcut_label = 2131951644;
    public final static int abc_menu_space_shortcut_label = 2131951645;
    public final static int abc_menu_sym_shortcut_label = 2131951646;
    public final static int abc_prepend_shortcut_label = 2131951647;
    public final static int abc_search_hint = 2131951648;
    public final static int abc_searchview_description_clear = 2131951649;
    public final static int abc_searchview_description_query = 2131951650;
    public final static int abc_searchview_description_search = 2131951651;
    public final static int abc_searchview_description_submit = 2131951652;
    public final static int abc_searchview_description_voice = 2131951653;
    public final static int abc_shareactionprovider_share_with = 2131951654;
    public final static int abc_shareactionprovider_share_with_application = 2131951655;
    public final static int abc_toolbar_collapse_description = 2131951656;
    public final static int app_name = 2131951686;
    /**
     * email_address and email_subject are blank finals assigned in the static block below. Unlike
     * the other fields they are not compile-time constants, so other classes read their values at
     * run time instead of inlined copies.
     */
    public final static int email_address;
    public final static int email_subject;
    public final static int search_menu_title = 2131952188;
    public final static int status_bar_notification_info_overflow = 2131952197;

    static {
        email_address = 2131951871;
        email_subject = 2131951888;
    }
}
