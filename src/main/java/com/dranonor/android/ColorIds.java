/*
 * Gives Java-side names to colour ids from the app's R.color table, so other code can refer to
 * colours through this class. Each field is copied once, when the class is first initialized. The
 * fields are static but not final, so they are not compile-time constants: every caller reads the
 * value stored here at run time rather than a copy built into its own code.
 */
package com.dranonor.android;

/**
 * Resource ids read by name; each field points at the resource of the type its callers use.
 */
public final class ColorIds {

    /**
     * The four upper-case fields pair a toolbar background with a badge background. One pair is
     * for the default toolbar and one for the loyalty feed toolbar, and each field reads the
     * R.color entry with the same name.
     */
    public static int DEFAULT_TOOLBAR_BACKGROUND = com.dranonor.android.R.color.DEFAULT_TOOLBAR_BACKGROUND;
    public static int DEFAULT_TOOLBAR_RIGHT_ICON_BADGE_BACKGROUND = com.dranonor.android.R.color.DEFAULT_TOOLBAR_RIGHT_ICON_BADGE_BACKGROUND;
    public static int LOYALTY_FEED_TOOLBAR_BACKGROUND = com.dranonor.android.R.color.LOYALTY_FEED_TOOLBAR_BACKGROUND;
    public static int LOYALTY_FEED_TOOLBAR_RIGHT_ICON_BADGE_BACKGROUND = com.dranonor.android.R.color.LOYALTY_FEED_TOOLBAR_RIGHT_ICON_BADGE_BACKGROUND;
    public static int avatarBackground = com.dranonor.android.R.color.avatarBackground;
    public static int badgeBackground = com.dranonor.android.R.color.badgeBackground;
    public static int badgeOverlay = com.dranonor.android.R.color.badgeOverlay;
    public static int clusterText = com.dranonor.android.R.color.clusterText;
    /**
     * Three status-bar colours are spread through the alphabetical list: defaultStatusBar here,
     * and loyaltyStatusBar and walkthroughStatusBar further down. Each maps to the R.color entry
     * of the same name.
     */
    public static int defaultStatusBar = com.dranonor.android.R.color.defaultStatusBar;
    public static int fluShotBadgeOverlay = com.dranonor.android.R.color.fluShotBadgeOverlay;
    public static int immunizationBadgeBackground = com.dranonor.android.R.color.immunizationBadgeBackground;
    public static int immunizationBadgeBorder = com.dranonor.android.R.color.immunizationBadgeBorder;
    public static int link = com.dranonor.android.R.color.link;
    public static int link_background_pressed = com.dranonor.android.R.color.link_background_pressed;
    public static int loadingBackground = com.dranonor.android.R.color.loadingBackground;
    public static int loyaltyStatusBar = com.dranonor.android.R.color.loyaltyStatusBar;
    public static int notificationAccent = com.dranonor.android.R.color.notificationAccent;
    public static int shopOnlineBadgeOverlay = com.dranonor.android.R.color.shopOnlineBadgeOverlay;
    public static int text_active = com.dranonor.android.R.color.text_active;
    public static int text_default = com.dranonor.android.R.color.text_default;
    public static int text_inactive = com.dranonor.android.R.color.text_inactive;
    public static int text_link = com.dranonor.android.R.color.text_link;
    public static int virtualClinicBadgeOverlay = com.dranonor.android.R.color.virtualClinicBadgeOverlay;
    public static int walkthroughStatusBar = com.dranonor.android.R.color.walkthroughStatusBar;
}
