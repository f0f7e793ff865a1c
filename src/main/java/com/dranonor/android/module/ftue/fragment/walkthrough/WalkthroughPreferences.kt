package com.dranonor.android.module.ftue.fragment.walkthrough

import android.content.SharedPreferences
import androidx.core.content.edit
import com.dranonor.android.FeatureFlags
import javax.inject.Inject

/**
 * The getter also returns true whenever the flag lists no pages, even if false was stored, so
 * setting false does not force the walkthrough to show.
 */
class WalkthroughPreferences @Inject constructor(private val preferences: SharedPreferences) {

    // With no configured pages there is nothing to show, so it counts as completed
    var isWalkthroughCompleted: Boolean
        get() = preferences.getBoolean(WALKTHROUGH_COMPLETED, false) ||
                FeatureFlags.FlagValues.ftueWalkthroughPages.isEmpty()
        set(value) = preferences.edit { putBoolean(WALKTHROUGH_COMPLETED, value) }

    companion object {
        private const val WALKTHROUGH_COMPLETED = "WalkthroughCompleted"
    }
}
