/*
 * Every field here holds an id from R.id, not from R.string. They include view ids such as
 * toolbar_title and htmlContentRoot, as well as ids named like keys or events, such as
 * REFILL_REQUEST_KEY and OFFERS_UPDATED.
 */
package com.dranonor.android;

/**
 * Resource ids read by name; each field points at the resource of the type its callers use.
 */
public final class StringResources2 {

    public static int OFFERS_UPDATED = com.dranonor.android.R.id.OFFERS_UPDATED;
    public static int OFFER_UPDATED = com.dranonor.android.R.id.OFFER_UPDATED;
    public static int REFILL_REQUEST_KEY = com.dranonor.android.R.id.REFILL_REQUEST_KEY;
    public static int chatInputTextRoot = com.dranonor.android.R.id.chatInputTextRoot;
    public static int chatInputValue = com.dranonor.android.R.id.chatInputValue;
    public static int chatKeyboardHeightPickerRoot = com.dranonor.android.R.id.chatKeyboardHeightPickerRoot;
    public static int chat_input_fragment = com.dranonor.android.R.id.chat_input_fragment;
    public static int htmlContentRoot = com.dranonor.android.R.id.htmlContentRoot;
    /**
     * medicationRecordsChanged is the only field whose name differs from its resource: it holds
     * R.id.fillRequestSent. A search for one of the two names will not find the other.
     */
    public static int medicationRecordsChanged = com.dranonor.android.R.id.fillRequestSent;
    public static int preferredStoreKey = com.dranonor.android.R.id.preferredStoreKey;
    public static int profile_header_stub = com.dranonor.android.R.id.profile_header_stub;
    public static int reminderConfigurationNeeded = com.dranonor.android.R.id.reminderConfigurationNeeded;
    public static int toolbar_title = com.dranonor.android.R.id.toolbar_title;
}
