package com.dranonor.android;

/**
 * Colour resource ids read by name, and the HTTP status codes of AppConstants.statusCodes.
 */
public final class StatusCodes {

    public static int oK = 200;
    public static int unauthorized = 401;
    public static int forBidden = 403;
    public static int notFound = 404;
    public static int tooManyRequests = 429;
    public static int internalServerError = 500;

    public static int badge_synced_background = com.dranonor.android.R.color.badge_synced_background;
    public static int badge_synced_text = com.dranonor.android.R.color.badge_synced_text;
    public static int buttonBackground = com.dranonor.android.R.color.buttonBackground;
    public static int buttonContent = com.dranonor.android.R.color.buttonContent;
    public static int buttonDisabledContent = com.dranonor.android.R.color.buttonDisabledContent;
    public static int rippleColor = com.dranonor.android.R.color.rippleColor;
    public static int snackbar_action_text = com.dranonor.android.R.color.snackbar_action_text;
    public static int snackbar_background = com.dranonor.android.R.color.snackbar_background;
    public static int statusBarScrim = com.dranonor.android.R.color.statusBarScrim;
    public static int storeSummaryText = com.dranonor.android.R.color.storeSummaryText;
}
