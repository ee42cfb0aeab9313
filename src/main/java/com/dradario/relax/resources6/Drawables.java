/*
 * Holds only public static final int fields with literal values that rise strictly in the order in
 * which the field names sort alphabetically, from 2131230747 at the top to 2131231482 at the
 * bottom, so no two fields share a value. Each field is a compile-time constant, so the Java
 * compiler copies its value into every class that reads it; editing a number here has no effect on
 * already built callers until they are recompiled. The spacing between neighbours is uneven, so
 * code must refer to each field by name and never reach one value by adding an offset to another.
 */
package com.dradario.relax.resources6;

public final class Drawables {
  /**
   * Starts an unbroken run of 86 values, 2131230747 through 2131230832 at abc_vector_test, where
   * each field is exactly one more than the field above it.
   */
  public final static int abc_ab_share_pack_mtrl_alpha = 2131230747;
  
  public final static int abc_action_bar_item_background_material = 2131230748;
  
  public final static int abc_btn_borderless_material = 2131230749;
  
  public final static int abc_btn_check_material = 2131230750;
  
  public final static int abc_btn_check_material_anim = 2131230751;
  
  public final static int abc_btn_check_to_on_mtrl_000 = 2131230752;
  
  public final static int abc_btn_check_to_on_mtrl_015 = 2131230753;
  
  public final static int abc_btn_colored_material = 2131230754;
  
  public final static int abc_btn_default_mtrl_shape = 2131230755;
  
  public final static int abc_btn_radio_material = 2131230756;
  
  public final static int abc_btn_radio_material_anim = 2131230757;
  
  public final static int abc_btn_radio_to_on_mtrl_000 = 2131230758;
  
  public final static int abc_btn_radio_to_on_mtrl_015 = 2131230759;
  
  public final static int abc_btn_switch_to_on_mtrl_00001 = 2131230760;
  
  public final static int abc_btn_switch_to_on_mtrl_00012 = 2131230761;
  
  public final static int abc_cab_background_internal_bg = 2131230762;
  
  public final static int abc_cab_background_top_material = 2131230763;
  
  public final static int abc_cab_background_top_mtrl_alpha = 2131230764;
  
  public final static int abc_control_background_material = 2131230765;
  
  public final static int abc_dialog_material_background = 2131230766;
  
  public final static int abc_edit_text_material = 2131230767;
  
  public final static int abc_ic_ab_back_material = 2131230768;
  
  public final static int abc_ic_arrow_drop_right_black_24dp = 2131230769;
  
  public final static int abc_ic_clear_material = 2131230770;
  
  public final static int abc_ic_commit_search_api_mtrl_alpha = 2131230771;
  
  public final static int abc_ic_go_search_api_material = 2131230772;
  
  public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131230773;
  
  public final static int abc_ic_menu_cut_mtrl_alpha = 2131230774;
  
  public final static int abc_ic_menu_overflow_material = 2131230775;
  
  public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131230776;
  
  public final static int abc_ic_menu_selectall_mtrl_alpha = 2131230777;
  
  public final static int abc_ic_menu_share_mtrl_alpha = 2131230778;
  
  public final static int abc_ic_search_api_material = 2131230779;
  
  public final static int abc_ic_star_black_16dp = 2131230780;
  
  public final static int abc_ic_star_black_36dp = 2131230781;
  
  public final static int abc_ic_star_black_48dp = 2131230782;
  
  public final static int abc_ic_star_half_black_16dp = 2131230783;
  
  public final static int abc_ic_star_half_black_36dp = 2131230784;
  
  public final static int abc_ic_star_half_black_48dp = 2131230785;
  
  public final static int abc_ic_voice_search_api_material = 2131230786;
  
  public final static int abc_item_background_holo_dark = 2131230787;
  
  public final static int abc_item_background_holo_light = 2131230788;
  
  public final static int abc_list_divider_material = 2131230789;
  
  public final static int abc_list_divider_mtrl_alpha = 2131230790;
  
  public final static int abc_list_focused_holo = 2131230791;
  
  public final static int abc_list_longpressed_holo = 2131230792;
  
  public final static int abc_list_pressed_holo_dark = 2131230793;
  
  public final static int abc_list_pressed_holo_light = 2131230794;
  
  public final static int abc_list_selector_background_transition_holo_dark = 2131230795;
  
  public final static int abc_list_selector_background_transition_holo_light = 2131230796;
  
  public final static int abc_list_selector_disabled_holo_dark = 2131230797;
  
  public final static int abc_list_selector_disabled_holo_light = 2131230798;
  
  public final static int abc_list_selector_holo_dark = 2131230799;
  
  public final static int abc_list_selector_holo_light = 2131230800;
  
  public final static int abc_menu_hardkey_panel_mtrl_mult = 2131230801;
  
  public final static int abc_popup_background_mtrl_mult = 2131230802;
  
  public final static int abc_ratingbar_indicator_material = 2131230803;
  
  public final static int abc_ratingbar_material = 2131230804;
  
  public final static int abc_ratingbar_small_material = 2131230805;
  
  public final static int abc_scrubber_control_off_mtrl_alpha = 2131230806;
  
  public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230807;
  
  public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230808;
  
  public final static int abc_scrubber_primary_mtrl_alpha = 2131230809;
  
  public final static int abc_scrubber_track_mtrl_alpha = 2131230810;
  
  public final static int abc_seekbar_thumb_material = 2131230811;
  
  public final static int abc_seekbar_tick_mark_material = 2131230812;
  
  public final static int abc_seekbar_track_material = 2131230813;
  
  public final static int abc_spinner_mtrl_am_alpha = 2131230814;
  
  public final static int abc_spinner_textfield_background_material = 2131230815;
  
  public final static int abc_switch_thumb_material = 2131230816;
  
  public final static int abc_switch_track_mtrl_alpha = 2131230817;
  
  public final static int abc_tab_indicator_material = 2131230818;
  
  public final static int abc_tab_indicator_mtrl_alpha = 2131230819;
  
  public final static int abc_text_cursor_material = 2131230820;
  
  public final static int abc_text_select_handle_left_mtrl_dark = 2131230821;
  
  public final static int abc_text_select_handle_left_mtrl_light = 2131230822;
  
  public final static int abc_text_select_handle_middle_mtrl_dark = 2131230823;
  
  public final static int abc_text_select_handle_middle_mtrl_light = 2131230824;
  
  public final static int abc_text_select_handle_right_mtrl_dark = 2131230825;
  
  public final static int abc_text_select_handle_right_mtrl_light = 2131230826;
  
  public final static int abc_textfield_activated_mtrl_alpha = 2131230827;
  
  public final static int abc_textfield_default_mtrl_alpha = 2131230828;
  
  public final static int abc_textfield_search_activated_mtrl_alpha = 2131230829;
  
  public final static int abc_textfield_search_default_mtrl_alpha = 2131230830;
  
  public final static int abc_textfield_search_material = 2131230831;
  
  /**
   * Ends the first run: 2131230747 + 85 = 2131230832, and the next field carries on at 2131230833.
   */
  public final static int abc_vector_test = 2131230832;
  
  /**
   * This field and the four below it, through 2131230837, extend the same run with no break, so
   * the first 91 values are consecutive.
   */
  public final static int al_gdpr_bg_confirmation_button = 2131230833;
  
  public final static int al_gdpr_bg_confirmation_button_ripple = 2131230834;
  
  public final static int al_gdpr_bg_consent_dialog = 2131230835;
  
  public final static int al_gdpr_ic_arrow_back = 2131230836;
  
  public final static int al_gdpr_ic_close = 2131230837;
  
  /**
   * First break in the sequence: had the run continued, the 92nd field would be 2131230838, but it
   * is 2131230868, so 30 numbers are skipped and counting fields from the top no longer gives a
   * value.
   */
  public final static int avd_hide_password = 2131230868;
  
  public final static int avd_show_password = 2131230869;
  
  public final static int bg_account = 2131230870;
  
  /**
   * The step from bg_account above is 29, from 2131230870 to 2131230899.
   */
  public final static int bg_favorite = 2131230899;
  
  /**
   * One number is skipped here: 2131230899 is followed by 2131230901.
   */
  public final static int bg_gradient_btn = 2131230901;
  
  public final static int bg_gradient_btn_outer = 2131230902;
  
  public final static int bg_gradient_btn_ripple = 2131230903;
  
  /**
   * Step of 7 from bg_gradient_btn_ripple (2131230903 to 2131230910), then three consecutive
   * values.
   */
  public final static int bg_music = 2131230910;
  
  public final static int bg_music_large = 2131230911;
  
  public final static int bg_music_square = 2131230912;
  
  /**
   * bg_placeholder at 2131230921 and bg_placeholder_square at 2131230923 differ by 2, so similar
   * names do not mean adjacent values.
   */
  public final static int bg_placeholder = 2131230921;
  
  public final static int bg_placeholder_square = 2131230923;
  
  public final static int bg_premium_gradient = 2131230926;
  
  public final static int bg_rounded_snack = 2131230936;
  
  /**
   * Step of 17 from bg_rounded_snack, from 2131230936 to 2131230953.
   */
  public final static int bg_tracklist = 2131230953;
  
  /**
   * Step of 10 from bg_tracklist, then four consecutive values from 2131230963 to 2131230966.
   */
  public final static int blue_progress = 2131230963;
  
  public final static int blue_progress_bg = 2131230964;
  
  public final static int blue_progress_fill = 2131230965;
  
  public final static int blue_progress_fill_white = 2131230966;
  
  public final static int bottom_player_bg = 2131230968;
  
  /**
   * Starts eight consecutive values, 2131230973 through 2131230980, covering the btn_checkbox and
   * btn_radio fields.
   */
  public final static int btn_checkbox_checked_mtrl = 2131230973;
  
  public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230974;
  
  public final static int btn_checkbox_unchecked_mtrl = 2131230975;
  
  public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230976;
  
  public final static int btn_radio_off_mtrl = 2131230977;
  
  public final static int btn_radio_off_to_on_mtrl_animation = 2131230978;
  
  public final static int btn_radio_on_mtrl = 2131230979;
  
  public final static int btn_radio_on_to_off_mtrl_animation = 2131230980;
  
  /**
   * Step of 11 from 2131230980 to 2131230991.
   */
  public final static int close_button = 2131230991;
  
  /**
   * Starts a run of 19 consecutive values: this field at 2131231011 and the 18 below it, ending at
   * 2131231029.
   */
  public final static int common_full_open_on_phone = 2131231011;
  
  public final static int common_google_signin_btn_icon_dark = 2131231012;
  
  public final static int common_google_signin_btn_icon_dark_focused = 2131231013;
  
  public final static int common_google_signin_btn_icon_dark_normal = 2131231014;
  
  public final static int common_google_signin_btn_icon_dark_normal_background = 2131231015;
  
  public final static int common_google_signin_btn_icon_disabled = 2131231016;
  
  public final static int common_google_signin_btn_icon_light = 2131231017;
  
  public final static int common_google_signin_btn_icon_light_focused = 2131231018;
  
  public final static int common_google_signin_btn_icon_light_normal = 2131231019;
  
  public final static int common_google_signin_btn_icon_light_normal_background = 2131231020;
  
  public final static int common_google_signin_btn_text_dark = 2131231021;
  
  public final static int common_google_signin_btn_text_dark_focused = 2131231022;
  
  public final static int common_google_signin_btn_text_dark_normal = 2131231023;
  
  public final static int common_google_signin_btn_text_dark_normal_background = 2131231024;
  
  public final static int common_google_signin_btn_text_disabled = 2131231025;
  
  public final static int common_google_signin_btn_text_light = 2131231026;
  
  public final static int common_google_signin_btn_text_light_focused = 2131231027;
  
  public final static int common_google_signin_btn_text_light_normal = 2131231028;
  
  public final static int common_google_signin_btn_text_light_normal_background = 2131231029;
  
  /**
   * Step of 3 from 2131231029, then six consecutive values up to 2131231037.
   */
  public final static int design_bottom_navigation_item_background = 2131231032;
  
  public final static int design_fab_background = 2131231033;
  
  public final static int design_ic_visibility = 2131231034;
  
  public final static int design_ic_visibility_off = 2131231035;
  
  public final static int design_password_eye = 2131231036;
  
  public final static int design_snackbar_background = 2131231037;
  
  /**
   * Step of 59 from design_snackbar_background (2131231037 to 2131231096), the largest so far.
   */
  public final static int googleg_disabled_color_18 = 2131231096;
  
  public final static int googleg_standard_color_18 = 2131231097;
  
  /**
   * Step of 22 from 2131231097; the ic_ fields that follow are split into many short runs.
   */
  public final static int ic_arrows_hint = 2131231119;
  
  public final static int ic_back = 2131231122;
  
  public final static int ic_btn_backward = 2131231127;
  
  public final static int ic_btn_backward_disabled = 2131231128;
  
  public final static int ic_btn_forward = 2131231129;
  
  public final static int ic_btn_forward_disabled = 2131231130;
  
  /**
   * Step of 5 from ic_btn_forward_disabled (2131231130 to 2131231135), starting five consecutive
   * values through 2131231139.
   */
  public final static int ic_btn_large_pause = 2131231135;
  
  public final static int ic_btn_large_play = 2131231136;
  
  public final static int ic_btn_pause = 2131231137;
  
  public final static int ic_btn_play = 2131231138;
  
  public final static int ic_btn_player_close = 2131231139;
  
  public final static int ic_close = 2131231148;
  
  public final static int ic_close_promo = 2131231149;
  
  public final static int ic_close_promo_filled = 2131231150;
  
  public final static int ic_email = 2131231158;
  
  public final static int ic_facebook = 2131231160;
  
  /**
   * The field above at 2131231160 and the three ic_favorite fields form four consecutive values
   * ending at 2131231163.
   */
  public final static int ic_favorite = 2131231161;
  
  public final static int ic_favorite_selected = 2131231162;
  
  public final static int ic_favorite_selector = 2131231163;
  
  public final static int ic_google = 2131231170;
  
  public final static int ic_mtrl_checked_circle = 2131231179;
  
  public final static int ic_mtrl_chip_checked_black = 2131231180;
  
  public final static int ic_mtrl_chip_checked_circle = 2131231181;
  
  public final static int ic_mtrl_chip_close_circle = 2131231182;
  
  public final static int ic_music_zen_title = 2131231185;
  
  public final static int ic_play = 2131231192;
  
  public final static int ic_premium = 2131231194;
  
  public final static int ic_push_notification = 2131231197;
  
  /**
   * ic_push_notification at 2131231197 and the five ic_repeat fields form six consecutive values,
   * 2131231197 to 2131231202.
   */
  public final static int ic_repeat = 2131231198;
  
  public final static int ic_repeat_all = 2131231199;
  
  public final static int ic_repeat_big = 2131231200;
  
  public final static int ic_repeat_one = 2131231201;
  
  public final static int ic_repeat_one_big = 2131231202;
  
  public final static int ic_settings_gear = 2131231209;
  
  /**
   * Step of 7 from ic_settings_gear (2131231209 to 2131231216), starting four consecutive
   * ic_shuffle values.
   */
  public final static int ic_shuffle = 2131231216;
  
  public final static int ic_shuffle_big = 2131231217;
  
  public final static int ic_shuffle_selected = 2131231218;
  
  public final static int ic_shuffle_selector = 2131231219;
  
  /**
   * Starts ten consecutive values, 2131231222 to 2131231231. Each _gray field is one more than the
   * plain field above it, and each numbered field is two more than the previous number; for
   * example ic_smile_3 is 2131231226 and ic_smile_3_gray is 2131231227.
   */
  public final static int ic_smile_1 = 2131231222;
  
  public final static int ic_smile_1_gray = 2131231223;
  
  public final static int ic_smile_2 = 2131231224;
  
  public final static int ic_smile_2_gray = 2131231225;
  
  public final static int ic_smile_3 = 2131231226;
  
  public final static int ic_smile_3_gray = 2131231227;
  
  public final static int ic_smile_4 = 2131231228;
  
  public final static int ic_smile_4_gray = 2131231229;
  
  public final static int ic_smile_5 = 2131231230;
  
  public final static int ic_smile_5_gray = 2131231231;
  
  /**
   * Step of 54 from ic_smile_5_gray, from 2131231231 to 2131231285.
   */
  public final static int ic_volume_high = 2131231285;
  
  public final static int ic_volume_low = 2131231286;
  
  public final static int ic_zen_logo = 2131231287;
  
  public final static int light_blue_progress_bar_drawable = 2131231293;
  
  /**
   * Continues straight on from light_blue_progress_bar_drawable at 2131231293 into seven
   * consecutive values ending at 2131231300.
   */
  public final static int material_ic_calendar_black_24dp = 2131231294;
  
  public final static int material_ic_clear_black_24dp = 2131231295;
  
  public final static int material_ic_edit_black_24dp = 2131231296;
  
  public final static int material_ic_keyboard_arrow_left_black_24dp = 2131231297;
  
  public final static int material_ic_keyboard_arrow_right_black_24dp = 2131231298;
  
  public final static int material_ic_menu_arrow_down_black_24dp = 2131231299;
  
  public final static int material_ic_menu_arrow_up_black_24dp = 2131231300;
  
  /**
   * Step of 7 from 2131231300, then nine consecutive values up to 2131231315.
   */
  public final static int mtrl_dialog_background = 2131231307;
  
  public final static int mtrl_dropdown_arrow = 2131231308;
  
  public final static int mtrl_ic_arrow_drop_down = 2131231309;
  
  public final static int mtrl_ic_arrow_drop_up = 2131231310;
  
  public final static int mtrl_ic_cancel = 2131231311;
  
  public final static int mtrl_ic_error = 2131231312;
  
  public final static int mtrl_popupmenu_background = 2131231313;
  
  public final static int mtrl_popupmenu_background_dark = 2131231314;
  
  public final static int mtrl_tabs_default_indicator = 2131231315;
  
  /**
   * Skips 2131231316, then starts 13 consecutive values, 2131231317 through 2131231329 at
   * notify_panel_notification_icon_bg.
   */
  public final static int navigation_empty_icon = 2131231317;
  
  public final static int notification_action_background = 2131231318;
  
  public final static int notification_bg = 2131231319;
  
  public final static int notification_bg_low = 2131231320;
  
  public final static int notification_bg_low_normal = 2131231321;
  
  public final static int notification_bg_low_pressed = 2131231322;
  
  public final static int notification_bg_normal = 2131231323;
  
  public final static int notification_bg_normal_pressed = 2131231324;
  
  public final static int notification_icon_background = 2131231325;
  
  public final static int notification_template_icon_bg = 2131231326;
  
  public final static int notification_template_icon_low_bg = 2131231327;
  
  public final static int notification_tile_bg = 2131231328;
  
  public final static int notify_panel_notification_icon_bg = 2131231329;
  
  /**
   * Step of 6 from 2131231329 to 2131231335, followed by two more consecutive values.
   */
  public final static int page_indicator_background_selector = 2131231335;
  
  public final static int page_indicator_selected = 2131231336;
  
  public final static int page_indicator_unselected = 2131231337;
  
  public final static int remove_button = 2131231340;
  
  public final static int test_custom_background = 2131231343;
  
  public final static int tooltip_frame_dark = 2131231346;
  
  public final static int tooltip_frame_light = 2131231347;
  
  public final static int tracklist_gradient = 2131231348;
  
  /**
   * Largest step in the class, 133 from tracklist_gradient (2131231348 to 2131231481);
   * white_radius below then ends the class at 2131231482, the highest value.
   */
  public final static int white_progress = 2131231481;
  
  public final static int white_radius = 2131231482;
}
