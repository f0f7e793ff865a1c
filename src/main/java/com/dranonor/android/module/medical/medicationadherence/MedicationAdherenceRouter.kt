/*
 * Builds the launch intent for the medication adherence calendar deep link. It tags the incoming
 * extras with the medication-reminders calendar type. It then wraps
 * MedicationAdherenceCalendarFragment in a SingleFragmentActivity with the detail theme, passing
 * those extras as the fragment arguments.
 */
package com.dranonor.android.module.medical.medicationadherence

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.letsbewell.android.R
import com.dranonor.android.core.activity.SingleFragmentActivity
import com.dranonor.android.module.calendar.CalendarRouter
import com.dranonor.android.module.medical.medicationadherence.calendar.MedicationAdherenceCalendarFragment
import com.dranonor.android.utils.deeplink.PublicDeepLink

object MedicationAdherenceRouter {
    @JvmStatic
    @PublicDeepLink("/{profile-id}/medadherencecalendar")
    fun buildIntentForMedicationAdherenceCalendar(ctx: Context, extras: Bundle): Intent {
        // Writes into the caller's bundle in place, so the type is set on the same object that
        // becomes the fragment arguments.
        extras.putString("type", CalendarRouter.CalendarType.MEDICATION_REMINDERS.pathValue)
        return SingleFragmentActivity.IntentBuilder(ctx)
            .withFragment(MedicationAdherenceCalendarFragment::class.java)
            .withTheme(R.style.DranonorTheme_Detail)
            .withArgs(extras)
            .intent
    }
}
