/*
 * Pairs a survey step with a string-resource label and an optional value, and shows "-" when the
 * value is null.
 */
package medication.reminder

import android.content.Context
import androidx.annotation.StringRes
import com.dranonor.android.module.medical.medicationadherence.survey.Step

data class SummaryEntry(val step: Step, @StringRes private val label : Int, private val value: String?) {
    fun resolveLabel(ctx: Context) = ctx.getString(label)
    val displayValue: String
        get() = value ?: "-"
}
