/*
 * Holds Android string resource identifiers as int constants, letting code refer to text entries
 * such as titles, descriptions and button labels by a named number. Like the view ID class in the
 * same package, it has only static final compile-time constants and no methods. Readers get the
 * values inlined at compile time and must be recompiled when a number changes. Each number must
 * match the string table the app is built with; this class itself holds no text.
 */
package com.dradario.gdpr.android;

/**
 * Android string resource identifiers.
 */
@SuppressWarnings("unused")
public final class ResourceStrings {

    /**
     * Names are in ASCII order and values rise strictly with them, from 2131951630 here to
     * 2131952239 at the end, so every value is distinct. The abc_* group is consecutive,
     * 2131951630 through 2131951656, one step per constant, and the next name jumps to 2131951680.
     */
    public static final int abc_action_bar_home_description = 2131951630;
    public static final int abc_action_bar_up_description = 2131951631;
    public static final int abc_action_menu_overflow_description = 2131951632;
    public static final int abc_action_mode_done = 2131951633;
    public static final int abc_activity_chooser_view_see_all = 2131951634;
    public static final int abc_activitychooserview_choose_application = 2131951635;
    public static final int abc_capital_off = 2131951636;
    public static final int abc_capital_on = 2131951637;
    public static final int abc_menu_alt_shortcut_label = 2131951638;
    public static final int abc_menu_ctrl_shortcut_label = 2131951639;
    public static final int abc_menu_delete_shortcut_label = 2131951640;
    public static final int abc_menu_enter_shortcut_label = 2131951641;
    public static final int abc_menu_function_shortcut_label = 2131951642;
    public static final int abc_menu_meta_shortcut_label = 2131951643;
    public static final int abc_menu_shift_shortcut_label = 2131951644;
    public static final int abc_menu_space_shortcut_label = 2131951645;
    public static final int abc_menu_sym_shortcut_label = 2131951646;
    public static final int abc_prepend_shortcut_label = 2131951647;
    public static final int abc_search_hint = 2131951648;
    public static final int abc_searchview_description_clear = 2131951649;
    public static final int abc_searchview_description_query = 2131951650;
    public static final int abc_searchview_description_search = 2131951651;
    public static final int abc_searchview_description_submit = 2131951652;
    public static final int abc_searchview_description_voice = 2131951653;
    public static final int abc_shareactionprovider_share_with = 2131951654;
    public static final int abc_shareactionprovider_share_with_application = 2131951655;
    public static final int abc_toolbar_collapse_description = 2131951656;
    /**
     * The analytics_settings_* values run from 2131951680 to 2131951685 with no gap.
     * appbar_scrolling_view_behavior then jumps to 2131951687, so 2131951686 has no name here.
     */
    public static final int analytics_settings_advertising = 2131951680;
    public static final int analytics_settings_contact_support = 2131951681;
    public static final int analytics_settings_contact_support_clickable = 2131951682;
    public static final int analytics_settings_save = 2131951683;
    public static final int analytics_settings_support = 2131951684;
    public static final int analytics_settings_title = 2131951685;
    public static final int appbar_scrolling_view_behavior = 2131951687;
    public static final int bottom_sheet_behavior = 2131951696;
    /**
     * The four ccpa_* strings are consecutive, 2131951721 to 2131951724, but they are not adjacent
     * to the data_share_* strings (2131951853 to 2131951857), since names starting with ch sort
     * between them.
     */
    public static final int ccpa_analytics_settings = 2131951721;
    public static final int ccpa_description = 2131951722;
    public static final int ccpa_share_data = 2131951723;
    public static final int ccpa_title = 2131951724;
    public static final int character_counter_content_description = 2131951731;
    public static final int character_counter_overflowed_content_description = 2131951732;
    public static final int character_counter_pattern = 2131951733;
    public static final int chip_text = 2131951790;
    public static final int clear_text_end_icon_content_description = 2131951791;
    public static final int data_share_access = 2131951853;
    public static final int data_share_change_any_time = 2131951854;
    public static final int data_share_confirm = 2131951855;
    public static final int data_share_description = 2131951856;
    public static final int data_share_title = 2131951857;
    public static final int error_icon_content_description = 2131951890;
    public static final int exposed_dropdown_menu_content_description = 2131951932;
    public static final int fab_transformation_scrim_behavior = 2131951933;
    public static final int fab_transformation_sheet_behavior = 2131951934;
    public static final int font_family_black = 2131951949;
    public static final int font_family_medium = 2131951950;
    public static final int font_family_regular = 2131951951;
    /**
     * The eight gdpr_* strings are consecutive, 2131951954 to 2131951961. Every string value in
     * this class is at least 2131951630, while every view value in the ID class of this package is
     * at most 2131363219. The two ranges never overlap, so no string constant here equals a view
     * constant there.
     */
    public static final int gdpr_accept_button = 2131951954;
    public static final int gdpr_age_phrase_common = 2131951955;
    public static final int gdpr_age_phrase_with_age = 2131951956;
    public static final int gdpr_description = 2131951957;
    public static final int gdpr_privacy_policy = 2131951958;
    public static final int gdpr_terms = 2131951959;
    public static final int gdpr_terms_of_use = 2131951960;
    public static final int gdpr_title = 2131951961;
    public static final int hide_bottom_view_on_scroll_behavior = 2131951969;
    public static final int icon_content_description = 2131951974;
    public static final int mtrl_badge_numberless_content_description = 2131952015;
    public static final int mtrl_chip_close_icon_content_description = 2131952016;
    /**
     * mtrl_exceed_max_badge_number_suffix is 2131952018, two above
     * mtrl_chip_close_icon_content_description at 2131952016. The mtrl_picker_* entries that
     * follow then run consecutively from 2131952019 to 2131952049.
     */
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952018;
    public static final int mtrl_picker_a11y_next_month = 2131952019;
    public static final int mtrl_picker_a11y_prev_month = 2131952020;
    public static final int mtrl_picker_announce_current_selection = 2131952021;
    public static final int mtrl_picker_cancel = 2131952022;
    public static final int mtrl_picker_confirm = 2131952023;
    public static final int mtrl_picker_date_header_selected = 2131952024;
    public static final int mtrl_picker_date_header_title = 2131952025;
    public static final int mtrl_picker_date_header_unselected = 2131952026;
    public static final int mtrl_picker_day_of_week_column_header = 2131952027;
    public static final int mtrl_picker_invalid_format = 2131952028;
    public static final int mtrl_picker_invalid_format_example = 2131952029;
    public static final int mtrl_picker_invalid_format_use = 2131952030;
    public static final int mtrl_picker_invalid_range = 2131952031;
    public static final int mtrl_picker_navigate_to_year_description = 2131952032;
    public static final int mtrl_picker_out_of_range = 2131952033;
    public static final int mtrl_picker_range_header_only_end_selected = 2131952034;
    public static final int mtrl_picker_range_header_only_start_selected = 2131952035;
    public static final int mtrl_picker_range_header_selected = 2131952036;
    public static final int mtrl_picker_range_header_title = 2131952037;
    public static final int mtrl_picker_range_header_unselected = 2131952038;
    public static final int mtrl_picker_save = 2131952039;
    public static final int mtrl_picker_text_input_date_hint = 2131952040;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952041;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952042;
    public static final int mtrl_picker_text_input_day_abbr = 2131952043;
    public static final int mtrl_picker_text_input_month_abbr = 2131952044;
    public static final int mtrl_picker_text_input_year_abbr = 2131952045;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952046;
    public static final int mtrl_picker_toggle_to_day_selection = 2131952047;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952048;
    public static final int mtrl_picker_toggle_to_year_selection = 2131952049;
    public static final int password_toggle_content_description = 2131952080;
    public static final int path_password_eye = 2131952081;
    public static final int path_password_eye_mask_strike_through = 2131952082;
    public static final int path_password_eye_mask_visible = 2131952083;
    public static final int path_password_strike_through = 2131952084;
    public static final int search_menu_title = 2131952188;
    public static final int status_bar_notification_info_overflow = 2131952197;
    /**
     * the_options_of_settings is the last and largest value, 2131952239. The top three entries are
     * spread out (2131952188, 2131952197, 2131952239), so the numbers between them match no
     * constant in this class.
     */
    public static final int the_options_of_settings = 2131952239;
}
