/*
 * Holds a flat table of named int constants in one final class that has no methods and no instance
 * state, so other code reads each value as a static field through the class name. Most fields get
 * their value from a constant expression on their own declaration; four are left blank and are set
 * by the static initializer at the end of the class. The values rise strictly from the top of the
 * list to the bottom, with gaps between some groups, so no two fields share a value. Being final,
 * none of the fields can change once class initialization has finished.
 */
package com.dradario.relax.dimen;

/**
 * Declared final so no subclass can extend the table. No constructor is declared, so Java supplies
 * a public no-argument one, but an instance would carry nothing because every member is static.
 * Refer to the fields through the class name, for example DimenResources.small_padding.
 */
public final class DimenResources {
    /**
     * First unbroken run: the 78 fields from here through abc_text_size_title_material_toolbar
     * step by exactly one, from 2131165190 to 2131165267 (2131165190 + 77). Each of these
     * initializers is a constant expression, so the compiler copies the number into any class that
     * reads the field instead of loading it at run time, and such a reader keeps the old number
     * until it is recompiled.
     */
    public static final int abc_action_bar_content_inset_material = 2131165190;
    public static final int abc_action_bar_content_inset_with_nav = 2131165191;
    public static final int abc_action_bar_default_height_material = 2131165192;
    public static final int abc_action_bar_default_padding_end_material = 2131165193;
    public static final int abc_action_bar_default_padding_start_material = 2131165194;
    public static final int abc_action_bar_elevation_material = 2131165195;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165196;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165197;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165198;
    public static final int abc_action_bar_stacked_max_height = 2131165199;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165200;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165201;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165202;
    public static final int abc_action_button_min_height_material = 2131165203;
    public static final int abc_action_button_min_width_material = 2131165204;
    public static final int abc_action_button_min_width_overflow_material = 2131165205;
    public static final int abc_alert_dialog_button_bar_height = 2131165206;
    public static final int abc_alert_dialog_button_dimen = 2131165207;
    public static final int abc_button_inset_horizontal_material = 2131165208;
    public static final int abc_button_inset_vertical_material = 2131165209;
    public static final int abc_button_padding_horizontal_material = 2131165210;
    public static final int abc_button_padding_vertical_material = 2131165211;
    public static final int abc_cascading_menus_min_smallest_width = 2131165212;
    public static final int abc_config_prefDialogWidth = 2131165213;
    public static final int abc_control_corner_material = 2131165214;
    public static final int abc_control_inset_material = 2131165215;
    public static final int abc_control_padding_material = 2131165216;
    public static final int abc_dialog_corner_radius_material = 2131165217;
    public static final int abc_dialog_fixed_height_major = 2131165218;
    public static final int abc_dialog_fixed_height_minor = 2131165219;
    public static final int abc_dialog_fixed_width_major = 2131165220;
    public static final int abc_dialog_fixed_width_minor = 2131165221;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165222;
    public static final int abc_dialog_list_padding_top_no_title = 2131165223;
    public static final int abc_dialog_min_width_major = 2131165224;
    public static final int abc_dialog_min_width_minor = 2131165225;
    public static final int abc_dialog_padding_material = 2131165226;
    public static final int abc_dialog_padding_top_material = 2131165227;
    public static final int abc_dialog_title_divider_material = 2131165228;
    /**
     * Although these names speak of alpha, the field type is int like every other field here, and
     * this class applies no scaling or conversion. Whatever reads the value decides how to use it.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165229;
    public static final int abc_disabled_alpha_material_light = 2131165230;
    public static final int abc_dropdownitem_icon_width = 2131165231;
    public static final int abc_dropdownitem_text_padding_left = 2131165232;
    public static final int abc_dropdownitem_text_padding_right = 2131165233;
    public static final int abc_edit_text_inset_bottom_material = 2131165234;
    public static final int abc_edit_text_inset_horizontal_material = 2131165235;
    public static final int abc_edit_text_inset_top_material = 2131165236;
    public static final int abc_floating_window_z = 2131165237;
    public static final int abc_list_item_height_large_material = 2131165238;
    public static final int abc_list_item_height_material = 2131165239;
    public static final int abc_list_item_height_small_material = 2131165240;
    public static final int abc_list_item_padding_horizontal_material = 2131165241;
    public static final int abc_panel_menu_list_width = 2131165242;
    public static final int abc_progress_bar_height_material = 2131165243;
    public static final int abc_search_view_preferred_height = 2131165244;
    public static final int abc_search_view_preferred_width = 2131165245;
    public static final int abc_seekbar_track_background_height_material = 2131165246;
    public static final int abc_seekbar_track_progress_height_material = 2131165247;
    public static final int abc_select_dialog_padding_start_material = 2131165248;
    public static final int abc_switch_padding = 2131165249;
    public static final int abc_text_size_body_1_material = 2131165250;
    public static final int abc_text_size_body_2_material = 2131165251;
    public static final int abc_text_size_button_material = 2131165252;
    public static final int abc_text_size_caption_material = 2131165253;
    public static final int abc_text_size_display_1_material = 2131165254;
    public static final int abc_text_size_display_2_material = 2131165255;
    public static final int abc_text_size_display_3_material = 2131165256;
    public static final int abc_text_size_display_4_material = 2131165257;
    public static final int abc_text_size_headline_material = 2131165258;
    public static final int abc_text_size_large_material = 2131165259;
    public static final int abc_text_size_medium_material = 2131165260;
    public static final int abc_text_size_menu_header_material = 2131165261;
    public static final int abc_text_size_menu_material = 2131165262;
    public static final int abc_text_size_small_material = 2131165263;
    public static final int abc_text_size_subhead_material = 2131165264;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165265;
    public static final int abc_text_size_title_material = 2131165266;
    public static final int abc_text_size_title_material_toolbar = 2131165267;
    /**
     * The run breaks here. The previous value is 2131165267 and this one is 2131165289, so the 21
     * numbers between them belong to no field of this class. Look values up by name and never
     * compute a neighbour by adding or subtracting one.
     */
    public static final int action_bar_size = 2131165289;
    /**
     * Eighteen consecutive values, 2131165290 through 2131165307, cover the al_gdpr fields. The
     * two fields after them, app_bar_z and appcompat_dialog_background_inset, continue the count
     * at 2131165308 and 2131165309.
     */
    public static final int al_gdpr_button_padding = 2131165290;
    public static final int al_gdpr_button_tablet_or_landscape_width = 2131165291;
    public static final int al_gdpr_corner_radius = 2131165292;
    public static final int al_gdpr_ic_size = 2131165293;
    public static final int al_gdpr_padding_big = 2131165294;
    public static final int al_gdpr_padding_extra_big = 2131165295;
    public static final int al_gdpr_padding_huge = 2131165296;
    public static final int al_gdpr_padding_medium = 2131165297;
    public static final int al_gdpr_padding_normal = 2131165298;
    public static final int al_gdpr_padding_small = 2131165299;
    public static final int al_gdpr_padding_tiny = 2131165300;
    public static final int al_gdpr_text_size_big = 2131165301;
    public static final int al_gdpr_text_size_extra_large = 2131165302;
    public static final int al_gdpr_text_size_huge = 2131165303;
    public static final int al_gdpr_text_size_large = 2131165304;
    public static final int al_gdpr_text_size_medium = 2131165305;
    public static final int al_gdpr_text_size_small = 2131165306;
    public static final int al_gdpr_text_size_super_huge = 2131165307;
    public static final int app_bar_z = 2131165308;
    public static final int appcompat_dialog_background_inset = 2131165309;
    /**
     * After 2131165309 the sequence jumps to 2131165318, which skips eight numbers. big_padding
     * below skips one more, 2131165319.
     */
    public static final int back_btn_size = 2131165318;
    public static final int big_padding = 2131165320;
    public static final int blue_progressbar_bg_height = 2131165321;
    public static final int blue_progressbar_bg_width = 2131165322;
    public static final int blue_progressbar_corner_radius = 2131165323;
    public static final int blue_progressbar_offset = 2131165324;
    /**
     * Another gap: from 2131165324 to 2131165380, 55 numbers are left unused in this class.
     */
    public static final int browser_actions_context_menu_max_width = 2131165380;
    public static final int browser_actions_context_menu_min_padding = 2131165381;
    /**
     * Three values, 2131165389 to 2131165391, follow a gap of seven (2131165382 to 2131165388).
     */
    public static final int cardview_compat_inset_shadow = 2131165389;
    public static final int cardview_default_elevation = 2131165390;
    public static final int cardview_default_radius = 2131165391;
    /**
     * close_button_padding sits alone at 2131165405. The 13 numbers before it and the two after it
     * (2131165406, 2131165407) have no field here.
     */
    public static final int close_button_padding = 2131165405;
    /**
     * Sixteen consecutive values, 2131165408 to 2131165423. The run continues without a break into
     * common_back_button_start_margin at 2131165424.
     */
    public static final int com_facebook_auth_dialog_corner_radius = 2131165408;
    public static final int com_facebook_auth_dialog_corner_radius_oversized = 2131165409;
    public static final int com_facebook_button_corner_radius = 2131165410;
    public static final int com_facebook_button_login_corner_radius = 2131165411;
    public static final int com_facebook_likeboxcountview_border_radius = 2131165412;
    public static final int com_facebook_likeboxcountview_border_width = 2131165413;
    public static final int com_facebook_likeboxcountview_caret_height = 2131165414;
    public static final int com_facebook_likeboxcountview_caret_width = 2131165415;
    public static final int com_facebook_likeboxcountview_text_padding = 2131165416;
    public static final int com_facebook_likeboxcountview_text_size = 2131165417;
    public static final int com_facebook_likeview_edge_padding = 2131165418;
    public static final int com_facebook_likeview_internal_padding = 2131165419;
    public static final int com_facebook_likeview_text_size = 2131165420;
    public static final int com_facebook_profilepictureview_preset_size_large = 2131165421;
    public static final int com_facebook_profilepictureview_preset_size_normal = 2131165422;
    public static final int com_facebook_profilepictureview_preset_size_small = 2131165423;
    /**
     * From here an unbroken run of 80 fields reaches design_textinput_caption_translate_y at
     * 2131165503 (2131165424 + 79). It is the second longest run in the class.
     */
    public static final int common_back_button_start_margin = 2131165424;
    public static final int common_back_button_top_margin = 2131165425;
    public static final int common_content_margin = 2131165426;
    public static final int common_content_text_size = 2131165427;
    public static final int common_content_top_margin = 2131165428;
    public static final int common_large_title_text_size = 2131165429;
    public static final int common_title_text_size = 2131165430;
    public static final int compat_button_inset_horizontal_material = 2131165431;
    public static final int compat_button_inset_vertical_material = 2131165432;
    public static final int compat_button_padding_horizontal_material = 2131165433;
    public static final int compat_button_padding_vertical_material = 2131165434;
    public static final int compat_control_corner_material = 2131165435;
    public static final int compat_notification_large_icon_max_height = 2131165436;
    public static final int compat_notification_large_icon_max_width = 2131165437;
    /**
     * The create_account fields take 2131165438 to 2131165455, 18 values, all inside the larger
     * unbroken run. Odd names such as create_account_title_line_sp_extr must be referenced exactly
     * as spelled.
     */
    public static final int create_account_btn_facebook_create_account_margin_bottom = 2131165438;
    public static final int create_account_button_corner_radius = 2131165439;
    public static final int create_account_button_create_account_continue_icon_padding = 2131165440;
    public static final int create_account_button_height = 2131165441;
    public static final int create_account_button_max_width = 2131165442;
    public static final int create_account_button_text_size = 2131165443;
    public static final int create_account_continue_button_margin_bottom = 2131165444;
    public static final int create_account_continue_button_margin_top = 2131165445;
    public static final int create_account_description_line_spacing_extra = 2131165446;
    public static final int create_account_description_margin_top = 2131165447;
    public static final int create_account_description_text_size = 2131165448;
    public static final int create_account_login_text_size = 2131165449;
    public static final int create_account_music_zen_height = 2131165450;
    public static final int create_account_music_zen_width = 2131165451;
    public static final int create_account_title_line_sp_extr = 2131165452;
    public static final int create_account_title_margin_top = 2131165453;
    public static final int create_account_title_text_size = 2131165454;
    public static final int create_account_tv_has_account_text_size = 2131165455;
    public static final int def_drawer_elevation = 2131165456;
    public static final int default_dimension = 2131165457;
    public static final int design_appbar_elevation = 2131165458;
    public static final int design_bottom_navigation_active_item_max_width = 2131165459;
    public static final int design_bottom_navigation_active_item_min_width = 2131165460;
    public static final int design_bottom_navigation_active_text_size = 2131165461;
    public static final int design_bottom_navigation_elevation = 2131165462;
    public static final int design_bottom_navigation_height = 2131165463;
    public static final int design_bottom_navigation_icon_size = 2131165464;
    public static final int design_bottom_navigation_item_max_width = 2131165465;
    public static final int design_bottom_navigation_item_min_width = 2131165466;
    public static final int design_bottom_navigation_margin = 2131165467;
    public static final int design_bottom_navigation_shadow_height = 2131165468;
    public static final int design_bottom_navigation_text_size = 2131165469;
    public static final int design_bottom_sheet_elevation = 2131165470;
    public static final int design_bottom_sheet_modal_elevation = 2131165471;
    public static final int design_bottom_sheet_peek_height_min = 2131165472;
    public static final int design_fab_border_width = 2131165473;
    public static final int design_fab_elevation = 2131165474;
    public static final int design_fab_image_size = 2131165475;
    public static final int design_fab_size_mini = 2131165476;
    public static final int design_fab_size_normal = 2131165477;
    public static final int design_fab_translation_z_hovered_focused = 2131165478;
    public static final int design_fab_translation_z_pressed = 2131165479;
    public static final int design_navigation_elevation = 2131165480;
    public static final int design_navigation_icon_padding = 2131165481;
    public static final int design_navigation_icon_size = 2131165482;
    public static final int design_navigation_item_horizontal_padding = 2131165483;
    public static final int design_navigation_item_icon_padding = 2131165484;
    public static final int design_navigation_max_width = 2131165485;
    public static final int design_navigation_padding_bottom = 2131165486;
    public static final int design_navigation_separator_vertical_padding = 2131165487;
    public static final int design_snackbar_action_inline_max_width = 2131165488;
    /**
     * Another int whose name mentions alpha. Nothing here constrains it to a fractional range; the
     * range check, if any, belongs to whatever consumes the number.
     */
    public static final int design_snackbar_action_text_color_alpha = 2131165489;
    public static final int design_snackbar_background_corner_radius = 2131165490;
    public static final int design_snackbar_elevation = 2131165491;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165492;
    public static final int design_snackbar_max_width = 2131165493;
    public static final int design_snackbar_min_width = 2131165494;
    public static final int design_snackbar_padding_horizontal = 2131165495;
    public static final int design_snackbar_padding_vertical = 2131165496;
    public static final int design_snackbar_padding_vertical_2lines = 2131165497;
    public static final int design_snackbar_text_size = 2131165498;
    public static final int design_tab_max_width = 2131165499;
    public static final int design_tab_scrollable_min_width = 2131165500;
    public static final int design_tab_text_size = 2131165501;
    public static final int design_tab_text_size_2line = 2131165502;
    public static final int design_textinput_caption_translate_y = 2131165503;
    /**
     * After a gap of 12 past 2131165503, these two fields take 2131165516 and 2131165517. They are
     * distinct from abc_disabled_alpha_material_dark and abc_disabled_alpha_material_light
     * (2131165229 and 2131165230), even though the names differ only by the prefix, so the two
     * pairs must not be swapped.
     */
    public static final int disabled_alpha_material_dark = 2131165516;
    public static final int disabled_alpha_material_light = 2131165517;
    /**
     * Six consecutive values, 2131165532 to 2131165537, follow 14 unused numbers.
     */
    public static final int extra_big_padding = 2131165532;
    public static final int extra_huge_padding = 2131165533;
    public static final int fastscroll_default_thickness = 2131165534;
    public static final int fastscroll_margin = 2131165535;
    public static final int fastscroll_minimum_range = 2131165536;
    public static final int first_header_margin_top = 2131165537;
    /**
     * header_margin_top jumps to 2131165586, leaving 48 unused numbers after
     * first_header_margin_top at 2131165537.
     */
    public static final int header_margin_top = 2131165586;
    /**
     * This run continues from header_margin_top without a break, 2131165587 to 2131165594.
     */
    public static final int highlight_alpha_material_colored = 2131165587;
    public static final int highlight_alpha_material_dark = 2131165588;
    public static final int highlight_alpha_material_light = 2131165589;
    public static final int hint_alpha_material_dark = 2131165590;
    public static final int hint_alpha_material_light = 2131165591;
    public static final int hint_pressed_alpha_material_dark = 2131165592;
    public static final int hint_pressed_alpha_material_light = 2131165593;
    /**
     * The padding fields are spread across the table by name: big_padding 2131165320,
     * extra_big_padding 2131165532, extra_huge_padding 2131165533, huge_padding 2131165594,
     * medium_padding 2131165662, small_padding 2131166054, tiny_padding 2131166087. Their numeric
     * order simply follows the alphabetical order of the names.
     */
    public static final int huge_padding = 2131165594;
    /**
     * Three values, 2131165620 to 2131165622. light_blue_progressbar_height then takes 2131165624,
     * skipping 2131165623.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165620;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165621;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165622;
    /**
     * Nine consecutive values run from 2131165624 to 2131165632, through
     * material_text_view_test_line_height_override.
     */
    public static final int light_blue_progressbar_height = 2131165624;
    public static final int list_appbar_height = 2131165625;
    public static final int list_header_text_size = 2131165626;
    public static final int list_margin_left = 2131165627;
    public static final int material_emphasis_disabled = 2131165628;
    public static final int material_emphasis_high_type = 2131165629;
    public static final int material_emphasis_medium = 2131165630;
    public static final int material_text_view_test_line_height = 2131165631;
    public static final int material_text_view_test_line_height_override = 2131165632;
    /**
     * medium_padding at 2131165662 stands 29 unused numbers after
     * material_text_view_test_line_height_override.
     */
    public static final int medium_padding = 2131165662;
    /**
     * Longest unbroken run: 163 fields from 2131165666 through
     * mtrl_transition_shared_axis_slide_distance at 2131165828 (2131165666 + 162). The three
     * numbers 2131165663 to 2131165665 are skipped just before it.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131165666;
    public static final int mtrl_alert_dialog_background_inset_end = 2131165667;
    public static final int mtrl_alert_dialog_background_inset_start = 2131165668;
    public static final int mtrl_alert_dialog_background_inset_top = 2131165669;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131165670;
    public static final int mtrl_badge_horizontal_edge_offset = 2131165671;
    public static final int mtrl_badge_long_text_horizontal_padding = 2131165672;
    public static final int mtrl_badge_radius = 2131165673;
    public static final int mtrl_badge_text_horizontal_edge_offset = 2131165674;
    public static final int mtrl_badge_text_size = 2131165675;
    public static final int mtrl_badge_with_text_radius = 2131165676;
    /**
     * fabOffsetEndMode mixes capital letters into the name, yet it still comes before
     * mtrl_bottomappbar_fab_bottom_margin, with 2131165677 against 2131165678. In ASCII an
     * uppercase O sorts ahead of an underscore, which matches the order of the list.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165677;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131165678;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165679;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165680;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165681;
    public static final int mtrl_bottomappbar_height = 2131165682;
    public static final int mtrl_btn_corner_radius = 2131165683;
    public static final int mtrl_btn_dialog_btn_min_width = 2131165684;
    public static final int mtrl_btn_disabled_elevation = 2131165685;
    public static final int mtrl_btn_disabled_z = 2131165686;
    public static final int mtrl_btn_elevation = 2131165687;
    public static final int mtrl_btn_focused_z = 2131165688;
    public static final int mtrl_btn_hovered_z = 2131165689;
    public static final int mtrl_btn_icon_btn_padding_left = 2131165690;
    public static final int mtrl_btn_icon_padding = 2131165691;
    public static final int mtrl_btn_inset = 2131165692;
    public static final int mtrl_btn_letter_spacing = 2131165693;
    public static final int mtrl_btn_padding_bottom = 2131165694;
    public static final int mtrl_btn_padding_left = 2131165695;
    public static final int mtrl_btn_padding_right = 2131165696;
    public static final int mtrl_btn_padding_top = 2131165697;
    public static final int mtrl_btn_pressed_z = 2131165698;
    public static final int mtrl_btn_stroke_size = 2131165699;
    public static final int mtrl_btn_text_btn_icon_padding = 2131165700;
    public static final int mtrl_btn_text_btn_padding_left = 2131165701;
    public static final int mtrl_btn_text_btn_padding_right = 2131165702;
    public static final int mtrl_btn_text_size = 2131165703;
    public static final int mtrl_btn_z = 2131165704;
    /**
     * The calendar fields occupy 2131165705 to 2131165745, 41 consecutive values with no gap.
     */
    public static final int mtrl_calendar_action_height = 2131165705;
    public static final int mtrl_calendar_action_padding = 2131165706;
    public static final int mtrl_calendar_bottom_padding = 2131165707;
    public static final int mtrl_calendar_content_padding = 2131165708;
    public static final int mtrl_calendar_day_corner = 2131165709;
    public static final int mtrl_calendar_day_height = 2131165710;
    public static final int mtrl_calendar_day_horizontal_padding = 2131165711;
    public static final int mtrl_calendar_day_today_stroke = 2131165712;
    public static final int mtrl_calendar_day_vertical_padding = 2131165713;
    public static final int mtrl_calendar_day_width = 2131165714;
    public static final int mtrl_calendar_days_of_week_height = 2131165715;
    public static final int mtrl_calendar_dialog_background_inset = 2131165716;
    public static final int mtrl_calendar_header_content_padding = 2131165717;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131165718;
    public static final int mtrl_calendar_header_divider_thickness = 2131165719;
    public static final int mtrl_calendar_header_height = 2131165720;
    public static final int mtrl_calendar_header_height_fullscreen = 2131165721;
    public static final int mtrl_calendar_header_selection_line_height = 2131165722;
    public static final int mtrl_calendar_header_text_padding = 2131165723;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131165724;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131165725;
    public static final int mtrl_calendar_landscape_header_width = 2131165726;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131165727;
    public static final int mtrl_calendar_month_horizontal_padding = 2131165728;
    public static final int mtrl_calendar_month_vertical_padding = 2131165729;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131165730;
    public static final int mtrl_calendar_navigation_height = 2131165731;
    public static final int mtrl_calendar_navigation_top_padding = 2131165732;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131165733;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131165734;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131165735;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131165736;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131165737;
    public static final int mtrl_calendar_text_input_padding_top = 2131165738;
    public static final int mtrl_calendar_title_baseline_to_top = 2131165739;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131165740;
    public static final int mtrl_calendar_year_corner = 2131165741;
    public static final int mtrl_calendar_year_height = 2131165742;
    public static final int mtrl_calendar_year_horizontal_padding = 2131165743;
    public static final int mtrl_calendar_year_vertical_padding = 2131165744;
    public static final int mtrl_calendar_year_width = 2131165745;
    public static final int mtrl_card_checked_icon_margin = 2131165746;
    public static final int mtrl_card_checked_icon_size = 2131165747;
    public static final int mtrl_card_corner_radius = 2131165748;
    public static final int mtrl_card_dragged_z = 2131165749;
    public static final int mtrl_card_elevation = 2131165750;
    public static final int mtrl_card_spacing = 2131165751;
    public static final int mtrl_chip_pressed_translation_z = 2131165752;
    public static final int mtrl_chip_text_size = 2131165753;
    public static final int mtrl_edittext_rectangle_top_offset = 2131165754;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131165755;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131165756;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131165757;
    public static final int mtrl_extended_fab_bottom_padding = 2131165758;
    public static final int mtrl_extended_fab_corner_radius = 2131165759;
    public static final int mtrl_extended_fab_disabled_elevation = 2131165760;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131165761;
    public static final int mtrl_extended_fab_elevation = 2131165762;
    public static final int mtrl_extended_fab_end_padding = 2131165763;
    public static final int mtrl_extended_fab_end_padding_icon = 2131165764;
    public static final int mtrl_extended_fab_icon_size = 2131165765;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131165766;
    public static final int mtrl_extended_fab_min_height = 2131165767;
    public static final int mtrl_extended_fab_min_width = 2131165768;
    public static final int mtrl_extended_fab_start_padding = 2131165769;
    public static final int mtrl_extended_fab_start_padding_icon = 2131165770;
    public static final int mtrl_extended_fab_top_padding = 2131165771;
    public static final int mtrl_extended_fab_translation_z_base = 2131165772;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131165773;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131165774;
    public static final int mtrl_fab_elevation = 2131165775;
    public static final int mtrl_fab_min_touch_target = 2131165776;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131165777;
    public static final int mtrl_fab_translation_z_pressed = 2131165778;
    public static final int mtrl_high_ripple_default_alpha = 2131165779;
    public static final int mtrl_high_ripple_focused_alpha = 2131165780;
    public static final int mtrl_high_ripple_hovered_alpha = 2131165781;
    public static final int mtrl_high_ripple_pressed_alpha = 2131165782;
    public static final int mtrl_large_touch_target = 2131165783;
    public static final int mtrl_low_ripple_default_alpha = 2131165784;
    public static final int mtrl_low_ripple_focused_alpha = 2131165785;
    public static final int mtrl_low_ripple_hovered_alpha = 2131165786;
    public static final int mtrl_low_ripple_pressed_alpha = 2131165787;
    public static final int mtrl_min_touch_target_size = 2131165788;
    public static final int mtrl_navigation_elevation = 2131165789;
    public static final int mtrl_navigation_item_horizontal_padding = 2131165790;
    public static final int mtrl_navigation_item_icon_padding = 2131165791;
    public static final int mtrl_navigation_item_icon_size = 2131165792;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131165793;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131165794;
    public static final int mtrl_shape_corner_size_large_component = 2131165795;
    public static final int mtrl_shape_corner_size_medium_component = 2131165796;
    public static final int mtrl_shape_corner_size_small_component = 2131165797;
    public static final int mtrl_slider_halo_radius = 2131165798;
    public static final int mtrl_slider_label_padding = 2131165799;
    public static final int mtrl_slider_label_radius = 2131165800;
    public static final int mtrl_slider_label_square_side = 2131165801;
    public static final int mtrl_slider_thumb_elevation = 2131165802;
    public static final int mtrl_slider_thumb_radius = 2131165803;
    public static final int mtrl_slider_track_height = 2131165804;
    public static final int mtrl_slider_track_side_padding = 2131165805;
    public static final int mtrl_slider_track_top = 2131165806;
    public static final int mtrl_slider_widget_height = 2131165807;
    public static final int mtrl_snackbar_action_text_color_alpha = 2131165808;
    public static final int mtrl_snackbar_background_corner_radius = 2131165809;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131165810;
    public static final int mtrl_snackbar_margin = 2131165811;
    public static final int mtrl_switch_thumb_elevation = 2131165812;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131165813;
    public static final int mtrl_textinput_box_corner_radius_small = 2131165814;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131165815;
    public static final int mtrl_textinput_box_stroke_width_default = 2131165816;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131165817;
    public static final int mtrl_textinput_counter_margin_start = 2131165818;
    public static final int mtrl_textinput_end_icon_margin_start = 2131165819;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131165820;
    public static final int mtrl_textinput_start_icon_margin_end = 2131165821;
    public static final int mtrl_toolbar_default_height = 2131165822;
    /**
     * The camelCase names here, such as mtrl_tooltip_arrowSize, are used exactly as spelled. A
     * reference written as arrow_size will not compile.
     */
    public static final int mtrl_tooltip_arrowSize = 2131165823;
    public static final int mtrl_tooltip_cornerSize = 2131165824;
    public static final int mtrl_tooltip_minHeight = 2131165825;
    public static final int mtrl_tooltip_minWidth = 2131165826;
    public static final int mtrl_tooltip_padding = 2131165827;
    public static final int mtrl_transition_shared_axis_slide_distance = 2131165828;
    /**
     * After 2131165828 the sequence skips 13 numbers and resumes at 2131165842. Fifteen
     * consecutive notification fields follow, ending at 2131165856.
     */
    public static final int notification_action_icon_size = 2131165842;
    public static final int notification_action_text_size = 2131165843;
    public static final int notification_big_circle_margin = 2131165844;
    public static final int notification_content_margin_start = 2131165845;
    public static final int notification_large_icon_height = 2131165846;
    public static final int notification_large_icon_width = 2131165847;
    public static final int notification_main_column_padding_top = 2131165848;
    public static final int notification_media_narrow_margin = 2131165849;
    public static final int notification_right_icon_size = 2131165850;
    public static final int notification_right_side_padding_top = 2131165851;
    public static final int notification_small_icon_background_padding = 2131165852;
    public static final int notification_small_icon_size_as_large = 2131165853;
    public static final int notification_subtext_size = 2131165854;
    public static final int notification_top_pad = 2131165855;
    public static final int notification_top_pad_large_text = 2131165856;
    /**
     * The page_indicator fields take 2131165894 to 2131165896, after 37 unused numbers.
     */
    public static final int page_indicator_full_width = 2131165894;
    public static final int page_indicator_side_margin = 2131165895;
    public static final int page_indicator_size = 2131165896;
    /**
     * Seventeen popup fields run unbroken from 2131165925 to 2131165941, after 28 unused numbers.
     */
    public static final int popup_btn_continue_max_text_size = 2131165925;
    public static final int popup_button_discard_margin_top = 2131165926;
    public static final int popup_button_elevation = 2131165927;
    public static final int popup_button_height = 2131165928;
    public static final int popup_button_margin_bottom = 2131165929;
    public static final int popup_button_margin_top = 2131165930;
    public static final int popup_button_text_size = 2131165931;
    public static final int popup_discard_button_height = 2131165932;
    public static final int popup_iv_height = 2131165933;
    public static final int popup_layout_corner_radius = 2131165934;
    public static final int popup_layout_margin_start = 2131165935;
    public static final int popup_layout_width = 2131165936;
    public static final int popup_message_text_size = 2131165937;
    public static final int popup_text_message_margin_top = 2131165938;
    public static final int popup_title_margin_start = 2131165939;
    public static final int popup_title_margin_top = 2131165940;
    public static final int popup_title_text_size = 2131165941;
    /**
     * The profile fields start here at 2131165956 and run without a missing number to 2131166012,
     * 57 values. Four of them receive their value in the static block instead of on their
     * declaration line.
     */
    public static final int profile_bg_blur_size = 2131165956;
    public static final int profile_calendar_day_height = 2131165957;
    public static final int profile_calendar_day_padding = 2131165958;
    public static final int profile_calendar_item_size = 2131165959;
    public static final int profile_calendar_item_size_min = 2131165960;
    public static final int profile_calendar_tail_translation = 2131165961;
    public static final int profile_calendar_week_text_size = 2131165962;
    /**
     * Blank final: it has no initializer here, so the static block below must assign it exactly
     * once or the class will not compile. Because it is not initialized by a constant expression,
     * it is not a compile-time constant. It cannot appear as a switch case label or an annotation
     * element, and other classes read it at run time, which first initializes this class. Its
     * value, 2131165963, fits between 2131165962 above and 2131165964 below.
     */
    public static final int profile_date_padding;
    public static final int profile_day_progress_text_size = 2131165964;
    public static final int profile_flower_container_corner_radius = 2131165965;
    public static final int profile_flower_container_height = 2131165966;
    public static final int profile_flower_height = 2131165967;
    public static final int profile_flower_width = 2131165968;
    public static final int profile_forward_arrow_rotation = 2131165969;
    public static final int profile_history_item_icon_height = 2131165970;
    public static final int profile_history_item_icon_width = 2131165971;
    /**
     * This field and the next two follow the same blank-final pattern as profile_date_padding. The
     * static block gives them 2131165972, 2131165973 and 2131165974 in declaration order, which
     * keeps the run unbroken between 2131165971 and 2131165975.
     */
    public static final int profile_history_item_margin_between;
    public static final int profile_history_item_margin_side;
    public static final int profile_history_item_margin_top;
    /**
     * The values are consecutive again, from 2131165975 up to profile_user_name_text_size at
     * 2131166012. These are ordinary constants, so unlike the three fields above, their numbers
     * are copied into reading classes at compile time.
     */
    public static final int profile_history_item_padding_start_end = 2131165975;
    public static final int profile_history_item_padding_top_bottom = 2131165976;
    public static final int profile_history_item_title_margin_start = 2131165977;
    public static final int profile_history_item_title_text_size = 2131165978;
    public static final int profile_history_item_value_text_size = 2131165979;
    public static final int profile_history_title_margin_bottom = 2131165980;
    public static final int profile_history_title_margin_end = 2131165981;
    public static final int profile_history_title_margin_start = 2131165982;
    public static final int profile_history_title_margin_top = 2131165983;
    public static final int profile_history_title_text_size = 2131165984;
    public static final int profile_premium_btn_height = 2131165985;
    public static final int profile_premium_btn_margin_top = 2131165986;
    public static final int profile_premium_btn_text_size = 2131165987;
    public static final int profile_premium_btn_width = 2131165988;
    public static final int profile_premium_btn_width_max = 2131165989;
    public static final int profile_premium_ic_diamond_height = 2131165990;
    public static final int profile_premium_ic_diamond_margin_start = 2131165991;
    public static final int profile_premium_ic_diamond_width = 2131165992;
    public static final int profile_premium_outer_padding = 2131165993;
    public static final int profile_separator_margin_top = 2131165994;
    public static final int profile_separator_width = 2131165995;
    public static final int profile_streak_icon_margin_top = 2131165996;
    public static final int profile_streak_icon_width = 2131165997;
    public static final int profile_streak_stroke_width = 2131165998;
    public static final int profile_streak_text_size = 2131165999;
    public static final int profile_streak_value_text_size = 2131166000;
    public static final int profile_streaks_bg_height = 2131166001;
    public static final int profile_streaks_bg_margin_start = 2131166002;
    public static final int profile_streaks_bg_margin_top = 2131166003;
    public static final int profile_stroke_radius = 2131166004;
    public static final int profile_text_value_margin_bottom = 2131166005;
    public static final int profile_user_avatar_background_size = 2131166006;
    public static final int profile_user_avatar_margin_horizontal = 2131166007;
    public static final int profile_user_avatar_margin_top = 2131166008;
    public static final int profile_user_avatar_size = 2131166009;
    public static final int profile_user_name_margin_horizontal = 2131166010;
    public static final int profile_user_name_margin_top = 2131166011;
    public static final int profile_user_name_text_size = 2131166012;
    /**
     * slider_icon_size at 2131166031 follows a gap of 18 numbers. 2131166032, between it and
     * slider_item_card_corner_radius, is also skipped.
     */
    public static final int slider_icon_size = 2131166031;
    public static final int slider_item_card_corner_radius = 2131166033;
    public static final int slider_item_card_margin_top = 2131166034;
    public static final int slider_item_description_margin = 2131166035;
    public static final int slider_item_description_margin_bottom = 2131166036;
    public static final int slider_item_description_text_size = 2131166037;
    /**
     * The three numbers 2131166038 to 2131166040 are skipped before this field. The slider fields
     * therefore fall into runs of 1, 5, 6 and 4.
     */
    public static final int slider_item_image_height = 2131166041;
    public static final int slider_item_image_width = 2131166042;
    public static final int slider_item_line_spacing = 2131166043;
    public static final int slider_item_margin_extreme = 2131166044;
    public static final int slider_item_margin_regular = 2131166045;
    public static final int slider_item_margin_top = 2131166046;
    /**
     * Another skip of three numbers (2131166047 to 2131166049). The run that restarts here
     * continues through small_padding and snackbar_height to 2131166055.
     */
    public static final int slider_item_title_line_spacing = 2131166050;
    public static final int slider_item_title_text_size = 2131166051;
    public static final int slider_layout_padding = 2131166052;
    public static final int slider_premium_margin = 2131166053;
    public static final int small_padding = 2131166054;
    public static final int snackbar_height = 2131166055;
    /**
     * subscription_corner_radius at 2131166064 stands alone, eight unused numbers after
     * snackbar_height.
     */
    public static final int subscription_corner_radius = 2131166064;
    /**
     * Four subtitle fields take 2131166081 to 2131166084, after 16 unused numbers.
     */
    public static final int subtitle_corner_radius = 2131166081;
    public static final int subtitle_outline_width = 2131166082;
    public static final int subtitle_shadow_offset = 2131166083;
    public static final int subtitle_shadow_radius = 2131166084;
    /**
     * These three fields run from 2131166086 to 2131166088. The test prefix is only part of the
     * name; nothing in this class treats the field differently from the others.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131166086;
    public static final int tiny_padding = 2131166087;
    public static final int toast_height = 2131166088;
    /**
     * The last and largest values: eight tooltip fields from 2131166120 to 2131166127, after a gap
     * of 31. Nothing in the class checks ordering or uniqueness. Both hold only because of the
     * literals written here, so adding a field means checking its neighbouring values by hand.
     */
    public static final int tooltip_corner_radius = 2131166120;
    public static final int tooltip_horizontal_padding = 2131166121;
    public static final int tooltip_margin = 2131166122;
    public static final int tooltip_precise_anchor_extra_offset = 2131166123;
    public static final int tooltip_precise_anchor_threshold = 2131166124;
    public static final int tooltip_vertical_padding = 2131166125;
    public static final int tooltip_y_offset_non_touch = 2131166126;
    public static final int tooltip_y_offset_touch = 2131166127;

    static {
        // Runs once, when the class is first initialized, and finishes before any outside read of
        // these four fields returns a value. Each assignment must remain the only one for its
        // field, because a second assignment to a final field is a compile error.
        profile_date_padding = 2131165963;
        // The three history values are assigned in declaration order. 2131165972 to 2131165974
        // match the positions of their fields between profile_history_item_icon_width and
        // profile_history_item_padding_start_end.
        profile_history_item_margin_between = 2131165972;
        profile_history_item_margin_side = 2131165973;
        // After this last assignment, class initialization finishes and all four blank finals hold
        // their values.
        profile_history_item_margin_top = 2131165974;
    }
}
