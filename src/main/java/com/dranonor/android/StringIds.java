package com.dranonor.android;

/**
 * String resource IDs used as formatting templates and labels.
 */
public final class StringIds {
  /**
   * Fields are mutable statics; assigning one changes it for every reader.
   */
  public static int a = R.string.generic_name_placeholder;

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

  public static int l = R.string.loading_content_for_first_time_description;

  public static int m = R.string.loading_content_for_first_time_notice;

  public static int n = R.string.bewell_loyalty_card;

  public static int o = R.string.acceptAction;

  public static int p = R.string.cancel_btn_txt;

  public static int q = R.string.browseService;

  public static int r = R.string.view_user_detail_review_terms;

  public static int s = R.string.user_details_privacy_not_accepted_label;

  public static int t = R.string.share_to_care_team;

  public static int u = R.string.sharing_enabled;

  public static int v = R.string.users_view;

  public static int w = R.string.digital_id_card;
}
