/*
 * Holds attribute arrays and index fields as mutable static ints. The lettered arrays hold literal
 * attribute ids. The lettered int fields hold small positions from 0 upward, and fields with no
 * initializer default to 0. The named fields at the end read from R.styleable; their names do not
 * always match the R names they read. None of these fields is final, so none is a compile-time
 * constant.
 */
package com.dranonor.android;

public final class StyleableIds {
  /**
   * A has no initializer and so holds 0. With B and C it covers 0 to 2, the valid positions of a
   * three-entry array such as D, H or z.
   */
  public static int A;

  public static int B = 1;

  public static int C = 2;

  /**
   * D has three entries, positions 0 to 2, the values that E, F and G hold.
   */
  public static int[] D = {2130969242, 2130969956, 2130970105};

  public static int E;

  public static int F = 1;

  public static int G = 2;

  /**
   * H has three entries, positions 0 to 2, matching I, J and K.
   */
  public static int[] H = {16842804, 16842903, 2130970074};

  public static int I;

  public static int J = 1;

  public static int K = 2;

  /**
   * L has seven entries, positions 0 to 6, which is the range M through S cover.
   */
  public static int[] L = {2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130968860};

  public static int M;

  public static int N = 1;

  public static int O = 2;

  public static int P = 3;

  public static int Q = 4;

  /**
   * This int field is named R, so inside this class a bare R means the field, not the resource
   * class. That is why every R.styleable reference below is written with the full package.
   */
  public static int R = 5;

  public static int S = 6;

  /**
   * T has fourteen entries, positions 0 to 13. U through Z give 0 to 5, and a0 through h0 give 6
   * to 13, which together span exactly that range.
   */
  public static int[] T = {2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969169, 2130969170,
      2130969172, 2130969173, 2130969176, 2130969512, 2130969513, 2130969958, 2130970116};

  public static int U;

  public static int V = 1;

  public static int W = 2;

  public static int X = 3;

  public static int Y = 4;

  public static int Z = 5;

  /**
   * a has three entries, positions 0 to 2, matching b, c and d.
   */
  public static int[] a = {2130968851, 2130968852, 2130968853};

  public static int a0 = 6;

  public static int b;

  public static int b0 = 7;

  public static int c = 1;

  public static int c0 = 8;

  public static int d = 2;

  public static int d0 = 9;

  public static int[] e = {2130969498};

  public static int e0 = 10;

  /**
   * f has four entries, positions 0 to 3, matching g, h, i and j.
   */
  public static int[] f = {2130969937, 2130969939, 2130969942, 2130969943};

  public static int f0 = 11;

  public static int g;

  public static int g0 = 12;

  public static int h = 1;

  public static int h0 = 13;

  public static int i = 2;

  public static int j = 3;

  public static int[] k = {2130969356};

  public static int l;

  /**
   * m has two entries, positions 0 and 1, matching n and o.
   */
  public static int[] m = {2130968846, 2130968847};

  public static int n;

  public static int o = 1;

  public static int[] p = {2130968861};

  public static int q;

  /**
   * r has seven entries, positions 0 to 6; s (0 by default) through y cover that range.
   */
  public static int[] r = {2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868};

  public static int s;

  public static int t = 1;

  public static int u = 2;

  public static int v = 3;

  public static int w = 4;

  public static int x = 5;

  public static int y = 6;

  public static int[] z = {2130968843, 2130968844, 2130968845};

    /**
     * The named fields from here read R.styleable. Array fields hold the attribute arrays, and int
     * fields hold positions within them.
     */
    public static int[] BarcodeScanningView = com.dranonor.android.R.styleable.BarcodeScanningView;
    public static int BarcodeScanningView_introText = com.dranonor.android.R.styleable.BarcodeScanningView_introText;
    public static int[] BubblyLayout = com.dranonor.android.R.styleable.BubblyLayout;
    public static int BubblyLayout_error = com.dranonor.android.R.styleable.BubblyLayout_error;
    public static int BubblyLayout_info = com.dranonor.android.R.styleable.BubblyLayout_info;
    public static int BubblyLayout_success = com.dranonor.android.R.styleable.BubblyLayout_success;
    public static int BubblyLayout_warning = com.dranonor.android.R.styleable.BubblyLayout_warning;
    /**
     * DranonorStaticSectionLayout's three attribute positions are highlight, subtitle and title.
     */
    public static int[] DranonorStaticSectionLayout = com.dranonor.android.R.styleable.DranonorStaticSectionLayout;
    public static int DranonorStaticSectionLayout_highlight = com.dranonor.android.R.styleable.DranonorStaticSectionLayout_highlight;
    public static int DranonorStaticSectionLayout_subtitle = com.dranonor.android.R.styleable.DranonorStaticSectionLayout_subtitle;
    public static int DranonorStaticSectionLayout_title = com.dranonor.android.R.styleable.DranonorStaticSectionLayout_title;
    /**
     * StatefulView's attributes come in empty, error and loading groups, plus two text appearance
     * attributes.
     */
    public static int[] StatefulView = com.dranonor.android.R.styleable.StatefulView;
    public static int StatefulView_emptyImage = com.dranonor.android.R.styleable.StatefulView_emptyImage;
    public static int StatefulView_emptyMainButtonText = com.dranonor.android.R.styleable.StatefulView_emptyMainButtonText;
    public static int StatefulView_emptySecondaryButtonText = com.dranonor.android.R.styleable.StatefulView_emptySecondaryButtonText;
    public static int StatefulView_emptySubtitle = com.dranonor.android.R.styleable.StatefulView_emptySubtitle;
    public static int StatefulView_emptyTitle = com.dranonor.android.R.styleable.StatefulView_emptyTitle;
    public static int StatefulView_errorImage = com.dranonor.android.R.styleable.StatefulView_errorImage;
    public static int StatefulView_errorMainButtonText = com.dranonor.android.R.styleable.StatefulView_errorMainButtonText;
    public static int StatefulView_errorSecondaryButtonText = com.dranonor.android.R.styleable.StatefulView_errorSecondaryButtonText;
    public static int StatefulView_errorSubtitle = com.dranonor.android.R.styleable.StatefulView_errorSubtitle;
    public static int StatefulView_errorTitle = com.dranonor.android.R.styleable.StatefulView_errorTitle;
    public static int StatefulView_loadingSubtitle = com.dranonor.android.R.styleable.StatefulView_loadingSubtitle;
    public static int StatefulView_loadingTitle = com.dranonor.android.R.styleable.StatefulView_loadingTitle;
    public static int StatefulView_subtitleTextAppearance = com.dranonor.android.R.styleable.StatefulView_subtitleTextAppearance;
    public static int StatefulView_titleTextAppearance = com.dranonor.android.R.styleable.StatefulView_titleTextAppearance;
    public static int[] TYPEFACE_ATTRS = com.dranonor.android.R.styleable.TYPEFACE_ATTRS;
    public static int[] bottomNavigationView = com.dranonor.android.R.styleable.bottomNavigationView;
    /**
     * These two fields drop the bottomNavigationView_ prefix that the R names they read still
     * carry.
     */
    public static int bottomNavigationViewActiveColor = com.dranonor.android.R.styleable.bottomNavigationView_bottomNavigationViewActiveColor;
    public static int bottomNavigationViewInactiveColor = com.dranonor.android.R.styleable.bottomNavigationView_bottomNavigationViewInactiveColor;
    public static int[] fontAttrs = com.dranonor.android.R.styleable.fontAttrs;
    /**
     * fontResAttr, typefaceAttr and typefaceStyleAttr read positions in the fontAttrs array under
     * shorter names. fontResAttr reads the android_textAppearance position and typefaceStyleAttr
     * reads android_textStyle.
     */
    public static int fontResAttr = com.dranonor.android.R.styleable.fontAttrs_android_textAppearance;
    public static int[] passwordTips = com.dranonor.android.R.styleable.passwordTips;
    public static int passwordTipsInput = com.dranonor.android.R.styleable.passwordTips_passwordTipsInput;
    public static int[] signUserHeaderView = com.dranonor.android.R.styleable.signUserHeaderView;
    /**
     * These three fields drop the signUserHeaderView_ prefix of the R names they read.
     */
    public static int signUserHeaderViewImage = com.dranonor.android.R.styleable.signUserHeaderView_signUserHeaderViewImage;
    public static int signUserHeaderViewSubtitle = com.dranonor.android.R.styleable.signUserHeaderView_signUserHeaderViewSubtitle;
    public static int signUserHeaderViewTitle = com.dranonor.android.R.styleable.signUserHeaderView_signUserHeaderViewTitle;
    public static int[] textAppearance = com.dranonor.android.R.styleable.textAppearance;
    public static int typefaceAttr = com.dranonor.android.R.styleable.fontAttrs_typefaceAttr;
    public static int typefaceStyleAttr = com.dranonor.android.R.styleable.fontAttrs_android_textStyle;
}
