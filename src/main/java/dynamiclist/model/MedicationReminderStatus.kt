/*
 * Turns the status number stored in the flag repository for this occurrence into a
 * MedicationReminderOccurrenceStatus by its position in entries. Reordering the enum changes the
 * mapping, and a number outside the entries range throws IndexOutOfBoundsException.
 */
package dynamiclist.model

import com.dranonor.android.database.flags.FlagRepository
import com.dranonor.android.network.model.dynamiclist.DynamicListMedicationReminderOccurrenceData
import com.dranonor.android.network.model.dynamiclist.MedicationReminderOccurrenceStatus

fun DynamicListMedicationReminderOccurrenceData.reminderStatus(flagRepository: FlagRepository): MedicationReminderOccurrenceStatus {
    return MedicationReminderOccurrenceStatus.entries[
            flagRepository.getStatus(
                type = FlagRepository.Type.MEDICATION_REMINDER_OCCURRENCE,
                value = this
            )
    ]
}
