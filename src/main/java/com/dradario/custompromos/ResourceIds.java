/*
 * Holds a flat table of named int constants, with no methods and no state, read by name from code
 * elsewhere. Members are listed in ASCII order of their names, and their values rise strictly down
 * the list, so no two constants share a value.
 */
package com.dradario.custompromos;

/**
 * The class is final, so it cannot be subclassed; every member is static, so callers never need an
 * instance.
 */
public final class ResourceIds {
  /**
   * Each field is public static final and set from a literal, which makes it a compile-time
   * constant: javac copies the number into every class that reads it, so changing a value here has
   * no effect on those classes until they are recompiled too.
   */
  public static final int accessibility_action_clickable_span = 2131361807;

  /**
   * The numbered names sort as text, not as numbers: _0, _1, then _10 through _19, then _2, and
   * the values follow that text order, running consecutively from
   * accessibility_action_clickable_span up to accessibility_custom_action_9.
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

  /**
   * Comes after _19 because the character 9 sorts before the end of the shorter name only when it
   * is compared as text; its value is the next integer after _19's.
   */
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

  /**
   * The consecutive run ends here; the next value, at action_bar, skips one number, so values are
   * unique but not contiguous and must not be derived by adding offsets.
   */
  public static final int accessibility_custom_action_9 = 2131361839;

  /**
   * Values from action_bar to action_context_bar run consecutively again, one per name.
   */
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
   * From here on the gaps are uneven, such as 2131361849 to 2131361852 and then to 2131361911 for
   * action_image.
   */
  public static final int action_divider = 2131361852;

  public static final int action_image = 2131361911;

  public static final int action_menu_divider = 2131361912;

  public static final int action_menu_presenter = 2131361913;

  public static final int action_mode_bar = 2131361914;

  public static final int action_mode_bar_stub = 2131361915;

  public static final int action_mode_close_button = 2131361916;

  public static final int action_text = 2131361917;

  public static final int actions = 2131361918;

  public static final int activity_chooser_view_content = 2131361919;

  public static final int add = 2131361927;

  public static final int alertTitle = 2131361936;

  public static final int async = 2131361947;

  public static final int blocking = 2131361973;

  public static final int bottom = 2131361975;

  /**
   * Because these are constant expressions, they can serve as case labels in a switch over an int;
   * two equal values would not compile there, which the strictly rising values prevent.
   */
  public static final int buttonClose = 2131362041;

  public static final int buttonPanel = 2131362042;

  public static final int checkbox = 2131362058;

  public static final int checked = 2131362059;

  public static final int chronometer = 2131362065;

  public static final int content = 2131362106;

  public static final int contentPanel = 2131362107;

  public static final int contentView = 2131362108;

  public static final int custom = 2131362111;

  public static final int customPanel = 2131362112;

  public static final int decor_content_parent = 2131362121;

  public static final int default_activity_button = 2131362122;

  public static final int dialog_button = 2131362131;

  public static final int edit_query = 2131362148;

  public static final int end = 2131362150;

  public static final int expand_activities_button = 2131362189;

  public static final int expanded_menu = 2131362190;

  public static final int fl_container = 2131362206;

  public static final int forever = 2131362219;

  public static final int glide_custom_view_target_tag = 2131362276;

  public static final int group_divider = 2131362297;

  public static final int home = 2131362315;

  public static final int icon = 2131362338;

  public static final int icon_group = 2131362340;

  public static final int image = 2131362345;

  public static final int imageView = 2131362346;

  public static final int info = 2131362347;

  public static final int italic = 2131362364;

  public static final int left = 2131362487;

  public static final int line1 = 2131362489;

  public static final int line3 = 2131362490;

  /**
   * listMode sorts before list_item because an uppercase letter comes before the underscore in
   * ASCII, and the values keep that order: 2131362493 before 2131362495.
   */
  public static final int listMode = 2131362493;

  public static final int list_item = 2131362495;

  public static final int message = 2131362515;

  public static final int multiply = 2131362557;

  public static final int none = 2131362587;

  public static final int normal = 2131362588;

  public static final int notification_background = 2131362589;

  public static final int notification_main_column = 2131362590;

  public static final int notification_main_column_container = 2131362591;

  public static final int off = 2131362593;

  public static final int on = 2131362594;

  public static final int parentPanel = 2131362617;

  public static final int progressBar = 2131362640;

  public static final int progress_circular = 2131362642;

  public static final int progress_horizontal = 2131362643;

  public static final int radio = 2131362646;

  public static final int right = 2131362667;

  public static final int right_icon = 2131362668;

  public static final int right_side = 2131362669;

  public static final int screen = 2131362696;

  public static final int scrollIndicatorDown = 2131362698;

  public static final int scrollIndicatorUp = 2131362699;

  public static final int scrollView = 2131362700;

  /**
   * search_badge through search_voice_btn hold ten consecutive values, 2131362702 to 2131362711.
   */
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

  public static final int shortcut = 2131362717;

  public static final int spacer = 2131362751;

  public static final int split_action_bar = 2131362755;

  public static final int src_atop = 2131362759;

  public static final int src_in = 2131362760;

  public static final int src_over = 2131362761;

  public static final int start = 2131362763;

  public static final int submenuarrow = 2131362772;

  public static final int submit_area = 2131362773;

  public static final int tabMode = 2131362786;

  public static final int tag_accessibility_actions = 2131362788;

  public static final int tag_accessibility_clickable_spans = 2131362789;

  public static final int tag_accessibility_heading = 2131362790;

  public static final int tag_accessibility_pane_title = 2131362791;

  public static final int tag_screen_reader_focusable = 2131362795;

  public static final int tag_transition_group = 2131362797;

  public static final int tag_unhandled_key_event_manager = 2131362798;

  public static final int tag_unhandled_key_listeners = 2131362799;

  /**
   * A name that is a prefix of another sorts first, so text precedes text2 and
   * textSpacerNoButtons, with values 2131362810, 2131362811 and 2131362813.
   */
  public static final int text = 2131362810;

  public static final int text2 = 2131362811;

  public static final int textSpacerNoButtons = 2131362813;

  public static final int textSpacerNoTitle = 2131362814;

  public static final int time = 2131362834;

  public static final int title = 2131362838;

  /**
   * titleDividerNoCustom precedes title_template for the same uppercase-before-underscore reason
   * as listMode and list_item.
   */
  public static final int titleDividerNoCustom = 2131362839;

  public static final int title_template = 2131362843;

  public static final int top = 2131362859;

  public static final int topPanel = 2131362860;

  public static final int touchZone = 2131362861;

  /**
   * The step from touchZone at 2131362861 to unchecked at 2131363175 is the largest gap in the
   * table, yet ordering by value still matches ordering by name.
   */
  public static final int unchecked = 2131363175;

  public static final int uniform = 2131363176;

  public static final int up = 2131363179;

  public static final int webView = 2131363210;

  /**
   * Last name in ASCII order and the highest value in the table; a constant inserted without
   * keeping both orders would break the pattern, which nothing in this class checks.
   */
  public static final int wrap_content = 2131363218;
}
