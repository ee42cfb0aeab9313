/*
 * Holds named int constants in a final class whose members are all static fields, read as
 * StringIds.name. Most get their value in the declaration, so they are compile-time constants that
 * javac copies into each class that reads them. Fifteen are blank finals given their values in the
 * static initializer at the end, so reads of those go through the field and trigger class
 * initialization the first time. Members are grouped by name prefix, declaration order does not
 * follow numeric order, and no field is computed from another.
 */
package com.dradario.relax.resources5;

/**
 * No constructor is declared, so the class gets the implicit public one, but none of its members
 * needs an instance.
 */
public final class StringIds {

    /**
     * The abc_ constants run from 2131951630 to 2131951656, each one greater than the line above:
     * 27 values with no gaps. Because inline values are copied into callers at compile time, a
     * class compiled against an old value keeps it until that class is recompiled.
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
     * Declaration order carries no meaning: font_family_medium is 2131951950 yet sits above
     * font_family_black at 2131951949.
     */
    public static final int font_family_medium = 2131951950;
    public static final int font_family_black = 2131951949;
    public static final int font_family_regular = 2131951951;

    public static final int create_account_continue_with_email = 2131951845;
    public static final int create_account_continue_with_facebook = 2131951846;
    public static final int create_account_continue_with_google = 2131951847;

    /**
     * Values are not contiguous across groups: create_account_continue_with_google is 2131951847
     * and create_account_have_account is 2131951850, so 2131951848 and 2131951849 belong to no
     * member here, and an id cannot be reached by adding an offset to a neighbor.
     */
    public static final int create_account_have_account = 2131951850;
    public static final int create_account_log_in = 2131951851;

    public static final int favorite_added = 2131951944;
    public static final int favorite_removed = 2131951945;
    /**
     * Sitting next to favorite_removed (2131951945) says nothing about the value; this one is
     * 2131952056.
     */
    public static final int no_internet_connection_error_message = 2131952056;

    /**
     * The common_ constants fill 2131951817 through 2131951836 in declaration order, twenty
     * consecutive values.
     */
    public static final int common_error = 2131951817;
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
    public static final int common_network_error = 2131951833;
    public static final int common_open_on_phone = 2131951834;
    public static final int common_signin_button_text = 2131951835;
    public static final int common_signin_button_text_long = 2131951836;
    /**
     * The seven offline_ constants cover 2131952059 through 2131952065, each once, but out of
     * order: offline_notification_title at 2131952060 precedes offline_notification_text at
     * 2131952059.
     */
    public static final int offline_notification_title = 2131952060;
    public static final int offline_notification_text = 2131952059;
    public static final int offline_opt_in_title = 2131952065;
    public static final int offline_opt_in_message = 2131952064;
    public static final int offline_opt_in_confirm = 2131952061;
    public static final int offline_opt_in_decline = 2131952063;
    public static final int offline_opt_in_confirmation = 2131952062;
    public static final int exposed_dropdown_menu_content_description = 2131951932;
    public static final int icon_content_description = 2131951974;
    public static final int error_icon_content_description = 2131951890;
    public static final int character_counter_content_description = 2131951731;
    public static final int character_counter_overflowed_content_description = 2131951732;
    public static final int character_counter_pattern = 2131951733;
    public static final int chip_text = 2131951790;
    public static final int clear_text_end_icon_content_description = 2131951791;
    public static final int download_failed_message = 2131951866;
    public static final int status_bar_notification_info_overflow = 2131952197;
    /**
     * The lines from here through mtrl_slider_range_content_description hold the 36 values
     * 2131952015 through 2131952050, each exactly once, in an order unrelated to their size; for
     * example, mtrl_picker_a11y_prev_month is 2131952020 and is declared before
     * mtrl_picker_a11y_next_month at 2131952019.
     */
    public static final int mtrl_badge_numberless_content_description = 2131952015;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952017;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952018;
    public static final int mtrl_chip_close_icon_content_description = 2131952016;
    public static final int mtrl_picker_invalid_format = 2131952028;
    public static final int mtrl_picker_invalid_format_example = 2131952029;
    public static final int mtrl_picker_invalid_format_use = 2131952030;
    public static final int mtrl_picker_invalid_range = 2131952031;
    public static final int mtrl_picker_out_of_range = 2131952033;
    public static final int mtrl_picker_date_header_selected = 2131952024;
    public static final int mtrl_picker_date_header_title = 2131952025;
    public static final int mtrl_picker_date_header_unselected = 2131952026;
    public static final int mtrl_picker_day_of_week_column_header = 2131952027;
    public static final int mtrl_picker_navigate_to_year_description = 2131952032;
    public static final int mtrl_picker_text_input_date_hint = 2131952040;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952042;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952041;
    public static final int mtrl_picker_text_input_day_abbr = 2131952043;
    public static final int mtrl_picker_text_input_month_abbr = 2131952044;
    public static final int mtrl_picker_text_input_year_abbr = 2131952045;
    public static final int mtrl_picker_announce_current_selection = 2131952021;
    public static final int mtrl_picker_a11y_prev_month = 2131952020;
    public static final int mtrl_picker_a11y_next_month = 2131952019;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952046;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952048;
    public static final int mtrl_picker_toggle_to_year_selection = 2131952049;
    public static final int mtrl_picker_toggle_to_day_selection = 2131952047;
    public static final int mtrl_picker_range_header_title = 2131952037;
    public static final int mtrl_picker_range_header_selected = 2131952036;
    public static final int mtrl_picker_range_header_only_start_selected = 2131952035;
    public static final int mtrl_picker_range_header_only_end_selected = 2131952034;
    public static final int mtrl_picker_range_header_unselected = 2131952038;
    public static final int mtrl_picker_save = 2131952039;
    public static final int mtrl_picker_cancel = 2131952022;
    public static final int mtrl_picker_confirm = 2131952023;
    public static final int mtrl_slider_range_content_description = 2131952050;
    /**
     * The five password constants take 2131952080 through 2131952084, with
     * path_password_strike_through holding the last value although it is declared before the two
     * mask entries.
     */
    public static final int password_toggle_content_description = 2131952080;
    public static final int path_password_eye = 2131952081;
    public static final int path_password_strike_through = 2131952084;
    public static final int path_password_eye_mask_strike_through = 2131952082;
    public static final int path_password_eye_mask_visible = 2131952083;
    /**
     * These seven take the consecutive values 2131952178 through 2131952184 in declaration order.
     */
    public static final int s1 = 2131952178;
    public static final int s2 = 2131952179;
    public static final int s3 = 2131952180;
    public static final int s4 = 2131952181;
    public static final int s5 = 2131952182;
    public static final int s6 = 2131952183;
    public static final int s7 = 2131952184;
    /**
     * ccpa_ members span 2131951721 to 2131951724, with ccpa_analytics_settings holding the lowest
     * value despite being declared last.
     */
    public static final int ccpa_description = 2131951722;
    public static final int ccpa_share_data = 2131951723;
    public static final int ccpa_title = 2131951724;
    public static final int ccpa_analytics_settings = 2131951721;
    /**
     * data_share_ members span 2131951853 to 2131951857; data_share_change_any_time, declared
     * last, is 2131951854.
     */
    public static final int data_share_access = 2131951853;
    public static final int data_share_confirm = 2131951855;
    public static final int data_share_description = 2131951856;
    public static final int data_share_title = 2131951857;
    public static final int data_share_change_any_time = 2131951854;
    public static final int appbar_scrolling_view_behavior = 2131951687;
    public static final int bottom_sheet_behavior = 2131951696;
    public static final int fab_transformation_scrim_behavior = 2131951933;
    public static final int fab_transformation_sheet_behavior = 2131951934;
    public static final int item_view_role_description = 2131951978;
    public static final int search_menu_title = 2131952188;
    public static final int hide_bottom_view_on_scroll_behavior = 2131951969;
    public static final int analytics_settings_title = 2131951685;
    public static final int analytics_settings_advertising = 2131951680;
    public static final int analytics_settings_contact_support = 2131951681;
    public static final int analytics_settings_contact_support_clickable = 2131951682;
    public static final int analytics_settings_save = 2131951683;
    public static final int analytics_settings_support = 2131951684;
    /**
     * The eight gdpr_ constants fill 2131951954 through 2131951961, each once; gdpr_title,
     * declared fifth, holds the highest.
     */
    public static final int gdpr_age_phrase_with_age = 2131951956;
    public static final int gdpr_age_phrase_common = 2131951955;
    public static final int gdpr_accept_button = 2131951954;
    public static final int gdpr_description = 2131951957;
    public static final int gdpr_title = 2131951961;
    public static final int gdpr_privacy_policy = 2131951958;
    public static final int gdpr_terms = 2131951959;
    public static final int gdpr_terms_of_use = 2131951960;
    /**
     * support_item_contact_us is 2131952227, below support_item_faq at 2131952228, even though it
     * is declared after it.
     */
    public static final int support_faq_label = 2131952226;
    public static final int support_item_faq = 2131952228;
    public static final int support_item_contact_us = 2131952227;
    /**
     * No initializer here: this is a blank final that the static block must assign exactly once,
     * or javac rejects the class. Since it is not a constant expression, it cannot serve as a
     * switch case label or an annotation value, unlike breathe_choose just below.
     */
    public static final int breathe_hold;
    public static final int breathe_prepare;
    /**
     * Inline and static-block breathe_ members together fill 2131951697 through 2131951718 with
     * none skipped: breathe_choose is 2131951697, breathe_completed (assigned later) is
     * 2131951698, and breathe_widget_title closes the run at 2131951718.
     */
    public static final int breathe_choose = 2131951697;
    public static final int breathe_start = 2131951714;
    public static final int breathe_in;
    public static final int breathe_emotion_anxiety;
    public static final int breathe_emotion_anger;
    public static final int breathe_emotion_worry;
    public static final int breathe_emotion_fear;
    public static final int breathe_emotion_sadness;
    public static final int breathe_emotion_envy;
    public static final int breathe_emotion_insomnia;
    public static final int breathe_emotion_irritation;
    public static final int breathe_completed;
    public static final int breathe_finish = 2131951707;
    public static final int breathe_finish_earlier = 2131951708;
    public static final int breathe_out;
    public static final int breathe_tap = 2131951715;
    public static final int breathe_title = 2131951717;
    public static final int breathe_widget_title = 2131951718;
    public static final int breathe_timer_void = 2131951716;
    public static final int breathe_more = 2131951711;
    /**
     * A blank final like the breathe_ ones above; its value, 2131952011, is set in the static
     * block.
     */
    public static final int meditate_page_title;
    public static final int the_options_of_settings = 2131952239;
    public static final int duration_template_hh_mm = 2131951867;
    /**
     * Left blank and assigned 2131951868 in the static block, which places it between
     * duration_template_hh_mm at 2131951867 and duration_template_short_hh_mm_ss at 2131951869, so
     * the four duration_template_ members run from 2131951867 to 2131951870.
     */
    public static final int duration_template_mm;
    public static final int duration_template_short_hh_mm_ss = 2131951869;
    public static final int duration_template_short_mm_ss = 2131951870;
    public static final int subs_google_play_error_message = 2131952199;
    public static final int bg_log_in_email_ratio = 2131951692;
    public static final int constraint_ratio_square = 2131951842;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // Each assignment runs once, when the JVM initializes StringIds, and a read from another
        // class triggers that initialization first, so outside readers get the assigned values.
        // Every blank final above needs exactly one line here: dropping one or repeating one is a
        // compile error. No line reads another field, so reordering these lines changes nothing.
        breathe_completed = 2131951698;
        breathe_emotion_anger = 2131951699;
        breathe_emotion_anxiety = 2131951700;
        breathe_emotion_envy = 2131951701;
        breathe_emotion_fear = 2131951702;
        breathe_emotion_insomnia = 2131951703;
        breathe_emotion_irritation = 2131951704;
        breathe_emotion_sadness = 2131951705;
        breathe_emotion_worry = 2131951706;
        breathe_hold = 2131951709;
        breathe_in = 2131951710;
        breathe_out = 2131951712;
        breathe_prepare = 2131951713;
        duration_template_mm = 2131951868;
        meditate_page_title = 2131952011;
    }
}
