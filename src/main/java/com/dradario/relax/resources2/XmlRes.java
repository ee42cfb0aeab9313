/*
 * Holds int identifiers as compile-time constants in the same form as StringRes2; its values,
 * 2132148224 to 2132148236, all exceed the highest StringRes2 value (2131952396), so no value here
 * equals one there.
 */
package com.dradario.relax.resources2;

@SuppressWarnings("all")
public final class XmlRes {
  /**
   * 2132148225, 2132148226, 2132148228 and 2132148229 have no field, so the values here are not a
   * dense range.
   */
  public static final int appsflyer_backup_rules=2132148224;

  public static final int image_share_filepaths=2132148227;

  public static final int reminders_settings=2132148230;

  public static final int settings=2132148231;

  public static final int standalone_badge=2132148232;

  public static final int standalone_badge_gravity_bottom_end=2132148233;

  public static final int standalone_badge_gravity_bottom_start=2132148234;

  public static final int standalone_badge_gravity_top_start=2132148235;

  public static final int standalone_badge_offset=2132148236;
}
