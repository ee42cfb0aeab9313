/*
 * Maps string resource names to the int ids in the build's resource table, so that other code can
 * refer to a string by a constant field instead of looking it up by name. Every field is public
 * static final with a literal initializer, which makes each one a constant variable: javac copies
 * the number into every class that reads it, so a class compiled against an older copy keeps the
 * old number until it is recompiled. Values rise strictly in declaration order, so no id appears
 * twice. The class has no methods and no mutable state, so nothing depends on call order.
 */
package com.dradario.relax.drawable;

/**
 * Declared final and holds only constants. Because the fields are constant variables, they can
 * serve as case labels in an int switch, and reading one never runs this class's static
 * initialization. Declaration order follows the names compared by plain character code, and the
 * values rise with that order. An underscore sorts before a lowercase letter, so
 * abc_activity_chooser_view_see_all (2131951634) comes before
 * abc_activitychooserview_choose_application (2131951635). A new field must take a value that fits
 * its name's place, or the strictly rising order no longer holds.
 */
public final class StringIds {
    /**
     * The abc_ run is 27 fields with no gaps, from 2131951630 through 2131951656. Each value is
     * one more than the field above it, so abc_action_mode_done, the fourth, is 2131951630 + 3 =
     * 2131951633.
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
     * The values are not contiguous across the whole class. After 2131951656 the next value here
     * is 2131951674, so the 17 ids from 2131951657 to 2131951673 have no field. Code that walks a
     * numeric range of ids cannot assume every number in it belongs to this class.
     */
    public static final int alert_button_cancel = 2131951674;
    public static final int alert_button_continue = 2131951675;
    /**
     * This jumps from 2131951675 to 2131951677, so 2131951676 has no field between the two alert_
     * entries even though they sort next to each other.
     */
    public static final int alert_message = 2131951677;
    public static final int alert_title = 2131951678;
    public static final int analytics_settings_advertising = 2131951680;
    public static final int analytics_settings_contact_support = 2131951681;
    public static final int analytics_settings_contact_support_clickable = 2131951682;
    public static final int analytics_settings_save = 2131951683;
    public static final int analytics_settings_support = 2131951684;
    public static final int analytics_settings_title = 2131951685;
    /**
     * app_name and appbar_scrolling_view_behavior sit one apart at 2131951686 and 2131951687,
     * because "app_" and "appb" are next to each other in the ordering.
     */
    public static final int app_name = 2131951686;
    public static final int appbar_scrolling_view_behavior = 2131951687;
    public static final int bg_log_in_email_ratio = 2131951692;
    public static final int bottom_sheet_behavior = 2131951696;
    /**
     * This jumps from 2131951696 to 2131951721, a gap of 24 unassigned ids, before the ccpa_ group
     * of four.
     */
    public static final int ccpa_analytics_settings = 2131951721;
    public static final int ccpa_description = 2131951722;
    public static final int ccpa_share_data = 2131951723;
    public static final int ccpa_title = 2131951724;
    public static final int character_counter_content_description = 2131951731;
    public static final int character_counter_overflowed_content_description = 2131951732;
    public static final int character_counter_pattern = 2131951733;
    /**
     * The chat_flow_everyday_ group runs without gaps from 2131951734 to 2131951751. The seven
     * question_1 variants are 2131951736 to 2131951742, so variant n equals 2131951736 + n - 1;
     * for example, variant_4 is 2131951739. The five user_answer_1 variants likewise start at
     * 2131951746. That arithmetic matches only these literals and is not declared anywhere in the
     * class, so naming each field keeps a caller correct when the values differ.
     */
    public static final int chat_flow_everyday_finish = 2131951734;
    public static final int chat_flow_everyday_greetings = 2131951735;
    public static final int chat_flow_everyday_question_1_variant_1 = 2131951736;
    public static final int chat_flow_everyday_question_1_variant_2 = 2131951737;
    public static final int chat_flow_everyday_question_1_variant_3 = 2131951738;
    public static final int chat_flow_everyday_question_1_variant_4 = 2131951739;
    public static final int chat_flow_everyday_question_1_variant_5 = 2131951740;
    public static final int chat_flow_everyday_question_1_variant_6 = 2131951741;
    public static final int chat_flow_everyday_question_1_variant_7 = 2131951742;
    public static final int chat_flow_everyday_reaction_bad = 2131951743;
    public static final int chat_flow_everyday_reaction_good = 2131951744;
    public static final int chat_flow_everyday_reaction_neutral = 2131951745;
    public static final int chat_flow_everyday_user_answer_1_variant_1 = 2131951746;
    public static final int chat_flow_everyday_user_answer_1_variant_2 = 2131951747;
    public static final int chat_flow_everyday_user_answer_1_variant_3 = 2131951748;
    public static final int chat_flow_everyday_user_answer_1_variant_4 = 2131951749;
    public static final int chat_flow_everyday_user_answer_1_variant_5 = 2131951750;
    public static final int chat_flow_everyday_user_finish = 2131951751;
    /**
     * The six chat_flow_feedback_ fields take 2131951752 to 2131951757 and lead straight on from
     * the everyday group at 2131951751.
     */
    public static final int chat_flow_feedback_activity_feel = 2131951752;
    public static final int chat_flow_feedback_activity_option_better = 2131951753;
    public static final int chat_flow_feedback_activity_option_same = 2131951754;
    public static final int chat_flow_feedback_activity_option_worse = 2131951755;
    public static final int chat_flow_feedback_back = 2131951756;
    public static final int chat_flow_feedback_thanks = 2131951757;
    /**
     * The chat_flow_ob_ group is 26 fields with no gaps, from 2131951758 to 2131951783; some of
     * them carry the inline resource-value notes. The option_ entries sort by the text after
     * option_, which puts option_sleep (2131951775) just before option_sleep_better (2131951776).
     */
    public static final int chat_flow_ob_brought = 2131951758;
    public static final int chat_flow_ob_completing = 2131951759;
    public static final int chat_flow_ob_congratulate = 2131951760;
    public static final int chat_flow_ob_enjoy = 2131951761;
    // aapt resource value: 2131951762
    public static final int chat_flow_ob_feeling = 2131951762;
    public static final int chat_flow_ob_flower = 2131951763;
    public static final int chat_flow_ob_hi = 2131951764;
    public static final int chat_flow_ob_ocean = 2131951765;
    public static final int chat_flow_ob_option_deeper_meditating = 2131951766;
    public static final int chat_flow_ob_option_feel_better = 2131951767;
    public static final int chat_flow_ob_option_go_to = 2131951768;
    // aapt resource value: 2131951769
    public static final int chat_flow_ob_option_good = 2131951769;
    public static final int chat_flow_ob_option_got_it = 2131951770;
    // aapt resource value: 2131951771
    public static final int chat_flow_ob_option_indifferent = 2131951771;
    public static final int chat_flow_ob_option_meditating = 2131951772;
    public static final int chat_flow_ob_option_other = 2131951773;
    // aapt resource value: 2131951774
    public static final int chat_flow_ob_option_sad = 2131951774;
    // aapt resource value: 2131951775
    public static final int chat_flow_ob_option_sleep = 2131951775;
    public static final int chat_flow_ob_option_sleep_better = 2131951776;
    public static final int chat_flow_ob_option_sound = 2131951777;
    // aapt resource value: 2131951778
    public static final int chat_flow_ob_option_stressed = 2131951778;
    public static final int chat_flow_ob_option_view = 2131951779;
    public static final int chat_flow_ob_option_water = 2131951780;
    public static final int chat_flow_ob_prepare = 2131951781;
    public static final int chat_flow_ob_see = 2131951782;
    // aapt resource value: 2131951783
    public static final int chat_flow_ob_type = 2131951783;
    /**
     * The five chat_flow_reminder_ fields take 2131951784 to 2131951788. After them, 2131951789 is
     * skipped and the next value here is chip_text at 2131951790.
     */
    public static final int chat_flow_reminder_cancel = 2131951784;
    public static final int chat_flow_reminder_evennig = 2131951785;
    public static final int chat_flow_reminder_morning = 2131951786;
    public static final int chat_flow_reminder_set = 2131951787;
    public static final int chat_flow_reminder_set_success = 2131951788;
    // aapt resource value: 2131951790
    public static final int chip_text = 2131951790;
    public static final int clear_text_end_icon_content_description = 2131951791;
    /**
     * This jumps from 2131951791 to 2131951817, a gap of 25 ids, before the common_ fields.
     */
    public static final int common_error = 2131951817;
    /**
     * Fifteen common_google_play_services_ fields fill 2131951818 to 2131951832 without a gap. The
     * common_ fields that follow keep counting up to 2131951836.
     */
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
    public static final int constraint_ratio_square = 2131951842;
    public static final int copy_toast_msg = 2131951844;
    /**
     * The create_account_ fields skip 2131951848 and 2131951849: continue_with_google is
     * 2131951847 and the next field here is 2131951850.
     */
    public static final int create_account_continue_with_email = 2131951845;
    public static final int create_account_continue_with_facebook = 2131951846;
    public static final int create_account_continue_with_google = 2131951847;
    // aapt resource value: 2131951850
    public static final int create_account_have_account = 2131951850;
    public static final int create_account_log_in = 2131951851;
    public static final int data_share_access = 2131951853;
    public static final int data_share_change_any_time = 2131951854;
    public static final int data_share_confirm = 2131951855;
    public static final int data_share_description = 2131951856;
    public static final int data_share_title = 2131951857;
    public static final int download_failed_message = 2131951866;
    /**
     * The four duration_template_ fields are adjacent at 2131951867 to 2131951870, and they sort
     * by the text after the prefix: hh_mm, mm, short_hh_mm_ss, short_mm_ss.
     */
    public static final int duration_template_hh_mm = 2131951867;
    public static final int duration_template_mm = 2131951868;
    public static final int duration_template_short_hh_mm_ss = 2131951869;
    public static final int duration_template_short_mm_ss = 2131951870;
    public static final int error_icon_content_description = 2131951890;
    /**
     * This jumps from 2131951890 to 2131951932, the widest gap in the class at 41 missing ids.
     */
    public static final int exposed_dropdown_menu_content_description = 2131951932;
    public static final int fab_transformation_scrim_behavior = 2131951933;
    public static final int fab_transformation_sheet_behavior = 2131951934;
    public static final int fallback_menu_item_copy_link = 2131951941;
    public static final int fallback_menu_item_open_in_browser = 2131951942;
    public static final int fallback_menu_item_share_link = 2131951943;
    public static final int favorite_added = 2131951944;
    public static final int favorite_removed = 2131951945;
    public static final int fcm_fallback_notification_channel_label = 2131951947;
    /**
     * The three font_family_ fields take 2131951949 to 2131951951, one apart, with black, medium
     * and regular in character order.
     */
    public static final int font_family_black = 2131951949;
    public static final int font_family_medium = 2131951950;
    public static final int font_family_regular = 2131951951;
    /**
     * The eight gdpr_ fields take 2131951954 to 2131951961 without a gap. gdpr_terms (2131951959)
     * precedes gdpr_terms_of_use (2131951960) because a shorter name that is a prefix of another
     * sorts first.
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
    // aapt resource value: 2131951974
    public static final int icon_content_description = 2131951974;
    public static final int item_view_role_description = 2131951978;
    public static final int location_not_available_message = 2131951985;
    public static final int location_not_available_open_settings_message = 2131951986;
    public static final int location_not_available_open_settings_option = 2131951987;
    public static final int location_not_available_title = 2131951988;
    /**
     * The mtrl_ group is 36 fields with no gaps, from 2131952015 to 2131952050. It begins 27 ids
     * after location_not_available_title at 2131951988.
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
     * password_toggle_content_description and the four path_password_ fields fill 2131952080 to
     * 2131952084 in one run.
     */
    public static final int password_toggle_content_description = 2131952080;
    public static final int path_password_eye = 2131952081;
    public static final int path_password_eye_mask_strike_through = 2131952082;
    public static final int path_password_eye_mask_visible = 2131952083;
    public static final int path_password_strike_through = 2131952084;
    /**
     * The five pref_key_reminder_ fields take 2131952129 to 2131952133. Each _time entry follows
     * its base name directly, as bedtime at 2131952129 and bedtime_time at 2131952130.
     */
    public static final int pref_key_reminder_bedtime = 2131952129;
    public static final int pref_key_reminder_bedtime_time = 2131952130;
    public static final int pref_key_reminder_category = 2131952131;
    public static final int pref_key_reminder_daily = 2131952132;
    public static final int pref_key_reminder_daily_time = 2131952133;
    /**
     * The seven reminder_ fields take 2131952163 to 2131952169 without a gap, from
     * reminder_button_remind to reminder_title.
     */
    public static final int reminder_button_remind = 2131952163;
    public static final int reminder_button_turn_off = 2131952164;
    public static final int reminder_current = 2131952165;
    public static final int reminder_evening = 2131952166;
    public static final int reminder_morning = 2131952167;
    public static final int reminder_preferences_name = 2131952168;
    public static final int reminder_title = 2131952169;
    // aapt resource value: 2131952178
    public static final int s1 = 2131952178;
    // aapt resource value: 2131952179
    public static final int s2 = 2131952179;
    // aapt resource value: 2131952180
    public static final int s3 = 2131952180;
    // aapt resource value: 2131952181
    public static final int s4 = 2131952181;
    // aapt resource value: 2131952182
    public static final int s5 = 2131952182;
    // aapt resource value: 2131952183
    public static final int s6 = 2131952183;
    // aapt resource value: 2131952184
    public static final int s7 = 2131952184;
    /**
     * search_menu_title at 2131952188 follows the last s-numbered field at 2131952184, so
     * 2131952185 to 2131952187 have no field.
     */
    public static final int search_menu_title = 2131952188;
    /**
     * status_bar_notification_info_overflow is 2131952197 and subs_google_play_error_message is
     * 2131952199, so 2131952198 falls between them unassigned.
     */
    public static final int status_bar_notification_info_overflow = 2131952197;
    public static final int subs_google_play_error_message = 2131952199;
    /**
     * The three support_ fields are adjacent at 2131952226 to 2131952228. support_faq_label
     * precedes support_item_contact_us because "f" sorts before "i".
     */
    public static final int support_faq_label = 2131952226;
    public static final int support_item_contact_us = 2131952227;
    public static final int support_item_faq = 2131952228;
    /**
     * This is the last and largest value, 2131952239. Any id above it, or any number in the gaps
     * noted above, has no matching constant in this class.
     */
    public static final int the_options_of_settings = 2131952239;

}
