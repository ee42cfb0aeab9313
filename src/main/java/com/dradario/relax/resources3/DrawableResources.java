package com.dradario.relax.resources3;

/**
 * This object contains references to drawable resources.
 */
public final class DrawableResources {
    /**
     * Reference to drawable "ic_zen_logo".
     */
    public static final int ic_zen_logo = 2131231287;
    
    /**
     * Reference to drawable "ic_play".
     */
    public static final int ic_play;
    
    /**
     * Reference to drawable "ic_premium_chapter".
     */
    public static final int ic_premium_chapter;
    
    /**
     * Reference to drawable "bg_page_stories".
     */
    public static final int bg_page_stories;
    
    /**
     * Reference to drawable "bg_book_player_placeholder".
     */
    public static final int bg_book_player_placeholder;
    
    /**
     * Reference to drawable "ic_music_zen_title".
     */
    public static final int ic_music_zen_title = 2131231185;
    
    /**
     * Reference to drawable "navigation_empty_icon".
     */
    public static final int navigation_empty_icon = 2131231317;
    
    /**
     * Reference to drawable "blue_progress".
     */
    public static final int blue_progress = 2131230963;
    
    /**
     * Reference to drawable "white_progress".
     */
    public static final int white_progress = 2131231481;
    
    /**
     * Reference to drawable "notify_panel_notification_icon_bg".
     */
    public static final int notify_panel_notification_icon_bg = 2131231329;
    
    /**
     * Reference to drawable "bg_favorite".
     */
    public static final int bg_favorite = 2131230899;
    
    /**
     * Reference to drawable "ic_favorite_selector".
     */
    public static final int ic_favorite_selector = 2131231163;
    
    /**
     * Reference to drawable "bg_gradient_btn_outer".
     */
    public static final int bg_gradient_btn_outer = 2131230902;
    
    /**
     * Reference to drawable "ic_favorite".
     */
    public static final int ic_favorite = 2131231161;
    
    /**
     * Reference to drawable "ic_favorite_selected".
     */
    public static final int ic_favorite_selected = 2131231162;
    
    /**
     * Reference to drawable "blue_progress_bg".
     */
    public static final int blue_progress_bg = 2131230964;
    
    /**
     * Reference to drawable "blue_progress_fill".
     */
    public static final int blue_progress_fill = 2131230965;
    
    /**
     * Reference to drawable "blue_progress_fill_white".
     */
    public static final int blue_progress_fill_white = 2131230966;
    
    /**
     * Reference to drawable "light_blue_progress_bar_drawable".
     */
    public static final int light_blue_progress_bar_drawable = 2131231293;
    
    /**
     * Reference to drawable "ic_close".
     */
    public static final int ic_close = 2131231148;
    
    /**
     * Reference to drawable "ic_thumb".
     */
    public static final int ic_thumb = 2131231281;
    
    /**
     * Reference to drawable "ic_premium".
     */
    public static final int ic_premium = 2131231194;
    
    /**
     * Reference to drawable "bg_account".
     */
    public static final int bg_account = 2131230870;
    
    /**
     * Reference to drawable "ic_google".
     */
    public static final int ic_google = 2131231170;
    
    /**
     * Reference to drawable "ic_facebook".
     */
    public static final int ic_facebook = 2131231160;
    
    /**
     * Reference to drawable "ic_email".
     */
    public static final int ic_email = 2131231158;
    
    /**
     * Reference to drawable "ic_back".
     */
    public static final int ic_back = 2131231122;
    
    /**
     * Reference to drawable "ic_close_promo".
     */
    public static final int ic_close_promo = 2131231149;
    
    /**
     * Reference to drawable "close_button".
     */
    public static final int close_button = 2131230991;
    
    /**
     * Reference to drawable "remove_button".
     */
    public static final int remove_button = 2131231340;
    
    /**
     * Reference to drawable "ic_smile_1".
     */
    public static final int ic_smile_1 = 2131231222;
    
    /**
     * Reference to drawable "ic_smile_2".
     */
    public static final int ic_smile_2 = 2131231224;
    
    /**
     * Reference to drawable "ic_smile_3".
     */
    public static final int ic_smile_3 = 2131231226;
    
    /**
     * Reference to drawable "ic_smile_4".
     */
    public static final int ic_smile_4 = 2131231228;
    
    /**
     * Reference to drawable "ic_smile_5".
     */
    public static final int ic_smile_5 = 2131231230;
    
    /**
     * Reference to drawable "ic_smile_1_gray".
     */
    public static final int ic_smile_1_gray = 2131231223;
    
    /**
     * Reference to drawable "ic_smile_2_gray".
     */
    public static final int ic_smile_2_gray = 2131231225;
    
    /**
     * Reference to drawable "ic_smile_3_gray".
     */
    public static final int ic_smile_3_gray = 2131231227;
    
    /**
     * Reference to drawable "ic_smile_4_gray".
     */
    public static final int ic_smile_4_gray = 2131231229;
    
    /**
     * Reference to drawable "ic_smile_5_gray".
     */
    public static final int ic_smile_5_gray = 2131231231;
    
    /**
     * Reference to drawable "ic_arrows_hint".
     */
    public static final int ic_arrows_hint = 2131231119;
    
    /**
     * Reference to drawable "ic_settings_gear".
     */
    public static final int ic_settings_gear = 2131231209;
    
    /**
     * Reference to drawable "ic_chapters_list".
     */
    public static final int ic_chapters_list = 2131231143;
    
    /**
     * Reference to drawable "ic_bookmark".
     */
    public static final int ic_bookmark = 2131231123;
    
    /**
     * Reference to drawable "bg_gradient_btn".
     */
    public static final int bg_gradient_btn = 2131230901;
    
    /**
     * Reference to drawable "page_indicator_selected".
     */
    public static final int page_indicator_selected = 2131231336;
    
    /**
     * Reference to drawable "page_indicator_unselected".
     */
    public static final int page_indicator_unselected = 2131231337;
    
    /**
     * Reference to drawable "bg_premium_gradient".
     */
    public static final int bg_premium_gradient = 2131230926;
    
    /**
     * Reference to drawable "ic_push_notification".
     */
    public static final int ic_push_notification = 2131231197;
    
    /**
     * Reference to drawable "page_indicator_background_selector".
     */
    public static final int page_indicator_background_selector = 2131231335;
    
    /**
     * Reference to drawable "ic_close_promo_filled".
     */
    public static final int ic_close_promo_filled = 2131231150;
    
    /**
     * Reference to drawable "bg_gradient_btn_ripple".
     */
    public static final int bg_gradient_btn_ripple = 2131230903;
    
    /**
     * Reference to drawable "bg_book_duration".
     */
    public static final int bg_book_duration = 2131230872;
    
    /**
     * Reference to drawable "bg_rounded_snack".
     */
    public static final int bg_rounded_snack = 2131230936;
    
    /**
     * Reference to drawable "avd_show_password".
     */
    public static final int avd_show_password = 2131230869;
    
    /**
     * Reference to drawable "avd_hide_password".
     */
    public static final int avd_hide_password = 2131230868;
    
    /**
     * Reference to drawable "bg_placeholder_books".
     */
    public static final int bg_placeholder_books;
    
    /**
     * Reference to drawable "bg_placeholder_square".
     */
    public static final int bg_placeholder_square = 2131230923;
    
    /**
     * Reference to drawable "bg_placeholder".
     */
    public static final int bg_placeholder = 2131230921;
    
    /**
     * Reference to drawable "abc_ab_share_pack_mtrl_alpha".
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230747;
    
    /**
     * Reference to drawable "abc_action_bar_item_background_material".
     */
    public static final int abc_action_bar_item_background_material = 2131230748;
    
    /**
     * Reference to drawable "abc_btn_borderless_material".
     */
    public static final int abc_btn_borderless_material = 2131230749;
    
    /**
     * Reference to drawable "abc_btn_check_material".
     */
    public static final int abc_btn_check_material = 2131230750;
    
    /**
     * Reference to drawable "abc_btn_check_material_anim".
     */
    public static final int abc_btn_check_material_anim = 2131230751;
    
    /**
     * Reference to drawable "abc_btn_check_to_on_mtrl_000".
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230752;
    
    /**
     * Reference to drawable "abc_btn_check_to_on_mtrl_015".
     */
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230753;
    
    /**
     * Reference to drawable "abc_btn_colored_material".
     */
    public static final int abc_btn_colored_material = 2131230754;
    
    /**
     * Reference to drawable "abc_btn_default_mtrl_shape".
     */
    public static final int abc_btn_default_mtrl_shape = 2131230755;
    
    /**
     * Reference to drawable "abc_btn_radio_material".
     */
    public static final int abc_btn_radio_material = 2131230756;
    
    /**
     * Reference to drawable "abc_btn_radio_material_anim".
     */
    public static final int abc_btn_radio_material_anim = 2131230757;
    
    /**
     * Reference to drawable "abc_btn_radio_to_on_mtrl_000".
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230758;
    
    /**
     * Reference to drawable "abc_btn_radio_to_on_mtrl_015".
     */
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230759;
    
    /**
     * Reference to drawable "abc_btn_switch_to_on_mtrl_00001".
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230760;
    
    /**
     * Reference to drawable "abc_btn_switch_to_on_mtrl_00012".
     */
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230761;
    
    /**
     * Reference to drawable "abc_cab_background_internal_bg".
     */
    public static final int abc_cab_background_internal_bg = 2131230762;
    
    /**
     * Reference to drawable "abc_cab_background_top_material".
     */
    public static final int abc_cab_background_top_material = 2131230763;
    
    /**
     * Reference to drawable "abc_cab_background_top_mtrl_alpha".
     */
    public static final int abc_cab_background_top_mtrl_alpha = 2131230764;
    
    /**
     * Reference to drawable "abc_control_background_material".
     */
    public static final int abc_control_background_material = 2131230765;
    
    /**
     * Reference to drawable "abc_dialog_material_background".
     */
    public static final int abc_dialog_material_background = 2131230766;
    
    /**
     * Reference to drawable "abc_edit_text_material".
     */
    public static final int abc_edit_text_material = 2131230767;
    
    /**
     * Reference to drawable "abc_ic_ab_back_material".
     */
    public static final int abc_ic_ab_back_material = 2131230768;
    
    /**
     * Reference to drawable "abc_ic_arrow_drop_right_black_24dp".
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230769;
    
    /**
     * Reference to drawable "abc_ic_clear_material".
     */
    public static final int abc_ic_clear_material = 2131230770;
    
    /**
     * Reference to drawable "abc_ic_commit_search_api_mtrl_alpha".
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230771;
    
    /**
     * Reference to drawable "abc_ic_go_search_api_material".
     */
    public static final int abc_ic_go_search_api_material = 2131230772;
    
    /**
     * Reference to drawable "abc_ic_menu_copy_mtrl_am_alpha".
     */
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230773;
    
    /**
     * Reference to drawable "abc_ic_menu_cut_mtrl_alpha".
     */
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230774;
    
    /**
     * Reference to drawable "abc_ic_menu_overflow_material".
     */
    public static final int abc_ic_menu_overflow_material = 2131230775;
    
    /**
     * Reference to drawable "abc_ic_menu_paste_mtrl_am_alpha".
     */
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230776;
    
    /**
     * Reference to drawable "abc_ic_menu_selectall_mtrl_alpha".
     */
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230777;
    
    /**
     * Reference to drawable "abc_ic_menu_share_mtrl_alpha".
     */
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230778;
    
    /**
     * Reference to drawable "abc_ic_search_api_material".
     */
    public static final int abc_ic_search_api_material = 2131230779;
    
    /**
     * Reference to drawable "abc_ic_star_black_16dp".
     */
    public static final int abc_ic_star_black_16dp = 2131230780;
    
    /**
     * Reference to drawable "abc_ic_star_black_36dp".
     */
    public static final int abc_ic_star_black_36dp = 2131230781;
    
    /**
     * Reference to drawable "abc_ic_star_black_48dp".
     */
    public static final int abc_ic_star_black_48dp = 2131230782;
    
    /**
     * Reference to drawable "abc_ic_star_half_black_16dp".
     */
    public static final int abc_ic_star_half_black_16dp = 2131230783;
    
    /**
     * Reference to drawable "abc_ic_star_half_black_36dp".
     */
    public static final int abc_ic_star_half_black_36dp = 2131230784;
    
    /**
     * Reference to drawable "abc_ic_star_half_black_48dp".
     */
    public static final int abc_ic_star_half_black_48dp = 2131230785;
    
    /**
     * Reference to drawable "abc_ic_voice_search_api_material".
     */
    public static final int abc_ic_voice_search_api_material = 2131230786;
    
    /**
     * Reference to drawable "abc_item_background_holo_dark".
     */
    public static final int abc_item_background_holo_dark = 2131230787;
    
    /**
     * Reference to drawable "abc_item_background_holo_light".
     */
    public static final int abc_item_background_holo_light = 2131230788;
    
    /**
     * Reference to drawable "abc_list_divider_material".
     */
    public static final int abc_list_divider_material = 2131230789;
    
    /**
     * Reference to drawable "abc_list_divider_mtrl_alpha".
     */
    public static final int abc_list_divider_mtrl_alpha = 2131230790;
    
    /**
     * Reference to drawable "abc_list_focused_holo".
     */
    public static final int abc_list_focused_holo = 2131230791;
    
    /**
     * Reference to drawable "abc_list_longpressed_holo".
     */
    public static final int abc_list_longpressed_holo = 2131230792;
    
    /**
     * Reference to drawable "abc_list_pressed_holo_dark".
     */
    public static final int abc_list_pressed_holo_dark = 2131230793;
    
    /**
     * Reference to drawable "abc_list_pressed_holo_light".
     */
    public static final int abc_list_pressed_holo_light = 2131230794;
    
    /**
     * Reference to drawable "abc_list_selector_background_transition_holo_dark".
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230795;
    
    /**
     * Reference to drawable "abc_list_selector_background_transition_holo_light".
     */
    public static final int abc_list_selector_background_transition_holo_light = 2131230796;
    
    /**
     * Reference to drawable "abc_list_selector_disabled_holo_dark".
     */
    public static final int abc_list_selector_disabled_holo_dark = 2131230797;
    
    /**
     * Reference to drawable "abc_list_selector_disabled_holo_light".
     */
    public static final int abc_list_selector_disabled_holo_light = 2131230798;
    
    /**
     * Reference to drawable "abc_list_selector_holo_dark".
     */
    public static final int abc_list_selector_holo_dark = 2131230799;
    
    /**
     * Reference to drawable "abc_list_selector_holo_light".
     */
    public static final int abc_list_selector_holo_light = 2131230800;
    
    /**
     * Reference to drawable "abc_menu_hardkey_panel_mtrl_mult".
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230801;
    
    /**
     * Reference to drawable "abc_popup_background_mtrl_mult".
     */
    public static final int abc_popup_background_mtrl_mult = 2131230802;
    
    /**
     * Reference to drawable "abc_ratingbar_indicator_material".
     */
    public static final int abc_ratingbar_indicator_material = 2131230803;
    
    /**
     * Reference to drawable "abc_ratingbar_material".
     */
    public static final int abc_ratingbar_material = 2131230804;
    
    /**
     * Reference to drawable "abc_ratingbar_small_material".
     */
    public static final int abc_ratingbar_small_material = 2131230805;
    
    /**
     * Reference to drawable "abc_scrubber_control_off_mtrl_alpha".
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230806;
    
    /**
     * Reference to drawable "abc_scrubber_control_to_pressed_mtrl_000".
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230807;
    
    /**
     * Reference to drawable "abc_scrubber_control_to_pressed_mtrl_005".
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230808;
    
    /**
     * Reference to drawable "abc_scrubber_primary_mtrl_alpha".
     */
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230809;
    
    /**
     * Reference to drawable "abc_scrubber_track_mtrl_alpha".
     */
    public static final int abc_scrubber_track_mtrl_alpha = 2131230810;
    
    /**
     * Reference to drawable "abc_seekbar_thumb_material".
     */
    public static final int abc_seekbar_thumb_material = 2131230811;
    
    /**
     * Reference to drawable "abc_seekbar_tick_mark_material".
     */
    public static final int abc_seekbar_tick_mark_material = 2131230812;
    
    /**
     * Reference to drawable "abc_seekbar_track_material".
     */
    public static final int abc_seekbar_track_material = 2131230813;
    
    /**
     * Reference to drawable "abc_spinner_mtrl_am_alpha".
     */
    public static final int abc_spinner_mtrl_am_alpha = 2131230814;
    
    /**
     * Reference to drawable "abc_spinner_textfield_background_material".
     */
    public static final int abc_spinner_textfield_background_material = 2131230815;
    
    /**
     * Reference to drawable "abc_switch_thumb_material".
     */
    public static final int abc_switch_thumb_material = 2131230816;
    
    /**
     * Reference to drawable "abc_switch_track_mtrl_alpha".
     */
    public static final int abc_switch_track_mtrl_alpha = 2131230817;
    
    /**
     * Reference to drawable "abc_tab_indicator_material".
     */
    public static final int abc_tab_indicator_material = 2131230818;
    
    /**
     * Reference to drawable "abc_tab_indicator_mtrl_alpha".
     */
    public static final int abc_tab_indicator_mtrl_alpha = 2131230819;
    
    /**
     * Reference to drawable "abc_text_cursor_material".
     */
    public static final int abc_text_cursor_material = 2131230820;
    
    /**
     * Reference to drawable "abc_text_select_handle_left_mtrl_dark".
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230821;
    
    /**
     * Reference to drawable "abc_text_select_handle_left_mtrl_light".
     */
    public static final int abc_text_select_handle_left_mtrl_light = 2131230822;
    
    /**
     * Reference to drawable "abc_text_select_handle_middle_mtrl_dark".
     */
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230823;
    
    /**
     * Reference to drawable "abc_text_select_handle_middle_mtrl_light".
     */
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230824;
    
    /**
     * Reference to drawable "abc_text_select_handle_right_mtrl_dark".
     */
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230825;
    
    /**
     * Reference to drawable "abc_text_select_handle_right_mtrl_light".
     */
    public static final int abc_text_select_handle_right_mtrl_light = 2131230826;
    
    /**
     * Reference to drawable "abc_textfield_activated_mtrl_alpha".
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230827;
    
    /**
     * Reference to drawable "abc_textfield_default_mtrl_alpha".
     */
    public static final int abc_textfield_default_mtrl_alpha = 2131230828;
    
    /**
     * Reference to drawable "abc_textfield_search_activated_mtrl_alpha".
     */
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230829;
    
    /**
     * Reference to drawable "abc_textfield_search_default_mtrl_alpha".
     */
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230830;
    
    /**
     * Reference to drawable "abc_textfield_search_material".
     */
    public static final int abc_textfield_search_material = 2131230831;
    
    /**
     * Reference to drawable "abc_vector_test".
     */
    public static final int abc_vector_test = 2131230832;
    
    /**
     * Reference to drawable "al_gdpr_bg_confirmation_button".
     */
    public static final int al_gdpr_bg_confirmation_button = 2131230833;
    
    /**
     * Reference to drawable "al_gdpr_bg_confirmation_button_ripple".
     */
    public static final int al_gdpr_bg_confirmation_button_ripple = 2131230834;
    
    /**
     * Reference to drawable "al_gdpr_bg_consent_dialog".
     */
    public static final int al_gdpr_bg_consent_dialog = 2131230835;
    
    /**
     * Reference to drawable "al_gdpr_ic_arrow_back".
     */
    public static final int al_gdpr_ic_arrow_back = 2131230836;
    
    /**
     * Reference to drawable "al_gdpr_ic_close".
     */
    public static final int al_gdpr_ic_close = 2131230837;
    
    /**
     * Reference to drawable "btn_checkbox_checked_mtrl".
     */
    public static final int btn_checkbox_checked_mtrl = 2131230973;
    
    /**
     * Reference to drawable "btn_checkbox_checked_to_unchecked_mtrl_animation".
     */
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230974;
    
    /**
     * Reference to drawable "btn_checkbox_unchecked_mtrl".
     */
    public static final int btn_checkbox_unchecked_mtrl = 2131230975;
    
    /**
     * Reference to drawable "btn_checkbox_unchecked_to_checked_mtrl_animation".
     */
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230976;
    
    /**
     * Reference to drawable "btn_radio_off_mtrl".
     */
    public static final int btn_radio_off_mtrl = 2131230977;
    
    /**
     * Reference to drawable "btn_radio_off_to_on_mtrl_animation".
     */
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230978;
    
    /**
     * Reference to drawable "btn_radio_on_mtrl".
     */
    public static final int btn_radio_on_mtrl = 2131230979;
    
    /**
     * Reference to drawable "btn_radio_on_to_off_mtrl_animation".
     */
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230980;
    
    /**
     * Reference to drawable "common_full_open_on_phone".
     */
    public static final int common_full_open_on_phone = 2131231011;
    
    /**
     * Reference to drawable "common_google_signin_btn_icon_dark".
     */
    public static final int common_google_signin_btn_icon_dark = 2131231012;
    
    /**
     * Reference to drawable "common_google_signin_btn_icon_dark_focused".
     */
    public static final int common_google_signin_btn_icon_dark_focused = 2131231013;
    
    /**
     * Reference to drawable "common_google_signin_btn_icon_dark_normal".
     */
    public static final int common_google_signin_btn_icon_dark_normal = 2131231014;
    
    /**
     * Reference to drawable "common_google_signin_btn_icon_dark_normal_background".
     */
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231015;
    
    /**
     * Reference to drawable "common_google_signin_btn_icon_disabled".
     */
    public static final int common_google_signin_btn_icon_disabled = 2131231016;
    
    /**
     * Reference to drawable "common_google_signin_btn_icon_light".
     */
    public static final int common_google_signin_btn_icon_light = 2131231017;
    
    /**
     * Reference to drawable "common_google_signin_btn_icon_light_focused".
     */
    public static final int common_google_signin_btn_icon_light_focused = 2131231018;
    
    /**
     * Reference to drawable "common_google_signin_btn_icon_light_normal".
     */
    public static final int common_google_signin_btn_icon_light_normal = 2131231019;
    
    /**
     * Reference to drawable "common_google_signin_btn_icon_light_normal_background".
     */
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231020;
    
    /**
     * Reference to drawable "common_google_signin_btn_text_dark".
     */
    public static final int common_google_signin_btn_text_dark = 2131231021;
    
    /**
     * Reference to drawable "common_google_signin_btn_text_dark_focused".
     */
    public static final int common_google_signin_btn_text_dark_focused = 2131231022;
    
    /**
     * Reference to drawable "common_google_signin_btn_text_dark_normal".
     */
    public static final int common_google_signin_btn_text_dark_normal = 2131231023;
    
    /**
     * Reference to drawable "common_google_signin_btn_text_dark_normal_background".
     */
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231024;
    
    /**
     * Reference to drawable "common_google_signin_btn_text_disabled".
     */
    public static final int common_google_signin_btn_text_disabled = 2131231025;
    
    /**
     * Reference to drawable "common_google_signin_btn_text_light".
     */
    public static final int common_google_signin_btn_text_light = 2131231026;
    
    /**
     * Reference to drawable "common_google_signin_btn_text_light_focused".
     */
    public static final int common_google_signin_btn_text_light_focused = 2131231027;
    
    /**
     * Reference to drawable "common_google_signin_btn_text_light_normal".
     */
    public static final int common_google_signin_btn_text_light_normal = 2131231028;
    
    /**
     * Reference to drawable "common_google_signin_btn_text_light_normal_background".
     */
    public static final int common_google_signin_btn_text_light_normal_background = 2131231029;
    
    /**
     * Reference to drawable "design_bottom_navigation_item_background".
     */
    public static final int design_bottom_navigation_item_background = 2131231032;
    
    /**
     * Reference to drawable "design_fab_background".
     */
    public static final int design_fab_background = 2131231033;
    
    /**
     * Reference to drawable "design_ic_visibility".
     */
    public static final int design_ic_visibility = 2131231034;
    
    /**
     * Reference to drawable "design_ic_visibility_off".
     */
    public static final int design_ic_visibility_off = 2131231035;
    
    /**
     * Reference to drawable "design_password_eye".
     */
    public static final int design_password_eye = 2131231036;
    
    /**
     * Reference to drawable "design_snackbar_background".
     */
    public static final int design_snackbar_background = 2131231037;
    
    /**
     * Reference to drawable "googleg_disabled_color_18".
     */
    public static final int googleg_disabled_color_18 = 2131231096;
    
    /**
     * Reference to drawable "googleg_standard_color_18".
     */
    public static final int googleg_standard_color_18 = 2131231097;
    
    /**
     * Reference to drawable "ic_mtrl_checked_circle".
     */
    public static final int ic_mtrl_checked_circle = 2131231179;
    
    /**
     * Reference to drawable "ic_mtrl_chip_checked_black".
     */
    public static final int ic_mtrl_chip_checked_black = 2131231180;
    
    /**
     * Reference to drawable "ic_mtrl_chip_checked_circle".
     */
    public static final int ic_mtrl_chip_checked_circle = 2131231181;
    
    /**
     * Reference to drawable "ic_mtrl_chip_close_circle".
     */
    public static final int ic_mtrl_chip_close_circle = 2131231182;
    
    /**
     * Reference to drawable "material_ic_calendar_black_24dp".
     */
    public static final int material_ic_calendar_black_24dp = 2131231294;
    
    /**
     * Reference to drawable "material_ic_clear_black_24dp".
     */
    public static final int material_ic_clear_black_24dp = 2131231295;
    
    /**
     * Reference to drawable "material_ic_edit_black_24dp".
     */
    public static final int material_ic_edit_black_24dp = 2131231296;
    
    /**
     * Reference to drawable "material_ic_keyboard_arrow_left_black_24dp".
     */
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231297;
    
    /**
     * Reference to drawable "material_ic_keyboard_arrow_right_black_24dp".
     */
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231298;
    
    /**
     * Reference to drawable "material_ic_menu_arrow_down_black_24dp".
     */
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231299;
    
    /**
     * Reference to drawable "material_ic_menu_arrow_up_black_24dp".
     */
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231300;
    
    /**
     * Reference to drawable "mtrl_dialog_background".
     */
    public static final int mtrl_dialog_background = 2131231307;
    
    /**
     * Reference to drawable "mtrl_dropdown_arrow".
     */
    public static final int mtrl_dropdown_arrow = 2131231308;
    
    /**
     * Reference to drawable "mtrl_ic_arrow_drop_down".
     */
    public static final int mtrl_ic_arrow_drop_down = 2131231309;
    
    /**
     * Reference to drawable "mtrl_ic_arrow_drop_up".
     */
    public static final int mtrl_ic_arrow_drop_up = 2131231310;
    
    /**
     * Reference to drawable "mtrl_ic_cancel".
     */
    public static final int mtrl_ic_cancel = 2131231311;
    
    /**
     * Reference to drawable "mtrl_ic_error".
     */
    public static final int mtrl_ic_error = 2131231312;
    
    /**
     * Reference to drawable "mtrl_popupmenu_background".
     */
    public static final int mtrl_popupmenu_background = 2131231313;
    
    /**
     * Reference to drawable "mtrl_popupmenu_background_dark".
     */
    public static final int mtrl_popupmenu_background_dark = 2131231314;
    
    /**
     * Reference to drawable "mtrl_tabs_default_indicator".
     */
    public static final int mtrl_tabs_default_indicator = 2131231315;
    
    /**
     * Reference to drawable "notification_action_background".
     */
    public static final int notification_action_background = 2131231318;
    
    /**
     * Reference to drawable "notification_bg".
     */
    public static final int notification_bg = 2131231319;
    
    /**
     * Reference to drawable "notification_bg_low".
     */
    public static final int notification_bg_low = 2131231320;
    
    /**
     * Reference to drawable "notification_bg_low_normal".
     */
    public static final int notification_bg_low_normal = 2131231321;
    
    /**
     * Reference to drawable "notification_bg_low_pressed".
     */
    public static final int notification_bg_low_pressed = 2131231322;
    
    /**
     * Reference to drawable "notification_bg_normal".
     */
    public static final int notification_bg_normal = 2131231323;
    
    /**
     * Reference to drawable "notification_bg_normal_pressed".
     */
    public static final int notification_bg_normal_pressed = 2131231324;
    
    /**
     * Reference to drawable "notification_icon_background".
     */
    public static final int notification_icon_background = 2131231325;
    
    /**
     * Reference to drawable "notification_template_icon_bg".
     */
    public static final int notification_template_icon_bg = 2131231326;
    
    /**
     * Reference to drawable "notification_template_icon_low_bg".
     */
    public static final int notification_template_icon_low_bg = 2131231327;
    
    /**
     * Reference to drawable "notification_tile_bg".
     */
    public static final int notification_tile_bg = 2131231328;
    
    /**
     * Reference to drawable "tooltip_frame_dark".
     */
    public static final int tooltip_frame_dark = 2131231346;
    
    /**
     * Reference to drawable "tooltip_frame_light".
     */
    public static final int tooltip_frame_light = 2131231347;
    
    /**
     * Reference to drawable "test_custom_background".
     */
    public static final int test_custom_background = 2131231343;

    static {
        // These five fields are blank finals assigned here rather than in their declarations. That
        // means they are not compile-time constants, so code using them reads the field at run
        // time instead of copying the number in when it is compiled. The other fields, which have
        // initializers, are copied into callers and need those callers recompiled if their values
        // change.
        bg_book_player_placeholder = 2131230873;
        bg_page_stories = 2131230920;
        bg_placeholder_books = 2131230922;
        ic_play = 2131231192;
        // Each blank final must be assigned exactly once in this block. The class will not compile
        // if one is left out or assigned twice.
        ic_premium_chapter = 2131231195;
    }
}
