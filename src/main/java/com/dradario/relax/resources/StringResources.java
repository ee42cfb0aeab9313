/*
 * Integer resource ids for string values, kept as public static final ints so code can refer to
 * each string by name. Most fields are initialized where they are declared, which makes them
 * compile-time constants; their values are copied into any code that reads them, so a changed
 * value reaches those readers only after they are rebuilt. The three fields left blank at
 * declaration get their values in the static block when the class is initialized, so readers
 * always see the current value, but those fields cannot serve as switch case labels or annotation
 * arguments.
 */
package com.dradario.relax.resources;

public final class StringResources {

	public static final int abc_action_bar_home_description = 0x7f13000e;

	public static final int abc_action_bar_up_description = 0x7f13000f;

	public static final int abc_action_menu_overflow_description = 0x7f130010;

	public static final int abc_action_mode_done = 0x7f130011;

	public static final int abc_activity_chooser_view_see_all = 0x7f130012;

	public static final int abc_activitychooserview_choose_application = 0x7f130013;

	public static final int abc_capital_off = 0x7f130014;

	public static final int abc_capital_on = 0x7f130015;

	public static final int abc_menu_alt_shortcut_label = 0x7f130016;

	public static final int abc_menu_ctrl_shortcut_label = 0x7f130017;

	public static final int abc_menu_delete_shortcut_label = 0x7f130018;

	public static final int abc_menu_enter_shortcut_label = 0x7f130019;

	public static final int abc_menu_function_shortcut_label = 0x7f13001a;

	public static final int abc_menu_meta_shortcut_label = 0x7f13001b;

	public static final int abc_menu_shift_shortcut_label = 0x7f13001c;

	public static final int abc_menu_space_shortcut_label = 0x7f13001d;

	public static final int abc_menu_sym_shortcut_label = 0x7f13001e;

	public static final int abc_prepend_shortcut_label = 0x7f13001f;

	public static final int abc_search_hint = 0x7f130020;

	public static final int abc_searchview_description_clear = 0x7f130021;

	public static final int abc_searchview_description_query = 0x7f130022;

	public static final int abc_searchview_description_search = 0x7f130023;

	public static final int abc_searchview_description_submit = 0x7f130024;

	public static final int abc_searchview_description_voice = 0x7f130025;

	public static final int abc_shareactionprovider_share_with = 0x7f130026;

	public static final int abc_shareactionprovider_share_with_application = 0x7f130027;

	public static final int abc_toolbar_collapse_description = 0x7f130028;

	public static final int search_menu_title = 0x7f13023c;

	public static final int status_bar_notification_info_overflow = 0x7f130245;

	/**
	 * Blank final assigned in the static block below, so it is not a compile-time constant, and
	 * reading it initializes the class.
	 */
	public static final int amplitude_api_key;

	public static final int analytics_settings_title = 0x7f130045;

	public static final int app_name = 0x7f130046;

	public static final int appmetrica_api_key = 0x7f130049;

	/**
	 * Like the field above, it is a blank final set only in the static block, so it is read at run
	 * time rather than inlined.
	 */
	public static final int appsflyer_api_key;

	public static final int bg_log_in_email_ratio = 0x7f13004c;
	
	public static final int character_counter_content_description = 0x7f130073;

	public static final int character_counter_overflowed_content_description = 0x7f130074;

	public static final int character_counter_pattern = 0x7f130075;

	public static final int clear_text_end_icon_content_description = 0x7f1300af;

	public static final int common_error = 0x7f1300c9;

	public static final int common_google_play_services_enable_button = 0x7f1300ca;

	public static final int common_google_play_services_enable_text = 0x7f1300cb;

	public static final int common_google_play_services_enable_title = 0x7f1300cc;

	public static final int common_google_play_services_install_button = 0x7f1300cd;

	public static final int common_google_play_services_install_text = 0x7f1300ce;

	public static final int common_google_play_services_install_title = 0x7f1300cf;

	public static final int common_google_play_services_notification_channel_name = 0x7f1300d0;

	public static final int common_google_play_services_notification_ticker = 0x7f1300d1;

	public static final int common_google_play_services_unknown_issue = 0x7f1300d2;

	public static final int common_google_play_services_unsupported_text = 0x7f1300d3;

	public static final int common_google_play_services_update_button = 0x7f1300d4;

	public static final int common_google_play_services_update_text = 0x7f1300d5;

	public static final int common_google_play_services_update_title = 0x7f1300d6;

	public static final int common_google_play_services_updating_text = 0x7f1300d7;

	public static final int common_google_play_services_wear_update_text = 0x7f1300d8;

	public static final int common_network_error = 0x7f1300d9;

	public static final int common_open_on_phone = 0x7f1300da;

	public static final int common_signin_button_text = 0x7f1300db;

	public static final int common_signin_button_text_long = 0x7f1300dc;

	public static final int constraint_ratio_square = 0x7f1300e2;

	public static final int copy_toast_msg = 0x7f1300e4;

	public static final int create_account_continue_with_email = 0x7f1300e5;

	public static final int create_account_continue_with_facebook = 0x7f1300e6;

	public static final int create_account_continue_with_google = 0x7f1300e7;

	public static final int create_account_have_account = 0x7f1300ea;

	public static final int create_account_log_in = 0x7f1300eb;

	public static final int gdpr_privacy_policy = 0x7f130156;

	public static final int gdpr_terms = 0x7f130157;

	public static final int gdpr_terms_of_use = 0x7f130158;

	public static final int subs_google_play_error_message = 0x7f130247;

	public static final int the_options_of_settings = 0x7f13026f;

	public static final int appbar_scrolling_view_behavior = 0x7f130047;

	public static final int bottom_sheet_behavior = 0x7f130050;

	public static final int ccpa_analytics_settings = 0x7f130069;

	public static final int ccpa_description = 0x7f13006a;

	public static final int ccpa_share_data = 0x7f13006b;

	public static final int ccpa_title = 0x7f13006c;

	public static final int chip_text = 0x7f1300ae;

	public static final int data_share_description = 0x7f1300f0;

	public static final int data_share_title = 0x7f1300f1;

	public static final int download_failed_message = 0x7f1300fa;

	public static final int duration_template_hh_mm = 0x7f1300fb;

	public static final int duration_template_mm = 0x7f1300fc;

	public static final int duration_template_short_hh_mm_ss = 0x7f1300fd;

	public static final int duration_template_short_mm_ss = 0x7f1300fe;

	public static final int email_address = 0x7f1300ff;

	public static final int fab_transformation_scrim_behavior = 0x7f13013d;

	public static final int fab_transformation_sheet_behavior = 0x7f13013e;

	public static final int facebook_api_key = 0x7f13013f;

	public static final int fallback_menu_item_copy_link = 0x7f130145;

	public static final int fallback_menu_item_open_in_browser = 0x7f130146;

	public static final int fallback_menu_item_share_link = 0x7f130147;

	public static final int favorite_added = 0x7f130148;

	public static final int favorite_removed = 0x7f130149;

	public static final int fcm_fallback_notification_channel_label = 0x7f13014b;

	public static final int font_family_black = 0x7f13014d;

	public static final int font_family_medium = 0x7f13014e;

	public static final int font_family_regular = 0x7f13014f;

	public static final int gdpr_description = 0x7f130155;

	public static final int gdpr_title = 0x7f130159;

	/**
	 * This is the third blank final given its value in the static block; it cannot be moved into a
	 * switch case label without becoming a constant first.
	 */
	public static final int dradario_api_key;

	public static final int hide_bottom_view_on_scroll_behavior = 0x7f130161;

	public static final int icon_content_description = 0x7f130166;

	public static final int item_view_role_description = 0x7f13016a;

	public static final int location_not_available_message = 0x7f130171;

	public static final int location_not_available_open_settings_message = 0x7f130172;

	public static final int location_not_available_open_settings_option = 0x7f130173;

	public static final int location_not_available_title = 0x7f130174;

	public static final int mtrl_badge_numberless_content_description = 0x7f13018f;

	public static final int mtrl_chip_close_icon_content_description = 0x7f130190;

	public static final int mtrl_exceed_max_badge_number_content_description = 0x7f130191;

	public static final int mtrl_exceed_max_badge_number_suffix = 0x7f130192;

	public static final int mtrl_picker_a11y_next_month = 0x7f130193;

	public static final int mtrl_picker_a11y_prev_month = 0x7f130194;

	public static final int mtrl_picker_announce_current_selection = 0x7f130195;

	public static final int mtrl_picker_cancel = 0x7f130196;

	public static final int mtrl_picker_confirm = 0x7f130197;

	public static final int mtrl_picker_date_header_selected = 0x7f130198;

	public static final int mtrl_picker_date_header_title = 0x7f130199;

	public static final int mtrl_picker_date_header_unselected = 0x7f13019a;

	public static final int mtrl_picker_day_of_week_column_header = 0x7f13019b;

	public static final int mtrl_picker_invalid_format = 0x7f13019c;

	public static final int mtrl_picker_invalid_format_example = 0x7f13019d;

	public static final int mtrl_picker_invalid_format_use = 0x7f13019e;

	public static final int mtrl_picker_invalid_range = 0x7f13019f;

	public static final int mtrl_picker_navigate_to_year_description = 0x7f1301a0;

	public static final int mtrl_picker_out_of_range = 0x7f1301a1;

	public static final int mtrl_picker_range_header_only_end_selected = 0x7f1301a2;

	public static final int mtrl_picker_range_header_only_start_selected = 0x7f1301a3;

	public static final int mtrl_picker_range_header_selected = 0x7f1301a4;

	public static final int mtrl_picker_range_header_title = 0x7f1301a5;

	public static final int mtrl_picker_range_header_unselected = 0x7f1301a6;

	public static final int mtrl_picker_save = 0x7f1301a7;

	public static final int mtrl_picker_text_input_date_hint = 0x7f1301a8;

	public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1301a9;

	public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1301aa;

	public static final int mtrl_picker_text_input_day_abbr = 0x7f1301ab;

	public static final int mtrl_picker_text_input_month_abbr = 0x7f1301ac;

	public static final int mtrl_picker_text_input_year_abbr = 0x7f1301ad;

	public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1301ae;

	public static final int mtrl_picker_toggle_to_day_selection = 0x7f1301af;

	public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1301b0;

	public static final int mtrl_picker_toggle_to_year_selection = 0x7f1301b1;

	public static final int mtrl_slider_range_content_description = 0x7f1301b2;

	public static final int no_internet_connection_error_message = 0x7f1301b8;

	public static final int offline_notification_text = 0x7f1301bb;

	public static final int offline_notification_title = 0x7f1301bc;

	public static final int offline_opt_in_confirm = 0x7f1301bd;

	public static final int offline_opt_in_confirmation = 0x7f1301be;

	public static final int offline_opt_in_decline = 0x7f1301bf;

	public static final int offline_opt_in_message = 0x7f1301c0;

	public static final int offline_opt_in_title = 0x7f1301c1;

	public static final int onesignal_app_id = 0x7f1301cf;

	public static final int password_toggle_content_description = 0x7f1301d0;

	public static final int path_password_eye = 0x7f1301d1;

	public static final int path_password_eye_mask_strike_through = 0x7f1301d2;

	public static final int path_password_eye_mask_visible = 0x7f1301d3;

	public static final int path_password_strike_through = 0x7f1301d4;

	public static final int s1 = 0x7f130232;

	public static final int s2 = 0x7f130233;

	public static final int s3 = 0x7f130234;

	public static final int s4 = 0x7f130235;

	public static final int s5 = 0x7f130236;

	public static final int s6 = 0x7f130237;

	public static final int s7 = 0x7f130238;

	public static final int support_faq_label = 0x7f130262;

	public static final int support_item_contact_us = 0x7f130263;

	public static final int support_item_faq = 0x7f130264;

	public static final int email_subject = 0x7f130110;

	public static final int analytics_settings_advertising = 0x7f130040;

	public static final int analytics_settings_contact_support = 0x7f130041;

	public static final int analytics_settings_contact_support_clickable = 0x7f130042;

	public static final int analytics_settings_save = 0x7f130043;

	public static final int analytics_settings_support = 0x7f130044;

	public static final int data_share_access = 0x7f1300ed;

	public static final int data_share_change_any_time = 0x7f1300ee;

	public static final int data_share_confirm = 0x7f1300ef;

	public static final int dialog_close_app_more = 0x7f1300f6;

	public static final int dialog_close_app_msg = 0x7f1300f7;

	public static final int dialog_close_app_no = 0x7f1300f8;

	public static final int dialog_close_app_yes = 0x7f1300f9;

	public static final int error_icon_content_description = 0x7f130112;

	public static final int exposed_dropdown_menu_content_description = 0x7f13013c;

	public static final int gdpr_accept_button = 0x7f130152;

	public static final int gdpr_age_phrase_common = 0x7f130153;

	public static final int gdpr_age_phrase_with_age = 0x7f130154;

	static {
		// Each blank final must be assigned exactly once before the static block ends, or the
		// class will not compile; removing any of these three lines breaks the build.
		amplitude_api_key = 0x7f13003f;
		appsflyer_api_key = 0x7f13004a;
		dradario_api_key = 0x7f13015b;
	}
}
