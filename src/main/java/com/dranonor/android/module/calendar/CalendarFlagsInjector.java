package com.dranonor.android.module.calendar;

import com.dranonor.android.database.flags.FlagRepository;

/**
 * Injector for MedicationReminderViewHolder
 */
public final class CalendarFlagsInjector {

    /**
     * Injects repository
     *
     * @param injectTarget    - target
     * @param flagRepository  - repository
     */
    public static void setFlagRepository(MedicationReminderViewHolder injectTarget, FlagRepository flagRepository) {
        // Plain field write on the view holder. A later call replaces the repository, and null is
        // accepted.
        injectTarget.flagRepository = flagRepository;
    }
}
