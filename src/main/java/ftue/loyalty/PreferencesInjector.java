/*
 * Assigns the given SharedPreferences directly to a ScanCardFragment's sharedPrefs field,
 * replacing any earlier value.
 */
package ftue.loyalty;

import android.content.SharedPreferences;

public final class PreferencesInjector {

    public static void setPreferences(ScanCardFragment injectionTarget, SharedPreferences sharedPrefs) {
        injectionTarget.sharedPrefs = sharedPrefs;
    }
}
