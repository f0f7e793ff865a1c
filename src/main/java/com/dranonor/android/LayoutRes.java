/*
 * Gives layout resources Java-side names, mostly in camelCase, while the resources keep their
 * lower-case, underscore file names. For example, chatInputText points at
 * R.layout.chat_input_text. As in the other id holders, the fields are static but not final, so
 * each read gets the id stored when the class was initialized.
 */
package com.dranonor.android;

/**
 * Resource ids read by name; each field points at the resource of the type its callers use.
 */
public final class LayoutRes {

    /**
     * SIGNUP is upper-case only on the Java side; the layout it points at is R.layout.signup.
     */
    public static int SIGNUP = com.dranonor.android.R.layout.signup;
    public static int X1 = com.dranonor.android.R.layout.x1;
    public static int chatInputText = com.dranonor.android.R.layout.chat_input_text;
    public static int chatKeyboardHeightPicker = com.dranonor.android.R.layout.chat_keyboard_height_picker;
    public static int fragmentDateOfBirth = com.dranonor.android.R.layout.fragment_date_of_birth;
    public static int fragmentStoreDetails = com.dranonor.android.R.layout.fragment_store_details;
    public static int fragmentStoreHours = com.dranonor.android.R.layout.fragment_store_hours;
    /**
     * From here on, some fields keep the resource's underscore name unchanged, such as
     * fragment_webview and item_data_row. Code can therefore use either naming style.
     */
    public static int fragment_webview = com.dranonor.android.R.layout.fragment_webview;
    public static int groupStoreHours = com.dranonor.android.R.layout.group_store_hours;
    public static int htmlContent = com.dranonor.android.R.layout.html_content;
    public static int itemStoreHours = com.dranonor.android.R.layout.item_store_hours;
    public static int item_data_row = com.dranonor.android.R.layout.item_data_row;
    public static int item_loyalty_transaction = com.dranonor.android.R.layout.item_loyalty_transaction;
    public static int item_section_header = com.dranonor.android.R.layout.item_section_header;
    public static int item_title = com.dranonor.android.R.layout.item_title;
    public static int item_title_button = com.dranonor.android.R.layout.item_title_button;
    public static int j1 = com.dranonor.android.R.layout.j1;
}
