/*
 * Holds integer resource ids in a through o and four raw resource ids, all as mutable static ints.
 * Each field holds a resource id, not the integer itself, so callers still resolve the value
 * through Android Resources.
 */
package com.dranonor.android;

public final class IntegerResourceIds {
  public static int a = R.integer.max_home_snapshot_count_lr;

  public static int b = R.integer.tutorial_animation_duration;

  public static int c = R.integer.notification_id_generation_max_value;

  public static int d = R.integer.am_max_days;

  public static int e = R.integer.immunization_feed_first_date;

  public static int f = R.integer.appointments_feed_first_date;

  public static int g = R.integer.search_threshold;

  public static int h = R.integer.shortAnimationDuration;

  public static int i = R.integer.initial_appointment_calendar_month_range;

  /**
   * j and k read the *_feed_start_date integers, which are separate resources from the
   * *_feed_first_date ones read by e and f.
   */
  public static int j = R.integer.immunization_feed_start_date;

  public static int k = R.integer.appointments_feed_start_date;

  public static int l = R.integer.mapViewZoomInLevel;

  public static int m = R.integer.default_materials_columns;

  public static int n = R.integer.default_credit_summary_columns;

  public static int o = R.integer.default_immunization_columns;

    /**
     * From here on the fields read R.raw, so they name raw files rather than integers. mapStyle,
     * for example, has to be opened as a raw resource, not read with getInteger.
     */
    public static int consentConfirmedStep = com.dranonor.android.R.raw.consent_confirmed_step;
    public static int firstStep = com.dranonor.android.R.raw.first_step;
    public static int mapStyle = com.dranonor.android.R.raw.map_style;
    public static int wizardStartStep = com.dranonor.android.R.raw.wizard_start_step;
}
