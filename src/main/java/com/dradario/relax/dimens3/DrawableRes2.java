/*
 * Holds a fixed table of int identifiers, one public static final field per drawable name, with no
 * behavior of its own. Callers read a field by name and pass its int on, and no method here takes
 * or checks one. Most fields are compile-time constants, so javac copies their numbers into any
 * class that reads them. Three are blank finals set in the static block at the end, and those are
 * not copied. Values rise strictly in declaration order, which is also the alphabetical order of
 * the names, but the runs are broken by gaps.
 */
package com.dradario.relax.dimens3;

/**
 * Final, so it cannot be subclassed. No constructor is declared, so Java supplies a public
 * no-argument one, though every member is static and nothing needs an instance. Fields are read as
 * DrawableRes2.ic_close and so on.
 */
public final class DrawableRes2 {
  /**
   * Start of an unbroken run: each field from here to al_gdpr_ic_close is exactly one above the
   * previous, e.g. 2131230747, 2131230748, 2131230749. A field initialized with an int literal
   * like this is a constant expression, so a class that reads it gets the number compiled in and
   * keeps that copy until it is itself recompiled.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230747;
 
  public static final int abc_action_bar_item_background_material = 2131230748;
 
  public static final int abc_btn_borderless_material = 2131230749;
 
  public static final int abc_btn_check_material = 2131230750;
 
  public static final int abc_btn_check_material_anim = 2131230751;
 
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230752;
 
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230753;
 
  public static final int abc_btn_colored_material = 2131230754;
 
  public static final int abc_btn_default_mtrl_shape = 2131230755;
 
  public static final int abc_btn_radio_material = 2131230756;
 
  public static final int abc_btn_radio_material_anim = 2131230757;
 
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230758;
 
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230759;
 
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
 
  public static final int abc_vector_test = 2131230832;
 
  public static final int al_gdpr_bg_confirmation_button = 2131230833;
 
  public static final int al_gdpr_bg_confirmation_button_ripple = 2131230834;
 
  public static final int al_gdpr_bg_consent_dialog = 2131230835;
 
  public static final int al_gdpr_ic_arrow_back = 2131230836;
 
  public static final int al_gdpr_ic_close = 2131230837;
 
  /**
   * The values jump here from 2131230837 to 2131230868, a gap of 31, and gaps recur below, e.g.
   * 2131230870 to 2131230899 for bg_favorite. Because of them, no code may derive one identifier
   * from another by adding an offset or by counting fields.
   */
  public static final int avd_hide_password = 2131230868;
 
  public static final int avd_show_password = 2131230869;
 
  public static final int bg_account = 2131230870;
 
  public static final int bg_favorite = 2131230899;
 
  public static final int bg_gradient_btn = 2131230901;
 
  public static final int bg_gradient_btn_outer = 2131230902;
 
  public static final int bg_gradient_btn_ripple = 2131230903;
 
  public static final int bg_placeholder = 2131230921;
 
  public static final int bg_placeholder_square = 2131230923;
 
  public static final int bg_premium_gradient = 2131230926;
 
  public static final int bg_rounded_snack = 2131230936;
 
  public static final int blue_progress = 2131230963;
 
  public static final int blue_progress_bg = 2131230964;
 
  public static final int blue_progress_fill = 2131230965;
 
  public static final int blue_progress_fill_white = 2131230966;
 
  /**
   * The four checkbox fields and the four radio fields after them run contiguously, 2131230973 to
   * 2131230976 and 2131230977 to 2131230980, alternating a plain state field with a transition
   * field.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230973;
 
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230974;
 
  public static final int btn_checkbox_unchecked_mtrl = 2131230975;
 
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230976;
 
  public static final int btn_radio_off_mtrl = 2131230977;
 
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230978;
 
  public static final int btn_radio_on_mtrl = 2131230979;
 
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230980;
 
  public static final int close_button = 2131230991;
 
  public static final int common_full_open_on_phone = 2131231011;
 
  /**
   * The eighteen common_google_signin_btn fields form one gapless block from 2131231012 to
   * 2131231029. Dark and light variants each carry matching focused, normal and normal_background
   * suffixes.
   */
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
 
  public static final int design_bottom_navigation_item_background = 2131231032;
 
  public static final int design_fab_background = 2131231033;
 
  public static final int design_ic_visibility = 2131231034;
 
  public static final int design_ic_visibility_off = 2131231035;
 
  public static final int design_password_eye = 2131231036;
 
  public static final int design_snackbar_background = 2131231037;
 
  /**
   * The two googleg fields, 2131231096 and 2131231097, come 59 above design_snackbar_background at
   * 2131231037.
   */
  public static final int googleg_disabled_color_18 = 2131231096;
 
  public static final int googleg_standard_color_18 = 2131231097;
 
  public static final int ic_arrows_hint = 2131231119;
 
  public static final int ic_back = 2131231122;
 
  public static final int ic_close = 2131231148;
 
  public static final int ic_close_promo = 2131231149;
 
  public static final int ic_close_promo_filled = 2131231150;
 
  public static final int ic_email = 2131231158;
 
  public static final int ic_facebook = 2131231160;
 
  public static final int ic_favorite = 2131231161;
 
  public static final int ic_favorite_selected = 2131231162;
 
  /**
   * ic_favorite, ic_favorite_selected and ic_favorite_selector take three consecutive values,
   * 2131231161 to 2131231163, right after ic_facebook at 2131231160.
   */
  public static final int ic_favorite_selector = 2131231163;
 
  public static final int ic_google = 2131231170;
 
  public static final int ic_mtrl_checked_circle = 2131231179;
 
  public static final int ic_mtrl_chip_checked_black = 2131231180;
 
  public static final int ic_mtrl_chip_checked_circle = 2131231181;
 
  public static final int ic_mtrl_chip_close_circle = 2131231182;
 
  public static final int ic_music_zen_title = 2131231185;
 
  public static final int ic_os_notification_fallback_white_24dp = 2131231190;
 
  public static final int ic_play = 2131231192;
 
  public static final int ic_premium = 2131231194;
 
  /**
   * A blank final with no initializer here, so Java requires exactly one assignment before class
   * initialization ends, and the static block at the bottom makes it. Since it is not a constant
   * expression, it cannot be a switch case label. Readers fetch it from this class at run time
   * instead of using a compiled-in copy.
   */
  public static final int ic_push_notification;
 
  public static final int ic_settings_gear = 2131231209;
 
  /**
   * Each numbered field is followed by a _gray field one higher, so 2131231222 and 2131231223 form
   * the first pair and 2131231230 and 2131231231 the fifth. All ten values are contiguous.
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
 
  public static final int ic_zen_logo = 2131231287;
 
  /**
   * A blank final like ic_push_notification, given its value in the static block.
   */
  public static final int img_reminder_notification_evening;
 
  public static final int img_reminder_notification_morning;
 
  public static final int light_blue_progress_bar_drawable = 2131231293;
 
  /**
   * The seven material_ic fields run from 2131231294 to 2131231300 with no gaps, continuing
   * directly from light_blue_progress_bar_drawable.
   */
  public static final int material_ic_calendar_black_24dp = 2131231294;
 
  public static final int material_ic_clear_black_24dp = 2131231295;
 
  public static final int material_ic_edit_black_24dp = 2131231296;
 
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231297;
 
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231298;
 
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231299;
 
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231300;
 
  public static final int mtrl_dialog_background = 2131231307;
 
  public static final int mtrl_dropdown_arrow = 2131231308;
 
  public static final int mtrl_ic_arrow_drop_down = 2131231309;
 
  public static final int mtrl_ic_arrow_drop_up = 2131231310;
 
  public static final int mtrl_ic_cancel = 2131231311;
 
  public static final int mtrl_ic_error = 2131231312;
 
  public static final int mtrl_popupmenu_background = 2131231313;
 
  public static final int mtrl_popupmenu_background_dark = 2131231314;
 
  public static final int mtrl_tabs_default_indicator = 2131231315;
 
  public static final int navigation_empty_icon = 2131231317;
 
  /**
   * notification_action_background through notify_panel_notification_icon_bg run without gaps from
   * 2131231318 to 2131231329, twelve values.
   */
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
 
  public static final int page_indicator_background_selector = 2131231335;
 
  public static final int page_indicator_selected = 2131231336;
 
  public static final int page_indicator_unselected = 2131231337;
 
  public static final int remove_button = 2131231340;
 
  public static final int test_custom_background = 2131231343;
 
  public static final int tooltip_frame_dark = 2131231346;
 
  public static final int tooltip_frame_light = 2131231347;
 
  /**
   * Last and highest value. It is 134 above tooltip_frame_light at 2131231347, the widest gap in
   * the table.
   */
  public static final int white_progress = 2131231481;

  static {
    // Runs once, when the class is initialized, for instance on the first read of one of these
    // three fields. Reading a constant-expression field alone does not trigger it. The compiler
    // rejects a second assignment to any of these blank finals, or a missing one. 2131231197 keeps
    // the ascending order, falling between ic_premium at 2131231194 and ic_settings_gear at
    // 2131231209.
    ic_push_notification = 2131231197;
    // 2131231291 and 2131231292 are consecutive and sit between ic_zen_logo at 2131231287 and
    // light_blue_progress_bar_drawable at 2131231293.
    img_reminder_notification_evening = 2131231291;
    img_reminder_notification_morning = 2131231292;
  }
}
