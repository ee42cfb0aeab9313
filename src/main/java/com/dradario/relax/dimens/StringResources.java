/*
 * Holds a table of named int constants and nothing else: every field is static and final, so one
 * shared set of values is fixed once the class is initialized and needs no instance. Most fields
 * get their number in their declaration, which makes them compile-time constants. The last group
 * is declared blank and filled in by the static initializer at the end, so those values exist only
 * once class initialization has run. Across both groups no two fields share a value, so each
 * number maps back to exactly one name.
 */
package com.dradario.relax.dimens;

/**
 * Being final, the class cannot be subclassed. Callers read it only through static access such as
 * StringResources.common_error.
 */
public final class StringResources {
    /**
     * Fields from here through the_options_of_settings are constant variables. A read such as
     * StringResources.abc_search_hint is replaced by its number when the reading class is
     * compiled. A changed value here therefore reaches that reader only after it is recompiled,
     * and such a read does not load this class. These fields may also serve as switch case labels.
     * The abc_ run is contiguous: 27 fields from 2131951630 to 2131951656, each one above the
     * previous.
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
     * Values in this declared list rise strictly from top to bottom but leave gaps. Here
     * 2131951657 through 2131951679, 23 numbers, lie between the abc_ run and
     * analytics_settings_advertising and are used by no field in the class. The six
     * analytics_settings_ fields then run contiguously up to 2131951685.
     */
    public static final int analytics_settings_advertising = 2131951680;
    public static final int analytics_settings_contact_support = 2131951681;
    public static final int analytics_settings_contact_support_clickable = 2131951682;
    public static final int analytics_settings_save = 2131951683;
    public static final int analytics_settings_support = 2131951684;
    public static final int analytics_settings_title = 2131951685;
    /**
     * Skips 2131951686, which no field uses, so consecutive names do not imply consecutive values.
     */
    public static final int appbar_scrolling_view_behavior = 2131951687;
    public static final int bg_log_in_email_ratio = 2131951692;
    public static final int bottom_sheet_behavior = 2131951696;
    /**
     * The four ccpa_ fields are contiguous, 2131951721 to 2131951724. The three character_counter_
     * fields below them run from 2131951731 to 2131951733.
     */
    public static final int ccpa_analytics_settings = 2131951721;
    public static final int ccpa_description = 2131951722;
    public static final int ccpa_share_data = 2131951723;
    public static final int ccpa_title = 2131951724;
    public static final int character_counter_content_description = 2131951731;
    public static final int character_counter_overflowed_content_description = 2131951732;
    public static final int character_counter_pattern = 2131951733;
    /**
     * Jumps from 2131951733 to 2131951790. The 56 numbers between them belong to no field here.
     */
    public static final int chip_text = 2131951790;
    public static final int clear_text_end_icon_content_description = 2131951791;
    /**
     * The common_google_play_services_ run holds 15 contiguous values, 2131951818 to 2131951832.
     * common_error in the static group is 2131951817, the number just below this run.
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
    /**
     * Continues the run without a gap, through common_signin_button_text_long at 2131951836.
     */
    public static final int common_network_error = 2131951833;
    public static final int common_open_on_phone = 2131951834;
    public static final int common_signin_button_text = 2131951835;
    public static final int common_signin_button_text_long = 2131951836;
    public static final int constraint_ratio_square = 2131951842;
    /**
     * The three continue_with fields take 2131951845 to 2131951847. create_account_have_account
     * then resumes at 2131951850, leaving 2131951848 and 2131951849 unused.
     */
    public static final int create_account_continue_with_email = 2131951845;
    public static final int create_account_continue_with_facebook = 2131951846;
    public static final int create_account_continue_with_google = 2131951847;
    public static final int create_account_have_account = 2131951850;
    public static final int create_account_log_in = 2131951851;
    public static final int data_share_access = 2131951853;
    public static final int data_share_change_any_time = 2131951854;
    public static final int data_share_confirm = 2131951855;
    public static final int data_share_description = 2131951856;
    public static final int data_share_title = 2131951857;
    /**
     * download_failed_message at 2131951866 is followed directly by the four duration_template_
     * fields, 2131951867 to 2131951870.
     */
    public static final int download_failed_message = 2131951866;
    public static final int duration_template_hh_mm = 2131951867;
    public static final int duration_template_mm = 2131951868;
    public static final int duration_template_short_hh_mm_ss = 2131951869;
    public static final int duration_template_short_mm_ss = 2131951870;
    /**
     * From error_icon_content_description through exo_track_unknown the values are contiguous.
     * That is 41 fields covering 2131951890 to 2131951930.
     */
    public static final int error_icon_content_description = 2131951890;
    public static final int exo_controls_fastforward_description = 2131951891;
    public static final int exo_controls_fullscreen_description = 2131951892;
    public static final int exo_controls_hide = 2131951893;
    public static final int exo_controls_next_description = 2131951894;
    public static final int exo_controls_pause_description = 2131951895;
    public static final int exo_controls_play_description = 2131951896;
    public static final int exo_controls_previous_description = 2131951897;
    public static final int exo_controls_repeat_all_description = 2131951898;
    public static final int exo_controls_repeat_off_description = 2131951899;
    public static final int exo_controls_repeat_one_description = 2131951900;
    public static final int exo_controls_rewind_description = 2131951901;
    public static final int exo_controls_show = 2131951902;
    public static final int exo_controls_shuffle_off_description = 2131951903;
    public static final int exo_controls_shuffle_on_description = 2131951904;
    public static final int exo_controls_stop_description = 2131951905;
    public static final int exo_controls_vr_description = 2131951906;
    public static final int exo_download_completed = 2131951907;
    public static final int exo_download_description = 2131951908;
    public static final int exo_download_downloading = 2131951909;
    public static final int exo_download_failed = 2131951910;
    public static final int exo_download_notification_channel_name = 2131951911;
    public static final int exo_download_removing = 2131951912;
    public static final int exo_item_list = 2131951913;
    public static final int exo_track_bitrate = 2131951914;
    public static final int exo_track_mono = 2131951915;
    public static final int exo_track_resolution = 2131951916;
    public static final int exo_track_role_alternate = 2131951917;
    public static final int exo_track_role_closed_captions = 2131951918;
    public static final int exo_track_role_commentary = 2131951919;
    public static final int exo_track_role_supplementary = 2131951920;
    public static final int exo_track_selection_auto = 2131951921;
    public static final int exo_track_selection_none = 2131951922;
    public static final int exo_track_selection_title_audio = 2131951923;
    public static final int exo_track_selection_title_text = 2131951924;
    public static final int exo_track_selection_title_video = 2131951925;
    public static final int exo_track_stereo = 2131951926;
    public static final int exo_track_surround = 2131951927;
    public static final int exo_track_surround_5_point_1 = 2131951928;
    public static final int exo_track_surround_7_point_1 = 2131951929;
    public static final int exo_track_unknown = 2131951930;
    /**
     * Resumes at 2131951932; 2131951931 is unused. favorite_added and favorite_removed in the
     * static group, 2131951944 and 2131951945, sit in the gap between
     * fab_transformation_sheet_behavior and font_family_black.
     */
    public static final int exposed_dropdown_menu_content_description = 2131951932;
    public static final int fab_transformation_scrim_behavior = 2131951933;
    public static final int fab_transformation_sheet_behavior = 2131951934;
    /**
     * The font_family_ trio and game_calming_water_text_hint are contiguous, 2131951949 to
     * 2131951952. The gdpr_ fields start after the unused 2131951953.
     */
    public static final int font_family_black = 2131951949;
    public static final int font_family_medium = 2131951950;
    public static final int font_family_regular = 2131951951;
    public static final int game_calming_water_text_hint = 2131951952;
    /**
     * The eight gdpr_ fields run without a gap from 2131951954 to 2131951961.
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
    public static final int ink_and_smoke_done = 2131951977;
    public static final int item_view_role_description = 2131951978;
    /**
     * From mtrl_badge_numberless_content_description through music_lights_game_back_resource the
     * values are contiguous. That is 37 fields from 2131952015 to 2131952051, so the last field of
     * the run does not share the mtrl_ prefix.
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
    public static final int music_lights_game_back_resource = 2131952051;
    /**
     * no_internet_connection_error_message is 2131952056. The seven offline_ fields below follow
     * as 2131952059 to 2131952065.
     */
    public static final int no_internet_connection_error_message = 2131952056;
    public static final int offline_notification_text = 2131952059;
    public static final int offline_notification_title = 2131952060;
    public static final int offline_opt_in_confirm = 2131952061;
    public static final int offline_opt_in_confirmation = 2131952062;
    public static final int offline_opt_in_decline = 2131952063;
    public static final int offline_opt_in_message = 2131952064;
    public static final int offline_opt_in_title = 2131952065;
    /**
     * The five password fields are contiguous, 2131952080 to 2131952084.
     */
    public static final int password_toggle_content_description = 2131952080;
    public static final int path_password_eye = 2131952081;
    public static final int path_password_eye_mask_strike_through = 2131952082;
    public static final int path_password_eye_mask_visible = 2131952083;
    public static final int path_password_strike_through = 2131952084;
    /**
     * The play_ fields declared here interleave with those set in the static block. Here:
     * 2131952086, 2131952088, 2131952099, 2131952101, 2131952103, 2131952104, 2131952106 and
     * 2131952111. Static block: 2131952087, 2131952089, 2131952091 to 2131952098, 2131952100,
     * 2131952102, 2131952105, 2131952107 to 2131952110 and 2131952112. Together they cover
     * 2131952086 to 2131952112 with only 2131952090 left unused.
     */
    public static final int play_bubble_wrap_btn_restart = 2131952086;
    public static final int play_bubble_wrap_hint_text = 2131952088;
    public static final int play_ink_and_smoke_btn_clear = 2131952099;
    public static final int play_ink_and_smoke_hint_tap_to_change_colors = 2131952101;
    public static final int play_item_bg_ratio = 2131952103;
    public static final int play_music_lights_completion = 2131952104;
    public static final int play_music_lights_hint = 2131952106;
    public static final int play_music_lights_tracklist = 2131952111;
    public static final int s1 = 2131952178;
    public static final int s2 = 2131952179;
    public static final int s3 = 2131952180;
    public static final int s4 = 2131952181;
    public static final int s5 = 2131952182;
    public static final int s6 = 2131952183;
    public static final int s7 = 2131952184;
    /**
     * search_menu_title is 2131952188, the first declared value above the run just before it.
     */
    public static final int search_menu_title = 2131952188;
    public static final int status_bar_notification_info_overflow = 2131952197;
    public static final int subs_google_play_error_message = 2131952199;
    /**
     * The three support_ fields are contiguous, 2131952226 to 2131952228.
     */
    public static final int support_faq_label = 2131952226;
    public static final int support_item_contact_us = 2131952227;
    public static final int support_item_faq = 2131952228;
    /**
     * 2131952239 is the largest value in the class. The next field begins the blank-final group.
     */
    public static final int the_options_of_settings = 2131952239;
    /**
     * From here to play_page_title the fields are blank finals and each must be assigned exactly
     * once in the static initializer, or the class fails to compile. They are not constant
     * variables. Readers fetch them at run time, and the first such read from another class
     * triggers class initialization. They cannot be used as switch case labels or in other places
     * that demand a compile-time constant.
     */
    public static final int common_error;
    /**
     * favorite_added and favorite_removed receive 2131951944 and 2131951945. These are consecutive
     * and fall in a gap of the declared list.
     */
    public static final int favorite_added;
    public static final int favorite_removed;
    /**
     * Declaration order here differs from value order. This title gets 2131952089 and the matching
     * description gets 2131952087. Nothing depends on values following name order.
     */
    public static final int play_bubble_wrap_title;
    public static final int play_bubble_wrap_description;
    public static final int play_calming_water_title;
    public static final int play_calming_water_description;
    /**
     * The four calming_water instrument fields receive consecutive values 2131952092 to
     * 2131952095.
     */
    public static final int play_calming_water_instrument_electric_piano;
    public static final int play_calming_water_instrument_koto;
    public static final int play_calming_water_instrument_music_box;
    public static final int play_calming_water_instrument_shakuhachi;
    public static final int play_coming_soon_title;
    public static final int play_coming_soon_description;
    public static final int play_ink_and_smoke_title;
    public static final int play_ink_and_smoke_description;
    public static final int play_music_lights_title;
    public static final int play_music_lights_description;
    /**
     * The music_lights instrument group has three fields, 2131952107 to 2131952109, with no
     * shakuhachi entry as in the calming_water group.
     */
    public static final int play_music_lights_instrument_electric_piano;
    public static final int play_music_lights_instrument_koto;
    public static final int play_music_lights_instrument_music_box;
    /**
     * Receives 2131952112, the largest value in this group.
     */
    public static final int play_page_title;

    static {
        // Runs once, when the class is initialized. Each line stores a literal, so the block
        // cannot throw. Its statement order is free because no field here reads another. Values
        // span 2131951817 to 2131952112 and collide with no declared constant.
        common_error = 2131951817;
        // Consecutive with favorite_removed below. Both fall between
        // fab_transformation_sheet_behavior at 2131951934 and font_family_black at 2131951949.
        favorite_added = 2131951944;
        favorite_removed = 2131951945;
        // The bubble_wrap pair brackets play_bubble_wrap_hint_text, declared as 2131952088.
        play_bubble_wrap_description = 2131952087;
        play_bubble_wrap_title = 2131952089;
        play_calming_water_description = 2131952091;
        play_calming_water_instrument_electric_piano = 2131952092;
        play_calming_water_instrument_koto = 2131952093;
        play_calming_water_instrument_music_box = 2131952094;
        play_calming_water_instrument_shakuhachi = 2131952095;
        play_calming_water_title = 2131952096;
        // The coming_soon pair, 2131952097 and 2131952098, ends the contiguous block 2131952091 to
        // 2131952098. play_ink_and_smoke_btn_clear at 2131952099 follows it.
        play_coming_soon_description = 2131952097;
        play_coming_soon_title = 2131952098;
        // The ink_and_smoke pair, 2131952100 and 2131952102, alternates with declared values
        // 2131952099 and 2131952101.
        play_ink_and_smoke_description = 2131952100;
        play_ink_and_smoke_title = 2131952102;
        // The music_lights description, instruments and title take 2131952105 and 2131952107 to
        // 2131952110. These wrap the declared 2131952106 and stop just below the declared
        // 2131952111.
        play_music_lights_description = 2131952105;
        play_music_lights_instrument_electric_piano = 2131952107;
        play_music_lights_instrument_koto = 2131952108;
        play_music_lights_instrument_music_box = 2131952109;
        play_music_lights_title = 2131952110;
        play_page_title = 2131952112;
    }
}
