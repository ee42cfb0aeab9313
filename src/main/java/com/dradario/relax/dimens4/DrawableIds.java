/*
 * Maps 393 names to fixed int values, with the values rising strictly in the same alphabetical
 * order as the names, so no two names share a value. Callers read the public static fields
 * directly. There are no methods, no mutable state and no required order of access. Each field is
 * static final with a literal initializer, which makes it a compile-time constant. Java copies
 * that number into every class that reads it, so a changed value reaches those classes only when
 * they are recompiled, and the fields can serve as switch case labels.
 */
package com.dradario.relax.dimens4;

/**
 * The class is final, so no subclass can add or shadow fields, and every member is read as
 * DrawableIds.name with no instance. The values span 2131230747 to 2131231482, which is 736
 * numbers; 343 of them belong to no name here. Each value is a plain int, so nothing in the type
 * system stops it from being passed where an unrelated int is expected.
 */
public final class DrawableIds {
  /**
   * This is the lowest value in the table. The abc_ names from here through abc_vector_test form
   * one unbroken run, so within it each value is 2131230747 plus the name's zero-based position.
   * For example, abc_btn_check_material is at position 3 and gets 2131230747 + 3 = 2131230750.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230747;

  public static final int abc_action_bar_item_background_material = 2131230748;

  public static final int abc_btn_borderless_material = 2131230749;

  public static final int abc_btn_check_material = 2131230750;

  /**
   * This animated variant sits exactly 1 above its still counterpart, 2131230750 + 1. The radio
   * pair two fields later follows the same pattern, 2131230756 and 2131230757, because no other
   * name falls between each pair alphabetically.
   */
  public static final int abc_btn_check_material_anim = 2131230751;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230752;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230753;

  public static final int abc_btn_colored_material = 2131230754;

  public static final int abc_btn_default_mtrl_shape = 2131230755;

  public static final int abc_btn_radio_material = 2131230756;

  public static final int abc_btn_radio_material_anim = 2131230757;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230758;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230759;

  /**
   * The switch frames continue straight on from the radio frames: 2131230759 + 1 = 2131230760.
   * Code that finds a neighbouring value by adding 1 relies on this density, which does not hold
   * across the whole table.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230760;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230761;

  public static final int abc_cab_background_internal_bg = 2131230762;

  public static final int abc_cab_background_top_material = 2131230763;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230764;

  public static final int abc_control_background_material = 2131230765;

  public static final int abc_dialog_material_background = 2131230766;

  public static final int abc_edit_text_material = 2131230767;

  public static final int abc_ic_ab_back_material = 2131230768;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230769;

  public static final int abc_ic_clear_material = 2131230770;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230771;

  public static final int abc_ic_go_search_api_material = 2131230772;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230773;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230774;

  public static final int abc_ic_menu_overflow_material = 2131230775;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230776;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230777;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230778;

  public static final int abc_ic_search_api_material = 2131230779;

  public static final int abc_ic_star_black_16dp = 2131230780;

  public static final int abc_ic_star_black_36dp = 2131230781;

  public static final int abc_ic_star_black_48dp = 2131230782;

  public static final int abc_ic_star_half_black_16dp = 2131230783;

  public static final int abc_ic_star_half_black_36dp = 2131230784;

  public static final int abc_ic_star_half_black_48dp = 2131230785;

  public static final int abc_ic_voice_search_api_material = 2131230786;

  public static final int abc_item_background_holo_dark = 2131230787;

  public static final int abc_item_background_holo_light = 2131230788;

  public static final int abc_list_divider_material = 2131230789;

  public static final int abc_list_divider_mtrl_alpha = 2131230790;

  public static final int abc_list_focused_holo = 2131230791;

  public static final int abc_list_longpressed_holo = 2131230792;

  public static final int abc_list_pressed_holo_dark = 2131230793;

  public static final int abc_list_pressed_holo_light = 2131230794;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230795;

  public static final int abc_list_selector_background_transition_holo_light = 2131230796;

  public static final int abc_list_selector_disabled_holo_dark = 2131230797;

  public static final int abc_list_selector_disabled_holo_light = 2131230798;

  public static final int abc_list_selector_holo_dark = 2131230799;

  public static final int abc_list_selector_holo_light = 2131230800;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230801;

  public static final int abc_popup_background_mtrl_mult = 2131230802;

  public static final int abc_ratingbar_indicator_material = 2131230803;

  public static final int abc_ratingbar_material = 2131230804;

  public static final int abc_ratingbar_small_material = 2131230805;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230806;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230807;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230808;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230809;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230810;

  public static final int abc_seekbar_thumb_material = 2131230811;

  public static final int abc_seekbar_tick_mark_material = 2131230812;

  public static final int abc_seekbar_track_material = 2131230813;

  public static final int abc_spinner_mtrl_am_alpha = 2131230814;

  public static final int abc_spinner_textfield_background_material = 2131230815;

  public static final int abc_switch_thumb_material = 2131230816;

  public static final int abc_switch_track_mtrl_alpha = 2131230817;

  public static final int abc_tab_indicator_material = 2131230818;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230819;

  public static final int abc_text_cursor_material = 2131230820;

  public static final int abc_text_select_handle_left_mtrl_dark = 2131230821;

  public static final int abc_text_select_handle_left_mtrl_light = 2131230822;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230823;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131230824;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131230825;

  public static final int abc_text_select_handle_right_mtrl_light = 2131230826;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230827;

  public static final int abc_textfield_default_mtrl_alpha = 2131230828;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230829;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230830;

  public static final int abc_textfield_search_material = 2131230831;

  /**
   * This is the last of the 86 abc_ values, 2131230747 + 85. The al_gdpr_ fields continue from
   * 2131230833 without a gap.
   */
  public static final int abc_vector_test = 2131230832;

  public static final int al_gdpr_bg_confirmation_button = 2131230833;

  public static final int al_gdpr_bg_confirmation_button_ripple = 2131230834;

  public static final int al_gdpr_bg_consent_dialog = 2131230835;

  public static final int al_gdpr_ic_arrow_back = 2131230836;

  /**
   * This closes a block of 91 consecutive values begun by abc_ab_share_pack_mtrl_alpha: 2131230837
   * - 2131230747 + 1 = 91.
   */
  public static final int al_gdpr_ic_close = 2131230837;

  /**
   * This value follows the first wide gap: 2131230868 - 2131230837 - 1 = 30 numbers between
   * al_gdpr_ic_close and this field belong to no name. A range test such as id > low && id < high
   * therefore cannot decide whether a value is one of these fields.
   */
  public static final int avd_hide_password = 2131230868;

  public static final int avd_show_password = 2131230869;

  public static final int bg_account = 2131230870;

  /**
   * This skips 2131230871, one past bg_account's 2131230870. Adjacent names do not always get
   * adjacent values.
   */
  public static final int bg_book_duration = 2131230872;

  public static final int bg_book_player_placeholder = 2131230873;

  public static final int bg_breath_finish_earlier = 2131230874;

  public static final int bg_breath_finish_earlier_ripple = 2131230875;

  public static final int bg_breath_finish_earlier_shape = 2131230876;

  public static final int bg_breath_item = 2131230877;

  public static final int bg_breath_widget = 2131230878;

  /**
   * Three numbers, 2131230879 to 2131230881, go unused before this value, after bg_breath_widget
   * at 2131230878.
   */
  public static final int bg_btn_clear = 2131230882;

  public static final int bg_chat_message_bot = 2131230883;

  public static final int bg_chat_message_user = 2131230884;

  public static final int bg_chat_options_user = 2131230885;

  /**
   * 2131230886 is unused here. The four bg_completion_ values then run 2131230887 to 2131230890.
   */
  public static final int bg_completion_first = 2131230887;

  public static final int bg_completion_music_lights = 2131230888;

  public static final int bg_completion_second = 2131230889;

  public static final int bg_completion_third = 2131230890;

  public static final int bg_cw_grass = 2131230893;

  public static final int bg_cw_sandy = 2131230894;

  public static final int bg_cw_star = 2131230895;

  public static final int bg_cw_stone = 2131230896;

  public static final int bg_cw_text_hint = 2131230897;

  public static final int bg_daily_zen = 2131230898;

  public static final int bg_favorite = 2131230899;

  /**
   * This follows one unused number, 2131230900, and starts three consecutive values ending at
   * 2131230903.
   */
  public static final int bg_gradient_btn = 2131230901;

  public static final int bg_gradient_btn_outer = 2131230902;

  public static final int bg_gradient_btn_ripple = 2131230903;

  public static final int bg_instruments_button = 2131230907;

  public static final int bg_lotus_shadow = 2131230908;

  public static final int bg_meditation = 2131230909;

  public static final int bg_music = 2131230910;

  public static final int bg_music_large = 2131230911;

  public static final int bg_music_square = 2131230912;

  /**
   * Five unused numbers, 2131230913 to 2131230917, come between bg_music_square and this field.
   */
  public static final int bg_page_play = 2131230918;

  public static final int bg_page_scenes = 2131230919;

  public static final int bg_page_stories = 2131230920;

  public static final int bg_placeholder = 2131230921;

  public static final int bg_placeholder_books = 2131230922;

  public static final int bg_placeholder_square = 2131230923;

  public static final int bg_play_coming_soon = 2131230924;

  /**
   * This skips 2131230925. Three more numbers, 2131230927 to 2131230929, lie unused before
   * bg_progress_ink_and_smoke.
   */
  public static final int bg_premium_gradient = 2131230926;

  public static final int bg_progress_ink_and_smoke = 2131230930;

  public static final int bg_progress_music_lights = 2131230931;

  public static final int bg_rating_radio_button_happy = 2131230932;

  public static final int bg_rating_radio_button_normal = 2131230933;

  public static final int bg_rating_radio_button_sad = 2131230934;

  public static final int bg_rounded_snack = 2131230936;

  /**
   * This opens a run of 14 consecutive values that ends with bg_tracklist at 2131230940 + 13 =
   * 2131230953. The run holds every bg_today_ name in alphabetical order.
   */
  public static final int bg_today_activity = 2131230940;

  public static final int bg_today_activity_book = 2131230941;

  public static final int bg_today_activity_breathe = 2131230942;

  public static final int bg_today_activity_game = 2131230943;

  public static final int bg_today_activity_meditation = 2131230944;

  public static final int bg_today_activity_music = 2131230945;

  public static final int bg_today_activity_music_lights = 2131230946;

  public static final int bg_today_activity_placeholder = 2131230947;

  public static final int bg_today_activity_scene = 2131230948;

  public static final int bg_today_afternoon = 2131230949;

  public static final int bg_today_evening = 2131230950;

  public static final int bg_today_morning = 2131230951;

  public static final int bg_today_night = 2131230952;

  public static final int bg_tracklist = 2131230953;

  /**
   * Six numbers, 2131230954 to 2131230959, sit unused between bg_tracklist and this field.
   */
  public static final int bg_zen_flower_percent = 2131230960;

  public static final int black_gradient_270 = 2131230961;

  public static final int black_gradient_90 = 2131230962;

  public static final int blue_progress = 2131230963;

  public static final int blue_progress_bg = 2131230964;

  public static final int blue_progress_fill = 2131230965;

  public static final int blue_progress_fill_white = 2131230966;

  /**
   * This starts 24 consecutive values, running to close_button's 2131230991. All the breathe_,
   * btn_ and bubble_option_ names fall inside that run.
   */
  public static final int bottom_player_bg = 2131230968;

  public static final int bottom_sheet_bg = 2131230969;

  public static final int breathe_bg_blue = 2131230970;

  public static final int breathe_bg_green = 2131230971;

  public static final int breathe_bg_magenta = 2131230972;

  /**
   * The btn_ checkbox and radio fields mix still and animated names in plain alphabetical order,
   * so each value is 2131230973 plus its offset. btn_radio_on_mtrl is at offset 6, which gives
   * 2131230979.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230973;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230974;

  public static final int btn_checkbox_unchecked_mtrl = 2131230975;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230976;

  public static final int btn_radio_off_mtrl = 2131230977;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230978;

  public static final int btn_radio_on_mtrl = 2131230979;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230980;

  /**
   * Each popped bubble field sits exactly 5 above the plain field with the same digit. For
   * example, bubble_option_2 is 2131230982 and bubble_option_popped_2 is 2131230982 + 5 =
   * 2131230987. The relation follows only from the current values.
   */
  public static final int bubble_option_1 = 2131230981;

  public static final int bubble_option_2 = 2131230982;

  public static final int bubble_option_3 = 2131230983;

  public static final int bubble_option_4 = 2131230984;

  public static final int bubble_option_5 = 2131230985;

  public static final int bubble_option_popped_1 = 2131230986;

  public static final int bubble_option_popped_2 = 2131230987;

  public static final int bubble_option_popped_3 = 2131230988;

  public static final int bubble_option_popped_4 = 2131230989;

  public static final int bubble_option_popped_5 = 2131230990;

  public static final int close_button = 2131230991;

  /**
   * This follows a gap of 19 unused numbers, 2131230992 to 2131231010, and opens a run of 19
   * consecutive values ending at 2131231029.
   */
  public static final int common_full_open_on_phone = 2131231011;

  public static final int common_google_signin_btn_icon_dark = 2131231012;

  public static final int common_google_signin_btn_icon_dark_focused = 2131231013;

  public static final int common_google_signin_btn_icon_dark_normal = 2131231014;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231015;

  public static final int common_google_signin_btn_icon_disabled = 2131231016;

  public static final int common_google_signin_btn_icon_light = 2131231017;

  public static final int common_google_signin_btn_icon_light_focused = 2131231018;

  public static final int common_google_signin_btn_icon_light_normal = 2131231019;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131231020;

  public static final int common_google_signin_btn_text_dark = 2131231021;

  public static final int common_google_signin_btn_text_dark_focused = 2131231022;

  public static final int common_google_signin_btn_text_dark_normal = 2131231023;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131231024;

  public static final int common_google_signin_btn_text_disabled = 2131231025;

  public static final int common_google_signin_btn_text_light = 2131231026;

  public static final int common_google_signin_btn_text_light_focused = 2131231027;

  public static final int common_google_signin_btn_text_light_normal = 2131231028;

  public static final int common_google_signin_btn_text_light_normal_background = 2131231029;

  /**
   * Two numbers, 2131231030 and 2131231031, go unused before this run of six consecutive values.
   */
  public static final int design_bottom_navigation_item_background = 2131231032;

  public static final int design_fab_background = 2131231033;

  public static final int design_ic_visibility = 2131231034;

  public static final int design_ic_visibility_off = 2131231035;

  public static final int design_password_eye = 2131231036;

  public static final int design_snackbar_background = 2131231037;

  /**
   * This skips 2131231038, which lies after design_snackbar_background at 2131231037. Another 11
   * numbers go unused after emotion_bg_selected.
   */
  public static final int emotion_bg = 2131231039;

  public static final int emotion_bg_selected = 2131231040;

  /**
   * This opens the longest unbroken run in the table: 46 values from 2131231052 to 2131231097,
   * since 2131231097 - 2131231052 + 1 = 46.
   */
  public static final int exo_controls_fastforward = 2131231052;

  public static final int exo_controls_fullscreen_enter = 2131231053;

  public static final int exo_controls_fullscreen_exit = 2131231054;

  public static final int exo_controls_next = 2131231055;

  public static final int exo_controls_pause = 2131231056;

  public static final int exo_controls_play = 2131231057;

  public static final int exo_controls_previous = 2131231058;

  public static final int exo_controls_repeat_all = 2131231059;

  public static final int exo_controls_repeat_off = 2131231060;

  public static final int exo_controls_repeat_one = 2131231061;

  public static final int exo_controls_rewind = 2131231062;

  public static final int exo_controls_shuffle_off = 2131231063;

  public static final int exo_controls_shuffle_on = 2131231064;

  public static final int exo_controls_vr = 2131231065;

  public static final int exo_edit_mode_logo = 2131231066;

  public static final int exo_icon_circular_play = 2131231067;

  public static final int exo_icon_fastforward = 2131231068;

  public static final int exo_icon_fullscreen_enter = 2131231069;

  public static final int exo_icon_fullscreen_exit = 2131231070;

  public static final int exo_icon_next = 2131231071;

  public static final int exo_icon_pause = 2131231072;

  public static final int exo_icon_play = 2131231073;

  public static final int exo_icon_previous = 2131231074;

  public static final int exo_icon_repeat_all = 2131231075;

  public static final int exo_icon_repeat_off = 2131231076;

  public static final int exo_icon_repeat_one = 2131231077;

  public static final int exo_icon_rewind = 2131231078;

  public static final int exo_icon_shuffle_off = 2131231079;

  public static final int exo_icon_shuffle_on = 2131231080;

  public static final int exo_icon_stop = 2131231081;

  public static final int exo_icon_vr = 2131231082;

  public static final int exo_notification_fastforward = 2131231083;

  public static final int exo_notification_next = 2131231084;

  public static final int exo_notification_pause = 2131231085;

  public static final int exo_notification_play = 2131231086;

  public static final int exo_notification_previous = 2131231087;

  public static final int exo_notification_rewind = 2131231088;

  public static final int exo_notification_small_icon = 2131231089;

  public static final int exo_notification_stop = 2131231090;

  /**
   * The four game_card_ fields are consecutive, 2131231091 to 2131231094, and sit inside the
   * 46-value run that starts at 2131231052.
   */
  public static final int game_card_bubble_wrap = 2131231091;

  public static final int game_card_calming_water = 2131231092;

  public static final int game_card_ink_and_smoke = 2131231093;

  public static final int game_card_music_lights = 2131231094;

  public static final int game_tutorial_arrow = 2131231095;

  public static final int googleg_disabled_color_18 = 2131231096;

  public static final int googleg_standard_color_18 = 2131231097;

  /**
   * Twenty numbers, 2131231098 to 2131231117, are unused before this field.
   */
  public static final int ic_arrow_today = 2131231118;

  public static final int ic_arrows_hint = 2131231119;

  public static final int ic_back = 2131231122;

  public static final int ic_bookmark = 2131231123;

  /**
   * This starts 14 consecutive values ending at ic_btn_player_close, 2131231139. The four
   * ic_btn_game_effects_ fields are 2131231131 to 2131231134, one apart.
   */
  public static final int ic_breath_flower = 2131231126;

  public static final int ic_btn_backward = 2131231127;

  public static final int ic_btn_backward_disabled = 2131231128;

  public static final int ic_btn_forward = 2131231129;

  public static final int ic_btn_forward_disabled = 2131231130;

  public static final int ic_btn_game_effects_1 = 2131231131;

  public static final int ic_btn_game_effects_2 = 2131231132;

  public static final int ic_btn_game_effects_3 = 2131231133;

  public static final int ic_btn_game_effects_4 = 2131231134;

  public static final int ic_btn_large_pause = 2131231135;

  public static final int ic_btn_large_play = 2131231136;

  public static final int ic_btn_pause = 2131231137;

  public static final int ic_btn_play = 2131231138;

  public static final int ic_btn_player_close = 2131231139;

  public static final int ic_chapters_list = 2131231143;

  public static final int ic_chat_send = 2131231144;

  public static final int ic_close = 2131231148;

  public static final int ic_close_promo = 2131231149;

  public static final int ic_close_promo_filled = 2131231150;

  public static final int ic_close_settings = 2131231151;

  public static final int ic_cw_grass = 2131231153;

  public static final int ic_cw_sandy = 2131231154;

  public static final int ic_cw_star = 2131231155;

  public static final int ic_cw_stone = 2131231156;

  /**
   * Eight consecutive values follow, from 2131231158 to ic_flower's 2131231165.
   */
  public static final int ic_email = 2131231158;

  public static final int ic_emotions_choose = 2131231159;

  public static final int ic_facebook = 2131231160;

  public static final int ic_favorite = 2131231161;

  public static final int ic_favorite_selected = 2131231162;

  public static final int ic_favorite_selector = 2131231163;

  public static final int ic_favorite_today_header = 2131231164;

  public static final int ic_flower = 2131231165;

  /**
   * Four unused numbers lie on each side of this field: 2131231166 to 2131231169 before it and
   * 2131231171 to 2131231174 after it.
   */
  public static final int ic_google = 2131231170;

  public static final int ic_message_chat_icon_bot = 2131231175;

  public static final int ic_message_chat_icon_user = 2131231176;

  public static final int ic_mtrl_checked_circle = 2131231179;

  public static final int ic_mtrl_chip_checked_black = 2131231180;

  public static final int ic_mtrl_chip_checked_circle = 2131231181;

  public static final int ic_mtrl_chip_close_circle = 2131231182;

  public static final int ic_music_lights_hint = 2131231184;

  public static final int ic_music_zen_title = 2131231185;

  public static final int ic_no_sound = 2131231187;

  public static final int ic_os_notification_fallback_white_24dp = 2131231190;

  /**
   * 2131231191 is unused before this field and 2131231193 after it, so ic_play and ic_premium are
   * two apart.
   */
  public static final int ic_play = 2131231192;

  public static final int ic_premium = 2131231194;

  public static final int ic_premium_chapter = 2131231195;

  public static final int ic_push_notification = 2131231197;

  public static final int ic_repeat = 2131231198;

  public static final int ic_repeat_all = 2131231199;

  public static final int ic_repeat_big = 2131231200;

  public static final int ic_repeat_one = 2131231201;

  public static final int ic_repeat_one_big = 2131231202;

  /**
   * This opens 11 consecutive values ending at ic_shuffle_selector, 2131231219. It follows six
   * unused numbers after ic_repeat_one_big.
   */
  public static final int ic_settings_gear = 2131231209;

  public static final int ic_settings_music_off = 2131231210;

  public static final int ic_settings_music_on = 2131231211;

  public static final int ic_settings_music_selector = 2131231212;

  public static final int ic_settings_sound_off = 2131231213;

  public static final int ic_settings_sound_on = 2131231214;

  public static final int ic_settings_sound_selector = 2131231215;

  public static final int ic_shuffle = 2131231216;

  public static final int ic_shuffle_big = 2131231217;

  public static final int ic_shuffle_selected = 2131231218;

  public static final int ic_shuffle_selector = 2131231219;

  /**
   * The ten smile fields run from 2131231222 to 2131231231. Each gray variant is exactly 1 above
   * its plain counterpart, for example ic_smile_3 at 2131231226 and ic_smile_3_gray at 2131231227.
   */
  public static final int ic_smile_1 = 2131231222;

  public static final int ic_smile_1_gray = 2131231223;

  public static final int ic_smile_2 = 2131231224;

  public static final int ic_smile_2_gray = 2131231225;

  public static final int ic_smile_3 = 2131231226;

  public static final int ic_smile_3_gray = 2131231227;

  public static final int ic_smile_4 = 2131231228;

  public static final int ic_smile_4_gray = 2131231229;

  public static final int ic_smile_5 = 2131231230;

  public static final int ic_smile_5_gray = 2131231231;

  public static final int ic_smile_happy_active = 2131231236;

  public static final int ic_smile_happy_inactive = 2131231237;

  public static final int ic_smile_normal_active = 2131231238;

  public static final int ic_smile_normal_inactive = 2131231239;

  /**
   * This skips 2131231240, the only number between ic_smile_normal_inactive and this field.
   */
  public static final int ic_smile_sad_active = 2131231241;

  public static final int ic_smile_sad_inactive = 2131231242;

  public static final int ic_songs = 2131231243;

  public static final int ic_sound = 2131231244;

  public static final int ic_sound_selected = 2131231245;

  /**
   * This follows the second-largest gap: 2131231281 - 2131231245 - 1 = 35 unused numbers after
   * ic_sound_selected.
   */
  public static final int ic_thumb = 2131231281;

  public static final int ic_today_activities_chat = 2131231282;

  public static final int ic_today_activity_complete = 2131231283;

  public static final int ic_volume_high = 2131231285;

  public static final int ic_volume_low = 2131231286;

  public static final int ic_zen_logo = 2131231287;

  public static final int img_chat_activities = 2131231288;

  public static final int img_chat_flower = 2131231289;

  /**
   * This starts ten consecutive values, ending at material_ic_menu_arrow_up_black_24dp with
   * 2131231300.
   */
  public static final int img_reminder_notification_evening = 2131231291;

  public static final int img_reminder_notification_morning = 2131231292;

  public static final int light_blue_progress_bar_drawable = 2131231293;

  public static final int material_ic_calendar_black_24dp = 2131231294;

  public static final int material_ic_clear_black_24dp = 2131231295;

  public static final int material_ic_edit_black_24dp = 2131231296;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231297;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231298;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231299;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231300;

  /**
   * Six unused numbers, 2131231301 to 2131231306, precede this run of nine consecutive values
   * ending at 2131231315.
   */
  public static final int mtrl_dialog_background = 2131231307;

  public static final int mtrl_dropdown_arrow = 2131231308;

  public static final int mtrl_ic_arrow_drop_down = 2131231309;

  public static final int mtrl_ic_arrow_drop_up = 2131231310;

  public static final int mtrl_ic_cancel = 2131231311;

  public static final int mtrl_ic_error = 2131231312;

  public static final int mtrl_popupmenu_background = 2131231313;

  public static final int mtrl_popupmenu_background_dark = 2131231314;

  public static final int mtrl_tabs_default_indicator = 2131231315;

  /**
   * Thirteen consecutive values follow, from 2131231317 to 2131231329: 2131231329 - 2131231317 + 1
   * = 13.
   */
  public static final int navigation_empty_icon = 2131231317;

  public static final int notification_action_background = 2131231318;

  public static final int notification_bg = 2131231319;

  public static final int notification_bg_low = 2131231320;

  public static final int notification_bg_low_normal = 2131231321;

  public static final int notification_bg_low_pressed = 2131231322;

  public static final int notification_bg_normal = 2131231323;

  public static final int notification_bg_normal_pressed = 2131231324;

  public static final int notification_icon_background = 2131231325;

  public static final int notification_template_icon_bg = 2131231326;

  public static final int notification_template_icon_low_bg = 2131231327;

  public static final int notification_tile_bg = 2131231328;

  public static final int notify_panel_notification_icon_bg = 2131231329;

  /**
   * Five numbers, 2131231330 to 2131231334, are unused before this group of three consecutive
   * values.
   */
  public static final int page_indicator_background_selector = 2131231335;

  public static final int page_indicator_selected = 2131231336;

  public static final int page_indicator_unselected = 2131231337;

  /**
   * The next three gaps are two numbers each: 2131231338 to 2131231339 before this field,
   * 2131231341 to 2131231342 before test_custom_background, and 2131231344 to 2131231345 before
   * tooltip_frame_dark.
   */
  public static final int remove_button = 2131231340;

  public static final int test_custom_background = 2131231343;

  public static final int tooltip_frame_dark = 2131231346;

  public static final int tooltip_frame_light = 2131231347;

  /**
   * This ends the last group of three consecutive values, 2131231346 to 2131231348.
   */
  public static final int tracklist_gradient = 2131231348;

  /**
   * This follows the largest gap in the table: 2131231481 - 2131231348 - 1 = 132 unused numbers
   * after tracklist_gradient.
   */
  public static final int white_progress = 2131231481;

  /**
   * This is the highest value, 2147483647 - 2131231482 = 16252165 below Integer.MAX_VALUE. In int
   * arithmetic, adding more than that to this value wraps it to a negative number.
   */
  public static final int white_radius = 2131231482;
}
