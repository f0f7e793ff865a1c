/*
 * Holds colour ids in two groups: six fields named after HTTP status texts, then ten more for
 * badges, buttons, ripple, snackbar, status-bar scrim and store summary text. Every field reads
 * R.color under its own name, so renaming a field here does not rename the colour, and renaming
 * the colour breaks the field.
 */
package com.dranonor.android;

/**
 * Colour resource ids read by name; the six of AppConstants.statusCodes colour the profiles' avatars.
 */
public final class StatusCodes {

    public static int oK = com.dranonor.android.R.color.oK;
    public static int unauthorized = com.dranonor.android.R.color.unauthorized;
    public static int forBidden = com.dranonor.android.R.color.forBidden;
    public static int notFound = com.dranonor.android.R.color.notFound;
    public static int tooManyRequests = com.dranonor.android.R.color.tooManyRequests;
    public static int internalServerError = com.dranonor.android.R.color.internalServerError;

    /**
     * The ten remaining colour ids start here, in alphabetical order, apart from the six
     * status-named fields above.
     */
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
