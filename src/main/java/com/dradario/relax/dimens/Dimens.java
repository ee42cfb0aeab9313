/*
 * Maps a long list of fixed names to int values held in one class, so other code can refer to each
 * number by name and not spell out the literal. The class has no methods and no instance state:
 * every member is a public static final int, and callers only read them. Most fields get their
 * value where they are declared, which makes them compile-time constants. Three are blank finals
 * that the static block at the end fills in, so their values exist only once the class has been
 * initialised.
 */
package com.dradario.relax.dimens;

/**
 * Holds only static constants, so callers read fields straight off the class and never need an
 * instance. Being final, it cannot be subclassed to add or shadow names. The values rise with the
 * alphabetical order of the names from the first field to the last, so no two fields share a
 * value. This includes the three set in the static block.
 */
final public class Dimens {
    /**
     * Each field with an initializer here is a constant variable, so the compiler copies its
     * number into any class that reads it. If a value on such a line changes, callers compiled
     * earlier keep the old number until they are rebuilt. Because these are constants, they can
     * also serve as switch case labels and annotation element values.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070006;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070007;
    public static final int abc_action_bar_default_height_material = 0x7f070008;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070009;
    public static final int abc_action_bar_default_padding_start_material = 0x7f07000a;
    public static final int abc_action_bar_elevation_material = 0x7f07000b;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07000c;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07000d;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07000e;
    public static final int abc_action_bar_stacked_max_height = 0x7f07000f;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f070010;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070011;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070012;
    public static final int abc_action_button_min_height_material = 0x7f070013;
    public static final int abc_action_button_min_width_material = 0x7f070014;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070015;
    public static final int abc_alert_dialog_button_bar_height = 0x7f070016;
    public static final int abc_alert_dialog_button_dimen = 0x7f070017;
    public static final int abc_button_inset_horizontal_material = 0x7f070018;
    public static final int abc_button_inset_vertical_material = 0x7f070019;
    public static final int abc_button_padding_horizontal_material = 0x7f07001a;
    public static final int abc_button_padding_vertical_material = 0x7f07001b;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f07001c;
    public static final int abc_config_prefDialogWidth = 0x7f07001d;
    public static final int abc_control_corner_material = 0x7f07001e;
    public static final int abc_control_inset_material = 0x7f07001f;
    public static final int abc_control_padding_material = 0x7f070020;
    public static final int abc_dialog_corner_radius_material = 0x7f070021;
    public static final int abc_dialog_fixed_height_major = 0x7f070022;
    public static final int abc_dialog_fixed_height_minor = 0x7f070023;
    public static final int abc_dialog_fixed_width_major = 0x7f070024;
    public static final int abc_dialog_fixed_width_minor = 0x7f070025;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070026;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070027;
    public static final int abc_dialog_min_width_major = 0x7f070028;
    public static final int abc_dialog_min_width_minor = 0x7f070029;
    public static final int abc_dialog_padding_material = 0x7f07002a;
    public static final int abc_dialog_padding_top_material = 0x7f07002b;
    public static final int abc_dialog_title_divider_material = 0x7f07002c;
    public static final int abc_disabled_alpha_material_dark = 0x7f07002d;
    public static final int abc_disabled_alpha_material_light = 0x7f07002e;
    public static final int abc_dropdownitem_icon_width = 0x7f07002f;
    public static final int abc_dropdownitem_text_padding_left = 0x7f070030;
    public static final int abc_dropdownitem_text_padding_right = 0x7f070031;
    public static final int abc_edit_text_inset_bottom_material = 0x7f070032;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f070033;
    public static final int abc_edit_text_inset_top_material = 0x7f070034;
    public static final int abc_floating_window_z = 0x7f070035;
    public static final int abc_list_item_height_large_material = 0x7f070036;
    public static final int abc_list_item_height_material = 0x7f070037;
    public static final int abc_list_item_height_small_material = 0x7f070038;
    public static final int abc_list_item_padding_horizontal_material = 0x7f070039;
    public static final int abc_panel_menu_list_width = 0x7f07003a;
    public static final int abc_progress_bar_height_material = 0x7f07003b;
    public static final int abc_search_view_preferred_height = 0x7f07003c;
    public static final int abc_search_view_preferred_width = 0x7f07003d;
    public static final int abc_seekbar_track_background_height_material = 0x7f07003e;
    public static final int abc_seekbar_track_progress_height_material = 0x7f07003f;
    public static final int abc_select_dialog_padding_start_material = 0x7f070040;
    public static final int abc_switch_padding = 0x7f070041;
    public static final int abc_text_size_body_1_material = 0x7f070042;
    public static final int abc_text_size_body_2_material = 0x7f070043;
    public static final int abc_text_size_button_material = 0x7f070044;
    public static final int abc_text_size_caption_material = 0x7f070045;
    public static final int abc_text_size_display_1_material = 0x7f070046;
    public static final int abc_text_size_display_2_material = 0x7f070047;
    public static final int abc_text_size_display_3_material = 0x7f070048;
    public static final int abc_text_size_display_4_material = 0x7f070049;
    public static final int abc_text_size_headline_material = 0x7f07004a;
    public static final int abc_text_size_large_material = 0x7f07004b;
    public static final int abc_text_size_medium_material = 0x7f07004c;
    public static final int abc_text_size_menu_header_material = 0x7f07004d;
    public static final int abc_text_size_menu_material = 0x7f07004e;
    public static final int abc_text_size_small_material = 0x7f07004f;
    public static final int abc_text_size_subhead_material = 0x7f070050;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070051;
    public static final int abc_text_size_title_material = 0x7f070052;
    /**
     * Consecutive names in this run take consecutive values, one apart. For example, the line
     * below follows 0x7f070052 with 0x7f070053.
     */
    public static final int abc_text_size_title_material_toolbar = 0x7f070053;
    /**
     * The numbering is not dense. This value follows 0x7f070053 on the line above with a jump of
     * 0x16, that is 22. Code must not derive one id from another by adding an offset, or use the
     * values as array indices.
     */
    public static final int action_bar_size = 0x7f070069;
    /**
     * Like every field in the class, this one shares the upper sixteen bits 0x7f07 with the rest,
     * so only the low half tells the names apart. Here the low half is 0x006a, one above the line
     * before.
     */
    public static final int al_gdpr_button_padding = 0x7f07006a;
    public static final int al_gdpr_button_tablet_or_landscape_width = 0x7f07006b;
    public static final int al_gdpr_corner_radius = 0x7f07006c;
    public static final int al_gdpr_ic_size = 0x7f07006d;
    public static final int al_gdpr_padding_big = 0x7f07006e;
    public static final int al_gdpr_padding_extra_big = 0x7f07006f;
    public static final int al_gdpr_padding_huge = 0x7f070070;
    public static final int al_gdpr_padding_medium = 0x7f070071;
    public static final int al_gdpr_padding_normal = 0x7f070072;
    public static final int al_gdpr_padding_small = 0x7f070073;
    public static final int al_gdpr_padding_tiny = 0x7f070074;
    public static final int al_gdpr_text_size_big = 0x7f070075;
    public static final int al_gdpr_text_size_extra_large = 0x7f070076;
    public static final int al_gdpr_text_size_huge = 0x7f070077;
    public static final int al_gdpr_text_size_large = 0x7f070078;
    public static final int al_gdpr_text_size_medium = 0x7f070079;
    public static final int al_gdpr_text_size_small = 0x7f07007a;
    public static final int al_gdpr_text_size_super_huge = 0x7f07007b;
    public static final int app_bar_z = 0x7f07007c;
    public static final int appcompat_dialog_background_inset = 0x7f07007d;
    /**
     * Another gap: 0x7f07007d on the line above to 0x7f070086 here skips eight values, so lookups
     * keyed by these numbers must handle only the listed ones.
     */
    public static final int back_btn_size = 0x7f070086;
    public static final int big_padding = 0x7f070088;
    public static final int blue_progressbar_bg_height = 0x7f070089;
    public static final int blue_progressbar_bg_width = 0x7f07008a;
    public static final int blue_progressbar_corner_radius = 0x7f07008b;
    public static final int blue_progressbar_offset = 0x7f07008c;
    /**
     * The jump from 0x7f07008c to 0x7f0700c4 is 56. It is one of the larger holes in the sequence,
     * and no name in this class maps to any value inside it.
     */
    public static final int browser_actions_context_menu_max_width = 0x7f0700c4;
    public static final int browser_actions_context_menu_min_padding = 0x7f0700c5;
    public static final int btn_completion_ink_and_smoke_height = 0x7f0700c6;
    public static final int btn_completion_ink_and_smoke_margin_bottom = 0x7f0700c7;
    public static final int btn_completion_ink_and_smoke_width = 0x7f0700c8;
    public static final int cardview_compat_inset_shadow = 0x7f0700cd;
    public static final int cardview_default_elevation = 0x7f0700ce;
    public static final int cardview_default_radius = 0x7f0700cf;
    public static final int close_button_padding = 0x7f0700dd;
    public static final int common_back_button_start_margin = 0x7f0700f0;
    public static final int common_back_button_top_margin = 0x7f0700f1;
    public static final int common_content_margin = 0x7f0700f2;
    public static final int common_content_text_size = 0x7f0700f3;
    public static final int common_content_top_margin = 0x7f0700f4;
    public static final int common_large_title_text_size = 0x7f0700f5;
    public static final int common_title_text_size = 0x7f0700f6;
    public static final int compat_button_inset_horizontal_material = 0x7f0700f7;
    public static final int compat_button_inset_vertical_material = 0x7f0700f8;
    public static final int compat_button_padding_horizontal_material = 0x7f0700f9;
    public static final int compat_button_padding_vertical_material = 0x7f0700fa;
    public static final int compat_control_corner_material = 0x7f0700fb;
    public static final int compat_notification_large_icon_max_height = 0x7f0700fc;
    public static final int compat_notification_large_icon_max_width = 0x7f0700fd;
    public static final int create_account_btn_facebook_create_account_margin_bottom = 0x7f0700fe;
    public static final int create_account_button_corner_radius = 0x7f0700ff;
    public static final int create_account_button_create_account_continue_icon_padding = 0x7f070100;
    public static final int create_account_button_height = 0x7f070101;
    public static final int create_account_button_max_width = 0x7f070102;
    public static final int create_account_button_text_size = 0x7f070103;
    public static final int create_account_continue_button_margin_bottom = 0x7f070104;
    public static final int create_account_continue_button_margin_top = 0x7f070105;
    public static final int create_account_description_line_spacing_extra = 0x7f070106;
    public static final int create_account_description_margin_top = 0x7f070107;
    public static final int create_account_description_text_size = 0x7f070108;
    public static final int create_account_login_text_size = 0x7f070109;
    public static final int create_account_music_zen_height = 0x7f07010a;
    public static final int create_account_music_zen_width = 0x7f07010b;
    public static final int create_account_title_line_sp_extr = 0x7f07010c;
    public static final int create_account_title_margin_top = 0x7f07010d;
    public static final int create_account_title_text_size = 0x7f07010e;
    public static final int create_account_tv_has_account_text_size = 0x7f07010f;
    /**
     * The value skips 0x7f070110 after 0x7f07010f. Ascending order still holds, which is what lets
     * a reader check uniqueness by scanning neighbours.
     */
    public static final int default_dimension = 0x7f070111;
    public static final int design_appbar_elevation = 0x7f070112;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f070113;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f070114;
    public static final int design_bottom_navigation_active_text_size = 0x7f070115;
    public static final int design_bottom_navigation_elevation = 0x7f070116;
    public static final int design_bottom_navigation_height = 0x7f070117;
    public static final int design_bottom_navigation_icon_size = 0x7f070118;
    public static final int design_bottom_navigation_item_max_width = 0x7f070119;
    public static final int design_bottom_navigation_item_min_width = 0x7f07011a;
    public static final int design_bottom_navigation_margin = 0x7f07011b;
    public static final int design_bottom_navigation_shadow_height = 0x7f07011c;
    public static final int design_bottom_navigation_text_size = 0x7f07011d;
    public static final int design_bottom_sheet_elevation = 0x7f07011e;
    public static final int design_bottom_sheet_modal_elevation = 0x7f07011f;
    public static final int design_bottom_sheet_peek_height_min = 0x7f070120;
    public static final int design_fab_border_width = 0x7f070121;
    public static final int design_fab_elevation = 0x7f070122;
    public static final int design_fab_image_size = 0x7f070123;
    public static final int design_fab_size_mini = 0x7f070124;
    public static final int design_fab_size_normal = 0x7f070125;
    public static final int design_fab_translation_z_hovered_focused = 0x7f070126;
    public static final int design_fab_translation_z_pressed = 0x7f070127;
    public static final int design_navigation_elevation = 0x7f070128;
    public static final int design_navigation_icon_padding = 0x7f070129;
    public static final int design_navigation_icon_size = 0x7f07012a;
    public static final int design_navigation_item_horizontal_padding = 0x7f07012b;
    public static final int design_navigation_item_icon_padding = 0x7f07012c;
    public static final int design_navigation_max_width = 0x7f07012d;
    public static final int design_navigation_padding_bottom = 0x7f07012e;
    public static final int design_navigation_separator_vertical_padding = 0x7f07012f;
    public static final int design_snackbar_action_inline_max_width = 0x7f070130;
    public static final int design_snackbar_action_text_color_alpha = 0x7f070131;
    public static final int design_snackbar_background_corner_radius = 0x7f070132;
    public static final int design_snackbar_elevation = 0x7f070133;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f070134;
    public static final int design_snackbar_max_width = 0x7f070135;
    public static final int design_snackbar_min_width = 0x7f070136;
    public static final int design_snackbar_padding_horizontal = 0x7f070137;
    public static final int design_snackbar_padding_vertical = 0x7f070138;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f070139;
    public static final int design_snackbar_text_size = 0x7f07013a;
    public static final int design_tab_max_width = 0x7f07013b;
    public static final int design_tab_scrollable_min_width = 0x7f07013c;
    public static final int design_tab_text_size = 0x7f07013d;
    public static final int design_tab_text_size_2line = 0x7f07013e;
    public static final int design_textinput_caption_translate_y = 0x7f07013f;
    /**
     * Values resume at 0x7f07014c after 0x7f07013f, a gap of 13, while alphabetical order of the
     * names continues unbroken.
     */
    public static final int disabled_alpha_material_dark = 0x7f07014c;
    public static final int disabled_alpha_material_light = 0x7f07014d;
    public static final int exo_media_button_height = 0x7f07015a;
    public static final int exo_media_button_width = 0x7f07015b;
    public static final int extra_big_padding = 0x7f07015c;
    public static final int extra_huge_padding = 0x7f07015d;
    public static final int fastscroll_default_thickness = 0x7f07015e;
    public static final int fastscroll_margin = 0x7f07015f;
    public static final int fastscroll_minimum_range = 0x7f070160;
    /**
     * The next field is declared without an initializer, so it leaves the constant run. Its value
     * 0x7f070168 is assigned in the static block and still fits the order, lying between
     * 0x7f070161 here and 0x7f070169 below.
     */
    public static final int first_header_margin_top = 0x7f070161;
    /**
     * A blank final with no initializer is not a compile-time constant. Readers in other classes
     * load it from this class at run time, after the static block has set it, and do not get a
     * copied literal. It cannot be used as a switch case label or an annotation value. The
     * compiler rejects the class unless the static block assigns it exactly once.
     */
    public static final int game_bubble_wrap_bubble_left_offset;
    /**
     * Back to an inline constant, one above the value the static block gives the field just before
     * it.
     */
    public static final int game_bubble_wrap_bubble_size = 0x7f070169;
    public static final int game_bubble_wrap_bubble_top_offset = 0x7f07016a;
    public static final int game_bubble_wrap_bubble_top_panel_height = 0x7f07016b;
    public static final int game_bubble_wrap_hint_animation_margin_top = 0x7f07016c;
    public static final int game_bubble_wrap_hint_height = 0x7f07016d;
    public static final int game_bubble_wrap_hint_title_margin_top = 0x7f07016e;
    public static final int game_bubble_wrap_hint_title_text_size = 0x7f07016f;
    public static final int game_bubble_wrap_hint_width = 0x7f070170;
    public static final int game_calming_water_button_size = 0x7f070171;
    public static final int game_calming_water_hint_height = 0x7f070172;
    public static final int game_calming_water_hint_tap_for_color_arrow_height = 0x7f070173;
    public static final int game_calming_water_hint_tap_for_color_arrow_width = 0x7f070174;
    public static final int game_calming_water_hint_text_max_width = 0x7f070175;
    public static final int game_calming_water_hint_text_size = 0x7f070176;
    public static final int game_calming_water_hint_width = 0x7f070177;
    public static final int game_calming_water_text_hint_background_height = 0x7f070178;
    public static final int game_field_back_button_side_offset = 0x7f070179;
    public static final int game_field_back_button_top_offset = 0x7f07017a;
    public static final int game_field_reset_button_top_offset = 0x7f07017b;
    public static final int game_ink_and_smoke_back_button_top_margin = 0x7f07017c;
    public static final int game_ink_and_smoke_button_clear_height = 0x7f07017d;
    public static final int game_ink_and_smoke_button_clear_text_size = 0x7f07017e;
    public static final int game_ink_and_smoke_button_clear_width = 0x7f07017f;
    public static final int game_ink_and_smoke_button_size = 0x7f070180;
    public static final int game_ink_and_smoke_hint_swipe_height = 0x7f070181;
    public static final int game_ink_and_smoke_hint_swipe_margin_top = 0x7f070182;
    public static final int game_ink_and_smoke_hint_swipe_width = 0x7f070183;
    public static final int game_ink_and_smoke_hint_tap_for_color_arrow_height = 0x7f070184;
    public static final int game_ink_and_smoke_hint_tap_for_color_arrow_width = 0x7f070185;
    public static final int game_ink_and_smoke_hint_tap_for_color_margin_end = 0x7f070186;
    public static final int game_ink_and_smoke_hint_tap_for_color_margin_top = 0x7f070187;
    public static final int game_ink_and_smoke_hint_text_size = 0x7f070188;
    public static final int game_ink_and_smoke_music_button_size = 0x7f070189;
    public static final int game_ink_smoke_progress_height = 0x7f07018a;
    /**
     * The field below is the second blank final; its value 0x7f07018c from the static block sits
     * between 0x7f07018b here and 0x7f07018d two lines down.
     */
    public static final int game_ink_smoke_progress_top_padding = 0x7f07018b;
    /**
     * Read at run time like the other blank finals, so changing its number in the static block
     * reaches callers without rebuilding them. A switch case label or annotation that needs a
     * constant cannot name it.
     */
    public static final int game_music_light_bubble_size;
    public static final int game_music_light_completion_height = 0x7f07018d;
    public static final int game_music_light_progress_height = 0x7f07018e;
    public static final int game_music_light_progress_top_padding = 0x7f07018f;
    public static final int game_music_light_selected_icon_offset = 0x7f070190;
    public static final int game_music_light_underline_offset = 0x7f070191;
    public static final int header_margin_top = 0x7f070192;
    public static final int highlight_alpha_material_colored = 0x7f070193;
    public static final int highlight_alpha_material_dark = 0x7f070194;
    public static final int highlight_alpha_material_light = 0x7f070195;
    public static final int hint_alpha_material_dark = 0x7f070196;
    public static final int hint_alpha_material_light = 0x7f070197;
    public static final int hint_pressed_alpha_material_dark = 0x7f070198;
    public static final int hint_pressed_alpha_material_light = 0x7f070199;
    public static final int huge_padding = 0x7f07019a;
    /**
     * The value jumps from 0x7f07019a to 0x7f0701b3, a gap of 25, before the sequence continues
     * one step at a time.
     */
    public static final int inc_and_smoke_completion_corner_radius = 0x7f0701b3;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0701b4;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0701b5;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0701b6;
    /**
     * Skips 0x7f0701b7; the next field takes 0x7f0701b9 from the static block, so the order still
     * runs 0x1b8, 0x1b9, 0x1ba across these three lines.
     */
    public static final int light_blue_progressbar_height = 0x7f0701b8;
    /**
     * Third blank final. It behaves like the other two: not inlined, set once in the static block,
     * and unavailable wherever Java demands a constant expression.
     */
    public static final int list_appbar_height;
    public static final int list_header_text_size = 0x7f0701ba;
    public static final int list_margin_left = 0x7f0701bb;
    public static final int material_emphasis_disabled = 0x7f0701bc;
    public static final int material_emphasis_high_type = 0x7f0701bd;
    public static final int material_emphasis_medium = 0x7f0701be;
    public static final int material_text_view_test_line_height = 0x7f0701bf;
    public static final int material_text_view_test_line_height_override = 0x7f0701c0;
    /**
     * Values jump from 0x7f0701c0 to 0x7f0701de, a gap of 30, and then a smaller one to 0x7f0701e2
     * on the next line.
     */
    public static final int medium_padding = 0x7f0701de;
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0701e2;
    public static final int mtrl_alert_dialog_background_inset_end = 0x7f0701e3;
    public static final int mtrl_alert_dialog_background_inset_start = 0x7f0701e4;
    public static final int mtrl_alert_dialog_background_inset_top = 0x7f0701e5;
    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0701e6;
    public static final int mtrl_badge_horizontal_edge_offset = 0x7f0701e7;
    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0701e8;
    public static final int mtrl_badge_radius = 0x7f0701e9;
    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0701ea;
    public static final int mtrl_badge_text_size = 0x7f0701eb;
    public static final int mtrl_badge_with_text_radius = 0x7f0701ec;
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0701ed;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0701ee;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0701ef;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0701f0;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0701f1;
    public static final int mtrl_bottomappbar_height = 0x7f0701f2;
    public static final int mtrl_btn_corner_radius = 0x7f0701f3;
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f0701f4;
    public static final int mtrl_btn_disabled_elevation = 0x7f0701f5;
    public static final int mtrl_btn_disabled_z = 0x7f0701f6;
    public static final int mtrl_btn_elevation = 0x7f0701f7;
    public static final int mtrl_btn_focused_z = 0x7f0701f8;
    public static final int mtrl_btn_hovered_z = 0x7f0701f9;
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f0701fa;
    public static final int mtrl_btn_icon_padding = 0x7f0701fb;
    public static final int mtrl_btn_inset = 0x7f0701fc;
    public static final int mtrl_btn_letter_spacing = 0x7f0701fd;
    public static final int mtrl_btn_padding_bottom = 0x7f0701fe;
    public static final int mtrl_btn_padding_left = 0x7f0701ff;
    public static final int mtrl_btn_padding_right = 0x7f070200;
    public static final int mtrl_btn_padding_top = 0x7f070201;
    public static final int mtrl_btn_pressed_z = 0x7f070202;
    public static final int mtrl_btn_stroke_size = 0x7f070203;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f070204;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f070205;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f070206;
    public static final int mtrl_btn_text_size = 0x7f070207;
    public static final int mtrl_btn_z = 0x7f070208;
    public static final int mtrl_calendar_action_height = 0x7f070209;
    public static final int mtrl_calendar_action_padding = 0x7f07020a;
    public static final int mtrl_calendar_bottom_padding = 0x7f07020b;
    public static final int mtrl_calendar_content_padding = 0x7f07020c;
    public static final int mtrl_calendar_day_corner = 0x7f07020d;
    public static final int mtrl_calendar_day_height = 0x7f07020e;
    public static final int mtrl_calendar_day_horizontal_padding = 0x7f07020f;
    public static final int mtrl_calendar_day_today_stroke = 0x7f070210;
    public static final int mtrl_calendar_day_vertical_padding = 0x7f070211;
    public static final int mtrl_calendar_day_width = 0x7f070212;
    public static final int mtrl_calendar_days_of_week_height = 0x7f070213;
    public static final int mtrl_calendar_dialog_background_inset = 0x7f070214;
    public static final int mtrl_calendar_header_content_padding = 0x7f070215;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f070216;
    public static final int mtrl_calendar_header_divider_thickness = 0x7f070217;
    public static final int mtrl_calendar_header_height = 0x7f070218;
    public static final int mtrl_calendar_header_height_fullscreen = 0x7f070219;
    public static final int mtrl_calendar_header_selection_line_height = 0x7f07021a;
    public static final int mtrl_calendar_header_text_padding = 0x7f07021b;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f07021c;
    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f07021d;
    public static final int mtrl_calendar_landscape_header_width = 0x7f07021e;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f07021f;
    public static final int mtrl_calendar_month_horizontal_padding = 0x7f070220;
    public static final int mtrl_calendar_month_vertical_padding = 0x7f070221;
    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f070222;
    public static final int mtrl_calendar_navigation_height = 0x7f070223;
    public static final int mtrl_calendar_navigation_top_padding = 0x7f070224;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f070225;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f070226;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f070227;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f070228;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f070229;
    public static final int mtrl_calendar_text_input_padding_top = 0x7f07022a;
    public static final int mtrl_calendar_title_baseline_to_top = 0x7f07022b;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f07022c;
    public static final int mtrl_calendar_year_corner = 0x7f07022d;
    public static final int mtrl_calendar_year_height = 0x7f07022e;
    public static final int mtrl_calendar_year_horizontal_padding = 0x7f07022f;
    public static final int mtrl_calendar_year_vertical_padding = 0x7f070230;
    public static final int mtrl_calendar_year_width = 0x7f070231;
    public static final int mtrl_card_checked_icon_margin = 0x7f070232;
    public static final int mtrl_card_checked_icon_size = 0x7f070233;
    public static final int mtrl_card_corner_radius = 0x7f070234;
    public static final int mtrl_card_dragged_z = 0x7f070235;
    public static final int mtrl_card_elevation = 0x7f070236;
    public static final int mtrl_card_spacing = 0x7f070237;
    public static final int mtrl_chip_pressed_translation_z = 0x7f070238;
    public static final int mtrl_chip_text_size = 0x7f070239;
    public static final int mtrl_edittext_rectangle_top_offset = 0x7f07023a;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f07023b;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f07023c;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f07023d;
    public static final int mtrl_extended_fab_bottom_padding = 0x7f07023e;
    public static final int mtrl_extended_fab_corner_radius = 0x7f07023f;
    public static final int mtrl_extended_fab_disabled_elevation = 0x7f070240;
    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f070241;
    public static final int mtrl_extended_fab_elevation = 0x7f070242;
    public static final int mtrl_extended_fab_end_padding = 0x7f070243;
    public static final int mtrl_extended_fab_end_padding_icon = 0x7f070244;
    public static final int mtrl_extended_fab_icon_size = 0x7f070245;
    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f070246;
    public static final int mtrl_extended_fab_min_height = 0x7f070247;
    public static final int mtrl_extended_fab_min_width = 0x7f070248;
    public static final int mtrl_extended_fab_start_padding = 0x7f070249;
    public static final int mtrl_extended_fab_start_padding_icon = 0x7f07024a;
    public static final int mtrl_extended_fab_top_padding = 0x7f07024b;
    public static final int mtrl_extended_fab_translation_z_base = 0x7f07024c;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f07024d;
    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f07024e;
    public static final int mtrl_fab_elevation = 0x7f07024f;
    public static final int mtrl_fab_min_touch_target = 0x7f070250;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f070251;
    public static final int mtrl_fab_translation_z_pressed = 0x7f070252;
    public static final int mtrl_high_ripple_default_alpha = 0x7f070253;
    public static final int mtrl_high_ripple_focused_alpha = 0x7f070254;
    public static final int mtrl_high_ripple_hovered_alpha = 0x7f070255;
    public static final int mtrl_high_ripple_pressed_alpha = 0x7f070256;
    public static final int mtrl_large_touch_target = 0x7f070257;
    public static final int mtrl_low_ripple_default_alpha = 0x7f070258;
    public static final int mtrl_low_ripple_focused_alpha = 0x7f070259;
    public static final int mtrl_low_ripple_hovered_alpha = 0x7f07025a;
    public static final int mtrl_low_ripple_pressed_alpha = 0x7f07025b;
    public static final int mtrl_min_touch_target_size = 0x7f07025c;
    public static final int mtrl_navigation_elevation = 0x7f07025d;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f07025e;
    public static final int mtrl_navigation_item_icon_padding = 0x7f07025f;
    public static final int mtrl_navigation_item_icon_size = 0x7f070260;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f070261;
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f070262;
    public static final int mtrl_shape_corner_size_large_component = 0x7f070263;
    public static final int mtrl_shape_corner_size_medium_component = 0x7f070264;
    public static final int mtrl_shape_corner_size_small_component = 0x7f070265;
    public static final int mtrl_slider_halo_radius = 0x7f070266;
    public static final int mtrl_slider_label_padding = 0x7f070267;
    public static final int mtrl_slider_label_radius = 0x7f070268;
    public static final int mtrl_slider_label_square_side = 0x7f070269;
    public static final int mtrl_slider_thumb_elevation = 0x7f07026a;
    public static final int mtrl_slider_thumb_radius = 0x7f07026b;
    public static final int mtrl_slider_track_height = 0x7f07026c;
    public static final int mtrl_slider_track_side_padding = 0x7f07026d;
    public static final int mtrl_slider_track_top = 0x7f07026e;
    public static final int mtrl_slider_widget_height = 0x7f07026f;
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070270;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f070271;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f070272;
    public static final int mtrl_snackbar_margin = 0x7f070273;
    public static final int mtrl_switch_thumb_elevation = 0x7f070274;
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f070275;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f070276;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f070277;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f070278;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070279;
    public static final int mtrl_textinput_counter_margin_start = 0x7f07027a;
    public static final int mtrl_textinput_end_icon_margin_start = 0x7f07027b;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f07027c;
    public static final int mtrl_textinput_start_icon_margin_end = 0x7f07027d;
    public static final int mtrl_toolbar_default_height = 0x7f07027e;
    public static final int mtrl_tooltip_arrowSize = 0x7f07027f;
    public static final int mtrl_tooltip_cornerSize = 0x7f070280;
    public static final int mtrl_tooltip_minHeight = 0x7f070281;
    public static final int mtrl_tooltip_minWidth = 0x7f070282;
    public static final int mtrl_tooltip_padding = 0x7f070283;
    public static final int mtrl_transition_shared_axis_slide_distance = 0x7f070284;
    /**
     * After 0x7f070284 the sequence resumes at 0x7f070292, so the 13 values in between belong to
     * no name here.
     */
    public static final int notification_action_icon_size = 0x7f070292;
    public static final int notification_action_text_size = 0x7f070293;
    public static final int notification_big_circle_margin = 0x7f070294;
    public static final int notification_content_margin_start = 0x7f070295;
    public static final int notification_large_icon_height = 0x7f070296;
    public static final int notification_large_icon_width = 0x7f070297;
    public static final int notification_main_column_padding_top = 0x7f070298;
    public static final int notification_media_narrow_margin = 0x7f070299;
    public static final int notification_right_icon_size = 0x7f07029a;
    public static final int notification_right_side_padding_top = 0x7f07029b;
    public static final int notification_small_icon_background_padding = 0x7f07029c;
    public static final int notification_small_icon_size_as_large = 0x7f07029d;
    public static final int notification_subtext_size = 0x7f07029e;
    public static final int notification_top_pad = 0x7f07029f;
    public static final int notification_top_pad_large_text = 0x7f0702a0;
    /**
     * The gap from 0x7f0702a0 to 0x7f0702c6 is 38.
     */
    public static final int page_indicator_full_width = 0x7f0702c6;
    public static final int page_indicator_side_margin = 0x7f0702c7;
    public static final int page_indicator_size = 0x7f0702c8;
    public static final int play_item_card_corner_radius = 0x7f0702c9;
    public static final int play_item_description_margin = 0x7f0702ca;
    public static final int play_item_description_margin_bottom = 0x7f0702cb;
    public static final int play_item_description_text_size = 0x7f0702cc;
    public static final int play_item_favorite_margin_top = 0x7f0702cd;
    public static final int play_item_line_spacing = 0x7f0702ce;
    public static final int play_item_margin_height = 0x7f0702cf;
    public static final int play_item_margin_side = 0x7f0702d0;
    public static final int play_item_margin_top = 0x7f0702d1;
    public static final int play_item_space_height_percentage = 0x7f0702d2;
    public static final int play_item_title_line_spacing = 0x7f0702d3;
    public static final int play_item_title_text_size = 0x7f0702d4;
    /**
     * Follows 0x7f0702d4 with 0x7f0702e5, a jump of 17.
     */
    public static final int popup_btn_continue_max_text_size = 0x7f0702e5;
    public static final int popup_button_discard_margin_top = 0x7f0702e6;
    public static final int popup_button_elevation = 0x7f0702e7;
    public static final int popup_button_height = 0x7f0702e8;
    public static final int popup_button_margin_bottom = 0x7f0702e9;
    public static final int popup_button_margin_top = 0x7f0702ea;
    public static final int popup_button_text_size = 0x7f0702eb;
    public static final int popup_discard_button_height = 0x7f0702ec;
    public static final int popup_iv_height = 0x7f0702ed;
    public static final int popup_layout_corner_radius = 0x7f0702ee;
    public static final int popup_layout_margin_start = 0x7f0702ef;
    public static final int popup_layout_width = 0x7f0702f0;
    public static final int popup_message_text_size = 0x7f0702f1;
    public static final int popup_text_message_margin_top = 0x7f0702f2;
    public static final int popup_title_margin_start = 0x7f0702f3;
    public static final int popup_title_margin_top = 0x7f0702f4;
    public static final int popup_title_text_size = 0x7f0702f5;
    /**
     * The largest jump in the listing: 0x7f0702f5 to 0x7f07034f is 0x5a, that is 90.
     */
    public static final int slider_icon_size = 0x7f07034f;
    /**
     * Skips 0x7f070350, and the next lines skip 0x356 to 0x358 and 0x35f to 0x361. Adjacent names
     * in this run therefore do not always differ by one.
     */
    public static final int slider_item_card_corner_radius = 0x7f070351;
    public static final int slider_item_card_margin_top = 0x7f070352;
    public static final int slider_item_description_margin = 0x7f070353;
    public static final int slider_item_description_margin_bottom = 0x7f070354;
    public static final int slider_item_description_text_size = 0x7f070355;
    public static final int slider_item_image_height = 0x7f070359;
    public static final int slider_item_image_width = 0x7f07035a;
    public static final int slider_item_line_spacing = 0x7f07035b;
    public static final int slider_item_margin_extreme = 0x7f07035c;
    public static final int slider_item_margin_regular = 0x7f07035d;
    public static final int slider_item_margin_top = 0x7f07035e;
    public static final int slider_item_title_line_spacing = 0x7f070362;
    public static final int slider_item_title_text_size = 0x7f070363;
    public static final int slider_layout_padding = 0x7f070364;
    public static final int slider_premium_margin = 0x7f070365;
    public static final int small_padding = 0x7f070366;
    public static final int snackbar_height = 0x7f070367;
    /**
     * Jumps from 0x7f070367 to 0x7f070370, and the next line jumps again to 0x7f070381.
     */
    public static final int subscription_corner_radius = 0x7f070370;
    public static final int subtitle_corner_radius = 0x7f070381;
    public static final int subtitle_outline_width = 0x7f070382;
    public static final int subtitle_shadow_offset = 0x7f070383;
    public static final int subtitle_shadow_radius = 0x7f070384;
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f070386;
    public static final int tiny_padding = 0x7f070387;
    public static final int toast_height = 0x7f070388;
    /**
     * From 0x7f070388 the numbering leaps to 0x7f0703a8, a gap of 32.
     */
    public static final int tooltip_corner_radius = 0x7f0703a8;
    public static final int tooltip_horizontal_padding = 0x7f0703a9;
    public static final int tooltip_margin = 0x7f0703aa;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0703ab;
    public static final int tooltip_precise_anchor_threshold = 0x7f0703ac;
    public static final int tooltip_vertical_padding = 0x7f0703ad;
    public static final int tooltip_y_offset_non_touch = 0x7f0703ae;
    public static final int tooltip_y_offset_touch = 0x7f0703af;
    public static final int tv_completion_ink_and_smoke_margin_bottom = 0x7f0703c5;
    /**
     * Highest value in the class, 0x7f0703c6, so any range check over these ids would end here.
     * The lowest is 0x7f070006 at the top.
     */
    public static final int tv_completion_ink_and_smoke_text_size = 0x7f0703c6;

    static {
        // The static block runs once, when the class is first initialised. Reading an inline
        // constant from another class does not initialise this class, because that value was
        // copied in at compile time. Reading one of these three fields does. Each assignment here
        // must stay, since a blank final left unset fails to compile.
        game_bubble_wrap_bubble_left_offset = 0x7f070168;
        // Supplies 0x7f07018c, keeping the ascending order around the field's declaration between
        // 0x7f07018b and 0x7f07018d.
        game_music_light_bubble_size = 0x7f07018c;
        // Supplies 0x7f0701b9, filling the slot between 0x7f0701b8 and 0x7f0701ba in the
        // declarations above.
        list_appbar_height = 0x7f0701b9;
    }
}
