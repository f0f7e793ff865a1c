/*
 * Maps the JSON key "occurrences" to List<MedicationReminderOccurrenceMetadata>, a key-to-type
 * table for building Moshi list adapters.
 */
package com.dranonor.android.network.adapter

import com.dranonor.android.network.model.reminders.MedicationReminderOccurrenceMetadata
import com.squareup.moshi.Types
import java.lang.reflect.Type

object OccurrenceTypesHolder {
	val occurrenceTypes = hashMapOf<String, Type>(
			"occurrences" to
					Types.newParameterizedType(List::class.java, MedicationReminderOccurrenceMetadata::class.java))
}
