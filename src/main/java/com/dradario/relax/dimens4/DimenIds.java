/*
 * Holds a flat table of named int constants that other code reads as static fields, with no logic
 * or methods. Fields are listed in name order, and their values rise strictly in that same order,
 * so each value appears only once. Most fields are compile-time constants, which the Java compiler
 * copies as literals into any class that reads them. The five blank finals are instead filled in
 * by the static initializer at the end, so callers read them from this class at run time. The
 * numbering has gaps, so a value next to a neighbour's does not prove that the value is free.
 */
package com.dradario.relax.dimens4;

/**
 * Has only static final members and needs no instance. Read each value as DimenIds.name. A value
 * read from a blank-final field is available only once class initialization has run the static
 * block.
 */
public final class DimenIds {

  /**
   * As a compile-time constant, this literal is copied into every class that reads it when that
   * class is compiled. If it is changed here, callers compiled earlier keep the old number until
   * they are rebuilt. That applies to every field with an initializer, but not to the five set in
   * the static block.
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
   * The sequence jumps from 2131165267 on the field above to 2131165289 here, so no field in this
   * class uses the 21 values from 2131165268 through 2131165288.
   */
  public static final int action_bar_size = 2131165289;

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
   * The previous field holds 2131165309 and this one 2131165318, leaving the 8 values from
   * 2131165310 through 2131165317 unused here.
   */
  public static final int back_btn_size = 2131165318;

  /**
   * 2131165319 lies between back_btn_size (2131165318) and this field (2131165320), and no field
   * in this class takes it.
   */
  public static final int big_padding = 2131165320;

  public static final int blue_progressbar_bg_height = 2131165321;

  public static final int blue_progressbar_bg_width = 2131165322;

  public static final int blue_progressbar_corner_radius = 2131165323;

  public static final int blue_progressbar_offset = 2131165324;

  public static final int book_chapters_back_button_side_offset = 2131165325;

  public static final int book_chapters_back_button_size = 2131165326;

  public static final int book_chapters_back_button_top_offset = 2131165327;

  public static final int book_chapters_book_author_text_size = 2131165328;

  public static final int book_chapters_book_description_text_size = 2131165329;

  public static final int book_chapters_book_title_text_size = 2131165330;

  public static final int book_chapters_chapter_icon_margin_start = 2131165331;

  public static final int book_chapters_chapter_icon_margin_top = 2131165332;

  public static final int book_chapters_chapter_icon_size = 2131165333;

  public static final int book_chapters_chapter_progress_margin_start = 2131165334;

  public static final int book_chapters_chapter_progress_margin_top = 2131165335;

  public static final int book_chapters_chapter_title_margin_end = 2131165336;

  public static final int book_chapters_chapter_title_margin_start = 2131165337;

  public static final int book_chapters_chapter_title_margin_top = 2131165338;

  public static final int book_chapters_chapters_list_margin_top = 2131165339;

  public static final int book_chapters_description_end_margin = 2131165340;

  public static final int book_chapters_description_top_margin = 2131165341;

  public static final int book_chapters_item_chapter_title_text_size = 2131165342;

  public static final int book_chapters_title_end_margin = 2131165343;

  public static final int book_chapters_title_start_margin = 2131165344;

  public static final int book_chapters_title_top_margin = 2131165345;

  public static final int book_player_animation_size = 2131165346;

  public static final int book_player_back_button_side_offset = 2131165347;

  public static final int book_player_back_button_size = 2131165348;

  public static final int book_player_back_button_top_offset = 2131165349;

  public static final int book_player_book_title_text_size = 2131165350;

  public static final int book_player_border_thickness = 2131165351;

  public static final int book_player_play_btn_margin_bottom = 2131165352;

  public static final int book_player_play_btn_margin_top = 2131165353;

  public static final int book_player_play_btn_size = 2131165354;

  public static final int book_player_size = 2131165355;

  public static final int book_player_thumb_size = 2131165356;

  public static final int book_player_time_text_size = 2131165357;

  public static final int book_player_title_side_margin = 2131165358;

  public static final int book_player_title_text_size_max = 2131165359;

  public static final int book_player_title_top_margin = 2131165360;

  public static final int book_player_title_width = 2131165361;

  public static final int book_player_title_width_max = 2131165362;

  public static final int breathe_button_start_height = 2131165363;

  public static final int breathe_button_start_margin_bottom = 2131165364;

  public static final int breathe_button_start_width = 2131165365;

  public static final int breathe_emotion_text_size = 2131165366;

  public static final int breathe_label_bg_corners = 2131165367;

  public static final int breathe_lotus_size = 2131165368;

  public static final int breathe_promt_text_size = 2131165369;

  public static final int breathe_timer_hint_text_size = 2131165370;

  public static final int breathe_timer_margin_top = 2131165371;

  public static final int breathe_to_reduce_text_size = 2131165372;

  public static final int breathe_view_margin_bottom = 2131165373;

  public static final int breathe_view_margin_top = 2131165374;

  public static final int breathe_view_text_size = 2131165375;

  public static final int breathe_widget_height = 2131165376;

  public static final int breathe_widget_margin_top = 2131165377;

  public static final int breathe_widget_text_letter_spacing = 2131165378;

  public static final int breathe_widget_text_size = 2131165379;

  public static final int browser_actions_context_menu_max_width = 2131165380;

  public static final int browser_actions_context_menu_min_padding = 2131165381;

  public static final int btn_completion_ink_and_smoke_height = 2131165382;

  public static final int btn_completion_ink_and_smoke_margin_bottom = 2131165383;

  public static final int btn_completion_ink_and_smoke_width = 2131165384;

  /**
   * After 2131165384 the next value is 2131165389, so the 4 values from 2131165385 through
   * 2131165388 are not used by any field here.
   */
  public static final int cardview_compat_inset_shadow = 2131165389;

  public static final int cardview_default_elevation = 2131165390;

  public static final int cardview_default_radius = 2131165391;

  public static final int chat_answer_max_length = 2131165392;

  public static final int chat_answer_max_lines = 2131165393;

  public static final int chat_answer_padding = 2131165394;

  public static final int chat_answer_text_padding = 2131165395;

  public static final int chat_message_corner_radius = 2131165396;

  public static final int chat_message_min_height = 2131165397;

  public static final int chat_message_text_size = 2131165398;

  public static final int chat_message_typing_animation_height = 2131165399;

  public static final int chat_message_typing_animation_width = 2131165400;

  public static final int chat_option_corner_radius = 2131165401;

  public static final int chat_recycler_min_height = 2131165402;

  public static final int chat_recycler_padding_bottom = 2131165403;

  public static final int chat_recycler_padding_top = 2131165404;

  public static final int close_button_padding = 2131165405;

  /**
   * The step from close_button_padding (2131165405) to this field (2131165424) leaves the 18
   * values from 2131165406 through 2131165423 unused in this class.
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

  /**
   * 2131165456 falls between create_account_tv_has_account_text_size (2131165455) and this field
   * (2131165457), and no field here holds it.
   */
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
   * After design_textinput_caption_translate_y at 2131165503, numbering resumes at 2131165516, so
   * the 12 values from 2131165504 through 2131165515 are unused here.
   */
  public static final int disabled_alpha_material_dark = 2131165516;

  public static final int disabled_alpha_material_light = 2131165517;

  /**
   * The values jump from 2131165517 to 2131165530, leaving the 12 values from 2131165518 through
   * 2131165529 unused by this class.
   */
  public static final int exo_media_button_height = 2131165530;

  public static final int exo_media_button_width = 2131165531;

  public static final int extra_big_padding = 2131165532;

  public static final int extra_huge_padding = 2131165533;

  public static final int fastscroll_default_thickness = 2131165534;

  public static final int fastscroll_margin = 2131165535;

  public static final int fastscroll_minimum_range = 2131165536;

  public static final int first_header_margin_top = 2131165537;

  public static final int flower_btn_radio_continue_margin_bottom = 2131165538;

  public static final int flower_continue_button_corner_radius = 2131165539;

  public static final int flower_continue_button_height = 2131165540;

  public static final int flower_continue_button_max_width = 2131165541;

  public static final int flower_rg_rating_margin_bottom = 2131165542;

  public static final int flower_tv_feel_margin_bottom = 2131165543;

  public static final int game_bubble_wrap_bubble_left_offset = 2131165544;

  public static final int game_bubble_wrap_bubble_size = 2131165545;

  public static final int game_bubble_wrap_bubble_top_offset = 2131165546;

  public static final int game_bubble_wrap_bubble_top_panel_height = 2131165547;

  public static final int game_bubble_wrap_hint_animation_margin_top = 2131165548;

  public static final int game_bubble_wrap_hint_height = 2131165549;

  public static final int game_bubble_wrap_hint_title_margin_top = 2131165550;

  public static final int game_bubble_wrap_hint_title_text_size = 2131165551;

  public static final int game_bubble_wrap_hint_width = 2131165552;

  public static final int game_calming_water_button_size = 2131165553;

  public static final int game_calming_water_hint_height = 2131165554;

  public static final int game_calming_water_hint_tap_for_color_arrow_height = 2131165555;

  public static final int game_calming_water_hint_tap_for_color_arrow_width = 2131165556;

  public static final int game_calming_water_hint_text_max_width = 2131165557;

  public static final int game_calming_water_hint_text_size = 2131165558;

  public static final int game_calming_water_hint_width = 2131165559;

  public static final int game_calming_water_text_hint_background_height = 2131165560;

  public static final int game_field_back_button_side_offset = 2131165561;

  public static final int game_field_back_button_top_offset = 2131165562;

  public static final int game_field_reset_button_top_offset = 2131165563;

  public static final int game_ink_and_smoke_back_button_top_margin = 2131165564;

  public static final int game_ink_and_smoke_button_clear_height = 2131165565;

  public static final int game_ink_and_smoke_button_clear_text_size = 2131165566;

  public static final int game_ink_and_smoke_button_clear_width = 2131165567;

  public static final int game_ink_and_smoke_button_size = 2131165568;

  public static final int game_ink_and_smoke_hint_swipe_height = 2131165569;

  public static final int game_ink_and_smoke_hint_swipe_margin_top = 2131165570;

  public static final int game_ink_and_smoke_hint_swipe_width = 2131165571;

  public static final int game_ink_and_smoke_hint_tap_for_color_arrow_height = 2131165572;

  public static final int game_ink_and_smoke_hint_tap_for_color_arrow_width = 2131165573;

  public static final int game_ink_and_smoke_hint_tap_for_color_margin_end = 2131165574;

  public static final int game_ink_and_smoke_hint_tap_for_color_margin_top = 2131165575;

  public static final int game_ink_and_smoke_hint_text_size = 2131165576;

  public static final int game_ink_and_smoke_music_button_size = 2131165577;

  public static final int game_ink_smoke_progress_height = 2131165578;

  public static final int game_ink_smoke_progress_top_padding = 2131165579;

  public static final int game_music_light_bubble_size = 2131165580;

  public static final int game_music_light_completion_height = 2131165581;

  public static final int game_music_light_progress_height = 2131165582;

  public static final int game_music_light_progress_top_padding = 2131165583;

  public static final int game_music_light_selected_icon_offset = 2131165584;

  public static final int game_music_light_underline_offset = 2131165585;

  public static final int header_margin_top = 2131165586;

  public static final int highlight_alpha_material_colored = 2131165587;

  public static final int highlight_alpha_material_dark = 2131165588;

  public static final int highlight_alpha_material_light = 2131165589;

  public static final int hint_alpha_material_dark = 2131165590;

  public static final int hint_alpha_material_light = 2131165591;

  public static final int hint_pressed_alpha_material_dark = 2131165592;

  public static final int hint_pressed_alpha_material_light = 2131165593;

  public static final int huge_padding = 2131165594;

  /**
   * The largest jump in this part of the table: huge_padding is 2131165594 and this field is
   * 2131165619, so the 24 values from 2131165595 through 2131165618 are unused here.
   */
  public static final int inc_and_smoke_completion_corner_radius = 2131165619;

  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165620;

  public static final int item_touch_helper_swipe_escape_max_velocity = 2131165621;

  public static final int item_touch_helper_swipe_escape_velocity = 2131165622;

  /**
   * 2131165623 lies between item_touch_helper_swipe_escape_velocity (2131165622) and this field
   * (2131165624), and no field here holds it.
   */
  public static final int light_blue_progressbar_height = 2131165624;

  /**
   * This is a blank final with no initializer, so the compiler does not inline it. The static
   * block gives it 2131165625, which sits between light_blue_progressbar_height (2131165624) and
   * list_header_text_size (2131165626), so the ascending order still holds. Because it is not a
   * constant expression, it cannot be a case label in a switch statement.
   */
  public static final int list_appbar_height;

  public static final int list_header_text_size = 2131165626;

  /**
   * Another blank final, left unset here and given 2131165627 in the static block. That value sits
   * between list_header_text_size (2131165626) and material_emphasis_disabled (2131165628). A
   * caller reads it from this class at run time instead of holding a copy.
   */
  public static final int list_margin_left;

  public static final int material_emphasis_disabled = 2131165628;

  public static final int material_emphasis_high_type = 2131165629;

  public static final int material_emphasis_medium = 2131165630;

  public static final int material_text_view_test_line_height = 2131165631;

  public static final int material_text_view_test_line_height_override = 2131165632;

  /**
   * Numbering resumes at 2131165651 after 2131165632, so the 18 values from 2131165633 through
   * 2131165650 are not used by any field in this class.
   */
  public static final int meditation_player_animation_size = 2131165651;

  public static final int meditation_player_border_thickness = 2131165652;

  public static final int meditation_player_play_btn_margin_bottom = 2131165653;

  public static final int meditation_player_play_btn_margin_top = 2131165654;

  public static final int meditation_player_play_btn_size = 2131165655;

  public static final int meditation_player_size = 2131165656;

  public static final int meditation_player_thumb_size = 2131165657;

  public static final int meditation_player_time_text_size = 2131165658;

  public static final int meditation_player_title_text_size = 2131165659;

  public static final int meditation_player_title_width = 2131165660;

  public static final int meditation_player_title_width_max = 2131165661;

  public static final int medium_padding = 2131165662;

  /**
   * 2131165663 sits between medium_padding (2131165662) and this field (2131165664), and no field
   * here takes it.
   */
  public static final int mood_tracker_horizontal_margin = 2131165664;

  public static final int mood_tracker_smile_size = 2131165665;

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

  public static final int mtrl_tooltip_arrowSize = 2131165823;

  public static final int mtrl_tooltip_cornerSize = 2131165824;

  public static final int mtrl_tooltip_minHeight = 2131165825;

  public static final int mtrl_tooltip_minWidth = 2131165826;

  public static final int mtrl_tooltip_padding = 2131165827;

  public static final int mtrl_transition_shared_axis_slide_distance = 2131165828;

  public static final int music_bottom_offset = 2131165829;

  public static final int music_layout_offset = 2131165830;

  public static final int music_mini_player_image_size = 2131165831;

  public static final int music_player_cover_image_padding_top = 2131165832;

  public static final int music_player_cover_img_percent = 2131165833;

  public static final int music_player_cover_text_size = 2131165834;

  public static final int music_player_height = 2131165835;

  public static final int music_player_repeat_icon_size = 2131165836;

  public static final int music_player_seekbar_offset = 2131165837;

  public static final int music_player_seekbar_thumb_padding = 2131165838;

  public static final int music_player_timer_text_size = 2131165839;

  public static final int music_player_title_text_size = 2131165840;

  /**
   * 2131165841 falls between music_player_title_text_size (2131165840) and this field
   * (2131165842), and is not used in this class.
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
   * A jump from 2131165856 to 2131165894 leaves the 37 values from 2131165857 through 2131165893
   * unused by any field here.
   */
  public static final int page_indicator_full_width = 2131165894;

  public static final int page_indicator_side_margin = 2131165895;

  public static final int page_indicator_size = 2131165896;

  public static final int play_item_card_corner_radius = 2131165897;

  public static final int play_item_description_margin = 2131165898;

  public static final int play_item_description_margin_bottom = 2131165899;

  public static final int play_item_description_text_size = 2131165900;

  public static final int play_item_favorite_margin_top = 2131165901;

  public static final int play_item_line_spacing = 2131165902;

  public static final int play_item_margin_height = 2131165903;

  public static final int play_item_margin_side = 2131165904;

  public static final int play_item_margin_top = 2131165905;

  public static final int play_item_space_height_percentage = 2131165906;

  public static final int play_item_title_line_spacing = 2131165907;

  public static final int play_item_title_text_size = 2131165908;

  public static final int player_scene_bottom_gradient_height = 2131165909;

  public static final int player_scene_button_size = 2131165910;

  public static final int player_scene_title_text_size = 2131165911;

  public static final int player_scene_top_gradient_height = 2131165912;

  public static final int playlist_corner_radius = 2131165913;

  public static final int playlist_header_text_size = 2131165914;

  public static final int playlist_indicator_height = 2131165915;

  public static final int playlist_indicator_side_margin = 2131165916;

  public static final int playlist_indicator_size = 2131165917;

  public static final int playlist_indicator_top_margin = 2131165918;

  public static final int playlist_main_item_author_text_size = 2131165919;

  public static final int playlist_main_item_author_translate = 2131165920;

  public static final int playlist_main_item_margin_top = 2131165921;

  public static final int playlist_main_item_size = 2131165922;

  public static final int playlist_main_item_title_text_size = 2131165923;

  public static final int playlist_side_margin = 2131165924;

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
   * The widest jump in the table: popup_title_text_size is 2131165941 and this field is
   * 2131166013, a difference of 72, so the 71 values in between are unused here. A new field
   * placed in this range must still keep the upward order and avoid reusing a value.
   */
  public static final int reminder_button_letter_space = 2131166013;

  public static final int reminder_button_max_width = 2131166014;

  public static final int reminder_button_set_corner_radius = 2131166015;

  public static final int reminder_button_set_height = 2131166016;

  public static final int reminder_button_text_size = 2131166017;

  public static final int reminder_content_margin_bottom = 2131166018;

  public static final int reminder_cross_size = 2131166019;

  public static final int reminder_remind_caption_text_size = 2131166020;

  public static final int reminder_space_height = 2131166021;

  public static final int reminder_time_text_size = 2131166022;

  public static final int reminder_timepicker_text_size = 2131166023;

  public static final int reminder_title_margin_end = 2131166024;

  public static final int reminder_title_text_size = 2131166025;

  /**
   * reminder_title_text_size is 2131166025 and this field is 2131166028, so 2131166026 and
   * 2131166027 are unused in this class.
   */
  public static final int scenes_hint_text_letter_spacing = 2131166028;

  public static final int scenes_hint_text_size = 2131166029;

  public static final int scenes_lav_hint_size = 2131166030;

  public static final int slider_icon_size = 2131166031;

  public static final int slider_item_bookmark_margin_end = 2131166032;

  /**
   * A blank final that the static block sets to 2131166033, between
   * slider_item_bookmark_margin_end (2131166032) and slider_item_card_margin_top (2131166034).
   * Unlike its neighbours, its value is not copied into callers when they compile. It also cannot
   * be used where Java requires a constant expression, such as a case label or an annotation
   * element.
   */
  public static final int slider_item_card_corner_radius;

  public static final int slider_item_card_margin_top = 2131166034;

  public static final int slider_item_description_margin = 2131166035;

  public static final int slider_item_description_margin_bottom = 2131166036;

  public static final int slider_item_description_text_size = 2131166037;

  public static final int slider_item_duration_horizontal_padding = 2131166038;

  public static final int slider_item_duration_text_size = 2131166039;

  public static final int slider_item_duration_vertical_padding = 2131166040;

  public static final int slider_item_image_height = 2131166041;

  public static final int slider_item_image_width = 2131166042;

  public static final int slider_item_line_spacing = 2131166043;

  public static final int slider_item_margin_extreme = 2131166044;

  public static final int slider_item_margin_regular = 2131166045;

  public static final int slider_item_margin_top = 2131166046;

  public static final int slider_item_side_padding = 2131166047;

  public static final int slider_item_story_image_height = 2131166048;

  public static final int slider_item_story_image_width = 2131166049;

  public static final int slider_item_title_line_spacing = 2131166050;

  public static final int slider_item_title_text_size = 2131166051;

  public static final int slider_layout_padding = 2131166052;

  public static final int slider_premium_margin = 2131166053;

  public static final int small_padding = 2131166054;

  public static final int snackbar_height = 2131166055;

  /**
   * The jump from snackbar_height (2131166055) to this field (2131166064) leaves the 8 values from
   * 2131166056 through 2131166063 unused here.
   */
  public static final int subscription_corner_radius = 2131166064;

  /**
   * From 2131166064 the next value is 2131166081, so the 16 values from 2131166065 through
   * 2131166080 are not used by any field in this class.
   */
  public static final int subtitle_corner_radius = 2131166081;

  public static final int subtitle_outline_width = 2131166082;

  public static final int subtitle_shadow_offset = 2131166083;

  public static final int subtitle_shadow_radius = 2131166084;

  /**
   * 2131166085 lies between subtitle_shadow_radius (2131166084) and this field (2131166086), and
   * no field here holds it.
   */
  public static final int test_mtrl_calendar_day_cornerSize = 2131166086;

  public static final int tiny_padding = 2131166087;

  public static final int toast_height = 2131166088;

  public static final int today_activity_item_action_icon_size = 2131166089;

  public static final int today_activity_item_header_title_text_size = 2131166090;

  /**
   * A blank final whose value, 2131166091, comes from the static block. That value lies between
   * today_activity_item_header_title_text_size (2131166090) and today_activity_item_max_width
   * (2131166092). A read of this field triggers initialization of this class if it has not yet
   * run, which a read of a compile-time constant does not do.
   */
  public static final int today_activity_item_height;

  public static final int today_activity_item_max_width = 2131166092;

  public static final int today_activity_item_premium_icon_size = 2131166093;

  public static final int today_activity_item_subtitle_text_size = 2131166094;

  public static final int today_activity_item_title_text_size = 2131166095;

  /**
   * The last of the five blank finals. The static block assigns it 2131166096, between
   * today_activity_item_title_text_size (2131166095) and today_daily_zen_download_progress_size
   * (2131166097). Every blank-final static field must be assigned exactly once in the initializer,
   * or the class does not compile.
   */
  public static final int today_activity_item_vertical_margin;

  public static final int today_daily_zen_download_progress_size = 2131166097;

  public static final int today_daily_zen_title_text_size = 2131166098;

  public static final int today_daily_zen_widget_height = 2131166099;

  public static final int today_daily_zen_widget_max_width = 2131166100;

  public static final int today_hint_arrow_padding_bottom = 2131166101;

  public static final int today_hint_arrow_padding_center = 2131166102;

  public static final int today_hint_arrow_reverse_rotation = 2131166103;

  public static final int today_hint_text_size = 2131166104;

  public static final int today_lotus_shadow_vertical_offset = 2131166105;

  public static final int today_progress_flower_height = 2131166106;

  public static final int today_progress_flower_width = 2131166107;

  public static final int today_progress_widget_bottom_padding = 2131166108;

  public static final int today_progress_widget_collapsed_size = 2131166109;

  public static final int today_quote_author_text_size = 2131166110;

  public static final int today_quote_text_text_size = 2131166111;

  public static final int today_recent_breath_widget_margin_top = 2131166112;

  public static final int today_recent_item_description_text_size = 2131166113;

  public static final int today_recent_item_image_height = 2131166114;

  public static final int today_recents_button_height = 2131166115;

  public static final int today_recents_button_width = 2131166116;

  public static final int today_recents_medium_text_size = 2131166117;

  public static final int today_small_text_size = 2131166118;

  public static final int today_transition_acceleration = 2131166119;

  public static final int tooltip_corner_radius = 2131166120;

  public static final int tooltip_horizontal_padding = 2131166121;

  public static final int tooltip_margin = 2131166122;

  public static final int tooltip_precise_anchor_extra_offset = 2131166123;

  public static final int tooltip_precise_anchor_threshold = 2131166124;

  public static final int tooltip_vertical_padding = 2131166125;

  public static final int tooltip_y_offset_non_touch = 2131166126;

  public static final int tooltip_y_offset_touch = 2131166127;

  public static final int tracklist_author_text_size = 2131166128;

  public static final int tracklist_back_margin_start = 2131166129;

  public static final int tracklist_back_margin_top = 2131166130;

  public static final int tracklist_back_size = 2131166131;

  public static final int tracklist_content_offset_bottom = 2131166132;

  public static final int tracklist_cover_margin_top = 2131166133;

  public static final int tracklist_cover_percent = 2131166134;

  public static final int tracklist_description_margin_top = 2131166135;

  public static final int tracklist_description_text_size = 2131166136;

  public static final int tracklist_scroll_max_height = 2131166137;

  public static final int tracklist_title_margin_top = 2131166138;

  public static final int tracklist_title_text_size = 2131166139;

  public static final int tracklist_track_author_text_size = 2131166140;

  public static final int tracklist_track_duration_text_size = 2131166141;

  public static final int tracklist_track_play_btn_size = 2131166142;

  public static final int tracklist_track_title_text_size = 2131166143;

  public static final int tracklist_track_vertical_padding = 2131166144;

  /**
   * tracklist_track_vertical_padding is 2131166144 and this field is 2131166149, leaving the 4
   * values from 2131166145 through 2131166148 unused here.
   */
  public static final int tv_completion_ink_and_smoke_margin_bottom = 2131166149;

  public static final int tv_completion_ink_and_smoke_text_size = 2131166150;

  /**
   * After 2131166150 the sequence resumes at 2131166156, so the 5 values from 2131166151 through
   * 2131166155 are not used by this class.
   */
  public static final int tv_progress_flower_margin_top = 2131166156;

  /**
   * From 2131166156 to 2131166175 the 18 values from 2131166157 through 2131166174 are unused
   * here. The fields from this one to the end of the list run without further gaps, up to
   * 2131166189.
   */
  public static final int zen_flower_btn_continue_margin_bottom = 2131166175;

  public static final int zen_flower_btn_continue_margin_start = 2131166176;

  public static final int zen_flower_btn_continue_text_size = 2131166177;

  public static final int zen_flower_lav_progress_height = 2131166178;

  public static final int zen_flower_margin_bottom = 2131166179;

  public static final int zen_flower_margin_horizontal = 2131166180;

  public static final int zen_flower_margin_top = 2131166181;

  public static final int zen_flower_popup_tv_feel_text_size = 2131166182;

  public static final int zen_flower_radio_button_margin = 2131166183;

  public static final int zen_flower_rg_rating_margin = 2131166184;

  public static final int zen_flower_tv_feel_margin = 2131166185;

  public static final int zen_flower_tv_fulfilment_margin_top = 2131166186;

  public static final int zen_flower_tv_fulfilment_text_size = 2131166187;

  public static final int zen_flower_tv_progress_margin_top = 2131166188;

  public static final int zen_flower_tv_progress_text_size = 2131166189;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // Each assignment in this block goes to a blank final declared above, and Java requires each
    // to be assigned exactly once before initialization finishes. This field's value, 2131165625,
    // fills the slot just above light_blue_progressbar_height.
    list_appbar_height = 2131165625;
    // 2131165627 keeps list_margin_left one above list_header_text_size (2131165626) and one below
    // material_emphasis_disabled (2131165628).
    list_margin_left = 2131165627;
    // 2131166033 places this field one step after slider_item_bookmark_margin_end (2131166032), so
    // it fits the name order with no gap.
    slider_item_card_corner_radius = 2131166033;
    // 2131166091 fills the single slot between today_activity_item_header_title_text_size
    // (2131166090) and today_activity_item_max_width (2131166092).
    today_activity_item_height = 2131166091;
    // 2131166096 follows today_activity_item_title_text_size (2131166095), keeping the values
    // unique and rising in name order.
    today_activity_item_vertical_margin = 2131166096;
  }
}
