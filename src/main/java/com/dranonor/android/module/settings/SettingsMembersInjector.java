/*
 * Assigns a SettingsController directly into the controller field of a SettingsFragment.
 */
package com.dranonor.android.module.settings;

/**
 * SettingsMembersInjector.
 * <p>
 */
public final class SettingsMembersInjector {
    public static void setController(SettingsFragment instance, SettingsController controller) {
        instance.controller = controller;
    }
}
