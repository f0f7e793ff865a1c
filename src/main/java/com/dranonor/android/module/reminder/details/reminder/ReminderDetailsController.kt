/*
 * Turns a Reminder into label-and-value detail rows for an Epoxy list. buildModels adds the name
 * row first. It then passes the recurrence rules to processRules, which sorts them into a
 * Frequency through extractFrequency and decides which rows to add and in what order. Each row's
 * model id comes from a running position counter that the row lambdas share, so the order of calls
 * fixes the ids. Day and time texts come from extractDaysText and extractHoursText, and a row
 * whose value is null is not added.
 */
package com.dranonor.android.module.reminder.details.reminder

import android.content.Context
import android.os.Bundle
import com.airbnb.epoxy.TypedEpoxyController
import com.dranonor.android.PluralResources
import com.dranonor.android.StringResources
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.module.medical.medicationadherence.survey.Frequency
import com.dranonor.android.network.model.medical.MedicalConstants
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.dranonor.android.network.model.reminders.RecurrenceRule
import com.dranonor.android.network.model.reminders.RecurrenceRuleFrequency
import com.dranonor.android.network.model.reminders.Reminder
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.formatDate
import app.common.formatTime
import app.common.DateFormatter
import ui.epoxy.models.BasicDetailEpoxyModel
import app.text.formatQuantity
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class ReminderDetailsController @Inject constructor(private val applicationContext: Context) :
  TypedEpoxyController<Reminder>() {

  /**
   * Extra arguments the caller sets before models are built. Only the medication name is read from
   * it, and without a Bundle that row is left out.
   */
  var args: Bundle? = null

  override fun buildModels(reminder: Reminder) {
    // Running row id. It is pre-incremented, so the first row gets id 1, and processRules
    // continues from the last id used.
    var pos = 0

    if (reminder.objectType == ResourceType.MEDICATION_STATEMENT.value) {
      // For medication statements the name comes from args. When it is missing, no row is added
      // and pos stays at 0.
      args?.getString("medicationName")?.let {
        append(++pos, StringResources.medicationName, it)
      }
    } else {
      append(++pos, StringResources.reminderName, reminder.metadata?.getString("manualEntry"))
    }

    val rule = reminder.recurrenceRules

    // Without recurrence rules only the name row is shown, with no frequency, dates or notes.
    if (rule == null || rule.isEmpty()) {
      return
    }

    processRules(reminder, pos, rule)
  }

  /**
   * Adds one detail row with id position and skips it when value is null. Callers increment the
   * counter before this check, so a skipped row still uses up its id and the later ids keep their
   * values.
   */
  internal fun append(position: Int, titleRes: Int, value: String?) {
    if (value != null) {
      BasicDetailEpoxyModel()
        .id(position)
        .setHint(titleRes)
        .setValue(value)
        .addTo(this)
    }
  }

  private fun extractDaysText(rules: List<RecurrenceRule>): String {
    // A fixed year and month are set. Each day then only changes DAY_OF_WEEK, and only the weekday
    // name of the resulting date is printed.
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.YEAR, 2000)
    calendar.set(Calendar.MONTH, 1)

    // Only the first rule's byDay is read. The names are joined with ", ", so in an English locale
    // two days give "Monday, Wednesday".
    val builder = rules[0].byDay?.let { days ->
      val daysText = StringBuilder()
      days.forEach { day ->
        calendar.set(Calendar.DAY_OF_WEEK, day.calendarIntValue)

        if (daysText.isNotEmpty()) {
          daysText.append(", ")
        }

        daysText.append(
          DateFormatter.dateFormat(
            "EEEE",
            applicationContext
          ).format(calendar.time)
        )
      }
      daysText
    }

    return builder.toString()
  }

  /**
   * Maps the rules to one Frequency. It logs and returns null when the rules are empty, mix
   * frequencies or match no case, and a null result makes processRules stop before adding any
   * rule-based row.
   */
  private fun extractFrequency(rules: List<RecurrenceRule>): Frequency? {
    if (rules.isEmpty()) {
      Anomaly.UNKNOWN_REMINDER.log("No recurring rules reminder")
      return null
    }

    val firstRule = rules[0]

    // If any rule has a different frequency, no frequency is returned
    for (rule in rules) {
      if (rule.frequency != firstRule.frequency) {
        Anomaly.UNKNOWN_REMINDER.log("Reminder will multiple frequencies in same rules are not covered yet")
        return null
      }
    }

    return when {

      // Intervals (days, hours)
      rules.size == 1 && firstRule.byHour.isNullOrEmpty() && firstRule.byMinute.isNullOrEmpty() && firstRule.byDay.isNullOrEmpty() -> {
        when (firstRule.frequency) {
          RecurrenceRuleFrequency.DAILY -> Frequency.EVERY_X_DAYS
          RecurrenceRuleFrequency.HOURLY -> Frequency.EVERY_X_HOURS
          else -> null
        }
      }

      // X times daily
      rules.isNotEmpty() && firstRule.frequency == RecurrenceRuleFrequency.DAILY -> {
        // Each DAILY rule counts as one time of day, so 3 rules give THREE_TIMES_DAILY and 5 give
        // X_TIMES_DAILY.
        return when (rules.size) {
          1 -> Frequency.ONCE_DAILY
          2 -> Frequency.TWICE_DAILY
          3 -> Frequency.THREE_TIMES_DAILY
          4 -> Frequency.FOUR_TIMES_DAILY
          else -> Frequency.X_TIMES_DAILY
        }
      }

      rules.isNotEmpty() && firstRule.frequency == RecurrenceRuleFrequency.WEEKLY -> {
        return Frequency.X_TIMES_WEEKLY
      }
      else -> {
        Anomaly.UNKNOWN_REMINDER.log("Reminder not covered yet")
        null
      }
    }
  }

  private fun extractHoursText(rules: List<RecurrenceRule>): String {
    val builder = StringBuilder()
    // Rules flagged by RecurrenceRuleChecks.isIgnored add nothing to the text.
    rules.forEach { rule ->

      if (RecurrenceRuleChecks.isIgnored(rule)) {
        return@forEach
      }

      if (RecurrenceRuleChecks.isSingleHour(rule)) {

        if (builder.isNotEmpty()) {
          builder.append(", ")
        }

        // Only the first hour and minute are used, each zero-padded to two digits, so byHour [8]
        // with byMinute [5] gives "08:05".
        val hourString = String.format(Locale.getDefault(), "%02d", rule.byHour?.get(0))
        val minuteString = String.format(Locale.getDefault(), "%02d", rule.byMinute?.get(0))
        builder.append("$hourString:$minuteString")
      } else {
        // Other rules are logged and left out of the text, so the result can be empty.
        Anomaly.UNKNOWN_REMINDER.log("Multi hour is not supported yet")
      }
    }

    return builder.toString()
  }

  private fun processRules(reminder: Reminder, previousIndex: Int, rules: List<RecurrenceRule>) {
    // Continues the id sequence from buildModels. Every lambda below captures and increments this
    // same counter, so ids follow the order in which the lambdas are invoked.
    var position = previousIndex

    val startDateLine = {
      append(
        ++position,
        StringResources.startDate,
        DateFormatter.formatDate(reminder.startDateTimeUtc, applicationContext)
      )
    }

    val startTimeLine = {
      append(
        ++position,
        StringResources.startTime,
        DateFormatter.formatTime(reminder.startDateTimeUtc, applicationContext)
      )
    }

    val hoursLine = {
      append(++position, StringResources.hours, extractHoursText(rules))
    }

    // Only medication statements get a dose row. For other reminders this lambda uses no id.
    val doseLine = {
      if (reminder.objectType == ResourceType.MEDICATION_STATEMENT.value) {
        // A dose of -1.0, which is also the default when the key is absent, means no dose, and
        // append then skips the row.
        val dose = reminder.metadata?.getDouble("dose", -1.0)
          ?.takeIf { it != -1.0 }

        // If DoseQualifier.fromCode recognises the qualifier code, its display text is added in
        // lower case after the number, for example "2.0 " followed by that text. Otherwise the
        // bare number is shown.
        val line = dose?.let {
          val line = it.toString()
          val doseQualifier = reminder.metadata?.getString("doseQualifier")
            ?.let { value -> MedicalConstants.DoseQualifier.fromCode(value) }

          if (doseQualifier != null) {
            line + " " + applicationContext.getString(doseQualifier.displayResId)
              .lowercase(Locale.ROOT)
          } else {
            line
          }
        }

        append(++position, StringResources.dose, line)
      }
    }

    // Without a recognised frequency no further rows are added, including end date and notes.
    val frequency = extractFrequency(rules) ?: return

    // For a once-daily medication with its name present, the ids run: name 1, frequency 2, dose 3,
    // hours 4, start date 5, then end date 6 and notes 7.
    when (frequency) {
      Frequency.ONCE_DAILY,
      Frequency.TWICE_DAILY,
      Frequency.THREE_TIMES_DAILY,
      Frequency.FOUR_TIMES_DAILY -> {
        append(++position, StringResources.frequency, applicationContext.getString(frequency.display))
        doseLine.invoke()
        hoursLine.invoke()
        startDateLine.invoke()
      }

      Frequency.X_TIMES_DAILY -> {
        // The number of rules is both the plural quantity and the number shown, so 5 rules select
        // and fill the five-times plural form.
        append(
          ++position,
          StringResources.frequency,
          applicationContext.resources.formatQuantity(
            PluralResources.timesPerDayPlurals,
            rules.size,
            rules.size
          )
        )
        doseLine.invoke()
        hoursLine.invoke()
        startDateLine.invoke()
      }

      Frequency.EVERY_X_HOURS -> {
        // A missing interval is shown as 0. Interval frequencies show a start time instead of
        // hours and a start date.
        val interval = rules[0].interval ?: 0
        append(++position, StringResources.frequency, applicationContext.resources.formatQuantity(PluralResources.hourIntervalPlurals, interval, interval))
        doseLine.invoke()
        startTimeLine.invoke()
      }

      Frequency.EVERY_X_DAYS -> {
        val interval = rules[0].interval ?: 0
        append(++position, StringResources.frequency, applicationContext.resources.formatQuantity(PluralResources.dayIntervalPlurals, interval, interval))
        doseLine.invoke()
        startTimeLine.invoke()
      }

      Frequency.OTHER, Frequency.X_TIMES_WEEKLY -> {
        append(
          ++position,
          StringResources.frequency,
          applicationContext.getString(frequency.display)
        )
        doseLine.invoke()
        // Weekly reminders also list weekdays from the first rule's byDay, placed between the dose
        // and hours rows.
        append(
          ++position,
          StringResources.days,
          extractDaysText(rules)
        )
        hoursLine.invoke()
        startDateLine.invoke()
      }

      else -> {}
    }

    // End date and notes come last, after the rows specific to the frequency.
    append(
      ++position,
      StringResources.endDate,
      DateFormatter.formatDate(reminder.endDateTimeUtc, applicationContext)
    )

    append(++position, StringResources.notes, reminder.metadata?.getString("notes"))
  }
}
