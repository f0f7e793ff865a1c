/*
 * Gathers drawable resource ids into mutable public static int fields: 193 fields assigned int
 * literals, named drawableUpper or drawableLower plus a letter and an optional digit, followed by
 * 175 fields copied from R.drawable when the class is initialised. Callers read the fields by
 * name. None is final, so any class can reassign one and all later reads see the change. The
 * literal fields form eight series whose value ranges never overlap, which keeps every literal id
 * distinct.
 */
package com.dranonor.android;

/**
 * Resource ids used by the app.
 */
public final class DrawableIds {

    /**
     * Every uppercase letter has a suffix-less field and fields ending in 0 and 1, but only A to K
     * also have a 2 field. Within one suffix column the values rise with the letter, for example
     * drawableUpperA is 2131230909, drawableUpperB is 2131230910 and drawableUpperC is 2131230911.
     */
    public static int drawableUpperA = 2131230909;

    /**
     * The uppercase 0 series runs from 2131230979 at A0 to 2131231007 at Z0, each value above the
     * one for the previous letter. It begins one past the last lowercase 0 value, drawableLowerZ0
     * at 2131230978.
     */
    public static int drawableUpperA0 = 2131230979;

    /**
     * The uppercase 1 series starts at 2131231060, one past drawableLowerZ1 at 2131231059, and
     * climbs to 2131231116 at Z1, so it sits entirely above every lowercase 1 value.
     */
    public static int drawableUpperA1 = 2131231060;

    /**
     * The 2 series exists for A to K only. Its values rise from 2131231203 to 2131231316,
     * including a jump of 77 from I2 at 2131231236 to J2 at 2131231313, and it starts one past
     * drawableLowerZ2 at 2131231202.
     */
    public static int drawableUpperA2 = 2131231203;

    public static int drawableUpperB = 2131230910;

    public static int drawableUpperB0 = 2131230980;

    public static int drawableUpperB1 = 2131231061;

    public static int drawableUpperB2 = 2131231204;

    public static int drawableUpperC = 2131230911;

    public static int drawableUpperC0 = 2131230981;

    public static int drawableUpperC1 = 2131231062;

    public static int drawableUpperC2 = 2131231205;

    public static int drawableUpperD = 2131230912;

    public static int drawableUpperD0 = 2131230982;

    public static int drawableUpperD1 = 2131231063;

    public static int drawableUpperD2 = 2131231206;

    public static int drawableUpperE = 2131230913;

    public static int drawableUpperE0 = 2131230983;

    public static int drawableUpperE1 = 2131231064;

    public static int drawableUpperE2 = 2131231207;

    public static int drawableUpperF = 2131230914;

    public static int drawableUpperF0 = 2131230984;

    public static int drawableUpperF1 = 2131231065;

    public static int drawableUpperF2 = 2131231208;

    public static int drawableUpperG = 2131230915;

    public static int drawableUpperG0 = 2131230985;

    public static int drawableUpperG1 = 2131231066;

    public static int drawableUpperG2 = 2131231209;

    public static int drawableUpperH = 2131230916;

    public static int drawableUpperH0 = 2131230986;

    /**
     * drawableUpperH1 is 2131231068, two above G1 at 2131231066, so the 1 series is not gapless.
     * When adding a field, compare its value against both neighbours instead of assuming
     * consecutive values.
     */
    public static int drawableUpperH1 = 2131231068;

    public static int drawableUpperH2 = 2131231218;

    public static int drawableUpperI = 2131230917;

    public static int drawableUpperI0 = 2131230987;

    public static int drawableUpperI1 = 2131231069;

    public static int drawableUpperI2 = 2131231236;

    public static int drawableUpperJ = 2131230918;

    public static int drawableUpperJ0 = 2131230988;

    public static int drawableUpperJ1 = 2131231070;

    public static int drawableUpperJ2 = 2131231313;

    public static int drawableUpperK = 2131230919;

    public static int drawableUpperK0 = 2131230989;

    public static int drawableUpperK1 = 2131231071;

    public static int drawableUpperK2 = 2131231316;

    public static int drawableUpperL = 2131230920;

    public static int drawableUpperL0 = 2131230990;

    /**
     * From L onward the uppercase letters have no 2 field; L1 is 2131231074, three above K1 at
     * 2131231071.
     */
    public static int drawableUpperL1 = 2131231074;

    public static int drawableUpperM = 2131230921;

    public static int drawableUpperM0 = 2131230991;

    public static int drawableUpperM1 = 2131231075;

    public static int drawableUpperN = 2131230922;

    public static int drawableUpperN0 = 2131230992;

    public static int drawableUpperN1 = 2131231076;

    /**
     * The suffix-less uppercase series skips a value here: N is 2131230922 and O is 2131230924.
     */
    public static int drawableUpperO = 2131230924;

    public static int drawableUpperO0 = 2131230993;

    public static int drawableUpperO1 = 2131231077;

    public static int drawableUpperP = 2131230925;

    public static int drawableUpperP0 = 2131230994;

    public static int drawableUpperP1 = 2131231078;

    public static int drawableUpperQ = 2131230926;

    public static int drawableUpperQ0 = 2131230995;

    public static int drawableUpperQ1 = 2131231079;

    /**
     * drawableUpperR jumps to 2131230933 from Q at 2131230926, while its 0 and 1 fields continue
     * their own series at 2131230996 and 2131231081.
     */
    public static int drawableUpperR = 2131230933;

    public static int drawableUpperR0 = 2131230996;

    public static int drawableUpperR1 = 2131231081;

    public static int drawableUpperS = 2131230934;

    public static int drawableUpperS0 = 2131230997;

    public static int drawableUpperS1 = 2131231082;

    public static int drawableUpperT = 2131230935;

    public static int drawableUpperT0 = 2131230998;

    public static int drawableUpperT1 = 2131231083;

    public static int drawableUpperU = 2131230937;

    public static int drawableUpperU0 = 2131230999;

    public static int drawableUpperU1 = 2131231084;

    public static int drawableUpperV = 2131230938;

    public static int drawableUpperV0 = 2131231000;

    public static int drawableUpperV1 = 2131231085;

    public static int drawableUpperW = 2131230939;

    public static int drawableUpperW0 = 2131231001;

    public static int drawableUpperW1 = 2131231086;

    public static int drawableUpperX = 2131230940;

    public static int drawableUpperX0 = 2131231002;

    /**
     * drawableUpperX1 leaps from W1 at 2131231086 to 2131231114. The last three uppercase 1
     * values, X1 to Z1, are then consecutive.
     */
    public static int drawableUpperX1 = 2131231114;

    public static int drawableUpperY = 2131230941;

    public static int drawableUpperY0 = 2131231005;

    public static int drawableUpperY1 = 2131231115;

    /**
     * drawableUpperZ closes the suffix-less uppercase series at 2131230942, one below
     * drawableLowerA0 at 2131230943, which starts the lowercase 0 series.
     */
    public static int drawableUpperZ = 2131230942;

    public static int drawableUpperZ0 = 2131231007;

    public static int drawableUpperZ1 = 2131231116;

    /**
     * Every lowercase letter carries four fields: suffix-less, 0, 1 and 2. The suffix-less
     * lowercase values, from 2131230864 at a to 2131230907 at z, are the smallest literals here
     * and end below drawableUpperA at 2131230909. From lowest to highest, the series run lowercase
     * base, uppercase base, lowercase 0, uppercase 0, lowercase 1, uppercase 1, lowercase 2,
     * uppercase 2.
     */
    public static int drawableLowerA = 2131230864;

    /**
     * The lowercase 0 series rises by one per letter from 2131230943 at a0 to 2131230960 at r0. It
     * then skips ten values to s0 at 2131230971 and rises by one again to 2131230978 at z0.
     */
    public static int drawableLowerA0 = 2131230943;

    /**
     * The lowercase 1 series begins at 2131231008, one past drawableUpperZ0 at 2131231007, and
     * ends at 2131231059 for z. Its steps are uneven, for example b1 is 2131231009 and c1 is
     * 2131231013.
     */
    public static int drawableLowerA1 = 2131231008;

    /**
     * The lowercase 2 series starts at 2131231119, three above drawableUpperZ1 at 2131231116, and
     * ends at 2131231202 for z, just below drawableUpperA2.
     */
    public static int drawableLowerA2 = 2131231119;

    public static int drawableLowerB = 2131230868;

    public static int drawableLowerB0 = 2131230944;

    public static int drawableLowerB1 = 2131231009;

    public static int drawableLowerB2 = 2131231120;

    public static int drawableLowerC = 2131230869;

    public static int drawableLowerC0 = 2131230945;

    public static int drawableLowerC1 = 2131231013;

    public static int drawableLowerC2 = 2131231134;

    public static int drawableLowerD = 2131230870;

    public static int drawableLowerD0 = 2131230946;

    public static int drawableLowerD1 = 2131231015;

    public static int drawableLowerD2 = 2131231148;

    public static int drawableLowerE = 2131230871;

    public static int drawableLowerE0 = 2131230947;

    public static int drawableLowerE1 = 2131231016;

    public static int drawableLowerE2 = 2131231159;

    public static int drawableLowerF = 2131230872;

    public static int drawableLowerF0 = 2131230948;

    public static int drawableLowerF1 = 2131231017;

    public static int drawableLowerF2 = 2131231161;

    public static int drawableLowerG = 2131230873;

    public static int drawableLowerG0 = 2131230949;

    public static int drawableLowerG1 = 2131231018;

    public static int drawableLowerG2 = 2131231162;

    public static int drawableLowerH = 2131230874;

    public static int drawableLowerH0 = 2131230950;

    public static int drawableLowerH1 = 2131231019;

    public static int drawableLowerH2 = 2131231163;

    public static int drawableLowerI = 2131230875;

    public static int drawableLowerI0 = 2131230951;

    public static int drawableLowerI1 = 2131231025;

    public static int drawableLowerI2 = 2131231164;

    public static int drawableLowerJ = 2131230876;

    public static int drawableLowerJ0 = 2131230952;

    public static int drawableLowerJ1 = 2131231028;

    public static int drawableLowerJ2 = 2131231167;

    public static int drawableLowerK = 2131230877;

    public static int drawableLowerK0 = 2131230953;

    public static int drawableLowerK1 = 2131231029;

    public static int drawableLowerK2 = 2131231168;

    public static int drawableLowerL = 2131230878;

    public static int drawableLowerL0 = 2131230954;

    public static int drawableLowerL1 = 2131231030;

    public static int drawableLowerL2 = 2131231169;

    public static int drawableLowerM = 2131230879;

    public static int drawableLowerM0 = 2131230955;

    public static int drawableLowerM1 = 2131231033;

    public static int drawableLowerM2 = 2131231172;

    public static int drawableLowerN = 2131230880;

    public static int drawableLowerN0 = 2131230956;

    public static int drawableLowerN1 = 2131231036;

    public static int drawableLowerN2 = 2131231174;

    public static int drawableLowerO = 2131230881;

    public static int drawableLowerO0 = 2131230957;

    public static int drawableLowerO1 = 2131231037;

    public static int drawableLowerO2 = 2131231177;

    public static int drawableLowerP = 2131230882;

    public static int drawableLowerP0 = 2131230958;

    public static int drawableLowerP1 = 2131231042;

    public static int drawableLowerP2 = 2131231181;

    public static int drawableLowerQ = 2131230883;

    public static int drawableLowerQ0 = 2131230959;

    public static int drawableLowerQ1 = 2131231043;

    public static int drawableLowerQ2 = 2131231183;

    public static int drawableLowerR = 2131230884;

    public static int drawableLowerR0 = 2131230960;

    public static int drawableLowerR1 = 2131231045;

    public static int drawableLowerR2 = 2131231184;

    public static int drawableLowerS = 2131230885;

    public static int drawableLowerS0 = 2131230971;

    public static int drawableLowerS1 = 2131231046;

    public static int drawableLowerS2 = 2131231189;

    public static int drawableLowerT = 2131230886;

    public static int drawableLowerT0 = 2131230972;

    public static int drawableLowerT1 = 2131231047;

    public static int drawableLowerT2 = 2131231190;

    public static int drawableLowerU = 2131230887;

    public static int drawableLowerU0 = 2131230973;

    public static int drawableLowerU1 = 2131231051;

    public static int drawableLowerU2 = 2131231192;

    public static int drawableLowerV = 2131230888;

    public static int drawableLowerV0 = 2131230974;

    public static int drawableLowerV1 = 2131231052;

    public static int drawableLowerV2 = 2131231193;

    public static int drawableLowerW = 2131230889;

    public static int drawableLowerW0 = 2131230975;

    public static int drawableLowerW1 = 2131231053;

    public static int drawableLowerW2 = 2131231194;

    /**
     * drawableLowerX jumps to 2131230903 from w at 2131230889, and y and z follow at 2131230906
     * and 2131230907.
     */
    public static int drawableLowerX = 2131230903;

    public static int drawableLowerX0 = 2131230976;

    public static int drawableLowerX1 = 2131231054;

    public static int drawableLowerX2 = 2131231195;

    public static int drawableLowerY = 2131230906;

    public static int drawableLowerY0 = 2131230977;

    public static int drawableLowerY1 = 2131231057;

    public static int drawableLowerY2 = 2131231201;

    public static int drawableLowerZ = 2131230907;

    public static int drawableLowerZ0 = 2131230978;

    public static int drawableLowerZ1 = 2131231059;

    public static int drawableLowerZ2 = 2131231202;

    /**
     * From here each field copies a value from an R.drawable entry, read once when DrawableIds is
     * initialised, so unlike the literals above these follow the R class built with the app. Field
     * names match the R names apart from case and underscores, for example
     * DEFAULT_TOOLBAR_LEFT_ICON reads R.drawable.default_toolbar_left_icon and bgBadgeError reads
     * R.drawable.bg_badge_error.
     */
    public static int DEFAULT_TOOLBAR_LEFT_ICON = com.dranonor.android.R.drawable.default_toolbar_left_icon;
    public static int FEED_ICON = com.dranonor.android.R.drawable.feed_icon;
    public static int HEALTH_ICON = com.dranonor.android.R.drawable.health_icon;
    public static int INBOX_ICON = com.dranonor.android.R.drawable.inbox_icon;
    public static int INBOX_TOOLBAR_ICON = com.dranonor.android.R.drawable.inbox_toolbar_icon;
    public static int LOYALTY_CARD_TOOLBAR_ICON = com.dranonor.android.R.drawable.loyalty_card_toolbar_icon;
    public static int LOYALTY_FEED_TOOLBAR_LEFT_ICON = com.dranonor.android.R.drawable.loyalty_feed_toolbar_left_icon;
    public static int LOYALTY_ICON = com.dranonor.android.R.drawable.loyalty_icon;
    public static int LOYALTY_PICKED_OFFERS_TOOLBAR_ICON = com.dranonor.android.R.drawable.loyalty_picked_offers_toolbar_icon;
    public static int M = com.dranonor.android.R.drawable.m;
    public static int MEDICATIONS_ICON = com.dranonor.android.R.drawable.medications_icon;
    public static int MEDICATION_REMINDERS_ICON = com.dranonor.android.R.drawable.medication_reminders_icon;
    public static int N = com.dranonor.android.R.drawable.n;
    public static int O = com.dranonor.android.R.drawable.o;
    public static int Q = com.dranonor.android.R.drawable.q;
    public static int SETTINGS_ICON = com.dranonor.android.R.drawable.settings_icon;
    public static int SETTINGS_TOOLBAR_ICON = com.dranonor.android.R.drawable.settings_toolbar_icon;
    public static int STAY_HEALTHY_ICON = com.dranonor.android.R.drawable.stay_healthy_icon;
    public static int STAY_ORGANIZED_ICON = com.dranonor.android.R.drawable.stay_organized_icon;
    /**
     * The bgBadge fields each read the bg_badge drawable of the same suffix. The bgToast and
     * icToast groups further down each cover the same four states: error, info, success and
     * warning.
     */
    public static int bgBadgeDiagnosed = com.dranonor.android.R.drawable.bg_badge_diagnosed;
    public static int bgBadgeError = com.dranonor.android.R.drawable.bg_badge_error;
    public static int bgBadgeFutureOffer = com.dranonor.android.R.drawable.bg_badge_future_offer;
    public static int bgBadgeHighRisk = com.dranonor.android.R.drawable.bg_badge_high_risk;
    public static int bgBadgeInfo = com.dranonor.android.R.drawable.bg_badge_info;
    public static int bgBadgeLowRisk = com.dranonor.android.R.drawable.bg_badge_low_risk;
    public static int bgBadgeMediumRisk = com.dranonor.android.R.drawable.bg_badge_medium_risk;
    public static int bgBadgeNoRisk = com.dranonor.android.R.drawable.bg_badge_no_risk;
    public static int bgBadgeNormal = com.dranonor.android.R.drawable.bg_badge_normal;
    public static int bgBadgePickedOffer = com.dranonor.android.R.drawable.bg_badge_picked_offer;
    public static int bgBadgeProgress = com.dranonor.android.R.drawable.bg_badge_progress;
    public static int bgBadgeRedeemedPoints = com.dranonor.android.R.drawable.bg_badge_redeemed_points;
    public static int bgBadgeStoreLocatorNearest = com.dranonor.android.R.drawable.bg_badge_store_locator_nearest;
    public static int bgBadgeSuccess = com.dranonor.android.R.drawable.bg_badge_success;
    public static int bgBadgeUnknown = com.dranonor.android.R.drawable.bg_badge_unknown;
    public static int bgBadgeWarning = com.dranonor.android.R.drawable.bg_badge_warning;
    public static int bgToastError = com.dranonor.android.R.drawable.bg_toast_error;
    public static int bgToastInfo = com.dranonor.android.R.drawable.bg_toast_info;
    public static int bgToastSuccess = com.dranonor.android.R.drawable.bg_toast_success;
    public static int bgToastWarning = com.dranonor.android.R.drawable.bg_toast_warning;
    public static int bg_chat_bubble = com.dranonor.android.R.drawable.bg_chat_bubble;
    public static int bg_chat_bubble_followup = com.dranonor.android.R.drawable.bg_chat_bubble_followup;
    public static int buttonEndIcon = com.dranonor.android.R.drawable.button_end_icon;
    public static int chat_loading_dot = com.dranonor.android.R.drawable.chat_loading_dot;
    public static int clusterBackground = com.dranonor.android.R.drawable.cluster_background;
    public static int connectCardIcon = com.dranonor.android.R.drawable.connect_card_icon;
    public static int contactIcon = com.dranonor.android.R.drawable.contact_icon;
    public static int defaultAvatar = com.dranonor.android.R.drawable.default_avatar;
    public static int directionsIcon = com.dranonor.android.R.drawable.directions_icon;
    public static int dividerDrawable = com.dranonor.android.R.drawable.divider_drawable;
    public static int divider_listed_view = com.dranonor.android.R.drawable.divider_listed_view;
    public static int emptyProfiles = com.dranonor.android.R.drawable.empty_profiles;
    public static int emptyStore = com.dranonor.android.R.drawable.empty_store;
    public static int f0 = com.dranonor.android.R.drawable.f0;
    public static int flashOff = com.dranonor.android.R.drawable.flash_off;
    public static int flashOn = com.dranonor.android.R.drawable.flash_on;
    public static int g0 = com.dranonor.android.R.drawable.g0;
    public static int gaugeBackground = com.dranonor.android.R.drawable.gauge_background;
    public static int gaugeNeedle = com.dranonor.android.R.drawable.gauge_needle;
    public static int h0 = com.dranonor.android.R.drawable.h0;
    public static int i0 = com.dranonor.android.R.drawable.i0;
    public static int icToastError = com.dranonor.android.R.drawable.ic_toast_error;
    public static int icToastInfo = com.dranonor.android.R.drawable.ic_toast_info;
    public static int icToastSuccess = com.dranonor.android.R.drawable.ic_toast_success;
    public static int icToastWarning = com.dranonor.android.R.drawable.ic_toast_warning;
    public static int ic_account_settings = com.dranonor.android.R.drawable.ic_account_settings;
    public static int ic_add = com.dranonor.android.R.drawable.ic_add;
    public static int ic_arrow_back = com.dranonor.android.R.drawable.ic_arrow_back;
    public static int ic_chat_avatar = com.dranonor.android.R.drawable.ic_chat_avatar;
    public static int ic_close = com.dranonor.android.R.drawable.ic_close;
    public static int ic_document_image = com.dranonor.android.R.drawable.ic_document_image;
    public static int ic_document_pdf = com.dranonor.android.R.drawable.ic_document_pdf;
    public static int ic_document_text = com.dranonor.android.R.drawable.ic_document_text;
    public static int ic_health_metrics = com.dranonor.android.R.drawable.ic_health_metrics;
    public static int ic_health_records = com.dranonor.android.R.drawable.ic_health_records;
    public static int ic_health_services = com.dranonor.android.R.drawable.ic_health_services;
    public static int ic_hint = com.dranonor.android.R.drawable.ic_hint;
    public static int ic_info = com.dranonor.android.R.drawable.ic_info;
    public static int ic_loyalty_adjustment = com.dranonor.android.R.drawable.ic_loyalty_adjustment;
    public static int ic_loyalty_purchase = com.dranonor.android.R.drawable.ic_loyalty_purchase;
    public static int ic_loyalty_refund = com.dranonor.android.R.drawable.ic_loyalty_refund;
    public static int ic_loyalty_reward = com.dranonor.android.R.drawable.ic_loyalty_reward;
    public static int ic_medical_profile_setting = com.dranonor.android.R.drawable.ic_medical_profile_setting;
    public static int ic_notification = com.dranonor.android.R.drawable.ic_notification;
    public static int ic_notification_permission_item_1 = com.dranonor.android.R.drawable.ic_notification_permission_item_1;
    public static int ic_notification_permission_item_2 = com.dranonor.android.R.drawable.ic_notification_permission_item_2;
    public static int ic_notification_permission_item_3 = com.dranonor.android.R.drawable.ic_notification_permission_item_3;
    public static int ic_notification_permission_item_4 = com.dranonor.android.R.drawable.ic_notification_permission_item_4;
    public static int ic_pharmacy_profile_empty = com.dranonor.android.R.drawable.ic_pharmacy_profile_empty;
    public static int ic_pharmacy_profile_needs_update = com.dranonor.android.R.drawable.ic_pharmacy_profile_needs_update;
    public static int ic_pharmacy_profile_up_to_date = com.dranonor.android.R.drawable.ic_pharmacy_profile_up_to_date;
    public static int ic_pick_from_gallery = com.dranonor.android.R.drawable.ic_pick_from_gallery;
    public static int ic_prescriptions = com.dranonor.android.R.drawable.ic_prescriptions;
    public static int ic_risk_coronary_artery_disease = com.dranonor.android.R.drawable.ic_risk_coronary_artery_disease;
    public static int ic_risk_diabetes = com.dranonor.android.R.drawable.ic_risk_diabetes;
    public static int ic_risk_hypertension = com.dranonor.android.R.drawable.ic_risk_hypertension;
    public static int ic_risk_osteoporosis = com.dranonor.android.R.drawable.ic_risk_osteoporosis;
    public static int ic_risk_stroke = com.dranonor.android.R.drawable.ic_risk_stroke;
    public static int ic_setting_notifications = com.dranonor.android.R.drawable.ic_setting_notifications;
    public static int ic_settings_connected_devices = com.dranonor.android.R.drawable.ic_settings_connected_devices;
    public static int ic_settings_contact_us = com.dranonor.android.R.drawable.ic_settings_contact_us;
    public static int ic_settings_pharmacies = com.dranonor.android.R.drawable.ic_settings_pharmacies;
    public static int ic_settings_preferences = com.dranonor.android.R.drawable.ic_settings_preferences;
    public static int ic_settings_reminder = com.dranonor.android.R.drawable.ic_settings_reminder;
    public static int ic_settings_security = com.dranonor.android.R.drawable.ic_settings_security;
    public static int ic_take_picture = com.dranonor.android.R.drawable.ic_take_picture;
    public static int ic_toolbar_navigation = com.dranonor.android.R.drawable.ic_toolbar_navigation;
    public static int ic_wellness = com.dranonor.android.R.drawable.ic_wellness;
    public static int icon_pil = com.dranonor.android.R.drawable.icon_pil;
    public static int img_consent_medications_empty = com.dranonor.android.R.drawable.img_consent_medications_empty;
    public static int img_consent_prescription_error = com.dranonor.android.R.drawable.img_consent_prescription_error;
    public static int immunizationIcon = com.dranonor.android.R.drawable.immunization_icon;
    /**
     * The instructions fields come in pairs, a background and an image for each of six topics,
     * each read from its own R.drawable entry.
     */
    public static int instructions_add_prescription_background = com.dranonor.android.R.drawable.instructions_add_prescription_background;
    public static int instructions_add_prescription_image = com.dranonor.android.R.drawable.instructions_add_prescription_image;
    public static int instructions_connect_pharmacy_background = com.dranonor.android.R.drawable.instructions_connect_pharmacy_background;
    public static int instructions_connect_pharmacy_image = com.dranonor.android.R.drawable.instructions_connect_pharmacy_image;
    public static int instructions_health_metrics_background = com.dranonor.android.R.drawable.instructions_health_metrics_background;
    public static int instructions_health_metrics_image = com.dranonor.android.R.drawable.instructions_health_metrics_image;
    public static int instructions_notification_permission_background = com.dranonor.android.R.drawable.instructions_notification_permission_background;
    public static int instructions_notification_permission_image = com.dranonor.android.R.drawable.instructions_notification_permission_image;
    public static int instructions_preference_units_background = com.dranonor.android.R.drawable.instructions_preference_units_background;
    public static int instructions_preference_units_image = com.dranonor.android.R.drawable.instructions_preference_units_image;
    public static int instructions_transfer_pharmacy_background = com.dranonor.android.R.drawable.instructions_transfer_pharmacy_background;
    public static int instructions_transfer_pharmacy_image = com.dranonor.android.R.drawable.instructions_transfer_pharmacy_image;
    public static int k0 = com.dranonor.android.R.drawable.k0;
    public static int l0 = com.dranonor.android.R.drawable.l0;
    public static int listDivider = com.dranonor.android.R.drawable.list_divider;
    /**
     * The loading frame fields are declared in text order, so loadingFrame10 and loadingFrame11
     * come before loadingFrame2. This order has no effect because each field is read by name, and
     * each frame number from 1 to 11 appears exactly once.
     */
    public static int loadingFrame1 = com.dranonor.android.R.drawable.loading_frame1;
    public static int loadingFrame10 = com.dranonor.android.R.drawable.loading_frame10;
    public static int loadingFrame11 = com.dranonor.android.R.drawable.loading_frame11;
    public static int loadingFrame2 = com.dranonor.android.R.drawable.loading_frame2;
    public static int loadingFrame3 = com.dranonor.android.R.drawable.loading_frame3;
    public static int loadingFrame4 = com.dranonor.android.R.drawable.loading_frame4;
    public static int loadingFrame5 = com.dranonor.android.R.drawable.loading_frame5;
    public static int loadingFrame6 = com.dranonor.android.R.drawable.loading_frame6;
    public static int loadingFrame7 = com.dranonor.android.R.drawable.loading_frame7;
    public static int loadingFrame8 = com.dranonor.android.R.drawable.loading_frame8;
    public static int loadingFrame9 = com.dranonor.android.R.drawable.loading_frame9;
    public static int loyaltyHeaderIcon = com.dranonor.android.R.drawable.loyalty_header_icon;
    public static int loyaltyRulesImage = com.dranonor.android.R.drawable.loyalty_rules_image;
    public static int m0 = com.dranonor.android.R.drawable.m0;
    /**
     * The four marker fields cover plain and preferred store markers, each with a selected form.
     */
    public static int markerStore = com.dranonor.android.R.drawable.marker_store;
    public static int markerStorePreferred = com.dranonor.android.R.drawable.marker_store_preferred;
    public static int markerStorePreferredSelected = com.dranonor.android.R.drawable.marker_store_preferred_selected;
    public static int markerStoreSelected = com.dranonor.android.R.drawable.marker_store_selected;
    public static int n0 = com.dranonor.android.R.drawable.n0;
    public static int navigationBack = com.dranonor.android.R.drawable.navigation_back;
    public static int navigationClose = com.dranonor.android.R.drawable.navigation_close;
    public static int navigationIcon = com.dranonor.android.R.drawable.navigation_icon;
    public static int notificationIcon = com.dranonor.android.R.drawable.notification_icon;
    public static int o0 = com.dranonor.android.R.drawable.o0;
    public static int offersHelp = com.dranonor.android.R.drawable.offers_help;
    public static int p0 = com.dranonor.android.R.drawable.p0;
    public static int pharmacyHelp = com.dranonor.android.R.drawable.pharmacy_help;
    public static int preferredStoreIcon = com.dranonor.android.R.drawable.preferred_store_icon;
    public static int prescriptionHelpIcon = com.dranonor.android.R.drawable.prescription_help_icon;
    public static int prescription_onboarding_consent = com.dranonor.android.R.drawable.prescription_onboarding_consent;
    public static int push_banner_icon = com.dranonor.android.R.drawable.push_banner_icon;
    public static int rexallOfferPick = com.dranonor.android.R.drawable.rexall_offer_pick;
    public static int riskListEmpty = com.dranonor.android.R.drawable.risk_list_empty;
    public static int section_background = com.dranonor.android.R.drawable.section_background;
    public static int section_background_highlighted = com.dranonor.android.R.drawable.section_background_highlighted;
    public static int statusOverdue = com.dranonor.android.R.drawable.status_overdue;
    public static int statusSkipped = com.dranonor.android.R.drawable.status_skipped;
    public static int statusTaken = com.dranonor.android.R.drawable.status_taken;
    public static int statusUpcoming = com.dranonor.android.R.drawable.status_upcoming;
    public static int storeHelp = com.dranonor.android.R.drawable.store_help;
    public static int storeHoursIcon = com.dranonor.android.R.drawable.store_hours_icon;
    public static int storeSearchDivider = com.dranonor.android.R.drawable.store_search_divider;
    public static int storeSearchFirstDivider = com.dranonor.android.R.drawable.store_search_first_divider;
    public static int telviren_happy = com.dranonor.android.R.drawable.telviren_happy;
    public static int telviren_sad = com.dranonor.android.R.drawable.telviren_sad;
    public static int toolbar_navigation_icon = com.dranonor.android.R.drawable.toolbar_navigation_icon;
    public static int tooltipIcon = com.dranonor.android.R.drawable.tooltip_icon;
    public static int wellCaOfferPick = com.dranonor.android.R.drawable.well_ca_offer_pick;
    /**
     * The class declares no methods or constructors, so its only work is the static initialisation
     * of the fields above. That runs once, when the class is first used.
     */
    public static int x1 = com.dranonor.android.R.drawable.x1;
}
