/*
 * Firestore document tracking eligibility, completion and attempts, with nested trigger counters.
 * Defaults on every parameter give the no-argument constructor Firestore needs to deserialize.
 * @IgnoreExtraProperties lets it ignore stored fields the class lacks.
 */
package com.dranonor.android.network.model.user

import androidx.annotation.Keep
import com.google.firebase.firestore.IgnoreExtraProperties

@Keep
@IgnoreExtraProperties
data class TelviRenData(
    @JvmField var isEligible: Boolean? = false,
    @JvmField var isCompleted: Boolean? = false,
    var lastAttempt: Long? = 0,
    var attemptCounter: Long? = 0,
    var frontEndTriggersMetadata: TelviRenFrontEntTriggersMetadata? = TelviRenFrontEntTriggersMetadata()
) {

    companion object {
        /**
         * These constants mirror the property names, for field paths in document reads and
         * updates.
         */
        const val IS_ELIGIBLE_KEY = "isEligible"
        const val IS_COMPLETED_KEY = "isCompleted"
        const val LAST_ATTEMPT_KEY = "lastAttempt"
        const val ATTEMPT_COUNTER_KEY = "attemptCounter"
        const val FRONT_END_TRIGGERS_METADATA_KEY = "frontEndTriggersMetadata"
    }

}
