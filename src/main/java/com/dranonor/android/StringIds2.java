/*
 * Publishes ids as mutable public static int fields: ninety-six int literals named stringUpper or
 * stringLower plus a letter and an optional 0, then sixty-eight values copied from R.color when
 * the class is initialised. No field is final, so a reassignment anywhere changes what every later
 * reader sees, and callers are not compiled with the values inlined. The literal series are laid
 * out so that none overlaps another, which keeps each literal distinct.
 */
package com.dranonor.android;

/**
 * Resource ids used by the app.
 */
public final class StringIds2 {

    /**
     * Among the uppercase names only A to R have a 0 field, and S to Z have just the suffix-less
     * field. The suffix-less uppercase values rise with the letter from 2131099837 at A to
     * 2131099874 at Z, starting just above stringLowerZ at 2131099833.
     */
    public static int stringUpperA = 2131099837;

    /**
     * The uppercase 0 series runs from 2131100915 at A0 to 2131100958 at R0, one past
     * stringLowerZ0 at 2131100914, which makes it the highest of the four literal series.
     */
    public static int stringUpperA0 = 2131100915;

    public static int stringUpperB = 2131099841;

    public static int stringUpperB0 = 2131100922;

    public static int stringUpperC = 2131099842;

    public static int stringUpperC0 = 2131100923;

    public static int stringUpperD = 2131099844;

    public static int stringUpperD0 = 2131100926;

    /**
     * Steps inside a series are uneven: stringUpperD is 2131099844 and stringUpperE jumps to
     * 2131099850, after which E to R climb by one each.
     */
    public static int stringUpperE = 2131099850;

    public static int stringUpperE0 = 2131100927;

    public static int stringUpperF = 2131099851;

    public static int stringUpperF0 = 2131100928;

    public static int stringUpperG = 2131099852;

    public static int stringUpperG0 = 2131100929;

    public static int stringUpperH = 2131099853;

    public static int stringUpperH0 = 2131100930;

    public static int stringUpperI = 2131099854;

    public static int stringUpperI0 = 2131100937;

    public static int stringUpperJ = 2131099855;

    public static int stringUpperJ0 = 2131100940;

    public static int stringUpperK = 2131099856;

    public static int stringUpperK0 = 2131100942;

    public static int stringUpperL = 2131099857;

    public static int stringUpperL0 = 2131100943;

    public static int stringUpperM = 2131099858;

    public static int stringUpperM0 = 2131100944;

    public static int stringUpperN = 2131099859;

    public static int stringUpperN0 = 2131100945;

    public static int stringUpperO = 2131099860;

    public static int stringUpperO0 = 2131100950;

    public static int stringUpperP = 2131099861;

    public static int stringUpperP0 = 2131100953;

    public static int stringUpperQ = 2131099862;

    public static int stringUpperQ0 = 2131100957;

    public static int stringUpperR = 2131099863;

    public static int stringUpperR0 = 2131100958;

    /**
     * From S the uppercase names have no 0 partner. S to Z still rise, for example stringUpperT is
     * 2131099866 and stringUpperU is 2131099868.
     */
    public static int stringUpperS = 2131099865;

    public static int stringUpperT = 2131099866;

    public static int stringUpperU = 2131099868;

    public static int stringUpperV = 2131099870;

    public static int stringUpperW = 2131099871;

    public static int stringUpperX = 2131099872;

    public static int stringUpperY = 2131099873;

    public static int stringUpperZ = 2131099874;

    /**
     * Every lowercase letter has both a suffix-less and a 0 field. The suffix-less lowercase
     * values, 2131099673 at a to 2131099833 at z, are the lowest literals in the class. From low
     * to high, the series run lowercase, uppercase, lowercase 0, uppercase 0.
     */
    public static int stringLowerA = 2131099673;

    /**
     * The lowercase 0 series begins at 2131099875, one past stringUpperZ at 2131099874, and ends
     * at 2131100914 for z.
     */
    public static int stringLowerA0 = 2131099875;

    public static int stringLowerB = 2131099677;

    public static int stringLowerB0 = 2131099877;

    public static int stringLowerC = 2131099688;

    public static int stringLowerC0 = 2131099878;

    public static int stringLowerD = 2131099689;

    public static int stringLowerD0 = 2131099881;

    public static int stringLowerE = 2131099697;

    /**
     * stringLowerE0 jumps from d0 at 2131099881 to 2131100295, the widest step in the lowercase 0
     * series.
     */
    public static int stringLowerE0 = 2131100295;

    public static int stringLowerF = 2131099717;

    public static int stringLowerF0 = 2131100298;

    public static int stringLowerG = 2131099718;

    public static int stringLowerG0 = 2131100304;

    public static int stringLowerH = 2131099719;

    public static int stringLowerH0 = 2131100305;

    public static int stringLowerI = 2131099720;

    public static int stringLowerI0 = 2131100308;

    public static int stringLowerJ = 2131099725;

    public static int stringLowerJ0 = 2131100309;

    public static int stringLowerK = 2131099727;

    public static int stringLowerK0 = 2131100524;

    public static int stringLowerL = 2131099733;

    public static int stringLowerL0 = 2131100528;

    public static int stringLowerM = 2131099737;

    public static int stringLowerM0 = 2131100529;

    public static int stringLowerN = 2131099746;

    public static int stringLowerN0 = 2131100530;

    /**
     * stringLowerO at 2131099776 is thirty above n at 2131099746, one of several uneven steps in
     * the suffix-less lowercase series.
     */
    public static int stringLowerO = 2131099776;

    public static int stringLowerO0 = 2131100531;

    public static int stringLowerP = 2131099777;

    public static int stringLowerP0 = 2131100532;

    public static int stringLowerQ = 2131099821;

    public static int stringLowerQ0 = 2131100533;

    public static int stringLowerR = 2131099822;

    public static int stringLowerR0 = 2131100560;

    public static int stringLowerS = 2131099826;

    public static int stringLowerS0 = 2131100562;

    public static int stringLowerT = 2131099827;

    public static int stringLowerT0 = 2131100563;

    public static int stringLowerU = 2131099828;

    /**
     * From u0 to z0 the values are consecutive, 2131100909 through 2131100914, after a gap from t0
     * at 2131100563.
     */
    public static int stringLowerU0 = 2131100909;

    public static int stringLowerV = 2131099829;

    public static int stringLowerV0 = 2131100910;

    public static int stringLowerW = 2131099830;

    public static int stringLowerW0 = 2131100911;

    public static int stringLowerX = 2131099831;

    public static int stringLowerX0 = 2131100912;

    public static int stringLowerY = 2131099832;

    public static int stringLowerY0 = 2131100913;

    public static int stringLowerZ = 2131099833;

    public static int stringLowerZ0 = 2131100914;

    /**
     * The remaining fields copy R.color entries when StringIds2 is initialised, so their values
     * follow R rather than any number written here. Each field has exactly the name of the R.color
     * entry it reads, for example accentColor reads R.color.accentColor and headline_1_weight
     * reads R.color.headline_1_weight.
     */
    public static int accentColor = com.dranonor.android.R.color.accentColor;
    public static int backgroundColor = com.dranonor.android.R.color.backgroundColor;
    public static int badgeDiagnosedBackground = com.dranonor.android.R.color.badgeDiagnosedBackground;
    public static int badgeErrorBackground = com.dranonor.android.R.color.badgeErrorBackground;
    public static int badgeFutureOfferBackground = com.dranonor.android.R.color.badgeFutureOfferBackground;
    public static int badgeHighRiskBackground = com.dranonor.android.R.color.badgeHighRiskBackground;
    public static int badgeInfoBackground = com.dranonor.android.R.color.badgeInfoBackground;
    public static int badgeLowRiskBackground = com.dranonor.android.R.color.badgeLowRiskBackground;
    public static int badgeMediumRiskBackground = com.dranonor.android.R.color.badgeMediumRiskBackground;
    public static int badgeNeutral = com.dranonor.android.R.color.badgeNeutral;
    public static int badgeNoRiskBackground = com.dranonor.android.R.color.badgeNoRiskBackground;
    public static int badgePickedOfferBackground = com.dranonor.android.R.color.badgePickedOfferBackground;
    public static int badgeProgressBackground = com.dranonor.android.R.color.badgeProgressBackground;
    public static int badgeRedeemedPointsBackground = com.dranonor.android.R.color.badgeRedeemedPointsBackground;
    public static int badgeStoreLocatorNearestBackground = com.dranonor.android.R.color.badgeStoreLocatorNearestBackground;
    public static int badgeSuccessBackground = com.dranonor.android.R.color.badgeSuccessBackground;
    public static int badgeTextAlternate = com.dranonor.android.R.color.badgeTextAlternate;
    public static int badgeTextDefault = com.dranonor.android.R.color.badgeTextDefault;
    public static int badgeUnknownBackground = com.dranonor.android.R.color.badgeUnknownBackground;
    public static int badgeWarningBackground = com.dranonor.android.R.color.badgeWarningBackground;
    public static int bannerBackgroundError = com.dranonor.android.R.color.bannerBackgroundError;
    public static int bannerBackgroundInfo = com.dranonor.android.R.color.bannerBackgroundInfo;
    public static int bannerBackgroundSuccess = com.dranonor.android.R.color.bannerBackgroundSuccess;
    public static int bannerBackgroundWarning = com.dranonor.android.R.color.bannerBackgroundWarning;
    public static int bannerButton = com.dranonor.android.R.color.bannerButton;
    public static int bannerButtonBackground = com.dranonor.android.R.color.bannerButtonBackground;
    public static int bannerButtonBackgroundInfo = com.dranonor.android.R.color.bannerButtonBackgroundInfo;
    public static int bannerButtonInfo = com.dranonor.android.R.color.bannerButtonInfo;
    public static int bannerText = com.dranonor.android.R.color.bannerText;
    public static int bottomNavigationBackground = com.dranonor.android.R.color.bottomNavigationBackground;
    public static int chartLineColor = com.dranonor.android.R.color.chartLineColor;
    public static int chartTextColor = com.dranonor.android.R.color.chartTextColor;
    public static int checkedBackground = com.dranonor.android.R.color.checkedBackground;
    public static int connectAcceptButton = com.dranonor.android.R.color.connectAcceptButton;
    public static int connectCancelButton = com.dranonor.android.R.color.connectCancelButton;
    public static int connectLinked = com.dranonor.android.R.color.connectLinked;
    public static int connectLinkingIn = com.dranonor.android.R.color.connectLinkingIn;
    public static int connectRefreshRedeemable = com.dranonor.android.R.color.connectRefreshRedeemable;
    public static int gaugeBorder = com.dranonor.android.R.color.gaugeBorder;
    public static int gaugeRemainder = com.dranonor.android.R.color.gaugeRemainder;
    public static int gaugeShadow = com.dranonor.android.R.color.gaugeShadow;
    public static int headline_1_weight = com.dranonor.android.R.color.headline_1_weight;
    public static int hint = com.dranonor.android.R.color.hint;
    public static int imagePlaceholder = com.dranonor.android.R.color.imagePlaceholder;
    public static int instructions_add_prescription = com.dranonor.android.R.color.instructions_add_prescription;
    public static int instructions_add_prescription_navigation_icon = com.dranonor.android.R.color.instructions_add_prescription_navigation_icon;
    public static int instructions_connect_pharmacy = com.dranonor.android.R.color.instructions_connect_pharmacy;
    public static int instructions_connect_pharmacy_navigation_icon = com.dranonor.android.R.color.instructions_connect_pharmacy_navigation_icon;
    public static int instructions_health_metrics = com.dranonor.android.R.color.instructions_health_metrics;
    public static int instructions_health_metrics_navigation_icon = com.dranonor.android.R.color.instructions_health_metrics_navigation_icon;
    public static int instructions_preference_units = com.dranonor.android.R.color.instructions_preference_units;
    public static int instructions_preference_units_navigation_icon = com.dranonor.android.R.color.instructions_preference_units_navigation_icon;
    public static int instructions_shared = com.dranonor.android.R.color.instructions_shared;
    public static int instructions_shared_navigation_icon = com.dranonor.android.R.color.instructions_shared_navigation_icon;
    public static int loyaltyAccent = com.dranonor.android.R.color.loyaltyAccent;
    public static int mainColor = com.dranonor.android.R.color.mainColor;
    public static int mnu_sk_listen = com.dranonor.android.R.color.mnu_sk_listen;
    public static int normalZoneColor = com.dranonor.android.R.color.normalZoneColor;
    public static int offerImageFallback = com.dranonor.android.R.color.offerImageFallback;
    public static int offerImagePlaceholder = com.dranonor.android.R.color.offerImagePlaceholder;
    public static int outOfRangePointColor = com.dranonor.android.R.color.outOfRangePointColor;
    public static int riskBubbleAccent = com.dranonor.android.R.color.riskBubbleAccent;
    public static int riskBubbleInactive = com.dranonor.android.R.color.riskBubbleInactive;
    public static int storeHoursClosedColor = com.dranonor.android.R.color.storeHoursClosedColor;
    public static int storeHoursHolidayColor = com.dranonor.android.R.color.storeHoursHolidayColor;
    public static int storeHoursOpenColor = com.dranonor.android.R.color.storeHoursOpenColor;
    public static int textColor = com.dranonor.android.R.color.textColor;
    /**
     * StringIds2 declares no methods or constructors, so first use of the class triggers the
     * single static initialisation that fills these R-derived values.
     */
    public static int uncheckedBackground = com.dranonor.android.R.color.uncheckedBackground;
}
