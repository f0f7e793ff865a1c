/*
 * Keeps loyalty offer counts and a per-user warning-dialog flag in SharedPreferences. saveCounts
 * writes all three counts in one edit, and observeCounts merges three per-key flows back into one
 * value. The flag is read and written on the injected dispatcher, under a key built from a prefix
 * plus the user id.
 */
package loyalty.local

import android.content.SharedPreferences
import app.loyalty4.LoyaltyOfferCounts
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

/**
 * Keeps the loyalty offer counts and the per-user warning dialog choice in [SharedPreferences].
 */
class LocalLoyaltyDataSourceImpl(
    private val sharedPreferences: SharedPreferences,
    private val dispatcher: CoroutineDispatcher,
) : LoyaltyDataSource {
    companion object {
        private const val KEY_PICKED_COUNT = "KEY_PICKED_COUNT"
        private const val KEY_TARGETED_COUNT = "KEY_TARGETED_COUNT"
        private const val KEY_BADGE_COUNT = "KEY_BADGE_COUNT"
        /**
         * Only a prefix: appending the user id gives each user a separate key, e.g. prefix + "42".
         */
        private const val KEY_WARNING_DIALOG_REMEMBERED = "KEY_WARNING_DIALOG_REMEMBERED_"
    }

    /**
     * combine waits until all three keys have emitted once, so nothing arrives before the first
     * saveCounts. The constructor takes targeted before picked.
     */
    override fun observeCounts(): Flow<LoyaltyOfferCounts> = combine(
        sharedPreferences.observeInt(KEY_PICKED_COUNT),
        sharedPreferences.observeInt(KEY_TARGETED_COUNT),
        sharedPreferences.observeInt(KEY_BADGE_COUNT),
    ) { picked, targeted, badge ->
        LoyaltyOfferCounts(targeted, picked, badge)
    }

    override fun saveCounts(value: LoyaltyOfferCounts) {
        // Each changed key notifies its own listener, so combine may emit mixed old and new
        // counts.
        sharedPreferences.edit()
            .putInt(KEY_PICKED_COUNT, value.picked)
            .putInt(KEY_TARGETED_COUNT, value.targeted)
            .putInt(KEY_BADGE_COUNT, value.badge)
            .apply()
    }

    override suspend fun isWarningDialogRemembered(userId: String): Boolean = withContext(dispatcher) {
        sharedPreferences.getBoolean(KEY_WARNING_DIALOG_REMEMBERED + userId, false)
    }

    override suspend fun setWarningDialogRemembered(userId: String, value: Boolean) = withContext(dispatcher) {
        sharedPreferences.edit().putBoolean(KEY_WARNING_DIALOG_REMEMBERED + userId, value).apply()
    }
}
