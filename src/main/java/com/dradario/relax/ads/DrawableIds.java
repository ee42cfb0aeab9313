/*
 * Holds int constants for drawable resource identifiers, one public static final field per name,
 * for other code to pass wherever an Android API takes a drawable resource ID. No method reads or
 * changes them; callers only read the fields. Every field but bg_banner_container is a
 * compile-time constant whose value javac copies into each caller. bg_banner_container is left
 * blank and assigned in the static block at the end, so it is read at run time instead. Names run
 * in character order and the values rise in that same order, with gaps between some neighbours.
 */
package com.dradario.relax.ads;

/**
 * Declared final so no subclass can add fields under these names. Every member is static, so
 * callers reach a value through the class name, as in DrawableIds.ic_play, and never need an
 * instance.
 */
public final class DrawableIds {
    /**
     * Each field written with an initializer, like this one, is a constant variable. A reference
     * such as DrawableIds.abc_ab_share_pack_mtrl_alpha in another class is replaced by 2131230747
     * when that class compiles, so editing a value here changes nothing in callers until they are
     * recompiled as well. Reading such a field also does not trigger initialization of this class.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230747;

    /**
     * From this field through avd_show_password the values step by exactly one per declaration.
     * This one is 2131230748, one above the field before it, and the run ends at 2131230869, so
     * any field inserted inside the run must take a number that collides with none of its
     * neighbours.
     */
    public static final int abc_action_bar_item_background_material = 2131230748;

    /**
     * A value only resolves at run time if it matches an entry in the app's compiled resource
     * table. Android's Resources lookups throw Resources.NotFoundException for an unknown ID, and
     * nothing in this class checks that match, so a mistyped number still compiles.
     */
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

    /**
     * The digits at the end of these two names do not set their values. They sit one apart,
     * 2131230760 and 2131230761, purely by position in the list.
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
     * Last of the abc_ prefix at 2131230832. The al_gdpr_ fields continue directly at 2131230833
     * with no gap, so the prefix groups share one numbering sequence rather than each starting
     * fresh.
     */
    public static final int abc_vector_test = 2131230832;

    /**
     * Five al_gdpr_ fields take 2131230833 through 2131230837, and the applovin_ group follows at
     * 2131230838.
     */
    public static final int al_gdpr_bg_confirmation_button = 2131230833;

    public static final int al_gdpr_bg_confirmation_button_ripple = 2131230834;

    public static final int al_gdpr_bg_consent_dialog = 2131230835;

    public static final int al_gdpr_ic_arrow_back = 2131230836;

    public static final int al_gdpr_ic_close = 2131230837;

    public static final int applovin_ic_check_mark = 2131230838;

    public static final int applovin_ic_disclosure_arrow = 2131230839;

    /**
     * The applovin_ic_mediation_ fields hold 26 consecutive values, 2131230840 through 2131230865,
     * listed in character order of the text after the prefix. Nothing here enforces that order or
     * the numbering: a field inserted by hand compiles with whatever number it is given, including
     * one already used.
     */
    public static final int applovin_ic_mediation_adcolony_network = 2131230840;

    public static final int applovin_ic_mediation_admob_network = 2131230841;

    public static final int applovin_ic_mediation_amazon_network = 2131230842;

    public static final int applovin_ic_mediation_applovin_network = 2131230843;

    public static final int applovin_ic_mediation_chartboost_network = 2131230844;

    public static final int applovin_ic_mediation_facebook_mediate = 2131230845;

    public static final int applovin_ic_mediation_fyber_network = 2131230846;

    public static final int applovin_ic_mediation_google_ad_manager_network = 2131230847;

    public static final int applovin_ic_mediation_hyprmx_network = 2131230848;

    public static final int applovin_ic_mediation_inmobi_network = 2131230849;

    public static final int applovin_ic_mediation_ironsource_network = 2131230850;

    public static final int applovin_ic_mediation_maio_network = 2131230851;

    public static final int applovin_ic_mediation_mintegral_network = 2131230852;

    public static final int applovin_ic_mediation_mytarget_network = 2131230853;

    public static final int applovin_ic_mediation_nend_network = 2131230854;

    public static final int applovin_ic_mediation_ogury_presage_network = 2131230855;

    public static final int applovin_ic_mediation_pangle_network = 2131230856;

    public static final int applovin_ic_mediation_placeholder_network = 2131230857;

    public static final int applovin_ic_mediation_smaato_network = 2131230858;

    public static final int applovin_ic_mediation_snap_network = 2131230859;

    public static final int applovin_ic_mediation_tapjoy_network = 2131230860;

    public static final int applovin_ic_mediation_tiktok_network = 2131230861;

    public static final int applovin_ic_mediation_unity_network = 2131230862;

    public static final int applovin_ic_mediation_verizon_network = 2131230863;

    public static final int applovin_ic_mediation_vungle_network = 2131230864;

    public static final int applovin_ic_mediation_yandex_network = 2131230865;

    public static final int applovin_ic_white_small = 2131230866;

    public static final int applovin_ic_x_mark = 2131230867;

    /**
     * The two avd_ fields close the unbroken run that started at the top of the class, ending at
     * 2131230869.
     */
    public static final int avd_hide_password = 2131230868;

    public static final int avd_show_password = 2131230869;

    /**
     * bg_account is 2131230870. The next declared field, bg_banner_container, receives 2131230871
     * from the static block, so in value terms it follows this one directly even though its
     * declaration carries no number.
     */
    public static final int bg_account = 2131230870;

    /**
     * Declared without a value, so it is not a constant variable. Callers read it from this class
     * at run time rather than having 2131230871 copied in, and it cannot serve as a switch case
     * label or an annotation element value. The first read of it runs this class's static
     * initializer. Java requires exactly one definite assignment before initialization ends, so
     * dropping the assignment in the static block, or adding a second one, fails to compile.
     */
    public static final int bg_banner_container;

    /**
     * The value jumps from 2131230871 to 2131230886, so no field here holds any of the fourteen
     * numbers 2131230872 through 2131230885.
     */
    public static final int bg_circle_overlay = 2131230886;

    /**
     * 2131230899 is followed by 2131230901, so 2131230900 belongs to no field. The gradient and
     * colour fields after this one then run 2131230901 through 2131230906.
     */
    public static final int bg_favorite = 2131230899;

    public static final int bg_gradient_btn = 2131230901;

    public static final int bg_gradient_btn_outer = 2131230902;

    public static final int bg_gradient_btn_ripple = 2131230903;

    public static final int bg_gray = 2131230904;

    public static final int bg_green = 2131230905;

    public static final int bg_green_medium = 2131230906;

    /**
     * bg_placeholder is 2131230921 and bg_placeholder_square is 2131230923, leaving 2131230922
     * unassigned between two names that differ only by a suffix.
     */
    public static final int bg_placeholder = 2131230921;

    public static final int bg_placeholder_square = 2131230923;

    public static final int bg_premium_gradient = 2131230926;

    public static final int bg_rounded_snack = 2131230936;

    public static final int bg_text_overlay = 2131230939;

    public static final int bg_white_medium = 2131230959;

    /**
     * Being plain int, these fields carry no resource-type checking. The compiler accepts this
     * value anywhere an int is wanted, including an argument meant for a layout or string ID, and
     * the mismatch only shows when the lookup runs.
     */
    public static final int blue_progress = 2131230963;

    public static final int blue_progress_bg = 2131230964;

    public static final int blue_progress_fill = 2131230965;

    public static final int blue_progress_fill_white = 2131230966;

    /**
     * Eight btn_ fields occupy 2131230973 through 2131230980 without a gap. Each checked,
     * unchecked, on or off state and its animation sits next to its partner in character order,
     * not grouped by kind.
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
     * close_button jumps ten past the last btn_ field to 2131230991. The common_ group then starts
     * at 2131231011, twenty higher.
     */
    public static final int close_button = 2131230991;

    /**
     * From here through design_snackbar_background the values are unbroken, 2131231011 through
     * 2131231037, so the common_, custom_ and design_ prefixes together take 27 consecutive
     * numbers.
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

    public static final int custom_progress = 2131231030;

    public static final int custom_progress_thumb = 2131231031;

    public static final int design_bottom_navigation_item_background = 2131231032;

    public static final int design_fab_background = 2131231033;

    public static final int design_ic_visibility = 2131231034;

    public static final int design_ic_visibility_off = 2131231035;

    public static final int design_password_eye = 2131231036;

    public static final int design_snackbar_background = 2131231037;

    /**
     * The exo_ fields form one unbroken run of 39 values, 2131231052 for exo_controls_fastforward
     * through 2131231090 for exo_notification_stop. The controls, edit, icon and notification
     * families follow one another in character order.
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
     * googleg_ takes 2131231096 and 2131231097, and the ia_ fields continue immediately to
     * 2131231116 at ia_unmute, so this stretch has no gaps.
     */
    public static final int googleg_disabled_color_18 = 2131231096;

    public static final int googleg_standard_color_18 = 2131231097;

    public static final int ia_close = 2131231098;

    public static final int ia_collapse = 2131231099;

    public static final int ia_expand = 2131231100;

    public static final int ia_heart = 2131231101;

    public static final int ia_ib_background = 2131231102;

    public static final int ia_ib_close = 2131231103;

    public static final int ia_ib_left_arrow = 2131231104;

    public static final int ia_ib_refresh = 2131231105;

    public static final int ia_ib_right_arrow = 2131231106;

    public static final int ia_ib_unleft_arrow = 2131231107;

    public static final int ia_ib_unright_arrow = 2131231108;

    public static final int ia_ic_error = 2131231109;

    public static final int ia_mute = 2131231110;

    public static final int ia_play = 2131231111;

    public static final int ia_progress_bar_drawable = 2131231112;

    public static final int ia_round_overlay_bg = 2131231113;

    public static final int ia_sel_expand_collapse = 2131231114;

    public static final int ia_sel_mute = 2131231115;

    public static final int ia_unmute = 2131231116;

    /**
     * The ic_ group opens with four consecutive values ending at ic_back 2131231122. ic_check then
     * jumps to 2131231145, so the ic_ numbers are not contiguous even though their names sort
     * together.
     */
    public static final int ic_arrows_hint = 2131231119;

    public static final int ic_aspect_ratio = 2131231120;

    public static final int ic_audiotrack = 2131231121;

    public static final int ic_back = 2131231122;

    public static final int ic_check = 2131231145;

    public static final int ic_chevron_left = 2131231146;

    public static final int ic_chevron_right = 2131231147;

    public static final int ic_close = 2131231148;

    public static final int ic_close_promo = 2131231149;

    public static final int ic_close_promo_filled = 2131231150;

    public static final int ic_default_album_image = 2131231157;

    public static final int ic_email = 2131231158;

    public static final int ic_facebook = 2131231160;

    public static final int ic_favorite = 2131231161;

    public static final int ic_favorite_selected = 2131231162;

    public static final int ic_favorite_selector = 2131231163;

    public static final int ic_forward_30 = 2131231166;

    public static final int ic_fullscreen = 2131231167;

    public static final int ic_fullscreen_exit = 2131231168;

    public static final int ic_google = 2131231170;

    public static final int ic_help = 2131231171;

    public static final int ic_launch = 2131231172;

    public static final int ic_mopub_close_button = 2131231177;

    public static final int ic_mopub_skip_button = 2131231178;

    public static final int ic_mtrl_checked_circle = 2131231179;

    public static final int ic_mtrl_chip_checked_black = 2131231180;

    public static final int ic_mtrl_chip_checked_circle = 2131231181;

    public static final int ic_mtrl_chip_close_circle = 2131231182;

    public static final int ic_music_zen_title = 2131231185;

    public static final int ic_pause_circle_filled = 2131231191;

    public static final int ic_play = 2131231192;

    public static final int ic_play_circle_filled = 2131231193;

    public static final int ic_premium = 2131231194;

    public static final int ic_push_notification = 2131231197;

    public static final int ic_replay_circle_filled = 2131231203;

    public static final int ic_rewind_10 = 2131231204;

    public static final int ic_sd = 2131231207;

    public static final int ic_settings = 2131231208;

    public static final int ic_settings_gear = 2131231209;

    public static final int ic_skip_next = 2131231220;

    public static final int ic_skip_previous = 2131231221;

    /**
     * Each _gray field sits exactly one above its plain counterpart. For example, ic_smile_3 is
     * 2131231226 and ic_smile_3_gray is 2131231227, across the ten values 2131231222 through
     * 2131231231. A caller that derived a gray ID by adding one would depend on this adjacency,
     * which nothing enforces.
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

    /**
     * ic_speed is 2131231246, fifteen past ic_smile_5_gray. The two ic_subtitle_ fields then sit
     * together at 2131231260 and 2131231261.
     */
    public static final int ic_speed = 2131231246;

    public static final int ic_subtitle_off = 2131231260;

    public static final int ic_subtitle_on = 2131231261;

    public static final int ic_unmute = 2131231284;

    public static final int ic_zen_logo = 2131231287;

    /**
     * From light_blue_progress_bar_drawable at 2131231293 through
     * notify_panel_notification_icon_bg at 2131231329 the values are consecutive. That covers the
     * material_, media_, mraid, mtrl_, mute_to_unmute, navigation and notification names.
     */
    public static final int light_blue_progress_bar_drawable = 2131231293;

    public static final int material_ic_calendar_black_24dp = 2131231294;

    public static final int material_ic_clear_black_24dp = 2131231295;

    public static final int material_ic_edit_black_24dp = 2131231296;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231297;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231298;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231299;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231300;

    public static final int media_session_service_notification_ic_music_note = 2131231301;

    public static final int media_session_service_notification_ic_pause = 2131231302;

    public static final int media_session_service_notification_ic_play = 2131231303;

    public static final int media_session_service_notification_ic_skip_to_next = 2131231304;

    public static final int media_session_service_notification_ic_skip_to_previous = 2131231305;

    public static final int mraid_close = 2131231306;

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
     * mute_to_unmute is 2131231316, while unmute_to_mute further down is 2131231468. Mirror-image
     * names land far apart because placement follows character order, so neither value can be
     * computed from the other.
     */
    public static final int mute_to_unmute = 2131231316;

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
     * The three page_indicator_ fields take 2131231335 through 2131231337, after a gap of five
     * from the notification run.
     */
    public static final int page_indicator_background_selector = 2131231335;

    public static final int page_indicator_selected = 2131231336;

    public static final int page_indicator_unselected = 2131231337;

    /**
     * 2131231340 to 2131231343 are consecutive. title_bar_gradient then skips to 2131231345 and
     * tooltip_frame_light ends at 2131231347, so 2131231344 has no field.
     */
    public static final int remove_button = 2131231340;

    public static final int rounded_button = 2131231341;

    public static final int rounded_text_view_border = 2131231342;

    public static final int test_custom_background = 2131231343;

    public static final int title_bar_gradient = 2131231345;

    public static final int tooltip_frame_dark = 2131231346;

    public static final int tooltip_frame_light = 2131231347;

    /**
     * The longest unbroken run starts here at 2131231349. It continues one per field through every
     * tt_ name, unmute_to_mute and the verizon_ group, up to white_progress at 2131231481, for 133
     * consecutive values.
     */
    public static final int tt_ad_backup_bg_top_right = 2131231349;

    public static final int tt_ad_backup_bk = 2131231350;

    public static final int tt_ad_backup_bk2 = 2131231351;

    public static final int tt_ad_cover_btn_begin_bg = 2131231352;

    public static final int tt_ad_cover_btn_draw_begin_bg = 2131231353;

    public static final int tt_ad_download_progress_bar_horizontal = 2131231354;

    public static final int tt_ad_logo = 2131231355;

    public static final int tt_ad_logo_background = 2131231356;

    public static final int tt_ad_logo_reward_full = 2131231357;

    public static final int tt_ad_logo_small = 2131231358;

    public static final int tt_ad_skip_btn_bg = 2131231359;

    public static final int tt_back_video = 2131231360;

    public static final int tt_backup_btn_1 = 2131231361;

    public static final int tt_backup_btn_2 = 2131231362;

    public static final int tt_browser_download_selector = 2131231363;

    public static final int tt_browser_progress_style = 2131231364;

    public static final int tt_circle_solid_mian = 2131231365;

    public static final int tt_close_move_detail = 2131231366;

    public static final int tt_close_move_details_normal = 2131231367;

    public static final int tt_close_move_details_pressed = 2131231368;

    public static final int tt_comment_tv = 2131231369;

    public static final int tt_custom_dialog_bg = 2131231370;

    public static final int tt_detail_video_btn_bg = 2131231371;

    public static final int tt_dislike_bottom_seletor = 2131231372;

    public static final int tt_dislike_cancle_bg_selector = 2131231373;

    public static final int tt_dislike_dialog_bg = 2131231374;

    public static final int tt_dislike_icon = 2131231375;

    public static final int tt_dislike_icon2 = 2131231376;

    public static final int tt_dislike_middle_seletor = 2131231377;

    public static final int tt_dislike_top_bg = 2131231378;

    public static final int tt_dislike_top_seletor = 2131231379;

    public static final int tt_download_corner_bg = 2131231380;

    public static final int tt_draw_back_bg = 2131231381;

    public static final int tt_enlarge_video = 2131231382;

    public static final int tt_forward_video = 2131231383;

    public static final int tt_install_bk = 2131231384;

    public static final int tt_install_btn_bk = 2131231385;

    public static final int tt_leftbackbutton_titlebar_photo_preview = 2131231386;

    public static final int tt_leftbackicon_selector = 2131231387;

    public static final int tt_leftbackicon_selector_for_dark = 2131231388;

    public static final int tt_lefterbackicon_titlebar = 2131231389;

    public static final int tt_lefterbackicon_titlebar_for_dark = 2131231390;

    public static final int tt_lefterbackicon_titlebar_press = 2131231391;

    public static final int tt_lefterbackicon_titlebar_press_for_dark = 2131231392;

    public static final int tt_mute = 2131231393;

    public static final int tt_mute_btn_bg = 2131231394;

    public static final int tt_new_pause_video = 2131231395;

    public static final int tt_new_pause_video_press = 2131231396;

    public static final int tt_new_play_video = 2131231397;

    public static final int tt_normalscreen_loading = 2131231398;

    public static final int tt_pangle_ad_banner_logo_bg = 2131231399;

    public static final int tt_pangle_ad_close_btn_bg = 2131231400;

    public static final int tt_pangle_ad_close_drawable = 2131231401;

    public static final int tt_pangle_ad_logo_bg = 2131231402;

    public static final int tt_pangle_ad_mute_btn_bg = 2131231403;

    /**
     * The tt_pangle_ fields occupy 2131231399 through 2131231411, inside the larger tt_ run, so
     * their order follows the full names rather than any separate numbering.
     */
    public static final int tt_pangle_ad_ratingbar_style = 2131231404;

    public static final int tt_pangle_banner_btn_bg = 2131231405;

    public static final int tt_pangle_btn_bg = 2131231406;

    public static final int tt_pangle_close_icon = 2131231407;

    public static final int tt_pangle_logo = 2131231408;

    public static final int tt_pangle_logo_red = 2131231409;

    public static final int tt_pangle_star_empty_bg = 2131231410;

    public static final int tt_pangle_star_full_bg = 2131231411;

    public static final int tt_play_movebar_textpage = 2131231412;

    public static final int tt_playable_btn_bk = 2131231413;

    public static final int tt_playable_progress_style = 2131231414;

    public static final int tt_privacy_back_icon = 2131231415;

    public static final int tt_privacy_bg = 2131231416;

    public static final int tt_privacy_btn_bg = 2131231417;

    public static final int tt_privacy_webview_bg = 2131231418;

    public static final int tt_refreshing_video_textpage = 2131231419;

    public static final int tt_refreshing_video_textpage_normal = 2131231420;

    public static final int tt_refreshing_video_textpage_pressed = 2131231421;

    public static final int tt_reward_countdown_bg = 2131231422;

    public static final int tt_reward_dislike_icon = 2131231423;

    public static final int tt_reward_full_new_bar_bg = 2131231424;

    public static final int tt_reward_full_new_bar_btn_bg = 2131231425;

    public static final int tt_reward_full_video_backup_btn_bg = 2131231426;

    public static final int tt_reward_video_download_btn_bg = 2131231427;

    public static final int tt_seek_progress = 2131231428;

    public static final int tt_seek_thumb = 2131231429;

    public static final int tt_seek_thumb_fullscreen = 2131231430;

    public static final int tt_seek_thumb_fullscreen_press = 2131231431;

    public static final int tt_seek_thumb_fullscreen_selector = 2131231432;

    public static final int tt_seek_thumb_normal = 2131231433;

    public static final int tt_seek_thumb_press = 2131231434;

    public static final int tt_shadow_btn_back = 2131231435;

    public static final int tt_shadow_btn_back_withoutnight = 2131231436;

    public static final int tt_shadow_fullscreen_top = 2131231437;

    public static final int tt_shadow_lefterback_titlebar = 2131231438;

    public static final int tt_shadow_lefterback_titlebar_press = 2131231439;

    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2131231440;

    public static final int tt_shadow_lefterback_titlebar_withoutnight = 2131231441;

    public static final int tt_shrink_fullscreen = 2131231442;

    public static final int tt_shrink_video = 2131231443;

    public static final int tt_skip_text_bg = 2131231444;

    public static final int tt_splash_mute = 2131231445;

    public static final int tt_splash_unmute = 2131231446;

    public static final int tt_star_empty_bg = 2131231447;

    public static final int tt_star_full_bg = 2131231448;

    public static final int tt_stop_movebar_textpage = 2131231449;

    public static final int tt_suggestion_logo = 2131231450;

    public static final int tt_titlebar_close = 2131231451;

    public static final int tt_titlebar_close_drawable = 2131231452;

    public static final int tt_titlebar_close_for_dark = 2131231453;

    public static final int tt_titlebar_close_press = 2131231454;

    public static final int tt_titlebar_close_press_for_dark = 2131231455;

    public static final int tt_titlebar_close_seletor = 2131231456;

    public static final int tt_titlebar_close_seletor_for_dark = 2131231457;

    /**
     * tt_unmute at 2131231458 is the counterpart of tt_mute at 2131231393. They sit 65 apart
     * because the tt_ names between them sort in between.
     */
    public static final int tt_unmute = 2131231458;

    public static final int tt_video_black_desc_gradient = 2131231459;

    public static final int tt_video_close = 2131231460;

    public static final int tt_video_close_drawable = 2131231461;

    public static final int tt_video_loading_progress_bar = 2131231462;

    public static final int tt_video_progress = 2131231463;

    public static final int tt_video_progress_drawable = 2131231464;

    public static final int tt_video_traffic_continue_play_bg = 2131231465;

    public static final int tt_white_lefterbackicon_titlebar = 2131231466;

    public static final int tt_white_lefterbackicon_titlebar_press = 2131231467;

    /**
     * Placed by character order between the tt_ and verizon_ names at 2131231468, which keeps the
     * long run unbroken.
     */
    public static final int unmute_to_mute = 2131231468;

    /**
     * The twelve verizon_ads_sdk_ fields hold 2131231469 through 2131231480. The plain mute, play,
     * replay and unmute names come first, then the vast_ ones.
     */
    public static final int verizon_ads_sdk_mute = 2131231469;

    public static final int verizon_ads_sdk_mute_toggle = 2131231470;

    public static final int verizon_ads_sdk_play = 2131231471;

    public static final int verizon_ads_sdk_replay = 2131231472;

    public static final int verizon_ads_sdk_unmute = 2131231473;

    public static final int verizon_ads_sdk_vast_close = 2131231474;

    public static final int verizon_ads_sdk_vast_mute = 2131231475;

    public static final int verizon_ads_sdk_vast_mute_toggle = 2131231476;

    public static final int verizon_ads_sdk_vast_opacity = 2131231477;

    public static final int verizon_ads_sdk_vast_replay = 2131231478;

    public static final int verizon_ads_sdk_vast_skip = 2131231479;

    public static final int verizon_ads_sdk_vast_unmute = 2131231480;

    /**
     * white_progress ends the long run at 2131231481. The next field starts at 2131231483, so
     * 2131231482 has no field in this class.
     */
    public static final int white_progress = 2131231481;

    /**
     * The seventeen yandex_ads_ fields run without a gap from 2131231483 to 2131231499. The
     * internal_ names come before progress_view and video_ because of character order.
     */
    public static final int yandex_ads_internal_call_to_action_background = 2131231483;

    public static final int yandex_ads_internal_call_to_action_background_dark = 2131231484;

    public static final int yandex_ads_internal_call_to_action_background_light = 2131231485;

    public static final int yandex_ads_internal_call_to_action_background_shape_dark = 2131231486;

    public static final int yandex_ads_internal_call_to_action_background_shape_light = 2131231487;

    public static final int yandex_ads_internal_close_light = 2131231488;

    public static final int yandex_ads_internal_ic_close_gray = 2131231489;

    public static final int yandex_ads_internal_rating_bar = 2131231490;

    public static final int yandex_ads_internal_star_black = 2131231491;

    public static final int yandex_ads_internal_star_black_16dp = 2131231492;

    public static final int yandex_ads_internal_star_half_black = 2131231493;

    public static final int yandex_ads_internal_star_half_black_16dp = 2131231494;

    public static final int yandex_ads_progress_view_background = 2131231495;

    public static final int yandex_ads_video_ic_replay = 2131231496;

    public static final int yandex_ads_video_ic_sound_off = 2131231497;

    public static final int yandex_ads_video_ic_sound_on = 2131231498;

    /**
     * The largest value in the class, 2131231499, stays well below Integer.MAX_VALUE (2147483647),
     * so every field is a positive int and no sign or overflow handling is needed when comparing
     * them.
     */
    public static final int yandex_ads_video_progress_bar_background = 2131231499;

    static {
        // Runs once, when this class is first initialized, and gives bg_banner_container its only
        // assignment, 2131230871. Reading any of the other fields does not run this block, because
        // those are constants inlined into the caller.
        bg_banner_container = 2131230871;
    }
}
