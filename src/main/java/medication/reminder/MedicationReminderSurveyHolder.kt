/*
 * Holds the answers gathered across a medication reminder survey, together with the context and
 * providers needed to act on them. Each answer stays null until its step fills it in.
 * summaryEntries keeps the summary rows in step order. updateSummaryEntries replaces everything
 * from a revisited step onward, so answering an earlier step again drops the rows of all later
 * steps.
 */
package medication.reminder

import android.content.Context
import com.dranonor.android.module.medical.medicationadherence.survey.Frequency
import com.dranonor.android.network.model.medical.MedicalConstants
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationStatement
import com.dranonor.android.network.providers.HealthRecordProvider
import com.dranonor.android.network.providers.ReminderProvider
import java.util.Date

data class MedicationReminderSurveyHolder(
        val applicationContext: Context,
        val healthRecordProvider: HealthRecordProvider,
        val reminderProvider: ReminderProvider,
        val profileId: String,
        var medicationStatement: FHIRMedicationStatement? = null,
        var frequency: Frequency? = null,
        var dose: Double? = null,
        var qualifier: MedicalConstants.DoseQualifier? = null,
        var x: Int? = null,
        var startDate: Date? = null,
        var endDate: Date? = null,
        var days: List<Int>? = null,
        var notes: String? = null,
        var times: List<Date>? = null
) {
    val summaryEntries: MutableList<SummaryEntry> = mutableListOf()
    fun updateSummaryEntries(summaryItems: Array<SummaryEntry>) {
        // Only the first new entry's step is matched, and an empty array throws here.
        val currentSummaryItem = summaryEntries.find { currentItem -> currentItem.step == summaryItems[0].step }
        if (currentSummaryItem != null) {
            //Truncate the list of summary items from the current item on (don't want duplicates)
            val currentItemPosition = summaryEntries.indexOf(currentSummaryItem)
            // With rows for steps A, B and C, an update for B gives position 1, which removes B
            // and C and leaves A followed by the new B rows.
            while (summaryEntries.size > currentItemPosition) {
                summaryEntries.removeAt(currentItemPosition)
            }
        }
        summaryEntries.addAll(summaryItems)
    }
}
