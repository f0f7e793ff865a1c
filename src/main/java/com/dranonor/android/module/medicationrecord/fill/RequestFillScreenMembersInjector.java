/*
 * setSharedPrefs stores the given SharedPreferences, even null, in the sharedPrefs field of a
 * RequestFillFragment.
 */
package com.dranonor.android.module.medicationrecord.fill;

import android.content.SharedPreferences;

public final class RequestFillScreenMembersInjector {
  public static void setSharedPrefs(RequestFillFragment instance, SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
