/*
 * Holds 433 named int constants that other code reads by name; the class has no methods and no
 * instance state. Names are declared in case-sensitive character order, capitals first, and the
 * values rise with them, so each constant is larger than the one above it and no two share a
 * value. Every field except web_view is a compile-time constant initialised inline, while web_view
 * is a blank final set in the static initializer at the end. The values run from 2131361792 to
 * 2131363221 with many gaps, so neighbouring names need not hold neighbouring numbers.
 */
package com.dradario.relax.resources7;

/**
 * Every field is public static final, so callers read values by name without creating an instance.
 * Fields with constant initializers are compile-time constants, which the compiler copies into
 * each class that uses them, so a changed number here reaches those classes only after they are
 * recompiled.
 */
public final class ResourceIds {
    /**
     * The fourteen all-capital names come first because capital letters sort before lower-case
     * ones, and they hold consecutive values from ALT at 2131361792 to TOP_START at 2131361805.
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int CTRL = 2131361795;
    public static final int FUNCTION = 2131361796;
    public static final int META = 2131361797;
    public static final int NO_DEBUG = 2131361798;
    public static final int SHIFT = 2131361799;
    public static final int SHOW_ALL = 2131361800;
    public static final int SHOW_PATH = 2131361801;
    public static final int SHOW_PROGRESS = 2131361802;
    public static final int SYM = 2131361803;
    public static final int TOP_END = 2131361804;
    public static final int TOP_START = 2131361805;
    /**
     * Lower-case names begin right after the capitals: accelerate takes 2131361806, one more than
     * TOP_START, and the run stays unbroken through action_context_bar at 2131361849.
     */
    public static final int accelerate = 2131361806;
    public static final int accessibility_action_clickable_span = 2131361807;
    /**
     * The 32 numbered entries sort as text, not as numbers, and their values follow that text
     * order. accessibility_custom_action_19 holds 2131361819, so _2 comes next at 2131361820, and
     * _3 at 2131361831 comes only after _29 at 2131361830.
     */
    public static final int accessibility_custom_action_0 = 2131361808;
    public static final int accessibility_custom_action_1 = 2131361809;
    public static final int accessibility_custom_action_10 = 2131361810;
    public static final int accessibility_custom_action_11 = 2131361811;
    public static final int accessibility_custom_action_12 = 2131361812;
    public static final int accessibility_custom_action_13 = 2131361813;
    public static final int accessibility_custom_action_14 = 2131361814;
    public static final int accessibility_custom_action_15 = 2131361815;
    public static final int accessibility_custom_action_16 = 2131361816;
    public static final int accessibility_custom_action_17 = 2131361817;
    public static final int accessibility_custom_action_18 = 2131361818;
    public static final int accessibility_custom_action_19 = 2131361819;
    public static final int accessibility_custom_action_2 = 2131361820;
    public static final int accessibility_custom_action_20 = 2131361821;
    public static final int accessibility_custom_action_21 = 2131361822;
    public static final int accessibility_custom_action_22 = 2131361823;
    public static final int accessibility_custom_action_23 = 2131361824;
    public static final int accessibility_custom_action_24 = 2131361825;
    public static final int accessibility_custom_action_25 = 2131361826;
    public static final int accessibility_custom_action_26 = 2131361827;
    public static final int accessibility_custom_action_27 = 2131361828;
    public static final int accessibility_custom_action_28 = 2131361829;
    public static final int accessibility_custom_action_29 = 2131361830;
    public static final int accessibility_custom_action_3 = 2131361831;
    public static final int accessibility_custom_action_30 = 2131361832;
    public static final int accessibility_custom_action_31 = 2131361833;
    public static final int accessibility_custom_action_4 = 2131361834;
    public static final int accessibility_custom_action_5 = 2131361835;
    public static final int accessibility_custom_action_6 = 2131361836;
    public static final int accessibility_custom_action_7 = 2131361837;
    public static final int accessibility_custom_action_8 = 2131361838;
    public static final int accessibility_custom_action_9 = 2131361839;
    /**
     * action0 sorts ahead of action_bar because the digit 0 precedes the underscore in character
     * order, so it takes 2131361840, the value right after accessibility_custom_action_9.
     */
    public static final int action0 = 2131361840;
    public static final int action_bar = 2131361841;
    public static final int action_bar_activity_content = 2131361842;
    public static final int action_bar_container = 2131361843;
    public static final int action_bar_root = 2131361844;
    public static final int action_bar_spinner = 2131361845;
    public static final int action_bar_subtitle = 2131361846;
    public static final int action_bar_title = 2131361847;
    public static final int action_container = 2131361848;
    public static final int action_context_bar = 2131361849;
    /**
     * The run breaks here: action_context_bar holds 2131361849 and action_divider holds
     * 2131361852, so no constant in this class uses 2131361850 or 2131361851.
     */
    public static final int action_divider = 2131361852;
    /**
     * A wider gap follows. None of the 58 values between 2131361852 and 2131361911 belongs to a
     * constant here, so a name's place in the list says nothing about how far its value sits from
     * its neighbour's.
     */
    public static final int action_image = 2131361911;
    public static final int action_menu_divider = 2131361912;
    public static final int action_menu_presenter = 2131361913;
    public static final int action_mode_bar = 2131361914;
    public static final int action_mode_bar_stub = 2131361915;
    public static final int action_mode_close_button = 2131361916;
    public static final int action_text = 2131361917;
    public static final int actions = 2131361918;
    public static final int activity_chooser_view_content = 2131361919;
    /**
     * add at 2131361927 skips the seven values 2131361920 to 2131361926 that follow
     * activity_chooser_view_content.
     */
    public static final int add = 2131361927;
    public static final int adjust_height = 2131361928;
    public static final int adjust_width = 2131361929;
    /**
     * Names with an underscore right after al sort before alertTitle because the underscore
     * precedes e. These five run from 2131361930 to 2131361934, and alertTitle then skips
     * 2131361935.
     */
    public static final int al_gdpr_btn_consent_accept = 2131361930;
    public static final int al_gdpr_si_advertising = 2131361931;
    public static final int al_gdpr_si_analytics = 2131361932;
    public static final int al_gdpr_tv_consent_body = 2131361933;
    public static final int al_gdpr_tv_consent_title = 2131361934;
    public static final int alertTitle = 2131361936;
    public static final int aligned = 2131361937;
    public static final int always = 2131361939;
    public static final int animateToEnd = 2131361941;
    public static final int animateToStart = 2131361942;
    public static final int asConfigured = 2131361946;
    public static final int async = 2131361947;
    public static final int auto = 2131361948;
    public static final int autoComplete = 2131361949;
    public static final int autoCompleteToEnd = 2131361950;
    public static final int autoCompleteToStart = 2131361951;
    public static final int automatic = 2131361952;
    /**
     * baseline at 2131361967 leaves the fourteen values 2131361953 to 2131361966 unused after
     * automatic.
     */
    public static final int baseline = 2131361967;
    public static final int beginning = 2131361970;
    public static final int blocking = 2131361973;
    public static final int bottom = 2131361975;
    public static final int bounce = 2131361978;
    public static final int browser_actions_header_text = 2131361983;
    public static final int browser_actions_menu_item_icon = 2131361984;
    public static final int browser_actions_menu_item_text = 2131361985;
    public static final int browser_actions_menu_items = 2131361986;
    public static final int browser_actions_menu_view = 2131361987;
    public static final int btn_analytics_settings_save = 2131361989;
    /**
     * btn_data_confirmation_confirm jumps from 2131361989 to 2131362012, passing over 22 values.
     */
    public static final int btn_data_confirmation_confirm = 2131362012;
    public static final int btn_popup_continue = 2131362029;
    public static final int btn_popup_discard = 2131362030;
    public static final int btn_webview_close = 2131362038;
    public static final int buttonClose = 2131362041;
    public static final int buttonPanel = 2131362042;
    public static final int cancel_action = 2131362044;
    public static final int cancel_button = 2131362045;
    public static final int cb_favorite = 2131362047;
    public static final int center = 2131362050;
    public static final int center_vertical = 2131362052;
    public static final int chain = 2131362055;
    public static final int checkbox = 2131362058;
    public static final int checked = 2131362059;
    public static final int chip = 2131362060;
    /**
     * A bare name sorts before its longer forms, and digits sort before the underscore, so chip,
     * chip1, chip2, chip3 and chip_group take the consecutive values 2131362060 to 2131362064.
     */
    public static final int chip1 = 2131362061;
    public static final int chip2 = 2131362062;
    public static final int chip3 = 2131362063;
    public static final int chip_group = 2131362064;
    public static final int chronometer = 2131362065;
    public static final int cl_consent_root = 2131362069;
    /**
     * clear_text at 2131362087 follows cl_consent_root at 2131362069, leaving 17 values unused
     * between them.
     */
    public static final int clear_text = 2131362087;
    public static final int collapseActionView = 2131362091;
    public static final int confirm_button = 2131362102;
    public static final int container = 2131362104;
    public static final int content = 2131362106;
    public static final int contentPanel = 2131362107;
    public static final int contentView = 2131362108;
    public static final int coordinator = 2131362109;
    public static final int cos = 2131362110;
    public static final int custom = 2131362111;
    public static final int customPanel = 2131362112;
    public static final int cut = 2131362113;
    public static final int dark = 2131362116;
    public static final int date_picker_actions = 2131362118;
    public static final int decelerate = 2131362119;
    public static final int decelerateAndComplete = 2131362120;
    public static final int decor_content_parent = 2131362121;
    public static final int default_activity_button = 2131362122;
    public static final int deltaRelative = 2131362123;
    public static final int design_bottom_sheet = 2131362125;
    public static final int design_menu_item_action_area = 2131362126;
    public static final int design_menu_item_action_area_stub = 2131362127;
    public static final int design_menu_item_text = 2131362128;
    public static final int design_navigation_view = 2131362129;
    public static final int dialog_button = 2131362131;
    public static final int disableHome = 2131362134;
    public static final int dragDown = 2131362138;
    public static final int dragEnd = 2131362139;
    public static final int dragLeft = 2131362140;
    public static final int dragRight = 2131362141;
    public static final int dragStart = 2131362142;
    public static final int dragUp = 2131362143;
    public static final int dropdown_menu = 2131362144;
    public static final int easeIn = 2131362145;
    public static final int easeInOut = 2131362146;
    public static final int easeOut = 2131362147;
    public static final int edit_query = 2131362148;
    public static final int end = 2131362150;
    public static final int end_padder = 2131362151;
    /**
     * exitDialogImageView at 2131362163 skips eleven values after end_padder at 2131362151.
     */
    public static final int exitDialogImageView = 2131362163;
    /**
     * expand_activities_button at 2131362189 comes 26 above exitDialogImageView, leaving 25 unused
     * values between them.
     */
    public static final int expand_activities_button = 2131362189;
    public static final int expanded_menu = 2131362190;
    public static final int fade = 2131362192;
    public static final int fill = 2131362197;
    public static final int filled = 2131362200;
    public static final int fixed = 2131362203;
    public static final int fl_container = 2131362206;
    public static final int flip = 2131362217;
    public static final int floating = 2131362218;
    public static final int forever = 2131362219;
    public static final int fragment_container_view_tag = 2131362230;
    /**
     * ghost_view at 2131362271 follows fragment_container_view_tag at 2131362230, passing over 40
     * values.
     */
    public static final int ghost_view = 2131362271;
    public static final int ghost_view_holder = 2131362272;
    public static final int glide_custom_view_target_tag = 2131362276;
    public static final int gone = 2131362293;
    public static final int group_divider = 2131362297;
    public static final int hardware = 2131362308;
    public static final int header = 2131362309;
    public static final int home = 2131362315;
    public static final int homeAsUp = 2131362316;
    public static final int honorRequest = 2131362317;
    public static final int icon = 2131362338;
    public static final int icon_group = 2131362340;
    public static final int icon_only = 2131362341;
    public static final int ifRoom = 2131362342;
    public static final int ignore = 2131362343;
    public static final int ignoreRequest = 2131362344;
    public static final int image = 2131362345;
    public static final int imageView = 2131362346;
    public static final int info = 2131362347;
    /**
     * invisible at 2131362363 leaves the fifteen values after info at 2131362347 unused.
     */
    public static final int invisible = 2131362363;
    public static final int italic = 2131362364;
    public static final int item_touch_helper_previous_elevation = 2131362365;
    /**
     * iv_favorite_bg at 2131362387 sits 22 above item_touch_helper_previous_elevation, so 21
     * values between them are unused.
     */
    public static final int iv_favorite_bg = 2131362387;
    public static final int iv_page_bg = 2131362419;
    public static final int iv_popup_bg = 2131362428;
    public static final int iv_slider_bg = 2131362441;
    public static final int iv_slider_premium = 2131362442;
    public static final int jumpToEnd = 2131362455;
    public static final int jumpToStart = 2131362456;
    public static final int labeled = 2131362457;
    public static final int largeLabel = 2131362459;
    public static final int lav_progress = 2131362471;
    public static final int layout = 2131362486;
    public static final int left = 2131362487;
    public static final int light = 2131362488;
    /**
     * line1 and line3 hold the adjacent values 2131362489 and 2131362490, and linear takes
     * 2131362491, so the missing digit in the names leaves no hole in the numbers here.
     */
    public static final int line1 = 2131362489;
    public static final int line3 = 2131362490;
    public static final int linear = 2131362491;
    public static final int listMode = 2131362493;
    public static final int list_item = 2131362495;
    public static final int ll_analytics_setting_container = 2131362497;
    public static final int ll_toast = 2131362505;
    public static final int lottie_layer_name = 2131362506;
    public static final int masked = 2131362511;
    public static final int media_actions = 2131362514;
    public static final int message = 2131362515;
    public static final int middle = 2131362516;
    public static final int mini = 2131362517;
    public static final int month_grid = 2131362525;
    public static final int month_navigation_bar = 2131362526;
    public static final int month_navigation_fragment_toggle = 2131362527;
    public static final int month_navigation_next = 2131362528;
    public static final int month_navigation_previous = 2131362529;
    public static final int month_title = 2131362530;
    public static final int motion_base = 2131362531;
    /**
     * The 21 entries that share the mtrl_ prefix are consecutive from 2131362536 through
     * 2131362556, and multiply takes the next value.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131362536;
    public static final int mtrl_calendar_days_of_week = 2131362537;
    public static final int mtrl_calendar_frame = 2131362538;
    public static final int mtrl_calendar_main_pane = 2131362539;
    public static final int mtrl_calendar_months = 2131362540;
    public static final int mtrl_calendar_selection_frame = 2131362541;
    public static final int mtrl_calendar_text_input_frame = 2131362542;
    public static final int mtrl_calendar_year_selector_frame = 2131362543;
    public static final int mtrl_card_checked_layer_id = 2131362544;
    public static final int mtrl_child_content_container = 2131362545;
    public static final int mtrl_internal_children_alpha_tag = 2131362546;
    public static final int mtrl_motion_snapshot_view = 2131362547;
    public static final int mtrl_picker_fullscreen = 2131362548;
    public static final int mtrl_picker_header = 2131362549;
    public static final int mtrl_picker_header_selection_text = 2131362550;
    public static final int mtrl_picker_header_title_and_selection = 2131362551;
    public static final int mtrl_picker_header_toggle = 2131362552;
    public static final int mtrl_picker_text_input_date = 2131362553;
    public static final int mtrl_picker_text_input_range_end = 2131362554;
    public static final int mtrl_picker_text_input_range_start = 2131362555;
    public static final int mtrl_picker_title_text = 2131362556;
    public static final int multiply = 2131362557;
    /**
     * navigation_header_container at 2131362582 follows multiply at 2131362557, with 24 values
     * unused in between.
     */
    public static final int navigation_header_container = 2131362582;
    public static final int never = 2131362583;
    public static final int none = 2131362587;
    public static final int normal = 2131362588;
    public static final int notification_background = 2131362589;
    public static final int notification_main_column = 2131362590;
    public static final int notification_main_column_container = 2131362591;
    public static final int off = 2131362593;
    public static final int on = 2131362594;
    /**
     * The five os_bgimage_ entries run from 2131362601 to 2131362605 without a gap, and outline
     * continues the run at 2131362606.
     */
    public static final int os_bgimage_notif_bgimage = 2131362601;
    public static final int os_bgimage_notif_bgimage_align_layout = 2131362602;
    public static final int os_bgimage_notif_bgimage_right_aligned = 2131362603;
    public static final int os_bgimage_notif_body = 2131362604;
    public static final int os_bgimage_notif_title = 2131362605;
    public static final int outline = 2131362606;
    public static final int packed = 2131362609;
    public static final int page_app_bar = 2131362611;
    public static final int page_refresh_layout = 2131362612;
    public static final int page_toolbar = 2131362613;
    public static final int parallax = 2131362615;
    public static final int parent = 2131362616;
    public static final int parentPanel = 2131362617;
    public static final int parentRelative = 2131362618;
    public static final int parent_matrix = 2131362619;
    public static final int password_toggle = 2131362620;
    public static final int path = 2131362621;
    public static final int pathRelative = 2131362622;
    /**
     * percent at 2131362633 skips the ten values after pathRelative at 2131362622.
     */
    public static final int percent = 2131362633;
    public static final int pin = 2131362634;
    public static final int position = 2131362636;
    public static final int postLayout = 2131362637;
    public static final int progressBar = 2131362640;
    public static final int progress_circular = 2131362642;
    public static final int progress_horizontal = 2131362643;
    public static final int radio = 2131362646;
    public static final int rectangles = 2131362655;
    public static final int restart = 2131362658;
    public static final int reverse = 2131362659;
    public static final int reverseSawtooth = 2131362660;
    public static final int right = 2131362667;
    public static final int right_icon = 2131362668;
    public static final int right_side = 2131362669;
    public static final int rounded = 2131362672;
    public static final int row_index_key = 2131362673;
    public static final int rv_page_home = 2131362679;
    public static final int rv_slider_main = 2131362682;
    public static final int s_consent_accept = 2131362685;
    public static final int save_non_transition_alpha = 2131362688;
    public static final int save_overlay_view = 2131362689;
    public static final int sawtooth = 2131362690;
    public static final int scale = 2131362695;
    public static final int screen = 2131362696;
    public static final int scrollIndicatorDown = 2131362698;
    public static final int scrollIndicatorUp = 2131362699;
    public static final int scrollView = 2131362700;
    public static final int scrollable = 2131362701;
    public static final int search_badge = 2131362702;
    public static final int search_bar = 2131362703;
    public static final int search_button = 2131362704;
    public static final int search_close_btn = 2131362705;
    public static final int search_edit_frame = 2131362706;
    public static final int search_go_btn = 2131362707;
    public static final int search_mag_icon = 2131362708;
    public static final int search_plate = 2131362709;
    public static final int search_src_text = 2131362710;
    public static final int search_voice_btn = 2131362711;
    public static final int select_dialog_listview = 2131362714;
    public static final int selected = 2131362715;
    public static final int shortcut = 2131362717;
    public static final int showCustom = 2131362718;
    public static final int showHome = 2131362719;
    public static final int showTitle = 2131362720;
    public static final int sin = 2131362721;
    public static final int slide = 2131362723;
    public static final int slider_card = 2131362724;
    public static final int smallLabel = 2131362726;
    /**
     * smile1 to smile5 hold 2131362727 to 2131362731, so within this run smile n has the value
     * 2131362726 + n; for example smile4 is 2131362730.
     */
    public static final int smile1 = 2131362727;
    public static final int smile2 = 2131362728;
    public static final int smile3 = 2131362729;
    public static final int smile4 = 2131362730;
    public static final int smile5 = 2131362731;
    public static final int snackbar_action = 2131362733;
    public static final int snackbar_text = 2131362734;
    public static final int software = 2131362737;
    /**
     * spacer at 2131362751 leaves thirteen values unused after software at 2131362737.
     */
    public static final int spacer = 2131362751;
    /**
     * From spline at 2131362754 to stretch at 2131362770, the seventeen values follow one another
     * without a gap.
     */
    public static final int spline = 2131362754;
    public static final int split_action_bar = 2131362755;
    public static final int spread = 2131362756;
    public static final int spread_inside = 2131362757;
    public static final int square = 2131362758;
    public static final int src_atop = 2131362759;
    public static final int src_in = 2131362760;
    public static final int src_over = 2131362761;
    public static final int standard = 2131362762;
    public static final int start = 2131362763;
    public static final int startHorizontal = 2131362764;
    public static final int startVertical = 2131362765;
    public static final int staticLayout = 2131362766;
    public static final int staticPostLayout = 2131362767;
    public static final int status_bar_latest_event_content = 2131362768;
    public static final int stop = 2131362769;
    public static final int stretch = 2131362770;
    public static final int submenuarrow = 2131362772;
    public static final int submit_area = 2131362773;
    /**
     * sw_settings_item at 2131362783 skips nine values after submit_area at 2131362773.
     */
    public static final int sw_settings_item = 2131362783;
    public static final int tabMode = 2131362786;
    /**
     * The thirteen tag_ entries form one unbroken run from 2131362788 to 2131362800.
     * tb_analytics_settings continues it at 2131362801, and tb_data_confirmation then skips
     * 2131362802.
     */
    public static final int tag_accessibility_actions = 2131362788;
    public static final int tag_accessibility_clickable_spans = 2131362789;
    public static final int tag_accessibility_heading = 2131362790;
    public static final int tag_accessibility_pane_title = 2131362791;
    public static final int tag_on_apply_window_listener = 2131362792;
    public static final int tag_on_receive_content_listener = 2131362793;
    public static final int tag_on_receive_content_mime_types = 2131362794;
    public static final int tag_screen_reader_focusable = 2131362795;
    public static final int tag_state_description = 2131362796;
    public static final int tag_transition_group = 2131362797;
    public static final int tag_unhandled_key_event_manager = 2131362798;
    public static final int tag_unhandled_key_listeners = 2131362799;
    public static final int tag_window_insets_animation_callback = 2131362800;
    public static final int tb_analytics_settings = 2131362801;
    public static final int tb_data_confirmation = 2131362803;
    public static final int tb_webview = 2131362804;
    public static final int test_checkbox_android_button_tint = 2131362806;
    public static final int test_checkbox_app_button_tint = 2131362807;
    public static final int test_radiobutton_android_button_tint = 2131362808;
    public static final int test_radiobutton_app_button_tint = 2131362809;
    /**
     * text2 sorts before textSpacerNoButtons because the digit precedes capital S, and both sort
     * before text_input_end_icon because capitals precede the underscore. The values 2131362812
     * and 2131362815 fall in gaps here.
     */
    public static final int text = 2131362810;
    public static final int text2 = 2131362811;
    public static final int textSpacerNoButtons = 2131362813;
    public static final int textSpacerNoTitle = 2131362814;
    public static final int text_input_end_icon = 2131362816;
    public static final int text_input_start_icon = 2131362817;
    public static final int textinput_counter = 2131362818;
    public static final int textinput_error = 2131362819;
    public static final int textinput_helper_text = 2131362820;
    public static final int textinput_placeholder = 2131362821;
    public static final int textinput_prefix_text = 2131362822;
    public static final int textinput_suffix_text = 2131362823;
    /**
     * time at 2131362834 skips ten values after textinput_suffix_text at 2131362823.
     */
    public static final int time = 2131362834;
    public static final int title = 2131362838;
    public static final int titleDividerNoCustom = 2131362839;
    public static final int title_template = 2131362843;
    public static final int top = 2131362859;
    public static final int topPanel = 2131362860;
    public static final int touchZone = 2131362861;
    /**
     * touch_outside follows touchZone because capital Z sorts before the underscore, giving
     * 2131362862 after 2131362861.
     */
    public static final int touch_outside = 2131362862;
    public static final int transition_current_scene = 2131362866;
    public static final int transition_layout_save = 2131362867;
    public static final int transition_position = 2131362868;
    public static final int transition_scene_layoutid_cache = 2131362869;
    public static final int transition_transform = 2131362870;
    public static final int triangle = 2131362871;
    /**
     * The widest gap in the class sits here: triangle holds 2131362871 and
     * tv_analytics_settings_contact holds 2131363048, a step of 177 that leaves 176 values unused.
     */
    public static final int tv_analytics_settings_contact = 2131363048;
    public static final int tv_analytics_settings_title = 2131363049;
    public static final int tv_data_confirmation_access = 2131363074;
    public static final int tv_data_confirmation_change = 2131363075;
    public static final int tv_data_confirmation_description = 2131363076;
    public static final int tv_data_confirmation_title = 2131363077;
    public static final int tv_message_toast = 2131363099;
    public static final int tv_page_title = 2131363110;
    public static final int tv_popup_text_message = 2131363118;
    public static final int tv_popup_title = 2131363119;
    public static final int tv_settings_item_links = 2131363137;
    public static final int tv_settings_item_title = 2131363138;
    public static final int tv_slider_description = 2131363139;
    public static final int tv_slider_title = 2131363140;
    public static final int tv_webview_title = 2131363171;
    /**
     * unchecked at 2131363175 leaves three values unused after tv_webview_title at 2131363171.
     */
    public static final int unchecked = 2131363175;
    public static final int uniform = 2131363176;
    public static final int unlabeled = 2131363178;
    public static final int up = 2131363179;
    public static final int useLogo = 2131363180;
    public static final int v_data_confirmation_space = 2131363183;
    /**
     * view_offset_helper at 2131363204 follows v_data_confirmation_space at 2131363183, with 20
     * values unused between them.
     */
    public static final int view_offset_helper = 2131363204;
    public static final int visible = 2131363206;
    public static final int visible_removing_fragment_view_tag = 2131363207;
    /**
     * webView precedes web_view because capital V sorts before the underscore, so the two hold
     * 2131363210 and 2131363211 in that order.
     */
    public static final int webView = 2131363210;
    /**
     * Declared without an initializer, this field is a blank final that the static block below
     * must assign exactly once. Unlike the other fields it is not a constant variable, so its
     * value is read from this class at run time instead of being copied into callers, and it
     * cannot serve as a switch case label or an annotation element value.
     */
    public static final int web_view;
    /**
     * wide at 2131363214 leaves 2131363212 and 2131363213 unused after web_view.
     */
    public static final int wide = 2131363214;
    public static final int withText = 2131363215;
    public static final int withinBounds = 2131363216;
    public static final int wrap = 2131363217;
    public static final int wrap_content = 2131363218;
    public static final int wv_content = 2131363219;
    /**
     * This is the last and largest value. The range from 2131361792 to 2131363221 spans 1430
     * numbers, of which the 433 constants take 433, leaving 997 unused.
     */
    public static final int zero_corner_chip = 2131363221;

    static {
        // Runs once when the class is initialised, after the inline constants are already in
        // place. Reading web_view from another class triggers that initialisation, but reading any
        // other constant here does not, because its value is already compiled into the reading
        // class.
        web_view = 2131363211;
    }
}
