/*
 * Maps 417 public static final int fields to fixed numeric values, so other code can refer to each
 * number by name instead of writing it out. The class has no methods and no instance state;
 * callers only read its fields, as StringResources.name. Most fields take their value from a
 * literal on their own line, which makes them compile-time constants. Four are blank finals that
 * the static block at the end assigns, so they are read at run time, and the first such read runs
 * that block. Fields are sorted by name, uppercase before lowercase, and their values rise
 * strictly in the same order, with gaps of numbers that no field holds.
 */
package com.dradario.relax.ads;

/**
 * Declared final, so no subclass can add or hide fields. Every member is static, so nothing here
 * depends on an instance.
 */
public final class StringResources {
    /**
     * Each field with a literal initializer is a constant expression. The compiler copies its
     * value into every class that reads it, so a caller compiled earlier keeps the old number
     * after a change here until it is rebuilt. The first fourteen values run from 2131951616
     * through 2131951629 with no gap.
     */
    public static final int MediaControlView_ad_remaining_time = 2131951616;
    public static final int MediaControlView_ad_skip_wait_time = 2131951617;
    public static final int MediaControlView_ad_text = 2131951618;
    public static final int MediaControlView_audio_track_none_text = 2131951619;
    public static final int MediaControlView_audio_track_number_text = 2131951620;
    public static final int MediaControlView_audio_track_text = 2131951621;
    public static final int MediaControlView_custom_playback_speed_text = 2131951622;
    public static final int MediaControlView_playback_speed_normal = 2131951623;
    public static final int MediaControlView_playback_speed_text = 2131951624;
    public static final int MediaControlView_subtitle_off_text = 2131951625;
    public static final int MediaControlView_subtitle_track_number_and_lang_text = 2131951626;
    public static final int MediaControlView_subtitle_track_number_text = 2131951627;
    public static final int MediaControlView_time_placeholder = 2131951628;
    public static final int MediaControlView_video_quality_auto_text = 2131951629;
    /**
     * The consecutive run carries on from the group above: this field is 2131951630, one past the
     * video-quality field. The group ends at 2131951656 on the toolbar-collapse field, so 41
     * unbroken values start at the class's first field.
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
     * The sequence jumps from 2131951656 to 2131951670 here, so no field in this class holds
     * 2131951657 through 2131951669.
     */
    public static final int ad = 2131951670;
    /**
     * Blank final with no initializer; the static block below assigns 2131951671 exactly once.
     * Because it is not a constant expression, it cannot serve as a switch case label or an
     * annotation element value. Readers fetch it at run time instead of having it copied in, and
     * the first such read from another class initializes this class.
     */
    public static final int ad_banner_id;
    /**
     * Also assigned in the static block, to 2131951672. That keeps the ascending order between its
     * neighbours even though the value does not appear on this line.
     */
    public static final int ad_is_not_available;
    /**
     * Set to 2131951673 by the static block. The next field's literal, 2131951676, leaves
     * 2131951674 and 2131951675 unused here.
     */
    public static final int ad_rewarded_id;
    public static final int alert_dialog_ok = 2131951676;
    /**
     * Values skip 2131951677 through 2131951679, then run consecutively from 2131951680 on this
     * field to 2131951688 on the list-item image description four lines down.
     */
    public static final int analytics_settings_advertising = 2131951680;
    public static final int analytics_settings_contact_support = 2131951681;
    public static final int analytics_settings_contact_support_clickable = 2131951682;
    public static final int analytics_settings_save = 2131951683;
    public static final int analytics_settings_support = 2131951684;
    public static final int analytics_settings_title = 2131951685;
    public static final int app_name = 2131951686;
    public static final int appbar_scrolling_view_behavior = 2131951687;
    public static final int applovin_list_item_image_description = 2131951688;
    /**
     * After 2131951688 the values step to 2131951692 here and to 2131951696 on the next field,
     * leaving two small unused gaps.
     */
    public static final int bg_log_in_email_ratio = 2131951692;
    public static final int bottom_sheet_behavior = 2131951696;
    /**
     * A gap of 23 numbers, 2131951697 through 2131951719, sits before this field's 2131951720. The
     * four fields after it continue directly with 2131951721 to 2131951724.
     */
    public static final int cancel = 2131951720;
    public static final int ccpa_analytics_settings = 2131951721;
    public static final int ccpa_description = 2131951722;
    public static final int ccpa_share_data = 2131951723;
    public static final int ccpa_title = 2131951724;
    /**
     * Three consecutive values, 2131951731 to 2131951733, follow a six-number gap after the
     * previous group.
     */
    public static final int character_counter_content_description = 2131951731;
    public static final int character_counter_overflowed_content_description = 2131951732;
    public static final int character_counter_pattern = 2131951733;
    /**
     * Blank final that the static block sets to 2131951789. Between the previous field's
     * 2131951733 and this value, the 55 numbers 2131951734 through 2131951788 belong to no field,
     * the widest gap in the class. This is the last of the four fields assigned at run time.
     */
    public static final int check_connection;
    /**
     * Continues directly from the static-block value: 2131951790 here and 2131951791 next, then a
     * jump to 2131951816 on the sponsored-by field.
     */
    public static final int chip_text = 2131951790;
    public static final int clear_text_end_icon_content_description = 2131951791;
    public static final int com_mopub_nativeads_sponsored_by = 2131951816;
    /**
     * Twenty fields run unbroken from 2131951817 here to 2131951836 on the long sign-in button
     * text. Together with the sponsored-by field just above, that makes 21 consecutive values.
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
     * Values resume at 2131951842 after a five-number gap, then skip 2131951843 before the next
     * field.
     */
    public static final int constraint_ratio_square = 2131951842;
    public static final int copy_toast_msg = 2131951844;
    /**
     * Three consecutive values, 2131951845 to 2131951847, then 2131951848 and 2131951849 go unused
     * before the have-account field's 2131951850.
     */
    public static final int create_account_continue_with_email = 2131951845;
    public static final int create_account_continue_with_facebook = 2131951846;
    public static final int create_account_continue_with_google = 2131951847;
    public static final int create_account_have_account = 2131951850;
    public static final int create_account_log_in = 2131951851;
    /**
     * Seven fields run from 2131951853 to 2131951859, ending with the two date-format fields. The
     * notification-channel field after them adds 2131951860 to the same run.
     */
    public static final int data_share_access = 2131951853;
    public static final int data_share_change_any_time = 2131951854;
    public static final int data_share_confirm = 2131951855;
    public static final int data_share_description = 2131951856;
    public static final int data_share_title = 2131951857;
    public static final int date_format_month_day = 2131951858;
    public static final int date_format_year_month_day = 2131951859;
    public static final int default_notification_channel_name = 2131951860;
    public static final int download_failed_message = 2131951866;
    /**
     * Four duration-template fields hold 2131951867 through 2131951870, one past the
     * download-failed field's 2131951866. Together with it they form five unbroken values.
     */
    public static final int duration_template_hh_mm = 2131951867;
    public static final int duration_template_mm = 2131951868;
    public static final int duration_template_short_hh_mm_ss = 2131951869;
    public static final int duration_template_short_mm_ss = 2131951870;
    /**
     * After an 18-number gap, 2131951871 through 2131951888, this field starts a long run at
     * 2131951889.
     */
    public static final int empty = 2131951889;
    public static final int error_icon_content_description = 2131951890;
    /**
     * Forty fields sharing this prefix hold 2131951891 through 2131951930 with no gap. Counting
     * the two fields above, 42 consecutive values run from 2131951889 to 2131951930.
     */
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
     * Skips 2131951931, then three consecutive values follow: 2131951932 here through 2131951934
     * on the sheet-behavior field.
     */
    public static final int exposed_dropdown_menu_content_description = 2131951932;
    public static final int fab_transformation_scrim_behavior = 2131951933;
    public static final int fab_transformation_sheet_behavior = 2131951934;
    /**
     * Three fields hold 2131951937 to 2131951939, after a two-number gap.
     */
    public static final int failed_to_get_more = 2131951937;
    public static final int failed_to_load = 2131951938;
    public static final int failed_to_refresh = 2131951939;
    /**
     * Five consecutive values, 2131951941 through 2131951945, cover the three fallback menu fields
     * and the two favorite fields.
     */
    public static final int fallback_menu_item_copy_link = 2131951941;
    public static final int fallback_menu_item_open_in_browser = 2131951942;
    public static final int fallback_menu_item_share_link = 2131951943;
    public static final int favorite_added = 2131951944;
    public static final int favorite_removed = 2131951945;
    public static final int fcm_fallback_notification_channel_label = 2131951947;
    /**
     * The three font-family fields hold 2131951949 to 2131951951, leaving 2131951948 unused after
     * the notification-channel label's 2131951947.
     */
    public static final int font_family_black = 2131951949;
    public static final int font_family_medium = 2131951950;
    public static final int font_family_regular = 2131951951;
    /**
     * Nine fields sharing this prefix, together with the getting-more field, hold 2131951954
     * through 2131951962 consecutively.
     */
    public static final int gdpr_accept_button = 2131951954;
    public static final int gdpr_age_phrase_common = 2131951955;
    public static final int gdpr_age_phrase_with_age = 2131951956;
    public static final int gdpr_description = 2131951957;
    public static final int gdpr_privacy_policy = 2131951958;
    public static final int gdpr_terms = 2131951959;
    public static final int gdpr_terms_of_use = 2131951960;
    public static final int gdpr_title = 2131951961;
    public static final int getting_more = 2131951962;
    /**
     * Values jump past 2131951963 to 2131951968, then run from 2131951969 here through 2131951974
     * on the icon content-description field, six values in a row.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131951969;
    public static final int ia_str_video_error = 2131951970;
    public static final int ia_video_before_skip_format = 2131951971;
    public static final int ia_video_install_now_text = 2131951972;
    public static final int ia_video_skip_text = 2131951973;
    public static final int icon_content_description = 2131951974;
    /**
     * Three fields with small gaps between them: 2131951978, 2131951982 and 2131951984.
     */
    public static final int item_view_role_description = 2131951978;
    public static final int just_before = 2131951982;
    public static final int loading = 2131951984;
    /**
     * Twenty-two fields with this prefix run unbroken from 2131951989 to 2131952010. The run
     * crosses 2131952000 at the left-overflow field and stays strictly ascending.
     */
    public static final int mcv2_back_button_desc = 2131951989;
    public static final int mcv2_cc_is_off = 2131951990;
    public static final int mcv2_cc_is_on = 2131951991;
    public static final int mcv2_error_dialog_button = 2131951992;
    public static final int mcv2_ffwd_button_desc = 2131951993;
    public static final int mcv2_full_screen_button_desc = 2131951994;
    public static final int mcv2_launch_button_desc = 2131951995;
    public static final int mcv2_music_artist_unknown_text = 2131951996;
    public static final int mcv2_music_title_unknown_text = 2131951997;
    public static final int mcv2_next_button_desc = 2131951998;
    public static final int mcv2_non_music_title_unknown_text = 2131951999;
    public static final int mcv2_overflow_left_button_desc = 2131952000;
    public static final int mcv2_overflow_right_button_desc = 2131952001;
    public static final int mcv2_pause_button_desc = 2131952002;
    public static final int mcv2_play_button_desc = 2131952003;
    public static final int mcv2_playback_error_text = 2131952004;
    public static final int mcv2_previous_button_desc = 2131952005;
    public static final int mcv2_replay_button_desc = 2131952006;
    public static final int mcv2_rewind_button_desc = 2131952007;
    public static final int mcv2_seek_bar_desc = 2131952008;
    public static final int mcv2_settings_button_desc = 2131952009;
    public static final int mcv2_video_quality_button_desc = 2131952010;
    /**
     * Thirty-six fields run consecutively from 2131952015 to 2131952050, ending at the
     * slider-range description. That is the second-longest unbroken group in the class.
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
    public static final int no = 2131952055;
    /**
     * Part of a short run, 2131952055 through 2131952057, which begins at the field above.
     */
    public static final int no_internet_connection_error_message = 2131952056;
    public static final int no_thank_you = 2131952057;
    /**
     * The offline fields hold 2131952059 through 2131952065, and the next field continues with
     * 2131952066. 2131952058 is left unused between this group and the run above.
     */
    public static final int offline_notification_text = 2131952059;
    public static final int offline_notification_title = 2131952060;
    public static final int offline_opt_in_confirm = 2131952061;
    public static final int offline_opt_in_confirmation = 2131952062;
    public static final int offline_opt_in_decline = 2131952063;
    public static final int offline_opt_in_message = 2131952064;
    public static final int offline_opt_in_title = 2131952065;
    public static final int ok = 2131952066;
    /**
     * Resumes at 2131952080 after a 13-number gap. Six consecutive values follow, through the
     * pause-button description at 2131952085.
     */
    public static final int password_toggle_content_description = 2131952080;
    public static final int path_password_eye = 2131952081;
    public static final int path_password_eye_mask_strike_through = 2131952082;
    public static final int path_password_eye_mask_visible = 2131952083;
    public static final int path_password_strike_through = 2131952084;
    public static final int pause_button_content_description = 2131952085;
    /**
     * A lone value, 2131952090. The next field's 2131952123 leaves a 32-number gap after it.
     */
    public static final int play_button_content_description = 2131952090;
    public static final int please_wait = 2131952123;
    /**
     * Another 32-number gap precedes this field's 2131952156. Seven fields then hold 2131952156
     * through 2131952162.
     */
    public static final int pull_down_to_load = 2131952156;
    public static final int pull_down_to_refresh = 2131952157;
    public static final int pull_up_to_get_more = 2131952158;
    public static final int refresh = 2131952159;
    public static final int release_to_get_more = 2131952160;
    public static final int release_to_load = 2131952161;
    public static final int release_to_refresh = 2131952162;
    public static final int s1 = 2131952178;
    public static final int s2 = 2131952179;
    public static final int s3 = 2131952180;
    public static final int s4 = 2131952181;
    public static final int s5 = 2131952182;
    public static final int s6 = 2131952183;
    public static final int s7 = 2131952184;
    /**
     * Three consecutive values, 2131952187 to 2131952189, follow a two-number gap after
     * 2131952184.
     */
    public static final int search_hint = 2131952187;
    public static final int search_menu_title = 2131952188;
    public static final int settings = 2131952189;
    /**
     * Seven fields run from 2131952191 to 2131952197. The next field skips 2131952198 and holds
     * 2131952199.
     */
    public static final int sign_in = 2131952191;
    public static final int sign_out = 2131952192;
    public static final int sign_up = 2131952193;
    public static final int skip_to_next_item_button_content_description = 2131952194;
    public static final int skip_to_previous_item_button_content_description = 2131952195;
    public static final int star_4_8 = 2131952196;
    public static final int status_bar_notification_info_overflow = 2131952197;
    public static final int subs_google_play_error_message = 2131952199;
    /**
     * Three support fields hold 2131952226 through 2131952228, after a 26-number gap.
     */
    public static final int support_faq_label = 2131952226;
    public static final int support_item_contact_us = 2131952227;
    public static final int support_item_faq = 2131952228;
    /**
     * The pair here holds 2131952239 and 2131952240. Then 31 numbers, 2131952241 through
     * 2131952271, go unused before the next group.
     */
    public static final int the_options_of_settings = 2131952239;
    public static final int today = 2131952240;
    /**
     * Eighty-five fields sharing this prefix hold 2131952272 through 2131952356 with no gap, the
     * longest unbroken run in the class. It ends at the request error field just before the
     * feedback field.
     */
    public static final int tt_00_00 = 2131952272;
    public static final int tt_ad = 2131952273;
    public static final int tt_ad_clicked_text = 2131952274;
    public static final int tt_ad_close_text = 2131952275;
    public static final int tt_ad_data_error = 2131952276;
    public static final int tt_ad_logo_txt = 2131952277;
    public static final int tt_ad_showed_text = 2131952278;
    public static final int tt_adslot_empty = 2131952279;
    public static final int tt_adslot_id_error = 2131952280;
    public static final int tt_adslot_size_empty = 2131952281;
    public static final int tt_adtype_not_match_rit = 2131952282;
    public static final int tt_app_empty = 2131952283;
    public static final int tt_app_name = 2131952284;
    public static final int tt_auto_play_cancel_text = 2131952285;
    public static final int tt_banner_ad_load_image_error = 2131952286;
    public static final int tt_cancel = 2131952287;
    public static final int tt_click_to_replay = 2131952288;
    public static final int tt_comment_num = 2131952289;
    public static final int tt_comment_num_backup = 2131952290;
    public static final int tt_comment_score = 2131952291;
    public static final int tt_confirm_download = 2131952292;
    public static final int tt_confirm_download_have_app_name = 2131952293;
    public static final int tt_content_type = 2131952294;
    public static final int tt_count_down_view = 2131952295;
    public static final int tt_dislike_header_tv_back = 2131952296;
    public static final int tt_dislike_header_tv_title = 2131952297;
    public static final int tt_error_access_method_pass = 2131952298;
    public static final int tt_error_ad_able_false_msg = 2131952299;
    public static final int tt_error_ad_type = 2131952300;
    public static final int tt_error_adtype_differ = 2131952301;
    public static final int tt_error_apk_sign_check_error = 2131952302;
    public static final int tt_error_code_adcount_error = 2131952303;
    public static final int tt_error_code_click_event_error = 2131952304;
    public static final int tt_error_image_size = 2131952305;
    public static final int tt_error_media_id = 2131952306;
    public static final int tt_error_media_type = 2131952307;
    public static final int tt_error_new_register_limit = 2131952308;
    public static final int tt_error_origin_ad_error = 2131952309;
    public static final int tt_error_package_name = 2131952310;
    public static final int tt_error_redirect = 2131952311;
    public static final int tt_error_request_invalid = 2131952312;
    public static final int tt_error_slot_id_app_id_differ = 2131952313;
    public static final int tt_error_splash_ad_type = 2131952314;
    public static final int tt_error_union_os_error = 2131952315;
    public static final int tt_error_union_sdk_too_old = 2131952316;
    public static final int tt_error_unknow = 2131952317;
    public static final int tt_error_verify_reward = 2131952318;
    public static final int tt_feedback_experience_text = 2131952319;
    public static final int tt_feedback_submit_text = 2131952320;
    public static final int tt_feedback_thank_text = 2131952321;
    public static final int tt_frequent_call_erroe = 2131952322;
    public static final int tt_full_screen_skip_tx = 2131952323;
    public static final int tt_get_reward = 2131952324;
    public static final int tt_init_setting_config_not_complete = 2131952325;
    public static final int tt_insert_ad_load_image_error = 2131952326;
    public static final int tt_label_cancel = 2131952327;
    public static final int tt_label_ok = 2131952328;
    public static final int tt_lack_android_manifest_configuration = 2131952329;
    public static final int tt_load_creative_icon_error = 2131952330;
    public static final int tt_load_creative_icon_response_error = 2131952331;
    public static final int tt_load_failed_text = 2131952332;
    public static final int tt_load_success_text = 2131952333;
    public static final int tt_msgPlayable = 2131952334;
    public static final int tt_negtiveBtnBtnText = 2131952335;
    public static final int tt_negtive_txt = 2131952336;
    public static final int tt_net_error = 2131952337;
    public static final int tt_no_ad = 2131952338;
    public static final int tt_no_ad_parse = 2131952339;
    public static final int tt_no_network = 2131952340;
    public static final int tt_parse_fail = 2131952341;
    public static final int tt_permission_denied = 2131952342;
    public static final int tt_playable_btn_play = 2131952343;
    public static final int tt_postiveBtnText = 2131952344;
    public static final int tt_postiveBtnTextPlayable = 2131952345;
    public static final int tt_postive_txt = 2131952346;
    public static final int tt_reder_ad_load_timeout = 2131952347;
    public static final int tt_render_diff_template_invalid = 2131952348;
    public static final int tt_render_fail_meta_invalid = 2131952349;
    public static final int tt_render_fail_template_parse_error = 2131952350;
    public static final int tt_render_fail_timeout = 2131952351;
    public static final int tt_render_fail_unknown = 2131952352;
    public static final int tt_render_main_template_invalid = 2131952353;
    public static final int tt_render_render_parse_error = 2131952354;
    public static final int tt_request_body_error = 2131952355;
    public static final int tt_request_pb_error = 2131952356;
    /**
     * After skipping 2131952357 through 2131952359, values run from 2131952360 here to 2131952393
     * on the will-play field. The updating field then extends the run to 2131952394, 35 values in
     * all.
     */
    public static final int tt_reward_feedback = 2131952360;
    public static final int tt_reward_msg = 2131952361;
    public static final int tt_reward_screen_skip_tx = 2131952362;
    public static final int tt_reward_video_show_error = 2131952363;
    public static final int tt_ror_code_show_event_error = 2131952364;
    public static final int tt_skip_ad_time_text = 2131952365;
    public static final int tt_splash_ad_load_image_error = 2131952366;
    public static final int tt_splash_cache_expired_error = 2131952367;
    public static final int tt_splash_cache_parse_error = 2131952368;
    public static final int tt_splash_not_have_cache_error = 2131952369;
    public static final int tt_splash_skip_tv = 2131952370;
    public static final int tt_sys_error = 2131952371;
    public static final int tt_template_load_fail = 2131952372;
    public static final int tt_tip = 2131952373;
    public static final int tt_toast_ad_on_rewarded = 2131952374;
    public static final int tt_toast_later_download = 2131952375;
    public static final int tt_toast_no_ad = 2131952376;
    public static final int tt_toast_start_loading = 2131952377;
    public static final int tt_toast_tiktok_ad_failed = 2131952378;
    public static final int tt_txt_skip = 2131952379;
    public static final int tt_unlike = 2131952380;
    public static final int tt_video_bytesize = 2131952381;
    public static final int tt_video_bytesize_M = 2131952382;
    public static final int tt_video_bytesize_MB = 2131952383;
    public static final int tt_video_continue_play = 2131952384;
    public static final int tt_video_dial_phone = 2131952385;
    public static final int tt_video_download_apk = 2131952386;
    public static final int tt_video_mobile_go_detail = 2131952387;
    public static final int tt_video_retry_des = 2131952388;
    public static final int tt_video_retry_des_txt = 2131952389;
    public static final int tt_video_without_wifi_tips = 2131952390;
    public static final int tt_wap_empty = 2131952391;
    public static final int tt_web_title_default = 2131952392;
    public static final int tt_will_play = 2131952393;
    public static final int updating = 2131952394;
    /**
     * The last six fields hold 2131952397 through 2131952402 consecutively, so the class's largest
     * value, 2131952402, belongs to its final field.
     */
    public static final int yandex_ads_context = 2131952397;
    public static final int yandex_ads_context_allow_parsing = 2131952398;
    public static final int yandex_ads_context_do_not_parse = 2131952399;
    public static final int yes = 2131952400;
    public static final int yes_i_agree = 2131952401;
    public static final int yesterday = 2131952402;

    static {
        // Runs once, when the class is initialized. A read of any of these four fields from
        // elsewhere starts that initialization, while reads of the literal-initialized fields are
        // copied in at compile time and do not. The compiler requires each blank final to be
        // assigned exactly once here, so deleting a line or adding a second assignment fails to
        // compile.
        ad_banner_id = 2131951671;
        // Fills the slot right after the banner value, keeping this field between 2131951671 and
        // the next literal, 2131951676.
        ad_is_not_available = 2131951672;
        // The last of the three consecutive static-block values, 2131951671 through 2131951673.
        ad_rewarded_id = 2131951673;
        // The only static-block value outside that trio, placing this field between 2131951733 and
        // 2131951790 in the sorted order.
        check_connection = 2131951789;
    }
}
