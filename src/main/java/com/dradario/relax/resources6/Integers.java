/*
 * Holds named int constants whose values rise strictly in the alphabetical order of their names,
 * from 2131427328 to 2131427363, so every value is distinct. As static final fields with literal
 * initializers they are compile-time constants that the Java compiler copies into each class that
 * reads them, so changing a value here requires rebuilding those callers.
 */
package com.dradario.relax.resources6;

public final class Integers {
  public final static int abc_config_activityDefaultDur = 2131427328;
  
  public final static int abc_config_activityShortDur = 2131427329;
  
  public final static int app_bar_elevation_anim_duration = 2131427330;
  
  public final static int bottom_sheet_slide_duration = 2131427331;
  
  public final static int cancel_button_image_alpha = 2131427332;
  
  /**
   * Skips 2131427333: the field above is 2131427332, so neighbouring fields are not always one
   * apart.
   */
  public final static int config_tooltipAnimTime = 2131427334;
  
  public final static int design_snackbar_text_max_lines = 2131427338;
  
  public final static int design_tab_indicator_anim_duration_ms = 2131427339;
  
  public final static int google_play_services_version = 2131427342;
  
  public final static int hide_password_duration = 2131427343;
  
  public final static int mtrl_badge_max_character_count = 2131427346;
  
  public final static int mtrl_btn_anim_delay_ms = 2131427347;
  
  public final static int mtrl_btn_anim_duration_ms = 2131427348;
  
  public final static int mtrl_calendar_header_orientation = 2131427349;
  
  public final static int mtrl_calendar_selection_text_lines = 2131427350;
  
  public final static int mtrl_calendar_year_selector_span = 2131427351;
  
  public final static int mtrl_card_anim_delay_ms = 2131427352;
  
  public final static int mtrl_card_anim_duration_ms = 2131427353;
  
  public final static int mtrl_chip_anim_duration = 2131427354;
  
  public final static int mtrl_tab_indicator_anim_duration_ms = 2131427355;
  
  public final static int playlist_span_count = 2131427356;
  
  /**
   * Step of 2 from playlist_span_count (2131427356 to 2131427358), and the last field then jumps
   * by 5 to 2131427363.
   */
  public final static int show_password_duration = 2131427358;
  
  public final static int status_bar_notification_info_maxnum = 2131427363;
}
