/*
 * Maps named string entries to fixed int identifiers, so other code can refer to an entry by field
 * name instead of by a raw number. Most fields get their value inline and become compile-time
 * constants, while thirteen are declared blank and set once in the static block below. Counting
 * both groups, every value rises with declaration order, so no two fields share one. For instance,
 * abc_toolbar_collapse_description holds 2131951656 and the next declared field,
 * activity_history_books, gets 2131951663 from the static block. The class has no methods and no
 * mutable state, so callers only read its fields.
 */
package com.dradario.relax.dimen;

/**
 * Being final only blocks subclassing. With no declared constructor Java supplies a public
 * no-argument one, so instances can still be created, though every member is static and an
 * instance holds nothing.
 */
public final class StringResources {
    /**
     * An inline constant initializer makes this a constant variable. Classes compiled against it
     * embed the number itself rather than reading the field at run time, so changing a value here
     * does not reach them until they are recompiled, and such a read does not start initialization
     * of this class. The 27 abc_ fields run consecutively from 2131951630 to 2131951656.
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
     * With no initializer, this field and the other blank finals here are not constant variables.
     * Other classes read them at run time, which first runs this class's static initializer, and
     * they cannot be used as switch case labels, which need constant expressions. Java requires
     * each blank final to be assigned exactly once in the static block, or compilation fails.
     */
    public static final int activity_history_books;
    public static final int activity_history_breath;
    public static final int activity_history_games;
    public static final int activity_history_meditate;
    public static final int activity_history_music;
    public static final int activity_history_scenes;
    /**
     * 2131951669 follows directly after activity_history_scenes at 2131951668 from the static
     * block, so the seven activity_history fields form one unbroken run starting at 2131951663.
     */
    public static final int activity_history_title = 2131951669;
    /**
     * Values jump from 2131951669 to 2131951680 here. No field in this class holds the numbers
     * inside such gaps, so looking one up among these fields finds no name.
     */
    public static final int analytics_settings_advertising = 2131951680;
    public static final int analytics_settings_contact_support = 2131951681;
    public static final int analytics_settings_contact_support_clickable = 2131951682;
    public static final int analytics_settings_save = 2131951683;
    public static final int analytics_settings_support = 2131951684;
    public static final int analytics_settings_title = 2131951685;
    public static final int appbar_scrolling_view_behavior = 2131951687;
    public static final int bg_account_ratio = 2131951691;
    public static final int bg_log_in_email_ratio = 2131951692;
    public static final int bottom_sheet_behavior = 2131951696;
    public static final int ccpa_analytics_settings = 2131951721;
    public static final int ccpa_description = 2131951722;
    public static final int ccpa_share_data = 2131951723;
    public static final int ccpa_title = 2131951724;
    public static final int character_counter_content_description = 2131951731;
    public static final int character_counter_overflowed_content_description = 2131951732;
    public static final int character_counter_pattern = 2131951733;
    public static final int chip_text = 2131951790;
    public static final int clear_text_end_icon_content_description = 2131951791;
    /**
     * These 23 fields run consecutively from 2131951793 to 2131951815, with no blank final among
     * them.
     */
    public static final int com_facebook_device_auth_instructions = 2131951793;
    public static final int com_facebook_image_download_unknown_error = 2131951794;
    public static final int com_facebook_internet_permission_error_message = 2131951795;
    public static final int com_facebook_internet_permission_error_title = 2131951796;
    public static final int com_facebook_like_button_liked = 2131951797;
    public static final int com_facebook_like_button_not_liked = 2131951798;
    public static final int com_facebook_loading = 2131951799;
    public static final int com_facebook_loginview_cancel_action = 2131951800;
    public static final int com_facebook_loginview_log_in_button = 2131951801;
    public static final int com_facebook_loginview_log_in_button_continue = 2131951802;
    public static final int com_facebook_loginview_log_in_button_long = 2131951803;
    public static final int com_facebook_loginview_log_out_action = 2131951804;
    public static final int com_facebook_loginview_log_out_button = 2131951805;
    public static final int com_facebook_loginview_logged_in_as = 2131951806;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131951807;
    public static final int com_facebook_send_button_text = 2131951808;
    public static final int com_facebook_share_button_text = 2131951809;
    public static final int com_facebook_smart_device_instructions = 2131951810;
    public static final int com_facebook_smart_device_instructions_or = 2131951811;
    public static final int com_facebook_smart_login_confirmation_cancel = 2131951812;
    public static final int com_facebook_smart_login_confirmation_continue_as = 2131951813;
    public static final int com_facebook_smart_login_confirmation_title = 2131951814;
    public static final int com_facebook_tooltip_default = 2131951815;
    /**
     * Set to 2131951817 in the static block, between 2131951815 above and 2131951818 below, which
     * leaves 2131951816 held by no field here.
     */
    public static final int common_error;
    public static final int common_google_play_services_enable_button = 2131951818;
    public static final int common_google_play_services_enable_text = 2131951819;
    public static final int common_google_play_services_enable_title = 2131951820;
    public static final int common_google_play_services_install_button = 2131951821;
    public static final int common_google_play_services_install_text = 2131951822;
    public static final int common_google_play_services_install_title = 2131951823;
    public static final int common_google_play_services_notification_channel_name = 2131951824;
    public static final int common_google_play_services_notification_ticker = 2131951825;
    public static final int common_google_play_services_unknown_issue = 2131951826;
    public static final int common_google_play_services_unsupported_text = 2131951827;
    public static final int common_google_play_services_update_button = 2131951828;
    public static final int common_google_play_services_update_text = 2131951829;
    public static final int common_google_play_services_update_title = 2131951830;
    public static final int common_google_play_services_updating_text = 2131951831;
    public static final int common_google_play_services_wear_update_text = 2131951832;
    /**
     * Gets 2131951833 in the static block, filling the single gap between 2131951832 above and
     * 2131951834 below. As a result, the 20 common_ fields cover 2131951817 through 2131951836
     * with no gap.
     */
    public static final int common_network_error;
    public static final int common_open_on_phone = 2131951834;
    public static final int common_signin_button_text = 2131951835;
    public static final int common_signin_button_text_long = 2131951836;
    public static final int constraint_ratio_square = 2131951842;
    public static final int create_account_continue_with_email = 2131951845;
    public static final int create_account_continue_with_facebook = 2131951846;
    public static final int create_account_continue_with_google = 2131951847;
    /**
     * This field and the next are blank finals set to 2131951848 and 2131951849, fitting between
     * 2131951847 above and 2131951850 below.
     */
    public static final int create_account_create_your_zen_profile;
    public static final int create_account_create_your_zen_profile_promo;
    public static final int create_account_have_account = 2131951850;
    public static final int create_account_log_in = 2131951851;
    public static final int create_account_sign_up_in_your_profile_to_see_how_much_time_you_spent_on_being_zen = 2131951852;
    public static final int data_share_access = 2131951853;
    public static final int data_share_change_any_time = 2131951854;
    public static final int data_share_confirm = 2131951855;
    public static final int data_share_description = 2131951856;
    public static final int data_share_title = 2131951857;
    public static final int download_failed_message = 2131951866;
    /**
     * The four duration_template fields are consecutive, 2131951867 to 2131951870. Like every
     * field here they hold only an int, not any text.
     */
    public static final int duration_template_hh_mm = 2131951867;
    public static final int duration_template_mm = 2131951868;
    public static final int duration_template_short_hh_mm_ss = 2131951869;
    public static final int duration_template_short_mm_ss = 2131951870;
    public static final int error_icon_content_description = 2131951890;
    public static final int exposed_dropdown_menu_content_description = 2131951932;
    public static final int fab_transformation_scrim_behavior = 2131951933;
    public static final int fab_transformation_sheet_behavior = 2131951934;
    public static final int facebook_application_id = 2131951936;
    public static final int favorite_added = 2131951944;
    public static final int favorite_removed = 2131951945;
    public static final int fb_login_protocol_scheme = 2131951946;
    public static final int font_family_black = 2131951949;
    public static final int font_family_medium = 2131951950;
    public static final int font_family_regular = 2131951951;
    public static final int gdpr_accept_button = 2131951954;
    public static final int gdpr_age_phrase_common = 2131951955;
    public static final int gdpr_age_phrase_with_age = 2131951956;
    public static final int gdpr_description = 2131951957;
    public static final int gdpr_privacy_policy = 2131951958;
    public static final int gdpr_terms = 2131951959;
    public static final int gdpr_terms_of_use = 2131951960;
    public static final int gdpr_title = 2131951961;
    /**
     * Holds an int like every other field here. It is set to 2131951967 in the static block,
     * between 2131951961 above and 2131951969 below.
     */
    public static final int google_signin_api_key;
    public static final int hide_bottom_view_on_scroll_behavior = 2131951969;
    public static final int icon_content_description = 2131951974;
    public static final int item_view_role_description = 2131951978;
    /**
     * The 36 mtrl_ fields form one consecutive run from 2131952015 to 2131952050.
     */
    public static final int mtrl_badge_numberless_content_description = 2131952015;
    public static final int mtrl_chip_close_icon_content_description = 2131952016;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952017;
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
    public static final int mtrl_slider_range_content_description = 2131952050;
    public static final int no_internet_connection_error_message = 2131952056;
    public static final int offline_notification_text = 2131952059;
    public static final int offline_notification_title = 2131952060;
    public static final int offline_opt_in_confirm = 2131952061;
    public static final int offline_opt_in_confirmation = 2131952062;
    public static final int offline_opt_in_decline = 2131952063;
    public static final int offline_opt_in_message = 2131952064;
    public static final int offline_opt_in_title = 2131952065;
    /**
     * Five consecutive values, 2131952080 to 2131952084, cover the password_ and path_password_
     * fields.
     */
    public static final int password_toggle_content_description = 2131952080;
    public static final int path_password_eye = 2131952081;
    public static final int path_password_eye_mask_strike_through = 2131952082;
    public static final int path_password_eye_mask_visible = 2131952083;
    public static final int path_password_strike_through = 2131952084;
    public static final int profile_current_streak = 2131952148;
    public static final int profile_longest_streak = 2131952149;
    public static final int profile_page_title = 2131952150;
    public static final int profile_progress_flower_title = 2131952151;
    /**
     * This field and the next are blank finals set to 2131952152 and 2131952153. They complete the
     * seven-field profile_ run from 2131952148 to 2131952154 with no gap.
     */
    public static final int profile_progress_pattern;
    public static final int profile_streak_days;
    public static final int profile_unlock_zen_premium = 2131952154;
    /**
     * Seven consecutive values, 2131952178 through 2131952184.
     */
    public static final int s1 = 2131952178;
    public static final int s2 = 2131952179;
    public static final int s3 = 2131952180;
    public static final int s4 = 2131952181;
    public static final int s5 = 2131952182;
    public static final int s6 = 2131952183;
    public static final int s7 = 2131952184;
    public static final int search_menu_title = 2131952188;
    public static final int status_bar_notification_info_overflow = 2131952197;
    public static final int subs_google_play_error_message = 2131952199;
    public static final int support_faq_label = 2131952226;
    public static final int support_item_contact_us = 2131952227;
    public static final int support_item_faq = 2131952228;
    /**
     * The largest value in the class, 2131952239; the static block below assigns only smaller
     * numbers.
     */
    public static final int the_options_of_settings = 2131952239;

    // Assigned here rather than inline, so these are not compile-time constants
    static {
        // Runs once, when the class is initialized, which a read of any blank final here from
        // another class triggers. Until then these fields hold 0, which only code running during
        // that initialization could see. Each value lands inside the gap its field occupies among
        // the inline constants; for example, 2131951663 to 2131951668 fill the space between
        // 2131951656 and 2131951669.
        activity_history_books = 2131951663;
        activity_history_breath = 2131951664;
        activity_history_games = 2131951665;
        activity_history_meditate = 2131951666;
        activity_history_music = 2131951667;
        activity_history_scenes = 2131951668;
        common_error = 2131951817;
        common_network_error = 2131951833;
        create_account_create_your_zen_profile = 2131951848;
        create_account_create_your_zen_profile_promo = 2131951849;
        // 2131951967 lies between 2131951961 and 2131951969, the values of the fields declared
        // around google_signin_api_key.
        google_signin_api_key = 2131951967;
        profile_progress_pattern = 2131952152;
        // The last assignment. Removing any line here leaves its blank final unassigned, and
        // assigning one twice is also a compile error.
        profile_streak_days = 2131952153;
    }
}
