/*
 * Maps field names to fixed int values; the class has no methods and holds no state beyond these
 * numbers. Most fields are compile-time constants that javac copies into each caller, so changing
 * a value here means recompiling every class that reads it. The last ten are blank finals filled
 * in by the static block, which makes them runtime field reads that first trigger class
 * initialization. Taken together in name order, those ten included, the values strictly increase,
 * so no two fields share a number.
 */
package com.dradario.relax.common;

/**
 * Has only static fields and the implicit public constructor, so an instance carries nothing; read
 * the fields through the class name.
 */
public final class StringRes2 {
    /**
     * The first 27 fields take the consecutive values 2131951630 to 2131951656, one per field in
     * name order.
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

    /**
     * The values are not contiguous: 2131951656 above is followed here by 2131951680, a jump of
     * 24, so a value cannot be derived by adding an offset to a neighbouring field.
     */
    public final static int analytics_settings_advertising = 2131951680;

    public final static int analytics_settings_contact_support = 2131951681;

    public final static int analytics_settings_contact_support_clickable = 2131951682;

    public final static int analytics_settings_save = 2131951683;

    public final static int analytics_settings_support = 2131951684;

    public final static int analytics_settings_title = 2131951685;

    /**
     * 2131951686 is skipped between analytics_settings_title and this field, and the next two
     * values step by 5 and then 4.
     */
    public final static int appbar_scrolling_view_behavior = 2131951687;

    public final static int bg_log_in_email_ratio = 2131951692;

    public final static int bottom_sheet_behavior = 2131951696;

    /**
     * The four ccpa fields run from 2131951721 to 2131951724 without a gap.
     */
    public final static int ccpa_analytics_settings = 2131951721;

    public final static int ccpa_description = 2131951722;

    public final static int ccpa_share_data = 2131951723;

    public final static int ccpa_title = 2131951724;

    /**
     * The three character_counter fields run from 2131951731 to 2131951733.
     */
    public final static int character_counter_content_description = 2131951731;

    public final static int character_counter_overflowed_content_description = 2131951732;

    public final static int character_counter_pattern = 2131951733;

    public final static int chip_text = 2131951790;

    public final static int clear_text_end_icon_content_description = 2131951791;

    /**
     * The fifteen common_google_play_services fields take 2131951818 to 2131951832; common_error,
     * assigned in the static block, holds 2131951817 and so sits right before them in both name
     * and value order.
     */
    public final static int common_google_play_services_enable_button = 2131951818;

    public final static int common_google_play_services_enable_text = 2131951819;

    public final static int common_google_play_services_enable_title = 2131951820;

    public final static int common_google_play_services_install_button = 2131951821;

    public final static int common_google_play_services_install_text = 2131951822;

    public final static int common_google_play_services_install_title = 2131951823;

    public final static int common_google_play_services_notification_channel_name = 2131951824;

    public final static int common_google_play_services_notification_ticker = 2131951825;

    public final static int common_google_play_services_unknown_issue = 2131951826;

    public final static int common_google_play_services_unsupported_text = 2131951827;

    public final static int common_google_play_services_update_button = 2131951828;

    public final static int common_google_play_services_update_text = 2131951829;

    public final static int common_google_play_services_update_title = 2131951830;

    public final static int common_google_play_services_updating_text = 2131951831;

    public final static int common_google_play_services_wear_update_text = 2131951832;

    /**
     * common_network_error through common_signin_button_text_long continue the run at 2131951833
     * to 2131951836.
     */
    public final static int common_network_error = 2131951833;

    public final static int common_open_on_phone = 2131951834;

    public final static int common_signin_button_text = 2131951835;

    public final static int common_signin_button_text_long = 2131951836;

    public final static int constraint_ratio_square = 2131951842;

    /**
     * The create_account values skip 2131951848 and 2131951849, so the five fields are not one
     * block: 2131951845 to 2131951847, then 2131951850 and 2131951851.
     */
    public final static int create_account_continue_with_email = 2131951845;

    public final static int create_account_continue_with_facebook = 2131951846;

    public final static int create_account_continue_with_google = 2131951847;

    public final static int create_account_have_account = 2131951850;

    public final static int create_account_log_in = 2131951851;

    /**
     * The data_share fields take 2131951853 to 2131951857; the static-block download and duration
     * fields follow in value order, starting at 2131951866.
     */
    public final static int data_share_access = 2131951853;

    public final static int data_share_change_any_time = 2131951854;

    public final static int data_share_confirm = 2131951855;

    public final static int data_share_description = 2131951856;

    public final static int data_share_title = 2131951857;

    /**
     * error_icon_content_description at 2131951890 is followed by a jump of 42 to
     * exposed_dropdown_menu_content_description at 2131951932.
     */
    public final static int error_icon_content_description = 2131951890;

    public final static int exposed_dropdown_menu_content_description = 2131951932;

    public final static int fab_transformation_scrim_behavior = 2131951933;

    public final static int fab_transformation_sheet_behavior = 2131951934;

    /**
     * favorite_added and favorite_removed, set in the static block to 2131951944 and 2131951945,
     * fall between the fab fields and these font fields.
     */
    public final static int font_family_black = 2131951949;

    public final static int font_family_medium = 2131951950;

    public final static int font_family_regular = 2131951951;

    /**
     * The eight gdpr fields run from 2131951954 to 2131951961.
     */
    public final static int gdpr_accept_button = 2131951954;

    public final static int gdpr_age_phrase_common = 2131951955;

    public final static int gdpr_age_phrase_with_age = 2131951956;

    public final static int gdpr_description = 2131951957;

    public final static int gdpr_privacy_policy = 2131951958;

    public final static int gdpr_terms = 2131951959;

    public final static int gdpr_terms_of_use = 2131951960;

    public final static int gdpr_title = 2131951961;

    public final static int hide_bottom_view_on_scroll_behavior = 2131951969;

    public final static int icon_content_description = 2131951974;

    public final static int item_view_role_description = 2131951978;

    /**
     * The 36 mtrl fields form one unbroken run, 2131952015 to 2131952050, in name order.
     */
    public final static int mtrl_badge_numberless_content_description = 2131952015;

    public final static int mtrl_chip_close_icon_content_description = 2131952016;

    public final static int mtrl_exceed_max_badge_number_content_description = 2131952017;

    public final static int mtrl_exceed_max_badge_number_suffix = 2131952018;

    public final static int mtrl_picker_a11y_next_month = 2131952019;

    public final static int mtrl_picker_a11y_prev_month = 2131952020;

    public final static int mtrl_picker_announce_current_selection = 2131952021;

    public final static int mtrl_picker_cancel = 2131952022;

    public final static int mtrl_picker_confirm = 2131952023;

    public final static int mtrl_picker_date_header_selected = 2131952024;

    public final static int mtrl_picker_date_header_title = 2131952025;

    public final static int mtrl_picker_date_header_unselected = 2131952026;

    public final static int mtrl_picker_day_of_week_column_header = 2131952027;

    public final static int mtrl_picker_invalid_format = 2131952028;

    public final static int mtrl_picker_invalid_format_example = 2131952029;

    public final static int mtrl_picker_invalid_format_use = 2131952030;

    public final static int mtrl_picker_invalid_range = 2131952031;

    public final static int mtrl_picker_navigate_to_year_description = 2131952032;

    public final static int mtrl_picker_out_of_range = 2131952033;

    public final static int mtrl_picker_range_header_only_end_selected = 2131952034;

    public final static int mtrl_picker_range_header_only_start_selected = 2131952035;

    public final static int mtrl_picker_range_header_selected = 2131952036;

    public final static int mtrl_picker_range_header_title = 2131952037;

    public final static int mtrl_picker_range_header_unselected = 2131952038;

    public final static int mtrl_picker_save = 2131952039;

    public final static int mtrl_picker_text_input_date_hint = 2131952040;

    public final static int mtrl_picker_text_input_date_range_end_hint = 2131952041;

    public final static int mtrl_picker_text_input_date_range_start_hint = 2131952042;

    public final static int mtrl_picker_text_input_day_abbr = 2131952043;

    public final static int mtrl_picker_text_input_month_abbr = 2131952044;

    public final static int mtrl_picker_text_input_year_abbr = 2131952045;

    public final static int mtrl_picker_toggle_to_calendar_input_mode = 2131952046;

    public final static int mtrl_picker_toggle_to_day_selection = 2131952047;

    public final static int mtrl_picker_toggle_to_text_input_mode = 2131952048;

    public final static int mtrl_picker_toggle_to_year_selection = 2131952049;

    public final static int mtrl_slider_range_content_description = 2131952050;

    /**
     * The seven offline fields run from 2131952059 to 2131952065;
     * no_internet_connection_error_message, set in the static block to 2131952056, comes before
     * them.
     */
    public final static int offline_notification_text = 2131952059;

    public final static int offline_notification_title = 2131952060;

    public final static int offline_opt_in_confirm = 2131952061;

    public final static int offline_opt_in_confirmation = 2131952062;

    public final static int offline_opt_in_decline = 2131952063;

    public final static int offline_opt_in_message = 2131952064;

    public final static int offline_opt_in_title = 2131952065;

    /**
     * password_toggle_content_description and the four path fields take 2131952080 to 2131952084.
     */
    public final static int password_toggle_content_description = 2131952080;

    public final static int path_password_eye = 2131952081;

    public final static int path_password_eye_mask_strike_through = 2131952082;

    public final static int path_password_eye_mask_visible = 2131952083;

    public final static int path_password_strike_through = 2131952084;

    /**
     * s1 through s7 hold the consecutive values 2131952178 to 2131952184, one per field.
     */
    public final static int s1 = 2131952178;

    public final static int s2 = 2131952179;

    public final static int s3 = 2131952180;

    public final static int s4 = 2131952181;

    public final static int s5 = 2131952182;

    public final static int s6 = 2131952183;

    public final static int s7 = 2131952184;

    /**
     * subs_google_play_error_message, set in the static block to 2131952199, sits between
     * status_bar_notification_info_overflow at 2131952197 and the support fields.
     */
    public final static int search_menu_title = 2131952188;

    public final static int status_bar_notification_info_overflow = 2131952197;

    /**
     * The three support fields run from 2131952226 to 2131952228.
     */
    public final static int support_faq_label = 2131952226;

    public final static int support_item_contact_us = 2131952227;

    public final static int support_item_faq = 2131952228;

    /**
     * Holds 2131952239, the largest value in the class.
     */
    public final static int the_options_of_settings = 2131952239;

    /**
     * These ten are blank finals with no initializer, so Java requires the static block to assign
     * each of them exactly once or compilation fails. Because they are not constant expressions,
     * they are not inlined into callers and cannot serve as switch case labels or annotation
     * values; each read loads the field and first runs class initialization.
     */
    public final static int common_error;

    public final static int download_failed_message;

    public final static int duration_template_hh_mm;

    public final static int duration_template_mm;

    public final static int duration_template_short_hh_mm_ss;

    public final static int duration_template_short_mm_ss;

    public final static int favorite_added;

    public final static int favorite_removed;

    public final static int no_internet_connection_error_message;

    public final static int subs_google_play_error_message;

    static {
        // No assignment reads another field, so the order of these statements does not affect the
        // results.
        common_error = 2131951817;
        download_failed_message = 2131951866;
        // The four duration_template fields continue right after download_failed_message, from
        // 2131951867 to 2131951870.
        duration_template_hh_mm = 2131951867;
        duration_template_mm = 2131951868;
        duration_template_short_hh_mm_ss = 2131951869;
        duration_template_short_mm_ss = 2131951870;
        favorite_added = 2131951944;
        favorite_removed = 2131951945;
        no_internet_connection_error_message = 2131952056;
        subs_google_play_error_message = 2131952199;
    }

}
