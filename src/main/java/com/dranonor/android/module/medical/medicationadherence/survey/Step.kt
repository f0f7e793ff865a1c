/*
 * Drives a medication reminder wizard as a chain of steps, each bound to a raw JSON screen
 * definition and a string identifier. For each step, stepPreProcessing fills the screen's input
 * settings from the shared holder before display, processAnswer reads the user's WizardResult into
 * holder fields and emits summary entries, and computeNextStep picks the following step from what
 * the holder now holds. The holder is the only state carried between steps: frequency, x, times,
 * days, dose, dates and notes are written by earlier steps and read by later ones, so a step's
 * processAnswer must run before its computeNextStep. SUMMARY turns the gathered values into
 * recurrence rules and saves a Reminder, after which EXIT ends the flow.
 */
package com.dranonor.android.module.medical.medicationadherence.survey

import medication.reminder.MedicationReminderSurveyHolder
import medication.reminder.SummaryEntry
import io.reactivex.Observable
import android.os.Bundle
import androidx.annotation.StringRes
import com.dranonor.android.R
import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.model.medical.MedicalConstants.DoseQualifier
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.medicationSummary
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationStatement
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.dranonor.android.network.model.reminders.RecurrenceRule
import com.dranonor.android.network.model.reminders.RecurrenceRuleFrequency
import com.dranonor.android.network.model.reminders.RecurrenceRuleWeekDay
import com.dranonor.android.network.model.reminders.Reminder
import com.dranonor.android.network.model.survey.Choice
import com.dranonor.android.network.model.survey.wizard.MultiInputItem
import com.dranonor.android.network.model.survey.wizard.WizardInputType
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import app.common.DateFormatter
import app.errors.CodedError
import app.text.formatQuantity
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import app.common.formatShortDate
import app.common.getWeekDays
import app.common.formatDate
import app.common.parseDateTime
import app.common.parseTime

/**
 * Each constant pairs the raw resource of its screen with the identifier that fromIdentifier
 * resolves; the identifier strings must stay distinct because the lookup map keeps one step per
 * string.
 */
enum class Step(val jsonFileId: Int, val identifier: String) {
    PICK_MEDICATION(R.raw.med_rem_3rd_party_ask_medication_identifier, "pick-medication") {
        // Expects exactly one result whose value is the medication statement uid; a null value
        // errors with Missing identifier, and any other result count errors as a mismatch.
        override fun processAnswer(answer: WizardResult, holder: MedicationReminderSurveyHolder): Observable<Array<SummaryEntry>> {
            return Observable
                    .create<String> { emitter ->
                        if (answer.results.size == 1) {
                            answer.results.firstOrNull()?.value?.let {
                                emitter.onNext(it)
                                emitter.onComplete()
                            } ?: emitter.onError(CodedError("Missing identifier"))
                        } else {
                            emitter.onError(CodedError("Mismatch between UI and Processor"))
                        }
                    }
                    .flatMap { medicationUid ->
                        holder.healthRecordProvider.getItem(ResourceType.MEDICATION_STATEMENT, holder.profileId, medicationUid)
                                .map { it.resource }
                                .cast(FHIRMedicationStatement::class.java)
                                .toObservable()

                    }
                    .doOnNext {
                        // Stored so that SUMMARY can use the statement's id as the reminder's
                        // objectUid; the cast above fails the stream if the fetched resource is of
                        // another type.
                        holder.medicationStatement = it
                    }
                    .map { medication ->
                        SummaryEntry(PICK_MEDICATION, R.string.med_rem_3rd_party_medication_label, medication.medicationSummary())
                    }
                    .map { arrayOf(it) }
        }

        // Every medication pick leads to the frequency question.
        override fun computeNextStep(holder: MedicationReminderSurveyHolder): Step {
            return FREQUENCY
        }
    },
    FREQUENCY(R.raw.med_rem_3rd_party_ask_frequency, "frequency") {
        // Maps the single chosen key to a Frequency. Picking OTHER clears frequency and x and
        // completes without emitting, so this step adds no summary entry and computeNextStep sends
        // the user to OTHER_FREQUENCY.
        override fun processAnswer(answer: WizardResult, holder: MedicationReminderSurveyHolder): Observable<Array<SummaryEntry>> {
            return Observable
                    .create<Frequency> { emitter ->
                        if (answer.results.size == 1) {
                            val freq = Frequency.fromIdentifier(answer.results.firstOrNull()?.key)
                            if (freq != null) {
                                if (freq == Frequency.OTHER) {
                                    holder.frequency = null
                                    holder.x = null
                                } else {
                                    // The two fixed hourly choices store their interval in x,
                                    // which SUMMARY uses as the HOURLY interval; e.g.
                                    // EVERY_6_HOURS gives x = 6 and a rule repeating every 6
                                    // hours. Other basic choices leave x as it was.
                                    if (freq == Frequency.EVERY_4_HOURS) {
                                        holder.x = 4
                                    }
                                    if (freq == Frequency.EVERY_6_HOURS) {
                                        holder.x = 6
                                    }
                                    holder.frequency = freq
                                    emitter.onNext(freq)
                                }
                                emitter.onComplete()
                            } else {
                                // A key for which fromIdentifier returns null ends the stream with
                                // an error instead of storing anything.
                                emitter.onError(CodedError("Unknown result"))
                            }
                        } else {
                            emitter.onError(CodedError("Mismatch between UI and Processor"))
                        }
                    }
                    .map { SummaryEntry(FREQUENCY, R.string.med_rem_3rd_party_freq_label, holder.applicationContext.getString(it.display)) }
                    .map { arrayOf(it) }
        }

        // Replaces the screen's choices with the basic frequencies, using each identifier as the
        // choice key so processAnswer can map the answer back with Frequency.fromIdentifier.
        override fun stepPreProcessing(stepObject: WizardStep, holder: MedicationReminderSurveyHolder) {
            stepObject.stepDetails.inputSettings?.let { settings ->
                val freqChoices = ArrayList<Choice>()
                for (freq in Frequency.getBasicFrequencies()) {
                    freqChoices.add(Choice(freq.identifier, holder.applicationContext.getString(freq.display)))
                }
                settings.putParcelableArrayList("choices", freqChoices)
            }
        }

        override fun computeNextStep(holder: MedicationReminderSurveyHolder): Step {
            // Fixed daily counts ask for clock times, the fixed hourly intervals need no times and
            // go straight to the dose, and weekly asks for days first; a null frequency, left by
            // choosing OTHER, and any other value lead to OTHER_FREQUENCY.
            return when (holder.frequency) {
                Frequency.ONCE_DAILY -> TIME_PICKER
                Frequency.TWICE_DAILY -> TIME_PICKER
                Frequency.THREE_TIMES_DAILY -> TIME_PICKER
                Frequency.FOUR_TIMES_DAILY -> TIME_PICKER
                Frequency.EVERY_4_HOURS -> DOSE
                Frequency.EVERY_6_HOURS -> DOSE
                Frequency.WEEKLY -> DAYS_OF_THE_WEEK_PICKER
                else -> OTHER_FREQUENCY
            }
        }
    },
    OTHER_FREQUENCY(R.raw.med_rem_3rd_party_ask_others_frequency, "other-frequency") {
        // Unlike FREQUENCY, every recognised choice is stored and emitted here; x is filled later
        // by X_PICKER.
        override fun processAnswer(answer: WizardResult, holder: MedicationReminderSurveyHolder): Observable<Array<SummaryEntry>> {
            return Observable.create<Frequency> { emitter ->
                if (answer.results.size == 1) {
                    val freq = Frequency.fromIdentifier(answer.results.firstOrNull()?.key)
                    if (freq != null) {
                        holder.frequency = freq
                        emitter.onNext(freq)
                        emitter.onComplete()
                    } else {
                        emitter.onError(CodedError("Unknown result"))
                    }
                } else {
                    emitter.onError(CodedError("Mismatch between UI and Processor"))
                }
            }
                    .map { SummaryEntry(OTHER_FREQUENCY, R.string.med_rem_3rd_party_freq_label, holder.applicationContext.getString(it.display)) }
                    .map { arrayOf(it) }
        }

        // Offers only the frequencies from getOtherFrequencies, keyed by identifier as in
        // FREQUENCY.
        override fun stepPreProcessing(stepObject: WizardStep, holder: MedicationReminderSurveyHolder) {
            stepObject.stepDetails.inputSettings?.let { settings ->
                val freqChoices = ArrayList<Choice>()
                for (freq in Frequency.getOtherFrequencies()) {
                    freqChoices.add(Choice(freq.identifier, holder.applicationContext.getString(freq.display)))
                }
                settings.putParcelableArrayList("choices", freqChoices)
            }
        }

        override fun computeNextStep(holder: MedicationReminderSurveyHolder): Step {
            // X_TIMES_WEEKLY first needs the weekdays, which then lead to X_PICKER; every other
            // choice goes to X_PICKER directly.
            return if (holder.frequency != Frequency.X_TIMES_WEEKLY) {
                X_PICKER
            } else {
                DAYS_OF_THE_WEEK_PICKER
            }
        }
    },
    TIME_PICKER(R.raw.med_rem_3rd_party_ask_time_groups, "times-picker") {
        // Reads every result regardless of its key, so the times keep the order of the results;
        // values for which parseTime returns null are dropped, which can leave fewer times than
        // pickers. SUMMARY later creates one recurrence rule per stored time.
        override fun processAnswer(answer: WizardResult, holder: MedicationReminderSurveyHolder): Observable<Array<SummaryEntry>> {
            return Observable.fromCallable { ->
                val timeList = ArrayList<Date>()
                for (item in answer.results) {
                    item.value.parseTime()?.let { timeList.add(it) }
                }
                holder.times = timeList.toList()
                // The summary shows the short-formatted times joined by ", ", e.g. two pickers
                // answered at 08:00 and 20:00 give both times in one comma-separated text.
                SummaryEntry(TIME_PICKER, R.string.med_rem_3rd_party_time_label, holder.times?.map {
                    DateFormatter.formatShortTime(it, holder.applicationContext)
                }?.joinToString())
            }.map { arrayOf(it) }
        }

        override fun stepPreProcessing(stepObject: WizardStep, holder: MedicationReminderSurveyHolder) {
            // The fixed daily frequencies give their own count; otherwise the count comes from x
            // set by X_PICKER, e.g. X_TIMES_DAILY with x = 6 builds six pickers, and a null x
            // falls back to one.
            val timePickerCount = when (holder.frequency) {
                Frequency.ONCE_DAILY -> 1
                Frequency.TWICE_DAILY -> 2
                Frequency.THREE_TIMES_DAILY -> 3
                Frequency.FOUR_TIMES_DAILY -> 4
                else -> holder.x ?: 1
            }
            stepObject.stepDetails.inputSettings?.let { settings ->
                if (timePickerCount == 1) {
                    settings.putParcelableArrayList("inputs", arrayListOf(
                            MultiInputItem(
                                    inputType = WizardInputType.TIME,
                                    optional = false,
                                    inputSettings = JsonBundle().apply {
                                        putText("key", "time_1")
                                        putText("title", holder.applicationContext.getString(R.string.med_rem_3rd_party_time_choice_label))
                                        // a time of day to be reminded at: later today is not a date in the future
                                        putBoolean("allowFuture", true)
                                    }
                            )
                    ))
                } else {
                    val inputs = ArrayList<MultiInputItem>()
                    // With several pickers, keys start at time_0 while titles are numbered from 1,
                    // e.g. a count of 3 gives keys time_0 to time_2 titled #1 to #3.
                    for (i in 0 until timePickerCount) {
                        inputs.add(MultiInputItem(
                                inputType = WizardInputType.TIME,
                                optional = false,
                                inputSettings = JsonBundle().apply {
                                    putText("key", "time_$i")
                                    putText("title", holder.applicationContext.getString(R.string.med_rem_3rd_party_time_choice_label) + " #${i + 1}")
                                    putBoolean("allowFuture", true)
                                }
                        ))
                    }
                    settings.putParcelableArrayList("inputs", inputs)
                }
            }
        }

        // Every time selection leads to the dose.
        override fun computeNextStep(holder: MedicationReminderSurveyHolder): Step {
            return DOSE
        }
    },
    DOSE(R.raw.med_rem_3rd_party_ask_dosage, "dose") {
        override fun processAnswer(answer: WizardResult, holder: MedicationReminderSurveyHolder): Observable<Array<SummaryEntry>> {
            return Observable.fromCallable {
                val dose = answer.results.firstOrNull { it.key == DOSE_KEY }?.value?.toDouble()
                val qualifier: DoseQualifier?
                var label: String? = null
                if (dose != null) {
                    // The label uses Double.toString, so an answer of 2 shows as 2.0, followed by
                    // the qualifier's display text in lower case when the chosen code is known to
                    // DoseQualifier.fromCode.
                    label = dose.toString()
                    qualifier = answer.results.firstOrNull { it.key == DOSE_QUALIFIER }?.value?.let { code ->
                        DoseQualifier.fromCode(code)?.apply {
                            label += " " + holder.applicationContext.getString(displayResId).lowercase(Locale.ROOT)
                        }
                    }
                    // A qualifier is only kept alongside a dose; without a dose both are cleared
                    // and the summary value is null.
                    holder.qualifier = qualifier
                } else {
                    holder.qualifier = null
                }
                holder.dose = dose
                SummaryEntry(DOSE, R.string.med_rem_3rd_party_dosage_label, label)
            }.map { arrayOf(it) }
        }

        override fun stepPreProcessing(stepObject: WizardStep, holder: MedicationReminderSurveyHolder) {
            stepObject.stepDetails.inputSettings?.let { settings ->
                val doseStep = settings.getParcelableArrayList<MultiInputItem>("inputs")?.get(1)
                doseStep?.inputSettings?.let {
                    val qualifiers = ArrayList<Choice>()
                    for (qualifier in DoseQualifier.values()) {
                        qualifiers.add(Choice(qualifier.code, holder.applicationContext.getString(qualifier.displayResId)))
                    }
                    it.putParcelableArrayList("choices", qualifiers)
                }
            }
        }

        // Every dose answer leads to the duration step.
        override fun computeNextStep(holder: MedicationReminderSurveyHolder): Step {
            return DURATION
        }
    },
    NOTES(R.raw.med_rem_3rd_party_ask_notes, "notes") {
        override fun processAnswer(answer: WizardResult, holder: MedicationReminderSurveyHolder): Observable<Array<SummaryEntry>> {
            return Observable.fromCallable {
                // Only the first result is read; its value, possibly null, becomes the notes that
                // SUMMARY writes into the reminder metadata.
                holder.notes = answer.results.firstOrNull()?.value
                SummaryEntry(NOTES, R.string.med_rem_3rd_party_notes_label, holder.notes)
            }.map { arrayOf(it) }
        }

        // Notes are the last question, reached from DURATION, before the summary.
        override fun computeNextStep(holder: MedicationReminderSurveyHolder): Step {
            return SUMMARY
        }
    },
    DURATION(R.raw.med_rem_3rd_party_ask_duration, "duration") {
        override fun processAnswer(answer: WizardResult, holder: MedicationReminderSurveyHolder): Observable<Array<SummaryEntry>> {
            return Observable.fromCallable {
                val startDate = answer.results.firstOrNull { it.key == START_DATE_KEY }?.value
                val endDate = answer.results.firstOrNull { it.key == END_DATE_KEY }?.value
                val startTime = answer.results.firstOrNull { it.key == START_TIME_KEY }?.value
                // Builds two summary entries: one for the start, whose label depends on whether a
                // time was given, and one for the end.
                val summaries = ArrayList<SummaryEntry>()
                // Without a start time input the start is midnight of the chosen day; with one,
                // the date and time strings are joined with a T, e.g. a chosen time of 08:30
                // yields the date followed by T08:30 before parseDateTime.
                if (startTime == null) {
                    holder.startDate = (startDate + "T00:00:00").parseDateTime()
                    summaries += SummaryEntry(DURATION, R.string.med_rem_3rd_party_start_date_label, holder.startDate.formatShortDate(holder.applicationContext))
                } else {
                    holder.startDate = (startDate + "T" + startTime).parseDateTime()
                    val timeAndDate = holder.startDate.formatShortDate(holder.applicationContext) + " - " + DateFormatter.formatShortTime(holder.startDate, holder.applicationContext)
                    summaries += SummaryEntry(DURATION, R.string.med_rem_3rd_party_time_and_start_date_label, timeAndDate)
                }
                if (endDate != null) {
                    // The end date is pushed to 23:59:59 so that the last chosen day is included.
                    // When no end date is given, holder.endDate is cleared, and the line below
                    // formats that value.
                    holder.endDate = ("${endDate}T23:59:59").parseDateTime()
                } else {
                    holder.endDate = null
                }
                summaries += SummaryEntry(DURATION, R.string.med_rem_3rd_party_end_date_label, holder.endDate.formatShortDate(holder.applicationContext))
                summaries.toTypedArray()
            }
        }

        override fun stepPreProcessing(stepObject: WizardStep, holder: MedicationReminderSurveyHolder) {
            // Builds the inputs from scratch: a required start date defaulting to today, a start
            // time only for interval-based frequencies, and an optional end date; the keys must
            // match those read in processAnswer.
            val inputs = ArrayList<MultiInputItem>()
            inputs.add(MultiInputItem(
                    inputType = WizardInputType.CALENDAR,
                    optional = false,
                    inputSettings = JsonBundle().apply {
                        putText("key", START_DATE_KEY)
                        putText("default", Date().formatDate())
                        putText("title", holder.applicationContext.getString(R.string.med_rem_3rd_party_start_date_input_label))
                    }
            ))
            val freq = holder.frequency
            // These frequencies get no clock times from TIME_PICKER, so the start time is asked
            // here instead; processAnswer detects it by the presence of START_TIME_KEY.
            if (freq == Frequency.EVERY_4_HOURS ||
                    freq == Frequency.EVERY_6_HOURS ||
                    freq == Frequency.EVERY_X_DAYS ||
                    freq == Frequency.EVERY_X_HOURS) {
                inputs.add(MultiInputItem(
                        inputType = WizardInputType.TIME,
                        optional = false,
                        inputSettings = JsonBundle().apply {
                            putText("key", START_TIME_KEY)
                            putText("title", holder.applicationContext.getString(R.string.med_rem_3rd_party_start_time_label))
                        }
                ))
            }
            inputs.add(MultiInputItem(
                    inputType = WizardInputType.CALENDAR,
                    optional = true,
                    inputSettings = JsonBundle().apply {
                        putText("key", END_DATE_KEY)
                        putText("title", holder.applicationContext.getString(R.string.med_rem_3rd_party_end_date_input_label))
                    }
            ))
            stepObject.stepDetails.inputSettings?.let { settings ->
                settings.putParcelableArrayList("inputs", inputs)
            }
        }

        override fun computeNextStep(holder: MedicationReminderSurveyHolder): Step {
            return NOTES
        }
    },
    SUMMARY(R.raw.med_rem_3rd_party_summary, "summary") {
        override fun processAnswer(answer: WizardResult, holder: MedicationReminderSurveyHolder): Observable<Array<SummaryEntry>> {
            // The calendar uses the default time zone, so hours and minutes are taken from each
            // stored time as local clock values.
            val calendar = Calendar.getInstance()
            var refresh = false
            // Daily counts produce one DAILY rule per stored time, each with a single hour and
            // minute; e.g. times 08:00 and 20:30 give rules with byHour 8, byMinute 0 and byHour
            // 20, byMinute 30. If times is null, rules is null.
            val rules: List<RecurrenceRule>? = when (holder.frequency) {
                Frequency.ONCE_DAILY,
                Frequency.TWICE_DAILY,
                Frequency.THREE_TIMES_DAILY,
                Frequency.FOUR_TIMES_DAILY,
                Frequency.X_TIMES_DAILY -> {
                    refresh = true
                    val rule = ArrayList<RecurrenceRule>()
                    holder.times?.let { times ->
                        for (time in times) {
                            calendar.time = time
                            rule.add(RecurrenceRule(
                                    byHour = listOf(calendar.get(Calendar.HOUR_OF_DAY).toShort()),
                                    byMinute = listOf(calendar.get(Calendar.MINUTE).toShort()),
                                    frequency = RecurrenceRuleFrequency.DAILY
                            ))
                        }
                        rule.toList()
                    }
                }
                // Hourly frequencies produce a single HOURLY rule whose interval is x, defaulting
                // to 1 when x is null.
                Frequency.EVERY_4_HOURS,
                Frequency.EVERY_6_HOURS,
                Frequency.EVERY_X_HOURS -> listOf(RecurrenceRule(
                        frequency = RecurrenceRuleFrequency.HOURLY,
                        interval = holder.x ?: 1
                ))
                // EVERY_X_DAYS repeats daily every x days, so x = 3 gives a DAILY rule with
                // interval 3.
                Frequency.EVERY_X_DAYS -> listOf(RecurrenceRule(
                        frequency = RecurrenceRuleFrequency.DAILY,
                        interval = holder.x ?: 1
                ))
                // Weekly frequencies produce one WEEKLY rule per stored time, each carrying all
                // chosen weekdays; day numbers that fromCalendarIntValue cannot map are dropped.
                // Any other or null frequency leaves rules null.
                Frequency.X_TIMES_WEEKLY,
                Frequency.WEEKLY -> {
                    refresh = true
                    val rule = ArrayList<RecurrenceRule>()
                    holder.times?.let { times ->
                        for (time in times) {
                            calendar.time = time
                            rule.add(RecurrenceRule(
                                    byHour = listOf(calendar.get(Calendar.HOUR_OF_DAY).toShort()),
                                    byMinute = listOf(calendar.get(Calendar.MINUTE).toShort()),
                                    byDay = holder.days?.mapNotNull { d -> RecurrenceRuleWeekDay.fromCalendarIntValue(d) },
                                    frequency = RecurrenceRuleFrequency.WEEKLY
                            ))
                        }
                        rule.toList()
                    }
                }
                else -> null
            }
            // Dose and qualifier are only written when present, while notes are put even when
            // null.
            val actionBody = JsonBundle().apply {
                putText("notes", holder.notes)
                holder.dose?.let { putDouble("dose", it) }
                holder.qualifier?.let { putText("doseQualifier", it.code) }
            }
            val start = holder.startDate
            val end = holder.endDate
            // The reminder points at the medication statement chosen in PICK_MEDICATION through
            // its resource type value and id.
            val targetType: String = ResourceType.MEDICATION_STATEMENT.value
            val targetId = holder.medicationStatement?.id
            val profileId = holder.profileId
            val categories = listOf("Health", "Medication")
            val timeZone = TimeZone.getDefault().id
            // The reminder carries the device's default time zone id alongside start and end; the
            // step's result is whatever saveReminder emits, turned into an Observable.
            return holder.reminderProvider.saveReminder(Reminder(
                    timezone = timeZone,
                    tags = categories,
                    objectUid = targetId,
                    relatedProfileUid = profileId,
                    objectType = targetType,
                    metadata = actionBody,
                    startDateTimeUtc = start,
                    endDateTimeUtc = end,
                    recurrenceRules = rules
            )).toObservable()
        }

        // Lists every summary entry gathered so far as a bundle holding its resolved label as
        // title and its display value as text, for the review screen.
        override fun stepPreProcessing(stepObject: WizardStep, holder: MedicationReminderSurveyHolder) {
            stepObject.stepDetails.inputSettings?.let { settings ->
                settings.putParcelableArrayList("items", ArrayList<Bundle>().apply {
                    for (item in holder.summaryEntries) {
                        add(Bundle().apply {
                            putString("title", item.resolveLabel(holder.applicationContext))
                            putString("text", item.displayValue)
                        })
                    }
                })
            }
        }

        override fun computeNextStep(holder: MedicationReminderSurveyHolder): Step {
            // After the summary the flow ends.
            return EXIT
        }
    },
    X_PICKER(R.raw.med_rem_3rd_party_ask_range, "x-picker") {
        override fun processAnswer(answer: WizardResult, holder: MedicationReminderSurveyHolder): Observable<Array<SummaryEntry>> {
            return Observable.fromCallable {
                // The chosen key is the number itself, as set by setupPicker; no result gives 0,
                // and a non-numeric key throws inside fromCallable and errors the stream.
                val value = answer.results.firstOrNull()?.key?.toInt() ?: 0
                holder.x = value
                // The summary text is the plural form matching the frequency, e.g. EVERY_X_HOURS
                // with 8 gives the hours plural formatted with 8; any other frequency gives an
                // empty text.
                val sub = when (holder.frequency) {
                    Frequency.EVERY_X_DAYS -> holder.applicationContext.resources.formatQuantity(R.plurals.med_rem_3rd_party_days, value, value)
                    Frequency.EVERY_X_HOURS -> holder.applicationContext.resources.formatQuantity(R.plurals.med_rem_3rd_party_hours, value, value)
                    Frequency.X_TIMES_DAILY, Frequency.X_TIMES_WEEKLY, Frequency.WEEKLY -> holder.applicationContext.resources.formatQuantity(R.plurals.med_rem_3rd_party_doses, value, value)
                    else -> ""
                }
                SummaryEntry(X_PICKER, R.string.pick_day, sub)
            }.map { arrayOf(it) }
        }

        override fun stepPreProcessing(stepObject: WizardStep, holder: MedicationReminderSurveyHolder) {
            // Picks the title and range per frequency: days 1 to 14, hours 1 to 24, X_TIMES_DAILY
            // 5 to 24 doses, and 1 to 24 doses for the rest, which includes the weekly
            // frequencies.
            when (holder.frequency) {
                Frequency.EVERY_X_DAYS -> setupPicker(stepObject, holder, R.string.med_rem_3rd_party_ask_freq_day_title, R.string.med_rem_3rd_party_freq_days_title, R.plurals.med_rem_3rd_party_days, 1, 14)
                Frequency.EVERY_X_HOURS -> setupPicker(stepObject, holder, R.string.med_rem_3rd_party_ask_freq_hour_title, R.string.med_rem_3rd_party_freq_hours_title, R.plurals.med_rem_3rd_party_hours, 1, 24)
                Frequency.X_TIMES_DAILY -> setupPicker(stepObject, holder, R.string.med_rem_3rd_party_ask_freq_dose_title, R.string.med_rem_3rd_party_freq_dose_title, R.plurals.med_rem_3rd_party_doses, 5, 24)
                else -> setupPicker(stepObject, holder, R.string.med_rem_3rd_party_ask_freq_dose_title, R.string.med_rem_3rd_party_freq_dose_title, R.plurals.med_rem_3rd_party_doses, 1, 24)
            }
        }

        override fun computeNextStep(holder: MedicationReminderSurveyHolder): Step {
            // Interval frequencies need no clock times and go to the dose; counted frequencies go
            // to TIME_PICKER, which builds x pickers.
            return when (holder.frequency) {
                Frequency.EVERY_X_DAYS -> DOSE
                Frequency.EVERY_X_HOURS -> DOSE
                else -> TIME_PICKER
            }
        }

        // Writes the step title and the input title, then replaces the choices with one per value
        // from fromValue to untilValue inclusive, keyed by the number as text and labelled with
        // its plural form; e.g. 1 to 14 gives 14 choices.
        private fun setupPicker(stepObject: WizardStep, holder: MedicationReminderSurveyHolder, @StringRes title: Int, @StringRes textTile: Int, pluralText: Int, fromValue: Int, untilValue: Int) {
            stepObject.stepDetails.title = holder.applicationContext.getString(title)
            stepObject.stepDetails.inputSettings?.putText("title", holder.applicationContext.getString(textTile))
            stepObject.stepDetails.inputSettings?.let { settings ->
                settings.putParcelableArrayList("choices", ArrayList<Choice>().apply {
                    for (x in fromValue..untilValue) {
                        add(Choice(x.toString(), holder.applicationContext.resources.formatQuantity(pluralText, x, x)))
                    }
                })
            }
        }
    },
    DAYS_OF_THE_WEEK_PICKER(R.raw.med_rem_3rd_party_ask_days_of_the_week, "days-of-the-week-picker") {
        override fun processAnswer(answer: WizardResult, holder: MedicationReminderSurveyHolder): Observable<Array<SummaryEntry>> {
            // Results with a null key are skipped, while a key that is not a number throws and
            // errors the stream.
            return Observable.fromCallable {
                // Fixed reference date; only the weekday name gets formatted
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.YEAR, 2000)
                calendar.set(Calendar.MONTH, 1)
                // Keys are Calendar.DAY_OF_WEEK numbers, as produced by stepPreProcessing below.
                // SUMMARY maps them with RecurrenceRuleWeekDay.fromCalendarIntValue.
                holder.days = answer.results.mapNotNull { it.key?.toInt() }
                // Each day number is set on the same calendar and formatted with the full weekday
                // pattern, so the summary lists weekday names in the answered order, separated by
                // commas.
                SummaryEntry(DAYS_OF_THE_WEEK_PICKER, R.string.med_rem_3rd_party_days_of_the_week_title, holder.days?.map { dayOfWeek ->
                    calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek)
                    DateFormatter.dateFormat(DAYS_OF_THE_WEEK_FMT, holder.applicationContext).format(calendar.time)
                }?.joinToString())
            }.map { arrayOf(it) }
        }

        override fun stepPreProcessing(stepObject: WizardStep, holder: MedicationReminderSurveyHolder) {
            // Choices follow the order returned by getWeekDays, each keyed by its
            // Calendar.DAY_OF_WEEK number as text and labelled with the full weekday name.
            val weekdays = getWeekDays(holder.applicationContext)
            stepObject.stepDetails.inputSettings?.putParcelableArrayList("choices", ArrayList<Choice>().apply {
                // Same reference date as in processAnswer, so the choice labels match the names
                // shown in the summary.
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.YEAR, 2000)
                calendar.set(Calendar.MONTH, 1)
                weekdays.forEach { day ->
                    calendar.set(Calendar.DAY_OF_WEEK, day)
                    add(Choice(day.toString(), DateFormatter.dateFormat(DAYS_OF_THE_WEEK_FMT, holder.applicationContext).format(calendar.time)))
                }
            })
        }

        // After the days, X_PICKER asks how many doses, and TIME_PICKER then builds that many
        // pickers.
        override fun computeNextStep(holder: MedicationReminderSurveyHolder): Step {
            return X_PICKER
        }
    },
    /**
     * EXIT is terminal: asking for its next step or processing an answer throws, so callers must
     * stop once it is reached; stepPreProcessing keeps the default no-op.
     */
    EXIT(R.raw.med_rem_3rd_party_exit, "exit") {
        override fun computeNextStep(holder: MedicationReminderSurveyHolder): Step {
            throw IllegalStateException()
        }

        override fun processAnswer(answer: WizardResult, holder: MedicationReminderSurveyHolder): Observable<Array<SummaryEntry>> {
            throw IllegalStateException()
        }
    };

    companion object {
        /**
         * Keys shared between the inputs built in stepPreProcessing or the screen JSON and the
         * lookups in processAnswer; changing one side without the other breaks the match.
         */
        const val START_DATE_KEY = "start_date"
        const val END_DATE_KEY = "end_date"
        const val START_TIME_KEY = "time"
        const val DOSE_KEY = "dose_numeric_value"
        const val DOSE_QUALIFIER = "dose_qualifier"
        /**
         * Full weekday name pattern used for the day labels.
         */
        const val DAYS_OF_THE_WEEK_FMT = "EEEE"

        /**
         * Built once from values(); if two steps shared an identifier, the later one would replace
         * the earlier.
         */
        private val valuesByIdentifier: HashMap<String, Step> = HashMap<String, Step>().apply {
            for (step in values()) {
                put(step.identifier, step)
            }
        }

        /**
         * Returns null for a null or unknown identifier.
         */
        fun fromIdentifier(identifier: String?): Step? {
            return valuesByIdentifier[identifier]
        }
    }

    /**
     * Reads the answer into the holder and emits the summary entries for this step.
     */
    abstract fun processAnswer(answer: WizardResult, holder: MedicationReminderSurveyHolder): Observable<Array<SummaryEntry>>
    /**
     * Must be called after processAnswer, since the choice depends on the holder fields it set.
     */
    abstract fun computeNextStep(holder: MedicationReminderSurveyHolder): Step
    /**
     * Runs before the step is shown to adjust its WizardStep; does nothing unless overridden.
     */
    open fun stepPreProcessing(stepObject: WizardStep, holder: MedicationReminderSurveyHolder) {}
}
