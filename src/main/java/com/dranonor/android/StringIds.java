/*
 * Holds string and style resource ids as mutable static ints set at class load. Fields a through w
 * read R.string. The named fields read R.style, except logoutBtn and versCell, which read
 * R.string. No field here is named R, so the unqualified R in the lettered part and the fully
 * qualified R in the named part reach the same class. None of these fields is final, so none can
 * be a switch case label.
 */
package com.dranonor.android;

public final class StringIds {
  /**
   * a reads a generic name placeholder string, while j and k read the email and password
   * placeholders.
   */
  public static int a = R.string.generic_name_placeholder;

  /**
   * b through i each read a *_of_last_name string, one per date or time part: month, day, year,
   * date, time, weekday, full date and short date.
   */
  public static int b = R.string.month_of_last_name;

  public static int c = R.string.day_of_last_name;

  public static int d = R.string.year_of_last_name;

  public static int e = R.string.date_of_last_name;

  public static int f = R.string.time_of_last_name;

  public static int g = R.string.weekday_of_last_name;

  public static int h = R.string.full_date_of_last_name;

  public static int i = R.string.short_date_of_last_name;

  public static int j = R.string.email_placeholder;

  public static int k = R.string.password_placeholder;

  /**
   * l and m read the description and notice strings shown for first-time content loading.
   */
  public static int l = R.string.loading_content_for_first_time_description;

  public static int m = R.string.loading_content_for_first_time_notice;

  public static int n = R.string.bewell_loyalty_card;

  /**
   * o and p read the accept and cancel action labels.
   */
  public static int o = R.string.acceptAction;

  public static int p = R.string.cancel_btn_txt;

  public static int q = R.string.browseService;

  /**
   * r and s read the terms-review and privacy-not-accepted strings for the user details view.
   */
  public static int r = R.string.view_user_detail_review_terms;

  public static int s = R.string.user_details_privacy_not_accepted_label;

  public static int t = R.string.share_to_care_team;

  public static int u = R.string.sharing_enabled;

  public static int v = R.string.users_view;

  public static int w = R.string.digital_id_card;

    /**
     * From here on most fields read R.style. THEME and appTheme are distinct style resources.
     */
    public static int THEME = com.dranonor.android.R.style.THEME;
    public static int appTheme = com.dranonor.android.R.style.appTheme;
    public static int defaultSubtitleStyle = com.dranonor.android.R.style.defaultSubtitleStyle;
    public static int defaultTitleAppearance = com.dranonor.android.R.style.defaultTitleAppearance;
    public static int defaultTitleStyle = com.dranonor.android.R.style.defaultTitleStyle;
    public static int detailTheme = com.dranonor.android.R.style.detailTheme;
    /**
     * dialogTheme and dialog_theme read two separate styles, not one style under two names.
     */
    public static int dialogTheme = com.dranonor.android.R.style.dialogTheme;
    public static int dialog_theme = com.dranonor.android.R.style.dialog_theme;
    public static int form_theme = com.dranonor.android.R.style.form_theme;
    /**
     * heading1 to heading3 and headline_1 to headline_3 are two separate sets of styles.
     */
    public static int heading1 = com.dranonor.android.R.style.heading1;
    public static int heading2 = com.dranonor.android.R.style.heading2;
    public static int heading3 = com.dranonor.android.R.style.heading3;
    public static int headline_1 = com.dranonor.android.R.style.headline_1;
    public static int headline_2 = com.dranonor.android.R.style.headline_2;
    public static int headline_3 = com.dranonor.android.R.style.headline_3;
    public static int healthProfileTheme = com.dranonor.android.R.style.healthProfileTheme;
    /**
     * logoutBtn reads R.string, not R.style, so it gives text rather than a style.
     */
    public static int logoutBtn = com.dranonor.android.R.string.logoutBtn;
    public static int markdownSpanStyle = com.dranonor.android.R.style.markdownSpanStyle;
    public static int markdownTextAppearance = com.dranonor.android.R.style.markdownTextAppearance;
    public static int shortcutTheme = com.dranonor.android.R.style.shortcutTheme;
    /**
     * The four textAppearanceToast* styles cover error, info, success and warning.
     */
    public static int textAppearanceBadge = com.dranonor.android.R.style.textAppearanceBadge;
    public static int textAppearanceToastError = com.dranonor.android.R.style.textAppearanceToastError;
    public static int textAppearanceToastInfo = com.dranonor.android.R.style.textAppearanceToastInfo;
    public static int textAppearanceToastSuccess = com.dranonor.android.R.style.textAppearanceToastSuccess;
    public static int textAppearanceToastWarning = com.dranonor.android.R.style.textAppearanceToastWarning;
    /**
     * The six theme_instructions_* fields each read a separate instructions style.
     */
    public static int theme_instructions_add_prescription = com.dranonor.android.R.style.theme_instructions_add_prescription;
    public static int theme_instructions_connect_pharmacy = com.dranonor.android.R.style.theme_instructions_connect_pharmacy;
    public static int theme_instructions_health_metrics = com.dranonor.android.R.style.theme_instructions_health_metrics;
    public static int theme_instructions_notification_permission = com.dranonor.android.R.style.theme_instructions_notification_permission;
    public static int theme_instructions_preference_units = com.dranonor.android.R.style.theme_instructions_preference_units;
    public static int theme_instructions_transfer_pharmacy = com.dranonor.android.R.style.theme_instructions_transfer_pharmacy;
    /**
     * versCell also reads R.string rather than R.style.
     */
    public static int versCell = com.dranonor.android.R.string.versCell;
}
