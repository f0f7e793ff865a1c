/*
 * Despite the class name, the one helper targets VersionDialogFragment and puts an
 * ExperienceRepository into its bffExperienceManager field.
 */
package com.dranonor.android.module.settings;

import app.banner.ExperienceRepository;

/**
 * SettingsPresenterImplInjector.
 * <p>
 */
public final class SettingsPresenterImplInjector {
    public static void setJournal(VersionDialogFragment instance, ExperienceRepository experienceRepository) {
        instance.bffExperienceManager = experienceRepository;
    }
}
