/*
 * Maps symbolic names to fixed int identifiers, so code can refer to text entries by name instead
 * of by raw number. Every member is a public static final int set from a literal, so the class
 * holds no mutable state, computes nothing at run time and needs no order of calls. Read top to
 * bottom, each value is larger than the one before it, so no two names share an identifier. The
 * gaps between neighbouring values are numbers that no name here binds. Because each field is a
 * compile-time constant, the Java compiler copies its value into any class that reads it, so a
 * changed value only reaches callers that are recompiled.
 */
package com.dradario.relax.dimens5;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance carries nothing because every field is static.
 */
public final class StringResources {
    /**
     * The first 27 constants, abc_action_bar_home_description through
     * abc_toolbar_collapse_description, take the values 2131951630 to 2131951656, one apart.
     * 2131951656 minus 2131951630 is 26, which matches 27 entries with no gap.
     */
    public static final int abc_action_bar_home_description=2131951630;
    public static final int abc_action_bar_up_description=2131951631;
    public static final int abc_action_menu_overflow_description=2131951632;
    public static final int abc_action_mode_done=2131951633;
    public static final int abc_activity_chooser_view_see_all=2131951634;
    public static final int abc_activitychooserview_choose_application=2131951635;
    public static final int abc_capital_off=2131951636;
    public static final int abc_capital_on=2131951637;
    public static final int abc_menu_alt_shortcut_label=2131951638;
    public static final int abc_menu_ctrl_shortcut_label=2131951639;
    public static final int abc_menu_delete_shortcut_label=2131951640;
    public static final int abc_menu_enter_shortcut_label=2131951641;
    public static final int abc_menu_function_shortcut_label=2131951642;
    public static final int abc_menu_meta_shortcut_label=2131951643;
    public static final int abc_menu_shift_shortcut_label=2131951644;
    public static final int abc_menu_space_shortcut_label=2131951645;
    public static final int abc_menu_sym_shortcut_label=2131951646;
    public static final int abc_prepend_shortcut_label=2131951647;
    public static final int abc_search_hint=2131951648;
    public static final int abc_searchview_description_clear=2131951649;
    public static final int abc_searchview_description_query=2131951650;
    public static final int abc_searchview_description_search=2131951651;
    public static final int abc_searchview_description_submit=2131951652;
    public static final int abc_searchview_description_voice=2131951653;
    public static final int abc_shareactionprovider_share_with=2131951654;
    public static final int abc_shareactionprovider_share_with_application=2131951655;
    public static final int abc_toolbar_collapse_description=2131951656;
    /**
     * The run breaks here: the value jumps from 2131951656 to 2131951679, a gap of 23, so the
     * numbers in between are not bound to any name in this class.
     */
    public static final int amplitude_api_key=2131951679;
    public static final int analytics_settings_advertising=2131951680;
    public static final int analytics_settings_contact_support=2131951681;
    public static final int analytics_settings_contact_support_clickable=2131951682;
    public static final int analytics_settings_save=2131951683;
    public static final int analytics_settings_support=2131951684;
    public static final int analytics_settings_title=2131951685;
    public static final int app_name=2131951686;
    public static final int appbar_scrolling_view_behavior=2131951687;
    /**
     * Like amplitude_api_key above and appsflyer_api_key below, this field holds only the int
     * 2131951689. Reading it yields a number that names an entry, not the key text itself.
     */
    public static final int appmetrica_api_key=2131951689;
    public static final int appsflyer_api_key=2131951690;
    public static final int bg_log_in_email_ratio=2131951692;
    public static final int bottom_sheet_behavior=2131951696;
    public static final int ccpa_analytics_settings=2131951721;
    public static final int ccpa_description=2131951722;
    public static final int ccpa_share_data=2131951723;
    public static final int ccpa_title=2131951724;
    public static final int character_counter_content_description=2131951731;
    public static final int character_counter_overflowed_content_description=2131951732;
    public static final int character_counter_pattern=2131951733;
    /**
     * chip_text at 2131951790 follows character_counter_pattern at 2131951733 after a gap of 57,
     * the widest so far in the listing.
     */
    public static final int chip_text=2131951790;
    public static final int clear_text_end_icon_content_description=2131951791;
    /**
     * common_error through common_signin_button_text_long fill 2131951817 to 2131951836 without a
     * gap, 20 constants in a row. A new name therefore cannot take any number in this range
     * without colliding with an existing one.
     */
    public static final int common_error=2131951817;
    public static final int common_google_play_services_enable_button=2131951818;
    public static final int common_google_play_services_enable_text=2131951819;
    public static final int common_google_play_services_enable_title=2131951820;
    public static final int common_google_play_services_install_button=2131951821;
    public static final int common_google_play_services_install_text=2131951822;
    public static final int common_google_play_services_install_title=2131951823;
    public static final int common_google_play_services_notification_channel_name=2131951824;
    public static final int common_google_play_services_notification_ticker=2131951825;
    public static final int common_google_play_services_unknown_issue=2131951826;
    public static final int common_google_play_services_unsupported_text=2131951827;
    public static final int common_google_play_services_update_button=2131951828;
    public static final int common_google_play_services_update_text=2131951829;
    public static final int common_google_play_services_update_title=2131951830;
    public static final int common_google_play_services_updating_text=2131951831;
    public static final int common_google_play_services_wear_update_text=2131951832;
    public static final int common_network_error=2131951833;
    public static final int common_open_on_phone=2131951834;
    public static final int common_signin_button_text=2131951835;
    public static final int common_signin_button_text_long=2131951836;
    public static final int constraint_ratio_square=2131951842;
    public static final int copy_toast_msg=2131951844;
    public static final int create_account_continue_with_email=2131951845;
    public static final int create_account_continue_with_facebook=2131951846;
    public static final int create_account_continue_with_google=2131951847;
    public static final int create_account_have_account=2131951850;
    public static final int create_account_log_in=2131951851;
    public static final int data_share_access=2131951853;
    public static final int data_share_change_any_time=2131951854;
    public static final int data_share_confirm=2131951855;
    public static final int data_share_description=2131951856;
    public static final int data_share_title=2131951857;
    public static final int dialog_close_app_more=2131951862;
    public static final int dialog_close_app_msg=2131951863;
    public static final int dialog_close_app_no=2131951864;
    public static final int dialog_close_app_yes=2131951865;
    public static final int download_failed_message=2131951866;
    /**
     * The four duration_template_* constants sit at the consecutive values 2131951867 to
     * 2131951870. This class holds only the identifiers, so nothing here checks what the
     * identified text contains.
     */
    public static final int duration_template_hh_mm=2131951867;
    public static final int duration_template_mm=2131951868;
    public static final int duration_template_short_hh_mm_ss=2131951869;
    public static final int duration_template_short_mm_ss=2131951870;
    public static final int email_address=2131951871;
    public static final int email_subject=2131951888;
    public static final int error_icon_content_description=2131951890;
    public static final int exposed_dropdown_menu_content_description=2131951932;
    public static final int fab_transformation_scrim_behavior=2131951933;
    public static final int fab_transformation_sheet_behavior=2131951934;
    public static final int facebook_api_key=2131951935;
    public static final int fallback_menu_item_copy_link=2131951941;
    public static final int fallback_menu_item_open_in_browser=2131951942;
    public static final int fallback_menu_item_share_link=2131951943;
    public static final int favorite_added=2131951944;
    public static final int favorite_removed=2131951945;
    public static final int fcm_fallback_notification_channel_label=2131951947;
    public static final int font_family_black=2131951949;
    public static final int font_family_medium=2131951950;
    public static final int font_family_regular=2131951951;
    public static final int gdpr_accept_button=2131951954;
    public static final int gdpr_age_phrase_common=2131951955;
    public static final int gdpr_age_phrase_with_age=2131951956;
    public static final int gdpr_description=2131951957;
    public static final int gdpr_privacy_policy=2131951958;
    public static final int gdpr_terms=2131951959;
    public static final int gdpr_terms_of_use=2131951960;
    public static final int gdpr_title=2131951961;
    /**
     * dradario_api_key breaks the alphabetical order of the names, sitting between gdpr_title and
     * hide_bottom_view_on_scroll_behavior. Its value 2131951963 still falls between theirs,
     * 2131951961 and 2131951969, so the ascending order of values holds even where the order of
     * names does not.
     */
    public static final int dradario_api_key=2131951963;
    public static final int hide_bottom_view_on_scroll_behavior=2131951969;
    public static final int icon_content_description=2131951974;
    public static final int item_view_role_description=2131951978;
    public static final int location_not_available_message=2131951985;
    public static final int location_not_available_open_settings_message=2131951986;
    public static final int location_not_available_open_settings_option=2131951987;
    public static final int location_not_available_title=2131951988;
    /**
     * The mtrl_* block runs from 2131952015 to 2131952050 with no gap. 2131952050 minus 2131952015
     * is 35, matching its 36 entries.
     */
    public static final int mtrl_badge_numberless_content_description=2131952015;
    public static final int mtrl_chip_close_icon_content_description=2131952016;
    public static final int mtrl_exceed_max_badge_number_content_description=2131952017;
    public static final int mtrl_exceed_max_badge_number_suffix=2131952018;
    public static final int mtrl_picker_a11y_next_month=2131952019;
    public static final int mtrl_picker_a11y_prev_month=2131952020;
    public static final int mtrl_picker_announce_current_selection=2131952021;
    public static final int mtrl_picker_cancel=2131952022;
    public static final int mtrl_picker_confirm=2131952023;
    public static final int mtrl_picker_date_header_selected=2131952024;
    public static final int mtrl_picker_date_header_title=2131952025;
    public static final int mtrl_picker_date_header_unselected=2131952026;
    public static final int mtrl_picker_day_of_week_column_header=2131952027;
    public static final int mtrl_picker_invalid_format=2131952028;
    public static final int mtrl_picker_invalid_format_example=2131952029;
    public static final int mtrl_picker_invalid_format_use=2131952030;
    public static final int mtrl_picker_invalid_range=2131952031;
    public static final int mtrl_picker_navigate_to_year_description=2131952032;
    public static final int mtrl_picker_out_of_range=2131952033;
    public static final int mtrl_picker_range_header_only_end_selected=2131952034;
    public static final int mtrl_picker_range_header_only_start_selected=2131952035;
    public static final int mtrl_picker_range_header_selected=2131952036;
    public static final int mtrl_picker_range_header_title=2131952037;
    public static final int mtrl_picker_range_header_unselected=2131952038;
    public static final int mtrl_picker_save=2131952039;
    public static final int mtrl_picker_text_input_date_hint=2131952040;
    public static final int mtrl_picker_text_input_date_range_end_hint=2131952041;
    public static final int mtrl_picker_text_input_date_range_start_hint=2131952042;
    public static final int mtrl_picker_text_input_day_abbr=2131952043;
    public static final int mtrl_picker_text_input_month_abbr=2131952044;
    public static final int mtrl_picker_text_input_year_abbr=2131952045;
    public static final int mtrl_picker_toggle_to_calendar_input_mode=2131952046;
    public static final int mtrl_picker_toggle_to_day_selection=2131952047;
    public static final int mtrl_picker_toggle_to_text_input_mode=2131952048;
    public static final int mtrl_picker_toggle_to_year_selection=2131952049;
    public static final int mtrl_slider_range_content_description=2131952050;
    /**
     * no_internet_connection_error_message at 2131952056 is 6 above
     * mtrl_slider_range_content_description, and the next entry jumps a further 3 to 2131952059.
     */
    public static final int no_internet_connection_error_message=2131952056;
    public static final int offline_notification_text=2131952059;
    public static final int offline_notification_title=2131952060;
    public static final int offline_opt_in_confirm=2131952061;
    public static final int offline_opt_in_confirmation=2131952062;
    public static final int offline_opt_in_decline=2131952063;
    public static final int offline_opt_in_message=2131952064;
    public static final int offline_opt_in_title=2131952065;
    public static final int onboarding_continue_button_text=2131952067;
    public static final int onboarding_next_button_text=2131952068;
    /**
     * The numbered families have consecutive values: onboarding_subtitle_n is 2131952068 plus n,
     * and onboarding_title_n is 2131952073 plus n. For n equal to 3 that gives 2131952071 and
     * 2131952076. A value derived by such arithmetic stays valid only while these entries remain
     * contiguous.
     */
    public static final int onboarding_subtitle_1=2131952069;
    public static final int onboarding_subtitle_2=2131952070;
    public static final int onboarding_subtitle_3=2131952071;
    public static final int onboarding_subtitle_4=2131952072;
    public static final int onboarding_subtitle_5=2131952073;
    public static final int onboarding_title_1=2131952074;
    public static final int onboarding_title_2=2131952075;
    public static final int onboarding_title_3=2131952076;
    public static final int onboarding_title_4=2131952077;
    public static final int onboarding_title_5=2131952078;
    /**
     * onesignal_app_id, like the *_api_key fields, is an int identifier, 2131952079, not the
     * identifier text it names.
     */
    public static final int onesignal_app_id=2131952079;
    public static final int password_toggle_content_description=2131952080;
    public static final int path_password_eye=2131952081;
    public static final int path_password_eye_mask_strike_through=2131952082;
    public static final int path_password_eye_mask_visible=2131952083;
    public static final int path_password_strike_through=2131952084;
    /**
     * s1 to s7 take the consecutive values 2131952178 to 2131952184. They follow
     * path_password_strike_through at 2131952084 after a gap of 94, the largest in the listing.
     */
    public static final int s1=2131952178;
    public static final int s2=2131952179;
    public static final int s3=2131952180;
    public static final int s4=2131952181;
    public static final int s5=2131952182;
    public static final int s6=2131952183;
    public static final int s7=2131952184;
    /**
     * search_menu_title, status_bar_notification_info_overflow and subs_google_play_error_message
     * sit 4, 9 and 2 apart, at 2131952188, 2131952197 and 2131952199.
     */
    public static final int search_menu_title=2131952188;
    public static final int status_bar_notification_info_overflow=2131952197;
    public static final int subs_google_play_error_message=2131952199;
    /**
     * The subscription_* entries run contiguously from 2131952211 to 2131952224, which is 14
     * constants.
     */
    public static final int subscription_free_trial_enabled=2131952211;
    public static final int subscription_promo_ampersand=2131952212;
    public static final int subscription_promo_description=2131952213;
    public static final int subscription_promo_finish_button_text=2131952214;
    public static final int subscription_promo_finish_button_text_trial=2131952215;
    public static final int subscription_promo_privacy=2131952216;
    public static final int subscription_promo_terms=2131952217;
    public static final int subscription_promo_text1=2131952218;
    public static final int subscription_promo_text2=2131952219;
    public static final int subscription_promo_text3=2131952220;
    public static final int subscription_promo_text4=2131952221;
    public static final int subscription_promo_title=2131952222;
    public static final int subscription_trial_button_text=2131952223;
    public static final int subscription_with_a_free_trial_period=2131952224;
    public static final int support_faq_label=2131952226;
    public static final int support_item_contact_us=2131952227;
    public static final int support_item_faq=2131952228;
    /**
     * switch_button_text_1 to _5 follow the same pattern as the onboarding families: text n is
     * 2131952228 plus n, so switch_button_text_4 is 2131952232.
     */
    public static final int switch_button_text_1=2131952229;
    public static final int switch_button_text_2=2131952230;
    public static final int switch_button_text_3=2131952231;
    public static final int switch_button_text_4=2131952232;
    public static final int switch_button_text_5=2131952233;
    /**
     * the_options_of_settings closes the listing at 2131952239, the largest value here. The jump
     * of 6 from switch_button_text_5 leaves 2131952234 to 2131952238 unbound in this class.
     */
    public static final int the_options_of_settings=2131952239;
}
