/*
 * Saves a user's taken or not-taken answer for one medication reminder occurrence as a FHIR
 * MedicationStatement, then records a local flag and posts a bus event. updateOccurrence uses the
 * occurrence's tracking statement when there is one, else the main one. A main statement yields a
 * new tracking statement tied to the reminder and occurrence ids, while a tracking statement is
 * rebuilt with withNotTakenAt. The result is wrapped in an FHIRCBResource and handed to the
 * inherited saveItem; recordMedicationTaken runs only after that save completes.
 */
package com.dranonor.android.network.providers

import android.content.Context

import app.banner.UserProfileManager

import app.cache.ApiCache

import app.network.api.ApiServices

import app.util2.RxBus

import com.dranonor.android.ViewIds

import com.dranonor.android.database.flags.FlagRepository
import com.dranonor.android.network.model.ComposedResponse
import com.dranonor.android.network.model.dynamiclist.MedicationReminderOccurrenceStatus
import com.dranonor.android.network.model.dynamiclist.MedicationReminderOccurrenceStatus.Companion.fromTaken
import com.dranonor.android.network.model.medical.MedicalConstants.MedicationStatementType
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.createTrackingStatement
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getStatementType
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.withNotTakenAt
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCodeableConcept
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationStatement
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationStatementTaken
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.dranonor.android.network.model.reminders.Occurrence
import com.dranonor.android.network.model.reminders.OccurrenceDetailsRelated

import com.squareup.moshi.Moshi

import app.errors.CodedError

import io.reactivex.Completable

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

import java.util.concurrent.TimeUnit

/**
 * Provider with functions that involve working with medication reminder occurrences
 */
class MedicationOccurrenceProvider(
    dranonorMobileApiHolder: ApiServices,
    json: Moshi,
    userProfileManager: UserProfileManager,
    apiCache: ApiCache,
    rxBus: RxBus,
    context: Context,
    private var flagRepository: FlagRepository
) : FHIRProvider(
    dranonorMobileApiHolder,
    json,
    userProfileManager,
    apiCache,
    rxBus,
    context
) {
    /**
     * Updates TAKEN status on the medication associated to an occurrence
     */
    fun updateOccurrence(
        profileId: String,
        occurrenceDetailsEnvelope: ComposedResponse<Occurrence, OccurrenceDetailsRelated?>,
        taken: FHIRMedicationStatementTaken,
        reasonNotTaken: Array<FHIRCodeableConcept>?,
        detailScreenDeepLink: String
    ): Completable {
        // A missing occurrence returns an error Completable instead of throwing, so callers handle
        // it on the same onError path as a failed save.
        val occurrence = occurrenceDetailsEnvelope.data
            ?: return Completable.error(CodedError("No occurrence"))

        // The occurrence timestamp is in seconds, so 90 becomes 90000 ms; a null timestamp becomes
        // 0 ms rather than an error.
        val occurrenceServerTimeMillis = TimeUnit.SECONDS.toMillis(occurrence.timestamp ?: 0L)
        // Prefer the existing tracking statement, otherwise fall back to the main one
        val status: FHIRMedicationStatement? =
            occurrenceDetailsEnvelope.related?.trackingMedicationStatement
                ?: occurrenceDetailsEnvelope.related?.mainMedicationStatement

        // Reached when related is null or holds neither a tracking nor a main statement.
        if (status == null) {
            return Completable.error(CodedError("Unknown Medication Statement Type"))
        }

        // Any statement type other than MAIN or TRACKING fails with the same error as a missing
        // statement, and nothing is saved.
        val statement = when (status.getStatementType()) {
            // The main statement itself is not saved here; a new tracking statement carries the
            // answer, reason, time and both occurrence ids.
            MedicationStatementType.MAIN -> status.createTrackingStatement(
                taken,
                occurrence.reminderUid,
                occurrence.occurrenceUid,
                occurrenceServerTimeMillis,
                reasonNotTaken
            )
            // An existing tracking statement gets the new taken value, occurrence time and reason
            // instead of a new statement being built.
            MedicationStatementType.TRACKING -> status.withNotTakenAt(
                taken,
                occurrenceServerTimeMillis,
                reasonNotTaken
            )
            else -> return Completable.error(CodedError("Unknown Medication Statement Type"))
        }

        // The flag and bus event happen only on successful completion; if the save errors, neither
        // is produced.
        return saveItem(
            profileId,
            FHIRCBResource(resourceType = ResourceType.MEDICATION_STATEMENT.value, resource = statement)
        ).doOnComplete { recordMedicationTaken(detailScreenDeepLink, taken) }
    }

    /**
     * The flag stores the deep link as its value and the ordinal of the status mapped from taken,
     * so reordering MedicationReminderOccurrenceStatus changes what stored values mean.
     */
    private fun recordMedicationTaken(
        detailScreenDeepLink: String,
        taken: FHIRMedicationStatementTaken
    ) {
        // Record the occurrence status flag
        flagRepository.insertFlag(
            action = FlagRepository.Action.STATUS,
            type = FlagRepository.Type.MEDICATION_REMINDER_OCCURRENCE,
            value = detailScreenDeepLink,
            status = taken.fromTaken().ordinal
        )

        // Post to RX Bus
        rxBus.post(RxBus.Event(ViewIds.medicationReminderOccurrence))
    }
}
