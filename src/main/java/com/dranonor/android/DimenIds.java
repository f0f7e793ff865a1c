/*
 * Collects dimension resource ids as mutable public static ints: twenty-four fields hold int
 * literals, and twenty-one copy their values from R.dimen when the class is initialised. Callers
 * read the fields directly. None is final, so a write from any class changes what later readers
 * get, and the values are not inlined at compile time.
 */
package com.dranonor.android;

/**
 * Resource ids used by the app.
 */
public final class DimenIds {

    /**
     * The dimenA to dimenX literals increase strictly in letter order, from 2131165266 to
     * 2131166151, so no two share a value. The gaps vary; for instance dimenN is 2131165398 and
     * dimenO jumps to 2131165782. A literal added between two letters keeps that order only if its
     * value falls between its neighbours.
     */
    public static int dimenA = 2131165266;

    public static int dimenB = 2131165286;

    public static int dimenC = 2131165300;

    public static int dimenD = 2131165352;

    public static int dimenE = 2131165355;

    public static int dimenF = 2131165362;

    public static int dimenG = 2131165363;

    public static int dimenH = 2131165364;

    public static int dimenI = 2131165365;

    public static int dimenJ = 2131165366;

    public static int dimenK = 2131165369;

    public static int dimenL = 2131165370;

    public static int dimenM = 2131165377;

    public static int dimenN = 2131165398;

    public static int dimenO = 2131165782;

    public static int dimenP = 2131165783;

    public static int dimenQ = 2131165784;

    public static int dimenR = 2131165785;

    public static int dimenS = 2131165818;

    public static int dimenT = 2131165901;

    public static int dimenU = 2131166141;

    public static int dimenV = 2131166149;

    public static int dimenW = 2131166150;

    public static int dimenX = 2131166151;

    /**
     * These fields take their values from R.dimen at class load, so they follow the R class rather
     * than a number written here. Each uses the same name as its R entry, whether camelCase like
     * badgeCornerRadius or snake case like fab_list_bottom_padding.
     */
    public static int badgeCornerRadius = com.dranonor.android.R.dimen.badgeCornerRadius;
    public static int buttonHorizontalPadding = com.dranonor.android.R.dimen.buttonHorizontalPadding;
    public static int chartLabelPadding = com.dranonor.android.R.dimen.chartLabelPadding;
    public static int chartLabelTextSize = com.dranonor.android.R.dimen.chartLabelTextSize;
    public static int clusterTextPadding = com.dranonor.android.R.dimen.clusterTextPadding;
    public static int defaultPadding = com.dranonor.android.R.dimen.defaultPadding;
    public static int dimen_g = com.dranonor.android.R.dimen.dimen_g;
    public static int fab_list_bottom_padding = com.dranonor.android.R.dimen.fab_list_bottom_padding;
    public static int headingSpacing = com.dranonor.android.R.dimen.headingSpacing;
    public static int item_margin = com.dranonor.android.R.dimen.item_margin;
    public static int loadingHeight = com.dranonor.android.R.dimen.loadingHeight;
    public static int loadingTopPadding = com.dranonor.android.R.dimen.loadingTopPadding;
    public static int markdownThemeDimen = com.dranonor.android.R.dimen.markdownThemeDimen;
    public static int offerImageBlur = com.dranonor.android.R.dimen.offerImageBlur;
    public static int photo_corner_radius = com.dranonor.android.R.dimen.photo_corner_radius;
    public static int snackbarSpacing = com.dranonor.android.R.dimen.snackbarSpacing;
    public static int storeDetailsMapOffset = com.dranonor.android.R.dimen.storeDetailsMapOffset;
    public static int storeDetailsTopSpacing = com.dranonor.android.R.dimen.storeDetailsTopSpacing;
    public static int storeItemSize = com.dranonor.android.R.dimen.storeItemSize;
    public static int storePhotoSize = com.dranonor.android.R.dimen.storePhotoSize;
    public static int windowHeightOffset = com.dranonor.android.R.dimen.windowHeightOffset;
}
