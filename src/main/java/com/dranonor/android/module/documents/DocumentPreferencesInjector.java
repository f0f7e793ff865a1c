/*
 * Puts a SharedPreferences object into the document list presenter's preferences field by direct
 * assignment.
 */
package com.dranonor.android.module.documents;

import android.content.SharedPreferences;

public final class DocumentPreferencesInjector {
    public static void injectSharedPreferences(DocumentListPresenterImpl instance,
                                               SharedPreferences preferences) {
        instance.preferences = preferences;
    }
}
