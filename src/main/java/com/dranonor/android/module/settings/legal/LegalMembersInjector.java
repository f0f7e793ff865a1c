/*
 * Assigns a LegalController directly into the controller field of a LegalFragment.
 */
package com.dranonor.android.module.settings.legal;

/**
 * LegalMembersInjector.
 * <p>
 */
public final class LegalMembersInjector {
    public static void setController(LegalFragment instance, LegalController controller) {
        instance.controller = controller;
    }
}
